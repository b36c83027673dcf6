package com.example.core_map.entity

/**
 * 定位成功用的实体
 */
data class MLocationSuccess(
    var latLng: MLatLng = MLatLng(),
    var city: String = "",
    var province: String = "",
    var district: String = ""
)
