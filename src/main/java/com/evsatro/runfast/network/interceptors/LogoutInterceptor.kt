/*
 * Checks each response's JSON body for code 240. When it finds that code, it opens LogoutActivity
 * from the current activity and returns a copy of the response with message blanked. Any other
 * body, or any parse error, returns the original response.
 */
package com.evsatro.runfast.network.interceptors

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.evsatro.runfast.application.KeloopApplication
import com.evsatro.runfast.ui.setting.LogoutActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/**
 *页面功能:响应拦截器，拦截是否被登出
 *
 */
class LogoutInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val response = chain.proceed(request)
        try {
            // peekBody copies at most 1 MiB (1024 * 1024 bytes) and leaves the real body unread
            // for the caller.
            val responseJson = response.peekBody(1024 * 1024.toLong()).string()
            val result = JSON.parseObject(responseJson)
            val errCode = result.getIntValue("code")
            if (errCode == 240) {//被登出
                // Skips opening the screen when the current activity is already LogoutActivity.
                if(KeloopApplication.currentActivity==null|| KeloopApplication.currentActivity!! !is LogoutActivity){//登出界面中不弹
                    val intent = Intent(
                        KeloopApplication.currentActivity,
                        LogoutActivity::class.java
                    )
                    intent.putExtra("logouting", true)
                    // A missing data object makes getJSONObject return null, so this line throws.
                    // The catch then returns the original response with its message left intact.
                    intent.putExtra("team_tel",result.getJSONObject("data").getString("team_tel"))
                    if (KeloopApplication.currentActivity != null) {
                        KeloopApplication.currentActivity!!.startActivity(intent)
                    }
                }
                //清空返回的信息
                result["message"] = ""
                val responseBody: ResponseBody =
                    ResponseBody.create("text/plain".toMediaType(), JSON.toJSONString(result))
                // newBuilder keeps the status and headers; only the body is swapped for the
                // rewritten JSON, typed text/plain.
                return response.newBuilder().body(responseBody).build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }
}
