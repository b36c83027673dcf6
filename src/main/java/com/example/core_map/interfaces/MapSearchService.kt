/*
 * Declares the search contract a map backend provides: route planning, POI search, input tips,
 * geocoding and reverse geocoding. Each is answered asynchronously through a nested listener with
 * separate success and error callbacks. Route search takes two steps: createRouteSearch registers
 * the parameters and the OnRouteSearchResultListener, then an asyncRide, asyncDrive or asyncWalk
 * call starts the search. destroy has an empty default, so implementations override it only when
 * they hold resources.
 */
package com.example.core_map.interfaces

import com.example.core_map.entity.MLatLng
import com.example.core_map.entity.MPoiSearchAddress
import com.example.core_map.entity.MRouteSearchParams
import com.example.core_map.entity.MRouteSearchResult
import com.example.core_map.entity.MapSearchParameters

/**
 * description: 地图搜索
 */
interface MapSearchService {

    /**
     * 创建路线搜索
     * 枚举值查看 [MapSearchParameters.SearchType]
     * 参数查看 [MRouteSearchParams]
     */
    fun createRouteSearch(mapSearchParameters: MapSearchParameters, onRouteSearchResultListener: OnRouteSearchResultListener): Boolean

    /**
     * 异步路线搜索，骑行
     * 需要先调用[createRouteSearch]创建搜索
     * 参数查看 [MRouteSearchParams]
     * 返回结果需要先定义起点终点的图标，调用[addMarker]添加，再调用[addPolyline]绘制结果
     */
    fun asyncRideRouteSearch(routeSearchParams: MRouteSearchParams)

    /**
     * 异步路线搜索，驾车
     * 需要先调用[createRouteSearch]创建搜索
     * 参看[asyncRideRouteSearch]
     */
    fun asyncDriveRouteSearch(routeSearchParams: MRouteSearchParams)

    /**
     * 异步路线搜索，步行
     * 需要先调用[createRouteSearch]创建搜索
     * 参看[asyncRideRouteSearch]
     */
    fun asyncWalkRouteSearch(routeSearchParams: MRouteSearchParams)

    /**
     * poi搜索
     * 参数查看 [MapSearchParameters]
     */
    fun poiSearch(mapSearchParameters: MapSearchParameters, onSearchResultListener: OnPoiSearchResultListener)

    /**
     * 输入提示
     * 参数查看 [MapSearchParameters]
     */
    fun inputTips(mapSearchParameters: MapSearchParameters, onInputTipsResultListener: OnInputTipsResultListener)


    /**
     * 地址查询经纬度
     *
     * @param address                         地址
     * @param cityName                        城市(选填)
     * @param onGeocodeResultListener         结果回调
     */
    fun geocode(address: String, cityName: String, onGeocodeResultListener: OnGeocodeResultListener)

    /**
     * 销毁资源
     */
    fun destroy() {}

    /**
     * 逆向地理编码
     */
    fun reverseGeocode(latLng: MLatLng, radius: Float = 500F, onReverseGeocodeResultListener: OnReverseGeocodeResultListener)

    interface OnPoiSearchResultListener {
        fun onPoiSearchedSuccess(result: MutableList<MPoiSearchAddress>)
        fun onPoiSearchedError(msg: String)
    }

    //提示
    interface OnInputTipsResultListener {
        /**
         * Input tips reuse MPoiSearchAddress, so tip results and POI results share one type.
         */
        fun onInputTipsResult(result: MutableList<MPoiSearchAddress>)
        fun onInputTipsError(msg: String)
    }

    /**
     * 路线搜索
     */
    interface OnRouteSearchResultListener {
        /**
         * One error callback serves all three travel modes, so the message alone does not say
         * which search failed.
         */
        fun onRouteSearchError(msg: String)
        /**
         * Each travel mode has its own success callback, matching the async call that started the
         * search.
         */
        fun onRideRouteSearchResult(result: MRouteSearchResult)
        fun onDriveRouteSearchResult(result: MRouteSearchResult)
        fun onWalkRouteSearchResult(result: MRouteSearchResult)
    }


    /**
     * 地址转换
     */
    interface OnGeocodeResultListener {
        /**
         * Geocoding yields a single MLatLng rather than a list of candidates.
         */
        fun onGeocodeResult(result: MLatLng)
        fun onGeocodeError(msg: String)
    }

    /**
     * 逆向地理编码
     */
    interface OnReverseGeocodeResultListener {
        /**
         * The reverse-geocoded address arrives as one String.
         */
        fun onReverseGeocodeResult(address: String)
        fun onReverseGeocodeError(msg: String)
    }


}
