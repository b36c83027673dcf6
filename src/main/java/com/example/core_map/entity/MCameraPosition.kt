package com.example.core_map.entity

/**
 * 包含摄像头状态的类
 */
data class MCameraPosition(
    var target: MLatLng? = null,
    /**
     * 缩放级别，值越大，地图视图越详细
     */
    var zoom: Float = 16f,
    var tilt: Float = 0f,
    var bearing: Float = 0f
)
