/*
 * Polyline settings: empty point list, width 18, opaque red, arrows off unless set.
 */
package com.example.core_map.entity

data class MPolylineOptions(
    var points: MutableList<MLatLng> = mutableListOf(),
    var width: Float = 18f,
    var color: Int = 0xFFFF0000.toInt(),
    var arrow: Boolean = false,
    var arrowSpacing: Int = 30,
    var arrowIcon: Int? = null
)
