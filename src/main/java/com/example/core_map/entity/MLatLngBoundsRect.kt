/*
 * Lists map points to fit, with padding for each side that defaults to zero.
 */
package com.example.core_map.entity

data class MLatLngBoundsRect(
    var bounds: List<MLatLng>  = mutableListOf(),

    var paddingLeft: Int = 0,
    var paddingRight: Int = 0,
    var paddingTop: Int = 0,
    var paddingBottom: Int = 0
)
