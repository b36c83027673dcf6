package com.example.core_map.entity

/**
 * 地图配置参数
 */
data class MMapOptions(
    /**
     * 地图初始相机位置
     */
    var cameraPosition: MCameraPosition = MCameraPosition()
)
