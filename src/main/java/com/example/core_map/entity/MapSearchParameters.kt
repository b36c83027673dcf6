/*
 * Carries keyword search options for a map query; paging defaults to page 1, size 20.
 */
package com.example.core_map.entity

data class MapSearchParameters(
    var keyword: String = "",
    var cityName: String = "",
    var pageSize: Int = 20,
    var pageNum: Int = 1,
    var latLng: MLatLng? = null,
    var cityLimit: Boolean = true,
    var apiKey: String = ""
)
