/*
 * Builds one lazily created Api for the whole app, and every response body passes through
 * EnvelopeConverterFactory before RxJava hands it to the caller. The OkHttp client runs
 * HeaderInterceptor and then LogoutInterceptor, with a 15 s connect timeout and a 30 s read
 * timeout. Kotlin callers use api, and Java callers reach the same instance through apiInstance or
 * getApi.
 */
package com.evsatro.runfast.network

import com.alibaba.fastjson.JSON
import com.evsatro.runfast.R
import com.evsatro.runfast.application.KeloopApplication
import com.evsatro.runfast.network.apis.Api
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.interceptors.HeaderInterceptor
import com.evsatro.runfast.network.interceptors.LogoutInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit client of the app. Every answer is an envelope {code, message, data}: code 200
 * hands data on as the call's type; any other code, or a body that is no envelope, fails the call
 * with a NetErrorException carrying the raw body.
 */
class RetrofitWrap {
    companion object {
        /**
         * The getter is renamed for Java because getApi below would otherwise clash with the
         * property's generated getter.
         */
        @get:JvmName("apiInstance")
        val api: Api by lazy {
            // base_url is read from resources on first access, so the application instance must
            // exist before api is first touched.
            Retrofit.Builder()
                .baseUrl(KeloopApplication.getInstance().getString(R.string.base_url))
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(HeaderInterceptor())
                        .addInterceptor(LogoutInterceptor())
                        .build()
                )
                .addConverterFactory(EnvelopeConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
        }

        @JvmStatic
        fun getApi(): Api = api
    }

    /**
     * This factory answers for every return type, so no body reaches Retrofit's default
     * conversion.
     */
    private class EnvelopeConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> = Converter<ResponseBody, Any> { body ->
            val text = body.use { it.string() }
            // A body that fastjson cannot parse, or that parses to null, fails with code -1 and
            // keeps the raw text for the caller.
            val json = try {
                JSON.parseObject(text)
            } catch (e: Exception) {
                null
            } ?: throw NetErrorException(-1, "数据格式错误", text)
            // getIntValue gives 0 when code is absent, so such a body fails on the next line with
            // code 0.
            val code = json.getIntValue("code")
            if (code != 200) throw NetErrorException(code, json.getString("message"), text)
            // String calls get data's raw text unparsed; other calls parse data's text into the
            // full generic Type, so a list type such as List<Coupon> comes back as that list.
            if (type == String::class.java) json.getString("data") else JSON.parseObject<Any>(json.getString("data"), type)
        }
    }
}
