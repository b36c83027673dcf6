/*
 * Shows a short toast from any thread: on the main thread it is shown at once, and from any other
 * thread the same call is posted to a handler on the main looper.
 */
package com.evsatro.runfast.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Toast 工具，可在任意线程调用
 */
object ToastUtils {

    private val handler = Handler(Looper.getMainLooper())

    fun toast(text: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
        } else {
            handler.post { Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show() }
        }
    }
}
