package com.example.core_map.entity

import android.graphics.Bitmap

/**
 * 定位样式
 */
data class MLocationStyleOption(
    var locationType: MLocationStyle = MLocationStyle.LOCATION_TYPE_LOCATION_ROTATE, //定位模式

    var showMyLocation: Boolean = false, // 是否显示定位圆点

    var interval: Long = 1000, //定位间隔,单位毫秒,默认为1000ms

    var icon: Int? = null, // 定位的自定义图
    var iconBitmap: Bitmap? = null
)
