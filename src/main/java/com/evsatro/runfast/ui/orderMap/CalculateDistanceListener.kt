/*
 * Turns an AMap riding-route result into a labelled map marker. Only onRideRouteSearched acts: it
 * reads the first path's distance, formats it, and adds a marker at target on activity.aMap, which
 * callBack then receives. The bus, drive and walk callbacks do nothing.
 */
package com.evsatro.runfast.ui.orderMap

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener
import com.amap.api.services.route.WalkRouteResult
import com.evsatro.runfast.map.marker.MarkerOptionsGenerator

/**
 * 骑行路线算出后，在 target 处加一个带距离说明的标记（如"距离收货地点1.2km"），交给 callBack
 */
class CalculateDistanceListener(
    private val callBack: (Marker) -> Unit,
    private val activity: OrderMapActivity,
    private val iconRes: Int,
    private val target: LatLng,
    private val desc: String
) : OnRouteSearchListener {

    override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) {
        // A failed search, or a result with no paths, adds no marker and never calls callBack.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result?.paths.isNullOrEmpty()) return
        val distance = result!!.paths[0].distance
        // Below 1000 m the distance is cut to whole metres, so 850.7 gives "850m". From 1000 m it
        // is kilometres to one decimal, so 1234 gives "1.2km".
        val distanceText = if (distance < 1000) "${distance.toInt()}m" else String.format("%.1fkm", distance / 1000)
        // The label is desc followed directly by distanceText, so desc must carry its own wording.
        callBack(
            activity.aMap.addMarker(
                MarkerOptionsGenerator.generate(activity, desc + distanceText, iconRes).position(target)
            )
        )
    }

    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
    }

    override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
    }
}
