package com.evsatro.runfast.map

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/**
 * Converts between the map's LatLng and the search service's LatLonPoint.
 */
object AMapUtil {
    /**
     * Latitude and longitude are copied as they are, with no coordinate conversion.
     */
    fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    fun convertToLatLonPoint(latLng: LatLng): LatLonPoint {
        return LatLonPoint(latLng.latitude, latLng.longitude)
    }
}
