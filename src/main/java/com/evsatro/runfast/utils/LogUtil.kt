/*
 * Sends debug-level messages to Log.d, printing "null" for a null message.
 */
package com.evsatro.runfast.utils

import android.util.Log

/**
 * 日志工具
 */
object LogUtil {

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }
}
