/*
 * Extension properties that convert between dp or sp and pixels using the system display metrics,
 * plus the screen size in pixels; each value is read fresh on every access.
 */
package com.example.core_map.util

import android.content.res.Resources

// 所有包提供 PX 与 DP、SP 转换, 屏幕参数扩展方法
val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
val Int.dp: Int
    get() = this.toFloat().dp

val Float.sp: Int
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
val Int.sp: Int
    get() = this.toFloat().sp

/**
 * Adding 0.5f before truncation rounds positive results to the nearest integer: 5 px at density
 * 2.0 gives 2.5 + 0.5, which becomes 3.
 */
val Int.px2dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.px2sp: Int
    get() = (this / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

// 屏幕尺寸
val screenWidth : Int get() = Resources.getSystem().displayMetrics.widthPixels
val screenHeight : Int get() = Resources.getSystem().displayMetrics.heightPixels
