/*
 * Declares one callback that receives a Marker together with a list of MMarkerClusterItem objects.
 */
package com.example.tencent_map.tencent_cluster;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.List;

/**
 * 返回某组簇中的所有Marker
 */
public interface TencentClusterClickListener {
    void onClick(Marker marker, List<MMarkerClusterItem> clusterItems);
}
