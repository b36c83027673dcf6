/*
 * Puts the Baidu map SDK behind the IMapView interface. The class inflates the map layout into the
 * given parent and forwards lifecycle calls to the MapView. It reports camera moves, device
 * locations and the current city to an IMapListener, and it turns POI and suggestion search
 * results into Address lists for a callback. createMapView must run before any other method,
 * because every member that touches the map reads the lateinit binding. initMap stores the
 * listener that later location callbacks use, and every location client started here is kept so
 * that onDestroy can stop it.
 */
package com.evsatro.runfast.map.view

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.ViewBaiduMapBinding
import com.evsatro.runfast.map.interfaces.IMapListener
import com.evsatro.runfast.map.interfaces.IMapView
import com.evsatro.runfast.model.Address
import java.io.IOException
import java.util.ArrayList

class BaiduMapView(val context: Context, private val viewGroup: ViewGroup) : IMapView {
    /**
     * Assigned only in createMapView; any other method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ViewBaiduMapBinding
    private var mapListener: IMapListener? = null
    /**
     * Built on first use; because onDestroy calls destroy on it, a search object is created even
     * when no search was ever run.
     */
    private val poiSearch by lazy { PoiSearch.newInstance() }
    private val suggestSearch by lazy { SuggestionSearch.newInstance() }
    /**
     * The one pin overlay; once it exists, addMarker repositions it instead of adding another.
     */
    private var marker: Marker? = null
    /**
     * Collects every client started by locationMyPlace or getCity; entries are removed only by
     * clear in onDestroy, so each one gets a stop call there even if its listener already stopped
     * it.
     */
    private val locationClients = ArrayList<LocationClient>()

    override fun createMapView(): View {
        // attachToRoot is true, so the inflated layout is added to viewGroup and the MapView
        // inside it is returned.
        viewBinding = ViewBaiduMapBinding.inflate(LayoutInflater.from(context), viewGroup, true)
        return viewBinding.mapView
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding.mapView.onCreate(context, savedInstanceState)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle?) {
        viewBinding.mapView.onSaveInstanceState(savedInstanceState)
    }
    override fun onResume() {
        viewBinding.mapView.onResume()
    }

    override fun onPause() {
        viewBinding.mapView.onPause()
    }

    override fun onDestroy() {
        // Search and location sources are released before the map view itself is destroyed.
        poiSearch.destroy()
        locationClients.forEach { it.stop() }
        locationClients.clear()
        viewBinding.mapView.onDestroy()
    }

    override fun initMap(mapListener: IMapListener) {
        this.mapListener = mapListener
        //开启定位图层
        viewBinding.mapView.map.isMyLocationEnabled = true
        viewBinding.mapView.showZoomControls(false)
        try {
            // Each asset is read into a byte array sized by available(); if either asset is
            // missing, the IOException is printed and the rest of initMap still runs.
            val styleStream = context.resources.assets.open("style.data")
            styleStream.use { inputStream ->
                val styleExtraStream = context.resources.assets.open("style_extra.data")
                styleExtraStream.use {
                    val styleBytes = ByteArray(inputStream.available())
                    inputStream.read(styleBytes)
                    val styleExtraBytes = ByteArray(it.available())
                    it.read(styleExtraBytes)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // onMapStatusChange fires repeatedly while the camera moves; only the finish callback
        // reports the final centre, as the target latitude and longitude.
        viewBinding.mapView.map.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(mapStatus: MapStatus) {
            }

            override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {
            }

            override fun onMapStatusChange(mapStatus: MapStatus) {
                // Calls the parameter captured by this listener, not the nullable field.
                mapListener.onCameraChange()
            }

            override fun onMapStatusChangeFinish(mapStatus: MapStatus) {
                mapListener.onCameraChangeFinish(mapStatus.target.latitude, mapStatus.target.longitude)
            }
        })

    }

    override fun locationMyPlace() {
        // Each call creates a new client; with a 1000 ms scan span it would keep delivering fixes,
        // so the listener stops it after the first non-null one, giving one listener call and one
        // camera move per request.
        val mLocationClient1 = LocationClient(context)
        val option1 = LocationClientOption()
        option1.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option1.setOpenGps(true) //打开gps
        option1.setScanSpan(1000) //可选，设置发起定位请求的间隔，int类型，单位ms
        option1.setIsNeedAddress(true)
        locationClients.add(mLocationClient1)
        // Fixes from this client use gcj02 coordinates, and those values are passed to the
        // listener and to the map.
        option1.coorType = "gcj02"
        mLocationClient1.setLocOption(option1)
        mLocationClient1.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                if (location != null) {
                    // A null location is ignored and the client keeps running until a fix arrives
                    // or onDestroy stops it.
                    mapListener?.onLocationChanged(location.latitude, location.longitude)
                    val lng = LatLng(location.latitude, location.longitude)
                    // Centres on the fix at zoom level 16, the same zoom animateCamera uses.
                    viewBinding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(lng, 16f))
                    mLocationClient1.stop()
                }

            }
        })
        mLocationClient1.start()
    }

    override fun getCity() {
        val mLocationClient1 = LocationClient(context)
        val option1 = LocationClientOption()
        option1.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option1.setOpenGps(true)
        option1.setScanSpan(1000)
        option1.setIsNeedAddress(true)
        locationClients.add(mLocationClient1)
        mLocationClient1.setLocOption(option1)
        mLocationClient1.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                if (location != null) {
                    // A fix without a city name is reported as an empty string.
                    mapListener?.getCityCallback(location.city ?: "")
                    mLocationClient1.stop()
                }
            }
        })
        mLocationClient1.start()
    }

    override fun animateCamera(latitude: Double, longitude: Double) {
        viewBinding.mapView.map.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                16f
            )
        )
    }

    override fun addMarker(x: Int, y: Int, addressSelect: Address?) {
        // targetScreen places the map centre at screen point (x, y); reusing the current target
        // keeps the same geographic point, so the camera target ends up under the pin.
        val builder = MapStatus.Builder().targetScreen(Point(x, y));
        viewBinding.mapView.map.setMapStatus(
            MapStatusUpdateFactory
                .newMapStatus(
                    builder.target(viewBinding.mapView.map.mapStatus.target)
                        .build()
                )
        );
        // The pin is fixed to the screen, so later calls only move it to the new point and return
        // without creating a second overlay.
        marker?.let {
            it.setFixedScreenPosition(Point(x, y))
            return
        }
        // The new pin is placed at the camera target, which the status update above has just drawn
        // at (x, y).
        val position: LatLng = viewBinding.mapView.map.mapStatus.target
        //定义Marker坐标点
        //Marker的图标
        val bitmap: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_pin);
        //构建MarkerOption，用于在地图上添加Marker
        val option = MarkerOptions()
            .position(position)
            .icon(bitmap).fixedScreenPosition(Point(x, y));

        //在地图上添加Marker，并显示
        marker = viewBinding.mapView.map.addOverlay(option) as Marker
    }

    override fun poiSearch(
        latitude: Double?,
        longitude: Double?,
        keyWord: String?,
        city: String?,
        searchCallback: (list: ArrayList<Address>) -> Unit
    ) {
        // The listener is replaced on every call, so results are delivered to the callback from
        // the most recent call.
        poiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                val dataList = ArrayList<Address>()

                try {
                    // A null result or null POI list gives an empty list; the finally block calls
                    // searchCallback once even if a conversion throws, passing whatever was added
                    // before the failure.
                    result?.allPoi?.forEach {
                        val address = Address()
                        address.address = it.address
                        address.name = it.name
                        address.latLng = com.amap.api.maps.model.LatLng(
                            it.location.latitude,
                            it.location.longitude
                        )
                        dataList.add(address)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    searchCallback(dataList)
                }
            }

            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
            }

            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
            }

            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
            }
        })
        // With both coordinates present, a 3000 m nearby search is run around the point, using the
        // fixed $-separated keyword string instead of keyWord and ignoring city; otherwise keyWord
        // is searched only inside city. Both request the first page of 30 results.
        if (latitude != null && longitude != null) {
            val radius = 3000
            val option = PoiNearbySearchOption().radius(radius).keyword(
                "房地产\$美食\$酒店\$购物\$生活服务\$休闲娱乐\$公司企业\$教育培训\$门址\$医疗"
            ).pageNum(0).location(LatLng(latitude, longitude)).pageCapacity(30)
            poiSearch.searchNearby(option)
        } else {
            val option = PoiCitySearchOption()
                .city(city)
                .keyword(keyWord)
                .pageNum(0)
                .pageCapacity(30)
                .cityLimit(true)

            poiSearch.searchInCity(option)
        }

    }

    override fun tipsSearch(
        latitude: Double,
        longitude: Double,
        keyWord: String?,
        city: String?,
        searchCallback: (list: ArrayList<Address>) -> Unit
    ) {
        val option = SuggestionSearchOption()
        option.location(LatLng(latitude, longitude))
        option.keyword(keyWord)
        option.city(city)
        // Like poiSearch, this listener is replaced on every call, and searchCallback always
        // receives a list, empty if the suggestion list is null and the exception is caught.
        suggestSearch.setOnGetSuggestionResultListener {
            val dataList = ArrayList<Address>()
            try {
                it.allSuggestions.forEach { suggestInfo ->
                    if (suggestInfo.pt != null) {
                        val address = Address()
                        address.address = suggestInfo.address
                        address.name = suggestInfo.key
                        suggestInfo.pt?.let { pt ->
                            address.latLng =
                                com.amap.api.maps.model.LatLng(
                                    pt.latitude,
                                    pt.longitude
                                )
                        }
                        dataList.add(address)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                searchCallback(dataList)
            }

        }
        suggestSearch.requestSuggestion(option)
    }
}
