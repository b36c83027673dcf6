/*
 * Holds one map cluster: a fixed centre, an avatar string, the items added to it and the marker
 * drawn for it. The reported count is simply the number of items added.
 */
package com.example.tencent_map.tencent_cluster

import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker

/**
 * 一个聚合点: 中心位置, 聚合进来的点, 头像地址, 以及画在地图上的 marker
 */
class TencentCluster(private val centerLatLng: LatLng, var avatar: String?) {

    var marker: Marker? = null

    /**
     * Items are only ever appended, and adding the same item twice counts it twice.
     */
    private val clusterItems = mutableListOf<MMarkerClusterItem>()

    fun addClusterItem(item: MMarkerClusterItem) {
        clusterItems.add(item)
    }

    fun getCenterLatLng(): LatLng = centerLatLng

    fun getClusterCount(): Int = clusterItems.size
}
