package com.example.core_map.util

import android.content.res.Resources

/**
 * dp 转 px, 四舍五入为整数像素
 */
fun getDp(value: Int): Int = value.dp

/**
 * dp 转 px, 保留小数
 */
fun getDp(value: Float): Float = value * Resources.getSystem().displayMetrics.density
