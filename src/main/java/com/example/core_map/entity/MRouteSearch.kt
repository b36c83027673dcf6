/*
 * Route search modes for driving, walking and riding; each passes mode 0.
 */
package com.example.core_map.entity

enum class MRouteSearch(mode: Int) {
    DrivingDefault(0),
    WalkDefault(0),
    RidingDefault(0)
}
