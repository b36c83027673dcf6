package com.example.core_map.entity

/**
 * 控制定位属性
 */
data class MLocationClientOption(
    var interval: Long = 20_000, //设置定位间隔,单位毫秒,默认为20000ms

    var deviceModeDistanceFilter: Float? = null, //设置定位设备连续定位模式下发送位置更新的最小距离

    var gpsFirst: Boolean = false // Gps优先
)
