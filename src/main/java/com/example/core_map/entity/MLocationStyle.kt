package com.example.core_map.entity

/**
 * 定位蓝点的展示模式
 */
enum class MLocationStyle {
    // 连续定位、定位点依照设备方向旋转，并移到地图中心
    LOCATION_TYPE_LOCATION_ROTATE,

    // 连续定位、定位点依照设备方向旋转，地图不移动到中心
    LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER,

    // 连续定位、跟随移动，地图不移动到中心
    LOCATION_TYPE_FOLLOW_NO_CENTER,

    // 连续定位、地图依照设备方向旋转，地图不移动到中心
    LOCATION_TYPE_MAP_ROTATE_NO_CENTER
}
