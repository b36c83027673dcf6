/*
 * Keeps process-wide map settings in a singleton: the selected provider, AMAP by default, and a
 * Tencent API key.
 */
package com.example.core_map.config

object KeloopMapConfig {

    private var mapType: KeloopMapType = KeloopMapType.AMAP
    var tencentApikey =""
        private set

    fun setTencentApikey(apikey: String) {
        tencentApikey = apikey
    }

    /**
     * Any false argument selects AMAP, so AMAP is the fallback provider.
     */
    fun setMapType(isTencentMap: Boolean) {
        mapType = if (isTencentMap) KeloopMapType.TENCENT else KeloopMapType.AMAP
    }

    fun getMapType(): KeloopMapType = mapType

    val isAmap: Boolean get() = mapType == KeloopMapType.AMAP
    val isTencentMap: Boolean get() = mapType == KeloopMapType.TENCENT
}
