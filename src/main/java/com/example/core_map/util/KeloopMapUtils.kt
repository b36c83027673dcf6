/*
 * Geometry helpers over MLatLng points: whether a point lies within a metre tolerance of a
 * polyline, the spherical centre of a point set, an offset point for drawing an arc between two
 * coordinates, and the compass bearing between two points, plus opening a web page through a VIEW
 * intent. isLocationNearPolyline walks consecutive point pairs and hands each pair to
 * distanceToLineSegment. That method finds the nearest point on the segment in Web Mercator
 * metres, converts it back to degrees and measures the real distance with
 * android.location.Location. The object holds no state, so its methods can be called in any order.
 */
package com.example.core_map.util

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.location.Location
import android.net.Uri
import android.util.Log

import com.example.core_map.entity.MLatLng

import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * 地图工具类
 */
object KeloopMapUtils {
    /**
     * 判断一个点到地图上折线的最短距离是否在容差(米)之内
     */
    fun isLocationNearPolyline(location: MLatLng, polyline: List<MLatLng>, tolerance: Double = 10.0): Boolean {
        // Fewer than two points form no segment, so an empty or single-point list is never near.
        if (polyline.size < 2) return false

        // Segments are checked in order and the loop returns at the first one within tolerance;
        // false comes only after every segment is farther away.
        for (i in 0 until polyline.size - 1) {
            val start = polyline[i]
            val end = polyline[i + 1]
            val distance = distanceToLineSegment(location, start, end)
            if (distance <= tolerance) {
                return true
            }
        }
        return false
    }

    // Convert latitude/longitude to Web Mercator coordinates
    private fun distanceToLineSegment_mercator(latLng: MLatLng): Pair<Double, Double> {
        // Longitude scales linearly so that 180 degrees maps to 20037508.34; 90 degrees gives
        // about 10018754.17.
        val x = latLng.longitude * 20037508.34 / 180
        // Latitude gets the Mercator stretch ln(tan(45 + lat/2)) on the same scale; at the equator
        // tan(45 degrees) is 1, so y is 0, and y grows without bound toward the poles.
        val y = ln(tan((90 + latLng.latitude) * PI / 360)) / (PI / 180) * 20037508.34 / 180
        return Pair(x, y)
    }

    // Calculate the shortest distance from a point to a line segment
    fun distanceToLineSegment(point: MLatLng, start: MLatLng, end: MLatLng): Double {
        // Location objects are built only to use distanceTo, which returns metres over the earth's
        // surface.
        val p = Location("").apply {
            latitude = point.latitude
            longitude = point.longitude
        }
        val s = Location("").apply {
            latitude = start.latitude
            longitude = start.longitude
        }
        val e = Location("").apply {
            latitude = end.latitude
            longitude = end.longitude
        }

        val segmentLength = s.distanceTo(e)
        // When start equals end, the denominator used for u below would be zero, so the distance
        // to that single point is returned instead.
        if (segmentLength <= 0) {
            return p.distanceTo(s).toDouble()
        }

        val (startX, startY) = distanceToLineSegment_mercator(start)
        val (endX, endY) = distanceToLineSegment_mercator(end)
        val (pointX, pointY) = distanceToLineSegment_mercator(point)

        val deltaX = endX - startX
        val deltaY = endY - startY

        // u places the foot of the perpendicular on the line through start and end: 0 at start, 1
        // at end, and outside 0..1 beyond either end.
        val u = (((pointX - startX) * deltaX) + ((pointY - startY) * deltaY)) / (deltaX * deltaX + deltaY * deltaY)
        // Clamping keeps the foot on the segment; for example u = 1.4 becomes 1.0, so the point is
        // measured against end itself.
        val clampedU = u.coerceIn(0.0, 1.0)

        val intersectionX = startX + clampedU * deltaX
        val intersectionY = startY + clampedU * deltaY
        val intersectionPoint = Location("").apply {
            // The inverse Mercator formulas turn the projected foot back into degrees, so the
            // final distance comes from distanceTo rather than from distorted planar metres.
            latitude = (2 * atan(exp(intersectionY * PI / 20037508.34)) - PI / 2) * (180 / PI)
            longitude = intersectionX * 180 / 20037508.34
        }
        return p.distanceTo(intersectionPoint).toDouble()
    }

    /**
     * 获取一组点的中心点
     */
    fun getPointsCenter(points: List<MLatLng>): MLatLng {
        // An empty list yields (0, 0) rather than an error.
        if (points.isEmpty()) return MLatLng(0.0,0.0)
        var x = 0.0; var y = 0.0; var z = 0.0
        // Each point becomes a unit vector; averaging vectors instead of degrees handles the 180
        // degree seam, so points at longitude 179 and -179 centre on 180 rather than 0.
        for (point in points) {
            val latitude = Math.toRadians(point.latitude)
            val longitude = Math.toRadians(point.longitude)
            x += cos(latitude) * cos(longitude)
            y += cos(latitude) * sin(longitude)
            z += sin(latitude)
        }
        x /= points.size
        y /= points.size
        z /= points.size
        // atan2 reads only the direction of the mean vector, so its shortened length needs no
        // normalising.
        val centralLongitude = atan2(y, x)
        val centralLatitude = atan2(z, sqrt(x * x + y * y))
        return MLatLng(
            latitude = Math.toDegrees(centralLatitude),
            longitude = Math.toDegrees(centralLongitude)
        )
    }

    /**
     * Longitude is treated as x and latitude as y on a flat plane, and the result is offset from
     * the chord midpoint along its perpendicular by half the chord length times tan(angleDegrees).
     * Example: start (lat 0, lng 0) and end (lat 0, lng 2) give midpoint (1, 0), unit
     * perpendicular (0, 1) and height 1 at 45 degrees, so the result is lat 1, lng 1; a negative
     * angle puts the point on the other side.
     */
    fun calculateArcMidCoordinate(start: MLatLng, end: MLatLng, angleDegrees: Double): MLatLng {
        val startPoint = PointF(start.longitude.toFloat(), start.latitude.toFloat())
        val endPoint = PointF(end.longitude.toFloat(), end.latitude.toFloat())

        // 计算AB的距离及方向
        val dx = endPoint.x - startPoint.x
        val dy = endPoint.y - startPoint.y

        // 计算与AB方向垂直的单位向量（两个方向）
        val midPoint = PointF(
            (startPoint.x + endPoint.x) / 2,
            (startPoint.y + endPoint.y) / 2
        )

        // Rotating (dx, dy) by 90 degrees counterclockwise gives the perpendicular; dividing by
        // its length makes it a unit vector, so baseHeight alone sets the offset.
        val verticalDir = PointF(-dy, dx)
        val length = sqrt((verticalDir.x * verticalDir.x + verticalDir.y * verticalDir.y).toDouble()).toFloat()
        verticalDir.x /= length
        verticalDir.y /= length

        // 计算弧高（高度取决于角度）
        val baseHeight = sqrt((dx * dx + dy * dy).toDouble()).toFloat() / 2 * tan(Math.toRadians(angleDegrees))

        // 选择一个方向计算点C（通常选择使弧向上/外凸的方向）
        val pointC = PointF(
            (midPoint.x + verticalDir.x * baseHeight).toFloat(),
            midPoint.y + verticalDir.y * baseHeight.toFloat()
        )

        return MLatLng(pointC.y.toDouble(), pointC.x.toDouble())
    }

    /**
     * Computes the initial great-circle bearing from start to end in degrees, measured clockwise
     * from north.
     */
    fun calculateBearing(start: MLatLng, end: MLatLng): Double {
        val lat1 = Math.toRadians(start.latitude)
        val lon1 = Math.toRadians(start.longitude)
        val lat2 = Math.toRadians(end.latitude)
        val lon2 = Math.toRadians(end.longitude)

        val dLon = lon2 - lon1

        val y = sin(dLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)

        val bearing = atan2(y, x)
        val bearingDegrees = Math.toDegrees(bearing)
        // atan2 gives -180..180 degrees; adding 360 and taking the remainder maps this to 0..360,
        // so -90 (west) becomes 270.
        return (bearingDegrees + 360) % 360
    }

    /**
     * Any exception thrown while starting the activity, such as no app handling the URI, is caught
     * and only printed, so callers get no failure signal.
     */
    fun getLatestAMapApp(context: Context) {
        Log.d("KeloopMapUtils", "getLatestAMapApp() called with: context = ${context}")
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("http://wap.amap.com/")
            context.startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
