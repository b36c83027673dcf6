/*
 * Carries the result of one location attempt: error code, success flag, location texts and city.
 */
package com.example.core_map.entity

data class MDBLocationLogEntity(
    var errorCode: Int = 0,
    var is_location_success: Boolean = false,
    var location: String = "",
    var locationString: String = "", //经纬度的地址
    var city: String = ""
)
