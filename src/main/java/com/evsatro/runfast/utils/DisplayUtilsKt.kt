@file:JvmName("DisplayUtilsKt")

package com.evsatro.runfast.utils

fun Float.px2dp(): Int {
    val scale: Float = Utils.getApp().getResources().displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest for positive values, e.g. 75px at density 2.0
    // gives 37.5 + 0.5 = 38dp.
    return (this / scale + 0.5f).toInt()
}

/**
 * DP 转 PX
 */
fun Float.dp2px(): Int {
    val scale: Float = Utils.getApp().getResources().displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

/**
 * PX 转 SP
 */
fun Float.px2sp(): Int {
    // scaledDensity includes the user's font-size setting, so the result changes when that setting
    // changes.
    val fontScale: Float = Utils.getApp().getResources().displayMetrics.scaledDensity
    return (this / fontScale + 0.5f).toInt()
}

/**
 * SP 转 PX
 */
fun Float.sp2px(): Int {
    val fontScale: Float = Utils.getApp().getResources().displayMetrics.scaledDensity
    return (this * fontScale + 0.5f).toInt()
}

/**
 * PX 转 DP
 */
fun Int.px2dp(): Int {
    val scale: Float = Utils.getApp().getResources().displayMetrics.density
    // Int divided by Float is float division, so there is no integer truncation before rounding.
    return (this / scale + 0.5f).toInt()
}

/**
 * DP 转 PX
 */
fun Int.dp2px(): Int {
    val scale: Float = Utils.getApp().getResources().displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

/**
 * PX 转 SP
 */
fun Int.px2sp(): Int {
    val fontScale: Float = Utils.getApp().getResources().displayMetrics.scaledDensity
    return (this / fontScale + 0.5f).toInt()
}

/**
 * SP 转 PX
 */
fun Int.sp2px(): Int {
    val fontScale: Float = Utils.getApp().getResources().displayMetrics.scaledDensity
    return (this * fontScale + 0.5f).toInt()
}

/**
 * DP 转 PX
 */
@JvmName("dp2pxOf")
fun dp2px(dp: Int): Int = dp.dp2px()

/**
 * DP 转 PX
 */
fun Int.getDp(): Int = dp2px()

/**
 * DP 转 PX
 */
fun getPx(dp: Int): Int = dp.dp2px()
