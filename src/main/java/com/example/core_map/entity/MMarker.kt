/*
 * Marker data: a title (empty by default) and a default position.
 */
package com.example.core_map.entity

data class MMarker(
    // marker名字
    var title: String = "",
    // latLng
    var latLng: MLatLng = MLatLng()
)
