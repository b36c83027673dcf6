/*
 * Bundles a route search outcome: a point list, one step object, and nullable start and end
 * positions.
 */
package com.example.core_map.entity

data class MRouteSearchResult(
    var pointline: MutableList<MLatLng> = mutableListOf<MLatLng>(),
    var steps: MRouteSearchPlanStep = MRouteSearchPlanStep(),
    /**
     * 起始位置
     */
    var startPos: MLatLng? = null,
    /**
     * 终点位置
     */
    var targetPos: MLatLng? = null
)
