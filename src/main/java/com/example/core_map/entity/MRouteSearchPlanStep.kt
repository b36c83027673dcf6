/*
 * Holds one route step's polyline as a mutable, initially empty coordinate list.
 */
package com.example.core_map.entity

data class MRouteSearchPlanStep(
    var polyline: MutableList<MLatLng> = mutableListOf()
)
