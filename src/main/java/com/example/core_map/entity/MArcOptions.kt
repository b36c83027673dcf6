package com.example.core_map.entity

/**
 * 三点弧线的参数类
 */
data class MArcOptions(
    var startPoint: MLatLng? = null,
    var passedPoint: MLatLng? = null,
    var endPoint: MLatLng? = null,
    var strokeWidth: Float = 10f,
    var color: Int = -0xffff01
)
