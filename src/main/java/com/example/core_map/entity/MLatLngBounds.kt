package com.example.core_map.entity

/**
 * 选择包含某些标记的地图 Bound
 */
data class MLatLngBounds(
    var justPadding: Boolean = true,
    var bounds: List<MLatLng> = mutableListOf(),

    var padding: Int = 300,

    var width: Int = 0,
    var height: Int = 0
)
