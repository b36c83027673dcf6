package com.evsatro.runfast.map.routeOverlay

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RidePath
import com.evsatro.runfast.map.AMapUtil

/**
 * Draws an order's riding route, from the pickup point along the path's legs to the customer point.
 * The start and end markers are left to the caller.
 */
class OrderDetailRouteOverlay(
    private val context: Context,
    private val aMap: AMap,
    private val ridePath: RidePath,
    private val startPos: LatLonPoint,
    private val targetPos: LatLonPoint
) {
    /**
     * Null whenever the line is not on the map.
     */
    private var polyline: Polyline? = null

    /**
     * The start point comes first, then each step's points in order, then the target. A path with
     * no steps gives a straight line from start to target.
     */
    private fun routePoints(): List<LatLonPoint> =
        listOf(startPos) + ridePath.steps.flatMap { it.polyline } + targetPos

    /**
     * Width is 6dp converted to pixels.
     */
    fun addToMap() {
        polyline = aMap.addPolyline(
            PolylineOptions().addAll(routePoints().map { AMapUtil.convertToLatLng(it) })
                .width(6 * context.resources.displayMetrics.density)
                .color(Color.parseColor("#3385FF"))
        )
    }

    fun removeFromMap() {
        // Clearing the field makes a second call do nothing.
        polyline?.remove()
        polyline = null
    }

    /**
     * Fits the camera to the whole route, padding pixels from every edge and bottomPadding more at
     * the bottom.
     */
    fun zoomToSpan(padding: Int, bottomPadding: Int) {
        // The bounds use the same points as the drawn line, so the whole route fits.
        val builder = LatLngBounds.builder()
        routePoints().forEach { builder.include(AMapUtil.convertToLatLng(it)) }
        // Arguments are left, right, top and bottom padding. For example, padding 40 with
        // bottomPadding 200 leaves 240 px at the bottom.
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(), padding, padding, padding, padding + bottomPadding
            )
        )
    }
}
