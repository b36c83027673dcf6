/*
 * Adapts the Tencent location-search and navigation SDKs to the app's MapSearchService interface.
 * It turns the app's parameter objects into SDK requests and turns SDK results into MLatLng and
 * MPoiSearchAddress values. Keyword, coordinate, geocode and suggestion lookups all go through one
 * TencentSearch built in init, and each reports to the listener passed with that call. Route
 * planning uses the navigator for the travel mode and reports through the listener stored by
 * createRouteSearch, so that method must run before any async route search or its outcome reaches
 * no one. Every route plan is flattened by dealRouteResult before delivery.
 */
package com.example.tencent_map.mapImpl

import android.content.Context
import android.util.Log
import com.example.core_map.config.KeloopMapConfig
import com.example.core_map.entity.MLatLng
import com.example.core_map.entity.MRouteSearchParams
import com.example.core_map.entity.MRouteSearchResult
import com.example.core_map.entity.MapSearchParameters
import com.example.core_map.entity.MPoiSearchAddress
import com.example.core_map.interfaces.MapSearchService
import com.example.core_map.interfaces.MapSearchService.OnGeocodeResultListener
import com.example.core_map.interfaces.MapSearchService.OnInputTipsResultListener
import com.example.core_map.interfaces.MapSearchService.OnPoiSearchResultListener
import com.example.core_map.interfaces.MapSearchService.OnReverseGeocodeResultListener
import com.example.core_map.interfaces.MapSearchService.OnRouteSearchResultListener
import com.tencent.lbssearch.HttpResponseListener
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.param.Address2GeoParam
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.Address2GeoResultObject
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.model.NavDriveRoute
import com.tencent.navix.api.model.NavNonMotorRoute
import com.tencent.navix.api.model.NavRoutePlan
import com.tencent.navix.api.model.NavRouteReqParam
import com.tencent.navix.api.model.NavSearchPoint
import com.tencent.navix.api.navigator.NavigatorDrive
import com.tencent.navix.api.navigator.NavigatorRide
import com.tencent.navix.api.navigator.NavigatorWalk
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback
import com.tencent.navix.api.plan.RoutePlanRequester
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import java.lang.ref.WeakReference

/**
 * One instance keeps a single search client for its lifetime, and the nullable fields below carry
 * request and route state between calls.
 */
class TencentMapSearchServiceImpl(context: Context) : MapSearchService {

    /**
     * Serves every non-route lookup and is built once in init with the key from KeloopMapConfig.
     */
    private val tencentSearch: TencentSearch

    private var searchParam: SearchParam? = null

    private var region: SearchParam.Region? = null

    /**
     * Set once by createRouteSearch with the caller's key, and its being non-null is what makes
     * later createRouteSearch calls return early.
     */
    private var routeSearch: TencentSearch? = null

    private var geo2AddressParam: Geo2AddressParam? = null

    /**
     * Receives every route-planning outcome but stays null until createRouteSearch runs, and the
     * route callbacks use safe calls, so nothing is delivered while it is null.
     */
    private var mOnRouteSearchResultListener: OnRouteSearchResultListener? = null

    /**
     * Each public method checks this first and returns without calling any listener when it is
     * null.
     */
    private val mContext: Context?

    private val mContextRef = WeakReference(context)

    /**
     * Only the application context is held strongly, while the constructor's context stays behind
     * the weak reference.
     */
    init {
        mContext = mContextRef.get()?.applicationContext
        this.tencentSearch = TencentSearch(mContext, KeloopMapConfig.tencentApikey)
    }


    /**
     * Picks one of two lookups. A non-empty keyword runs a keyword search in cityName; otherwise a
     * non-null latLng runs a coordinate lookup that lists nearby POIs. With an empty keyword and
     * no latLng the listener is never called.
     */
    override fun poiSearch(
        mapSearchParameters: MapSearchParameters,
        onSearchResultListener: OnPoiSearchResultListener
    ) {
        mContext ?: return
        if (mapSearchParameters.keyword.isNotEmpty()) {
            region = SearchParam.Region(mapSearchParameters.cityName).autoExtend(false)
            searchParam = SearchParam(mapSearchParameters.keyword, region).apply {
                // pageSize and pageNum pass straight through, so paging follows the caller's
                // numbering.
                pageSize(mapSearchParameters.pageSize)
                pageIndex(mapSearchParameters.pageNum)
            }
            tencentSearch.search(searchParam, object : HttpResponseListener<BaseObject> {
                override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                    try {
                        // The safe cast means a response of another type, a null data list and an
                        // empty list all end in onPoiSearchedError with the status code appended;
                        // for example, status 200 gives the fixed message followed by 200.
                        val searchResultObject = baseObject as? SearchResultObject
                        if (searchResultObject?.data == null || searchResultObject.data.isEmpty()) {
                            onSearchResultListener.onPoiSearchedError("没有搜索到数据$statusCode")
                            return
                        }
                        // Each SDK item becomes a name, address and coordinate pair, in response
                        // order.
                        val result = mutableListOf<MPoiSearchAddress>()
                        searchResultObject.data.forEach {
                            result.add(
                                MPoiSearchAddress(
                                    name = it.title,
                                    address = it.address,
                                    latLng = MLatLng(it.latLng.latitude, it.latLng.longitude)
                                )
                            )
                        }
                        onSearchResultListener.onPoiSearchedSuccess(result = result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The failure text joins responseString and statusCode with a colon, e.g.
                // "timeout:404", and a null responseString appears as the word null.
                override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                    onSearchResultListener.onPoiSearchedError("$responseString:$statusCode")
                }
            })
        } else {
            // Reached only for an empty keyword, and it does nothing when latLng is also null.
            mapSearchParameters.latLng?.let {
                // getPoi(true) and the PoiOptions below shape the pois list the success branch
                // reads; paging reuses pageNum and pageSize, and radius 1000 and policy 2 are
                // fixed.
                val geo2AddressParam = Geo2AddressParam(
                    LatLng(
                        it.latitude,
                        it.longitude
                    )
                )
                    .getPoi(true)
                    .setPoiOptions(
                        Geo2AddressParam.PoiOptions()
                            .setPageIndex(mapSearchParameters.pageNum)
                            .setPageSize(mapSearchParameters.pageSize)
                            .setRadius(1000)
                            .setPolicy(2)
                    )
                // Keeps the last coordinate request on the instance, while the call below uses the
                // local value.
                this.geo2AddressParam = geo2AddressParam
                tencentSearch.geo2address(geo2AddressParam, object : HttpResponseListener<BaseObject> {
                    override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                        try {
                            val reverseGeoResultObject = baseObject as? Geo2AddressResultObject
                            // Only result.pois is read here, and a null or empty list is reported
                            // with the status code just as in the keyword branch.
                            if (reverseGeoResultObject == null || reverseGeoResultObject.result.pois == null || reverseGeoResultObject.result.pois.isEmpty()) {
                                onSearchResultListener.onPoiSearchedError("没有搜索到数据$statusCode")
                                return
                            }
                            val result = mutableListOf<MPoiSearchAddress>()
                            reverseGeoResultObject.result.pois.forEach {
                                result.add(
                                    MPoiSearchAddress(
                                        name = it.title,
                                        address = it.address,
                                        latLng = MLatLng(it.latLng.latitude, it.latLng.longitude)
                                    )
                                )
                            }
                            onSearchResultListener.onPoiSearchedSuccess(result = result)
                        } catch (e: Exception) {
                            // As in the keyword branch, a mapping exception leaves the listener
                            // without any callback.
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                        onSearchResultListener.onPoiSearchedError("$responseString:$statusCode")
                    }
                })
            }
        }
    }

    /**
     * Returns the formatted address of a point rather than a POI list; radius is truncated by
     * toInt, so 150.9 becomes 150.
     */
    override fun reverseGeocode(
        latLng: MLatLng,
        radius: Float,
        onReverseGeocodeResultListener: OnReverseGeocodeResultListener
    ) {
        mContext ?: return
        val geo2AddressParam = Geo2AddressParam(LatLng(latLng.latitude, latLng.longitude))
            .setPoiOptions(
                Geo2AddressParam.PoiOptions()
                    .setRadius(radius.toInt())
                    .setPolicy(2)
            )
        tencentSearch.geo2address(geo2AddressParam, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                // A null body, a null address and a transport failure all send the same fixed
                // text, so the listener cannot tell them apart.
                if (baseObject == null) {
                    onReverseGeocodeResultListener.onReverseGeocodeError("获取地址失败")
                    return
                }
                val reverseGeoResultObject = baseObject as Geo2AddressResultObject
                val pointAddress = reverseGeoResultObject.result.address
                if (pointAddress != null) {
                    onReverseGeocodeResultListener.onReverseGeocodeResult(pointAddress)
                } else {
                    onReverseGeocodeResultListener.onReverseGeocodeError("获取地址失败")
                }
            }

            override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                onReverseGeocodeResultListener.onReverseGeocodeError("获取地址失败")
            }
        })
    }

    /**
     * Resolves a text address within cityName to a single coordinate, and every failure path sends
     * one fixed message.
     */
    override fun geocode(address: String, cityName: String, onGeocodeResultListener: OnGeocodeResultListener) {
        mContext ?: return
        val address2GeoParam = Address2GeoParam(address).region(cityName)
        tencentSearch.address2geo(address2GeoParam, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                if (baseObject == null) {
                    onGeocodeResultListener.onGeocodeError("没有原坐标")
                    return
                }
                val forwardGeoResultObject = baseObject as Address2GeoResultObject
                // Only result.latLng is used, so a response without it counts as an error even
                // when the request succeeded.
                if (forwardGeoResultObject.result.latLng != null) {
                    val forwardGeoPoint = forwardGeoResultObject.result.latLng
                    onGeocodeResultListener.onGeocodeResult(
                        MLatLng(
                            forwardGeoPoint.latitude,
                            forwardGeoPoint.longitude
                        )
                    )
                } else {
                    onGeocodeResultListener.onGeocodeError("没有原坐标")
                }
            }

            override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                onGeocodeResultListener.onGeocodeError("没有原坐标")
            }
        })
    }

    /**
     * Builds a suggestion request from the keyword and cityName, with paging taken from the same
     * parameters as poiSearch.
     */
    override fun inputTips(
        mapSearchParameters: MapSearchParameters,
        onInputTipsResultListener: OnInputTipsResultListener
    ) {
        mContext ?: return
        val suggestionParam = SuggestionParam(
            mapSearchParameters.keyword,
            mapSearchParameters.cityName
        )
        // A location is attached only when latLng is present, and otherwise the request carries
        // none.
        mapSearchParameters.latLng?.let {
            suggestionParam.location(
                LatLng(
                    it.latitude,
                    it.longitude
                )
            )
        }
        suggestionParam.pageIndex(mapSearchParameters.pageNum)
        suggestionParam.pageSize(mapSearchParameters.pageSize)
        tencentSearch.suggestion(suggestionParam, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                if (baseObject == null) {
                    onInputTipsResultListener.onInputTipsError("获取输入提示失败")
                    return
                }
                val suggestionResultObject = baseObject as SuggestionResultObject
                // An empty data list gets the same text as a null body.
                if (suggestionResultObject.data.isEmpty()) {
                    onInputTipsResultListener.onInputTipsError("获取输入提示失败")
                    return
                }
                val result = mutableListOf<MPoiSearchAddress>()
                suggestionResultObject.data.forEach {
                    result.add(
                        MPoiSearchAddress(
                            name = it.title,
                            address = it.address,
                            latLng = MLatLng(it.latLng.latitude, it.latLng.longitude)
                        )
                    )
                }
                onInputTipsResultListener.onInputTipsResult(result)
            }

            // Unlike the other lookups, a failure forwards responseString when there is one and
            // uses the fixed text only when it is null.
            override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                onInputTipsResultListener.onInputTipsError(
                    responseString ?: "获取输入提示失败"
                )
            }
        })
    }

    /**
     * Returns true at once when a route client already exists, without replacing the listener, so
     * a later caller's listener is ignored. It returns false only when there is no context. The
     * client uses mapSearchParameters.apiKey, not the configured key.
     */
    override fun createRouteSearch(
        mapSearchParameters: MapSearchParameters,
        onRouteSearchResultListener: OnRouteSearchResultListener
    ): Boolean {
        if (this.routeSearch != null) {
            return true
        }
        mContext ?: return false
        this.routeSearch = TencentSearch(mContext, mapSearchParameters.apiKey)
        this.mOnRouteSearchResultListener = onRouteSearchResultListener
        return true
    }

    /**
     * Plans a riding route from start to end, and a null start or end becomes 0.0, 0.0; for
     * example, a missing end with start 30.5, 114.3 requests a route to 0.0, 0.0.
     */
    override fun asyncRideRouteSearch(routeSearchParams: MRouteSearchParams) {
        mContext ?: return
        // The navigator is fetched from NavigatorZygote on every call rather than kept on the
        // instance.
        val navRide = NavigatorZygote.with(mContext).navigator(NavigatorRide::class.java)
        val ride = RoutePlanRequester.newBuilder(NavRouteReqParam.TravelMode.TravelModeRiding)
            .start(NavSearchPoint(routeSearchParams.start?.latitude ?: 0.0, routeSearchParams.start?.longitude ?: 0.0))
            .end(NavSearchPoint(routeSearchParams.end?.latitude ?: 0.0, routeSearchParams.end?.longitude ?: 0.0))
            .build()
        navRide.searchRoute(ride) { routePlan, navError ->
            if (navError != null) {
                Log.i("TAG", "骑行路径规划错误---" + navError.message)
                mOnRouteSearchResultListener?.onRouteSearchError("路径规划失败:" + navError.errorCode)
                return@searchRoute
            }

            //路径规划成功
            val driveRoute = dealRouteResult(routePlan)
            // A plan that produces no points is reported as an empty route, not as a success.
            if (driveRoute.pointline.isNotEmpty()) {
                mOnRouteSearchResultListener?.onRideRouteSearchResult(driveRoute)
            } else {
                mOnRouteSearchResultListener?.onRouteSearchError("骑行路线为空")
            }
        }
    }

    /**
     * Follows the riding flow but through NavigatorDrive, with the callback wrapped in
     * DriveRoutePlanRequestCallback, and a success goes to onDriveRouteSearchResult.
     */
    override fun asyncDriveRouteSearch(routeSearchParams: MRouteSearchParams) {
        mContext ?: return
        val navDrive = NavigatorZygote.with(mContext).navigator(NavigatorDrive::class.java)
        val drive = RoutePlanRequester.newBuilder(NavRouteReqParam.TravelMode.TravelModeDriving)
            .start(NavSearchPoint(routeSearchParams.start?.latitude ?: 0.0, routeSearchParams.start?.longitude ?: 0.0))
            .end(NavSearchPoint(routeSearchParams.end?.latitude ?: 0.0, routeSearchParams.end?.longitude ?: 0.0))
            .build()
        navDrive.searchRoute(drive, DriveRoutePlanRequestCallback { routePlan, navError ->
            if (navError != null) {
                // Errors report errorCode to the listener and keep the SDK message only in the
                // log.
                Log.i("TAG", "驾车路径规划错误---" + navError.message)
                mOnRouteSearchResultListener?.onRouteSearchError("路径规划失败:" + navError.errorCode)
                return@DriveRoutePlanRequestCallback
            }

            //路径规划成功
            val driveRoute = dealRouteResult(routePlan)
            if (driveRoute.pointline.isNotEmpty()) {
                mOnRouteSearchResultListener?.onDriveRouteSearchResult(driveRoute)
            } else {
                mOnRouteSearchResultListener?.onRouteSearchError("驾车路线为空")
            }
        })
    }

    /**
     * Follows the riding flow through NavigatorWalk, and a success goes to
     * onWalkRouteSearchResult.
     */
    override fun asyncWalkRouteSearch(routeSearchParams: MRouteSearchParams) {
        mContext ?: return
        val navWalk = NavigatorZygote.with(mContext).navigator(NavigatorWalk::class.java)
        val walk = RoutePlanRequester.newBuilder(NavRouteReqParam.TravelMode.TravelModeWalking)
            .start(NavSearchPoint(routeSearchParams.start?.latitude ?: 0.0, routeSearchParams.start?.longitude ?: 0.0))
            .end(NavSearchPoint(routeSearchParams.end?.latitude ?: 0.0, routeSearchParams.end?.longitude ?: 0.0))
            .build()
        navWalk.searchRoute(walk) { routePlan, navError ->
            if (navError != null) {
                Log.i("TAG", "步行路径规划错误---" + navError.message)
                mOnRouteSearchResultListener?.onRouteSearchError("路径规划失败:" + navError.errorCode)
                return@searchRoute
            }

            //路径规划成功
            val driveRoute = dealRouteResult(routePlan)
            // The same empty-line check as the other modes decides between success and the
            // walking-specific error.
            if (driveRoute.pointline.isNotEmpty()) {
                mOnRouteSearchResultListener?.onWalkRouteSearchResult(driveRoute)
            } else {
                mOnRouteSearchResultListener?.onRouteSearchError("步行路线为空")
            }
        }
    }

    // Each route overwrites the previous one, so the result holds the points of the last route in the plan
    private fun dealRouteResult(navRoutePlan: NavRoutePlan<*>?): MRouteSearchResult {
        // A fresh result per call, returned unchanged when the plan is null or has no routes;
        // callers then see whatever pointline it starts with and report an error when it is empty.
        val mRouteSearchResult = MRouteSearchResult()
        if (navRoutePlan != null) {
            val routes = navRoutePlan.routes
            if (routes != null && routes.isNotEmpty()) {
                // Drive and non-motor routes are mapped the same way, and a route of any other
                // type leaves the result as it was.
                routes.forEach { route ->
                    when (route) {
                        is NavDriveRoute -> {
                            mRouteSearchResult.pointline =
                                route.routePoints.map { MLatLng(it.latitude, it.longitude) }.toMutableList()
                            // startPos and targetPos come from the line itself, so points A, B, C
                            // give start A and target C rather than the requested endpoints.
                            mRouteSearchResult.startPos = mRouteSearchResult.pointline.first()
                            mRouteSearchResult.targetPos = mRouteSearchResult.pointline.last()
                        }

                        is NavNonMotorRoute -> {
                            // Riding and walking plans reach this branch, since the drive branch
                            // above handles driving.
                            mRouteSearchResult.pointline =
                                route.routePoints.map { MLatLng(it.latitude, it.longitude) }.toMutableList()
                            mRouteSearchResult.startPos = mRouteSearchResult.pointline.first()
                            mRouteSearchResult.targetPos = mRouteSearchResult.pointline.last()
                        }
                    }
                }
            }
        }
        return mRouteSearchResult
    }

}
