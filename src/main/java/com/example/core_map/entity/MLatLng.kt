package com.example.core_map.entity

/**
 * A latitude/longitude pair in degrees, independent of any map SDK.
 */
data class MLatLng(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
