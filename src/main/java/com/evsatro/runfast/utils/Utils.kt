/*
 * Lets code that holds no Context reach the Application object, which it takes from
 * KeloopApplication.getInstance().
 */
package com.evsatro.runfast.utils

import android.app.Application
import com.evsatro.runfast.application.KeloopApplication

object Utils {

    /**
     * 当前应用的 Application
     */
    @JvmStatic
    fun getApp(): Application = KeloopApplication.getInstance()
}
