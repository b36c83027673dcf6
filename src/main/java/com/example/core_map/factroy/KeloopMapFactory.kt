/*
 * Picks a map backend at runtime. initMap records the choice in KeloopMapConfig and runs that
 * backend's startup class. The create functions then build the backend's MapService,
 * MapLocationService or MapSearchService. Implementation classes are looked up by fully qualified
 * name through reflection, so this file names them only as strings and holds no compile-time
 * reference to them. Each create call reads the map type from KeloopMapConfig at call time and
 * returns a new instance, so the type stored by initMap governs every later call.
 */
package com.example.core_map.factroy

import android.content.Context
import android.util.AttributeSet

import com.example.core_map.config.KeloopMapConfig
import com.example.core_map.config.KeloopMapType
import com.example.core_map.interfaces.MapLocationService
import com.example.core_map.interfaces.MapSearchService
import com.example.core_map.interfaces.MapService

// 地图实现类按所选地图类型通过反射加载
object KeloopMapFactory {

    /**
     * 初始化地图
     */
    fun initMap(isTencentMap: Boolean, tencentApikey: String, applicationContext: Context, deviceId: String) {
        // The type is stored first because the when below reads it back from KeloopMapConfig
        // instead of branching on isTencentMap directly.
        KeloopMapConfig.setMapType(isTencentMap)
        // The key is only stored in config; neither startup constructor below receives it.
        KeloopMapConfig.setTencentApikey(tencentApikey)
        when (KeloopMapConfig.getMapType()) {
            KeloopMapType.AMAP -> {
                // Class.forName throws ClassNotFoundException when the named class is not present
                // in the app.
                val aClazz = Class.forName("com.example.amap_map.mapImpl.InitGaodeMap")
                // getDeclaredMethod finds only a parameterless initMap declared on this class
                // itself, not an inherited one.
                val aMethod = aClazz.getDeclaredMethod("initMap")
                // Needs a public constructor taking exactly a Context, so this branch ignores
                // deviceId.
                val aConstructor = aClazz.getConstructor(Context::class.java)
                val aInstance = aConstructor.newInstance(applicationContext)
                // Exceptions thrown inside initMap reach the caller wrapped in
                // InvocationTargetException.
                aMethod.invoke(aInstance)
            }
            KeloopMapType.TENCENT -> {
                val tClazz = Class.forName("com.example.tencent_map.mapImpl.InitTencentMap")
                val tMethod = tClazz.getDeclaredMethod("initMap")
                // Needs a public (Context, String) constructor, and deviceId fills the String.
                val tConstructor = tClazz.getConstructor(Context::class.java, String::class.java)
                val tInstance = tConstructor.newInstance(applicationContext, deviceId)
                tMethod.invoke(tInstance)
            }
        }
    }

    /**
     * attrs is passed through unchanged, so the implementation's constructor can receive null.
     */
    fun createMapService(context: Context, attrs: AttributeSet?): MapService {
        // As an expression this when must cover every KeloopMapType, so a new type needs a branch
        // in each create function.
        return when (KeloopMapConfig.getMapType()) {
            KeloopMapType.AMAP -> {
                val aClazz = Class.forName("com.example.amap_map.mapImpl.GaoDeMapServiceImpl")
                val aConstructor = aClazz.getConstructor(Context::class.java, AttributeSet::class.java)
                // The cast throws ClassCastException if the loaded class does not implement
                // MapService.
                aConstructor.newInstance(context, attrs) as MapService
            }
            KeloopMapType.TENCENT -> {
                val tClazz = Class.forName("com.example.tencent_map.mapImpl.TencentMapServiceImpl")
                val tConstructor = tClazz.getConstructor(Context::class.java, AttributeSet::class.java)
                tConstructor.newInstance(context, attrs) as MapService
            }
        }
    }

    fun createMapLocationService(context: Context): MapLocationService {
        return when (KeloopMapConfig.getMapType()) {
            KeloopMapType.AMAP -> {
                val aClazz = Class.forName("com.example.amap_map.mapImpl.GaoDeLocationServiceImpl")
                val aConstructor = aClazz.getConstructor(Context::class.java)
                aConstructor.newInstance(context) as MapLocationService
            }
            KeloopMapType.TENCENT -> {
                val tClazz = Class.forName("com.example.tencent_map.mapImpl.TencentLocationServiceImpl")
                val tConstructor = tClazz.getConstructor(Context::class.java)
                tConstructor.newInstance(context) as MapLocationService
            }
        }
    }

    /**
     * Each call builds a separate search service, so a route search set up with createRouteSearch
     * on one instance is not available on another.
     */
    fun createMapSearchService(context: Context): MapSearchService {
        return when (KeloopMapConfig.getMapType()) {
            KeloopMapType.AMAP -> {
                val aClazz = Class.forName("com.example.amap_map.mapImpl.GaoDeMapSearchServiceImpl")
                val aConstructor = aClazz.getConstructor(Context::class.java)
                aConstructor.newInstance(context) as MapSearchService
            }
            KeloopMapType.TENCENT -> {
                val tClazz = Class.forName("com.example.tencent_map.mapImpl.TencentMapSearchServiceImpl")
                val tConstructor = tClazz.getConstructor(Context::class.java)
                tConstructor.newInstance(context) as MapSearchService
            }
        }
    }
}
