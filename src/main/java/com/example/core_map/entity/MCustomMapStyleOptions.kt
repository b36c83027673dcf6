package com.example.core_map.entity

/**
 * 个性化地图的参数类
 */
data class MCustomMapStyleOptions(
    /**
     * 加载的个性化地图，是否生效
     */
    var enable: Boolean = true,
    /**
     * 个性化地图style中数据的字节流
     */
    var styleData: ByteArray = byteArrayOf(),
    /**
     * 个性化地图style_extra中数据的字节
     */
    var styleExtraData: ByteArray = byteArrayOf()
)
