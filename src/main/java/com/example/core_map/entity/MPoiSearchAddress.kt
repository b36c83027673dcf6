/*
 * One POI search result: name, address, district and position, empty by default.
 */
package com.example.core_map.entity

data class MPoiSearchAddress(
    // 名称
    var name: String = "",
    // 地址
    var address: String = "",
    // 所在行政区
    var district: String = "",
    // latLng
    var latLng: MLatLng = MLatLng()
)
