package com.example.core_map.entity

/**
 * Declaration order fixes each constant's ordinal, so reordering changes any value that depends on
 * ordinal.
 */
enum class MRouteType {

    // 骑行
    RIDE,

    // 开车
    DRIVE,

    // 走路
    WALK
}
