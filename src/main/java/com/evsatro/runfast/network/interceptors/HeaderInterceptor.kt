/*
 * Adds authentication and app identity headers to every outgoing OkHttp request, then passes the
 * rebuilt request down the chain.
 */
package com.evsatro.runfast.network.interceptors

import com.evsatro.runfast.application.KeloopApplication
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.utils.ChannelUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头拦截器
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The stored token is read only while the in-memory token is empty, so once a token is
        // loaded, later requests skip storage.
        if (GlobalVariables.token.isEmpty()) {
            //从本地获取
            GlobalVariables.token = SharedPreferenceUtil.getString("token")
        }
        // addHeader appends rather than replaces, so any header of the same name already on the
        // request stays alongside these.
        val requestBuild = request.newBuilder()
            .addHeader("Authorization", "Bearer ${GlobalVariables.token}")
            .addHeader("Device", "Android")
            .addHeader("Version", GlobalVariables.getVersionName())
            .addHeader("PackageName", GlobalVariables.getPackageName())
            .addHeader("OEM", GlobalVariables.getOEM())
            .addHeader("phoneModel", ChannelUtil.getChannel(KeloopApplication.getInstance()) ?: "")
        request = requestBuild.build()
        return chain.proceed(request)
    }
}
