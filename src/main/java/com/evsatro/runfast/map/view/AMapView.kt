/*
 * Wraps an AMap MapView behind IMapView. createMapView inflates the layout into the given parent,
 * and the host then forwards its lifecycle calls. initMap stores the listener, hides the zoom
 * buttons, loads a custom style and forwards camera events. locationMyPlace and getCity report
 * back through the stored listener, addMarker pins one marker to a screen pixel, and poiSearch and
 * tipsSearch run asynchronous SDK queries that hand lists of Address to a callback. Methods that
 * touch the map read viewBinding, so createMapView must run before them.
 */
package com.evsatro.runfast.map.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.ViewAmapViewBinding
import com.evsatro.runfast.map.InfoWindow
import com.evsatro.runfast.map.interfaces.IMapListener
import com.evsatro.runfast.map.interfaces.IMapView
import com.evsatro.runfast.map.AMapUtil
import com.evsatro.runfast.model.Address
import java.io.IOException

class AMapView(
    val context: Context,
    private val viewGroup: ViewGroup
) : IMapView {

    /**
     * Set only by createMapView; any map call made before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ViewAmapViewBinding
    private var infoWindow = InfoWindow(context)
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Set by initMap; locationMyPlace and getCity use safe calls, so their results are dropped if
     * initMap has not run.
     */
    private var mapListener: IMapListener? = null
    /**
     * Created on the first addMarker call and reused after that, so at most one marker is kept
     * here.
     */
    private var marker: Marker? = null

    override fun createMapView(): View {
        // The layout is attached to viewGroup here, so the caller does not need to add the
        // returned view again.
        viewBinding = ViewAmapViewBinding.inflate(LayoutInflater.from(context), viewGroup, true)
        return viewBinding.mapView
    }

    /**
     * MapView needs these lifecycle forwards from the host; onCreate must come after createMapView
     * and before the map is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding.mapView.onCreate(savedInstanceState)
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
        viewBinding.mapView.onDestroy()
        mLocationClient?.onDestroy()
    }

    override fun initMap(mapListener: IMapListener) {
        this.mapListener = mapListener
        viewBinding.mapView.map.uiSettings.isZoomControlsEnabled = false //缩放按钮
        viewBinding.mapView.map.setInfoWindowAdapter(infoWindow)
        // 加载自定义style
        try {
            // Each asset is read into an array sized from available(). If either file is missing,
            // the IOException is logged and the map keeps its default style.
            context.resources.assets.open("style.data").use { styleInput ->
                context.resources.assets.open("style_extra.data").use { styleExtraInput ->
                    val styleData = ByteArray(styleInput.available())
                    styleInput.read(styleData)
                    val styleExtraData = ByteArray(styleExtraInput.available())
                    styleExtraInput.read(styleExtraData)
                    viewBinding.mapView.map.setCustomMapStyle(
                        CustomMapStyleOptions().setEnable(true)
                            .setStyleData(styleData).setStyleExtraData(styleExtraData)
                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Registered after the style block, so camera events are forwarded even when loading the
        // style failed. The listener captured here is the parameter, not the nullable field.
        viewBinding.mapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                mapListener.onCameraChange()
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // Closes the marker's info window once the camera settles, before reporting the
                // new centre.
                marker?.hideInfoWindow()
                mapListener.onCameraChangeFinish(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                )
            }
        })
    }

    override fun locationMyPlace() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(0)
        myLocationStyle.showMyLocation(false) //不显示蓝点
        viewBinding.mapView.map.setMyLocationStyle(myLocationStyle)
        // Turning on my-location starts the SDK's location updates, and each fix is handled by the
        // listener below.
        viewBinding.mapView.map.isMyLocationEnabled = true
        viewBinding.mapView.map.setOnMyLocationChangeListener { location ->
            mapListener?.onLocationChanged(location.latitude, location.longitude)
            // Every fix re-centres the camera at zoom 16 with no tilt or rotation, so the map
            // follows the user on each update.
            viewBinding.mapView.map.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ), 16f, 0f, 0f
                    )
                )
            )
        }
    }

    override fun getCity() {
        // A new client is built on every call, set for a single fix.
        val locationClient = AMapLocationClient(context)
        val option = AMapLocationClientOption()
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        option.isOnceLocation = true
        locationClient.setLocationOption(option)
        locationClient.setLocationListener {
            // A null city is sent as an empty string; the client is stopped after its first
            // result.
            mapListener?.getCityCallback(it.city ?: "")
            locationClient.stopLocation()
        }
        locationClient.startLocation()
    }

    override fun animateCamera(latitude: Double, longitude: Double) {
        // Uses the same zoom 16, tilt 0 and bearing 0 as the location-follow camera.
        viewBinding.mapView.map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(LatLng(latitude, longitude), 16F, 0F, 0F)
            )
        )
    }

    override fun addMarker(x: Int, y: Int, addressSelect: Address?) {
        // Makes pixel (x, y) the map's centre point. Because the marker is placed by pixels at the
        // same spot, it stays at that screen position while the map pans under it.
        viewBinding.mapView.map.setPointToCenter(x, y)
        if (marker == null) {
            // Only on the first call: existing overlays are cleared before the single marker is
            // added. Later calls just move it.
            viewBinding.mapView.map.clear()
            marker = viewBinding.mapView.map.addMarker(
                MarkerOptions().anchor(0.5F, 0.5F).icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.map_pin
                    )
                )
            )
            marker!!.setPositionByPixels(x, y)
        } else {
            marker!!.setPositionByPixels(x, y)
        }
    }

    override fun poiSearch(
        latitude: Double?,
        longitude: Double?,
        keyWord: String?,
        city: String?,
        searchCallback: (ArrayList<Address>) -> Unit
    ) {
        val poiSearch: PoiSearchV2
        // Keyword query with an empty type filter, limited to the given city and returning the
        // first page of up to 30 results.
        val searchOption = PoiSearchV2.Query(
            keyWord, "", city
        )
        searchOption.pageSize = 30
        searchOption.pageNum = 1
        // 仅在指定城市内搜索
        searchOption.isCityLimit = true
        poiSearch = PoiSearchV2(context, searchOption)
        // 设置以某点为中心指定范围
        if (latitude != null && longitude != null) {
            // Applied only when both coordinates are present, as a circle of radius 3000 around
            // that point; otherwise the search covers the whole city.
            poiSearch.bound = PoiSearchV2.SearchBound(
                AMapUtil.convertToLatLonPoint(
                    LatLng(latitude, longitude)
                ), 3000
            )
        }
        // 设置POI异步查询监听
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                // A null result gives an empty list. The error code is not checked, so the
                // callback runs once per response either way.
                val list = arrayListOf<Address>()
                if (result != null) {
                    result.pois.forEach { poiItem ->
                        val address = Address()
                        address.setName(poiItem.title)
                        address.setAddress(poiItem.snippet)
                        // Items without coordinates are still added, with their position left
                        // unset.
                        if (poiItem.latLonPoint != null) {
                            address.setLatLng(AMapUtil.convertToLatLng(poiItem.latLonPoint))
                        }
                        list.add(address)
                    }
                }
                searchCallback(list)
            }

            override fun onPoiItemSearched(p0: PoiItemV2?, code: Int) {
                println(poiSearch)
            }
        })
        poiSearch?.searchPOIAsyn()
    }

    override fun tipsSearch(
        latitude: Double,
        longitude: Double,
        keyWord: String?,
        city: String?,
        searchCallback: (ArrayList<Address>) -> Unit
    ) {
        val inputquery = InputtipsQuery(keyWord, city)
        // The location is passed along with the query, while results stay limited to the city.
        inputquery.cityLimit = true
        inputquery.setLocation(
            AMapUtil.convertToLatLonPoint(LatLng(latitude, longitude))
        )
        val inputTips = Inputtips(context, inputquery)
        inputTips.setInputtipsListener { tips: MutableList<Tip>?, code: Int ->
            val list = arrayListOf<Address>()
            // Any code other than success sends an empty list to the callback.
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                try {
                    tips!!.forEach { tip ->
                        if (tip.point != null) {
                            val address = Address()
                            address.setName(tip.name)
                            // District and address are joined with no separator, for example "A"
                            // and "B" become "AB".
                            address.setAddress("${tip.district}${tip.address}")
                            if (tip.point != null) {
                                address.setLatLng(AMapUtil.convertToLatLng(tip.point))
                            }
                            list.add(address)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            searchCallback(list)
        }
        inputTips?.requestInputtipsAsyn()
    }

}
