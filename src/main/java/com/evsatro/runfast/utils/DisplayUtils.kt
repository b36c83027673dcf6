/*
 * Reads the app's current screen width and height in pixels on every call.
 */
package com.evsatro.runfast.utils

object DisplayUtils {
    fun getScreenWidth(): Int =
        Utils.getApp().resources.displayMetrics.widthPixels

    val screenHeight: Int
        get() = Utils.getApp().resources.displayMetrics.heightPixels


}
