/*
 * Bundles heat map settings; by default radius 40, opacity 1.0, and yellow and green paired with
 * start points 0.1 and 1.
 */
package com.example.core_map.entity

import android.graphics.Color

data class MHeatMapOption(
    var points: List<MLatLng> = arrayListOf(),
    var radius: Int = 40,
    var colors: IntArray = intArrayOf(Color.YELLOW, Color.GREEN),
    var startPoints: FloatArray = floatArrayOf(0.1f, 1f),
    var opacity: Double = 1.0
)
