/*
 * Sets up process-wide state when the app starts. It records itself in a companion field,
 * initializes LitePal, and gives OkHttpUtils a client carrying the header and logout interceptors.
 * It then tracks which activity is current through lifecycle callbacks. The global data restore
 * and the text-to-speech init run last, after the callbacks are registered.
 */
package com.evsatro.runfast.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.utils.TTSSpeaker
import com.evsatro.runfast.network.interceptors.HeaderInterceptor
import com.evsatro.runfast.network.interceptors.LogoutInterceptor
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.OkHttpClient
import org.litepal.LitePal

/**
 * 应用 Application
 *
 * 保存全局实例和当前处于前台的 Activity，启动前初始化全局数据
 */
class KeloopApplication : Application() {

    companion object {
        /**
         * Filled in by onCreate. getInstance dereferences it with !!, so a call that comes before
         * onCreate throws NullPointerException.
         */
        private var app: KeloopApplication? = null

        /**
         * 最近创建或回到前台的 Activity，销毁后清空
         */
        var currentActivity: Activity? = null

        fun getInstance(): KeloopApplication = app!!

        val instance: KeloopApplication
            /**
             * The getter is renamed because its default JVM name, getInstance, would clash with
             * the function above.
             */
            @JvmName("instance") get() = getInstance()
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any of the initializations below, so a getInstance call reached from
        // them finds this instance rather than null.
        app = this
        LitePal.initialize(this)
        // OkHttpUtils requests carry the same headers and logout check as RetrofitWrap's.
        OkHttpUtils.initClient(
            OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).addInterceptor(LogoutInterceptor()).build()
        )
        // Created and resumed both overwrite currentActivity, while destroyed clears it only for
        // the same object. For example, with A resumed and then B created, destroying A leaves B
        // in place.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // 从持久化数据中恢复商户信息
        GlobalVariables.init()
        TTSSpeaker.init(this)
    }
}
