/*
 * Wraps a settable coordinate as a map cluster item; getPosition returns latLng, which stays null
 * until it is assigned.
 */
package com.example.tencent_map.tencent_cluster

import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem

class MMarkerClusterItem : ClusterItem {

    var latLng : LatLng? = null

    override fun getPosition(): LatLng? {
        return latLng
    }
}
