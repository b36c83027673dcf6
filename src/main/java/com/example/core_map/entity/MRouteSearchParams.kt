package com.example.core_map.entity

/**
 * 自定义搜索参数
 */
data class MRouteSearchParams(
    var start: MLatLng? = null,
    var end: MLatLng? = null,
    var mode: Int = 0
)
