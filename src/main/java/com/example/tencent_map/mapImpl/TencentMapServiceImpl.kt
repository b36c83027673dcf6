/*
 * Adapts the Tencent map SDK to the MapService interface. addMapView creates a MapView inside a
 * caller's container and keeps its TencentMap, and most other calls go through that nullable map,
 * so they do nothing until addMapView has run. Markers are stored under caller-chosen string
 * flags, so later calls can move, restyle, show or remove them by flag. Core-map types such as
 * MLatLng are converted to SDK LatLng on the way in, and converted back before listener callbacks.
 * Lifecycle calls are forwarded to the MapView, and location updates come from a
 * TencentLocationServiceImpl that is created when first needed.
 */
package com.example.tencent_map.mapImpl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleObserver

import com.example.core_map.entity.MArcOptions
import com.example.core_map.entity.MCustomMapStyleOptions
import com.example.core_map.entity.MHeatMapOption
import com.example.core_map.entity.MLatLng
import com.example.core_map.entity.MLatLngBounds
import com.example.core_map.entity.MLatLngBoundsRect
import com.example.core_map.entity.MLocationStyle
import com.example.core_map.entity.MLocationStyleOption
import com.example.core_map.entity.MLocationSuccess
import com.example.core_map.entity.MMapOptions
import com.example.core_map.entity.MMarker
import com.example.core_map.entity.MMarkerOptions
import com.example.core_map.entity.MNewCameraPosition
import com.example.core_map.entity.MPolylineOptions
import com.example.core_map.interfaces.MapLocationService
import com.example.core_map.interfaces.MapService
import com.example.core_map.util.dp
import com.example.core_map.view.RoundRectTextView
import com.example.tencent_map.tencent_cluster.MMarkerClusterItem
import com.example.tencent_map.tencent_cluster.TencentClusterOverlay
import com.tencent.map.geolocation.TencentLocationUtils
import com.tencent.map.sdk.utilities.heatmap.Gradient
import com.tencent.map.sdk.utilities.heatmap.HeatMapTileProvider
import com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.ArcOptions
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions

import java.lang.ref.WeakReference

class TencentMapServiceImpl(context: Context, attrs: AttributeSet?) : MapService,
    LifecycleObserver {
    /**
     * Stays null until addMapView runs, and every call made through tencentMap?. is skipped
     * silently before then.
     */
    private var tencentMap: TencentMap? = null
    /**
     * Adding a marker under a flag that is already in use overwrites the entry, so later
     * flag-based calls reach only the newest marker.
     */
    private val markerHashMap = mutableMapOf<String, Marker>()
    private var mapView: MapView? = null
    private val mContextRef: WeakReference<Context> = WeakReference(context)
    /**
     * Read from the weak reference once, when the object is built. addMapView,
     * setOnMyLocationChangeListener and markerCluster return early when it is null.
     */
    private val mContext = mContextRef.get()
    /**
     * Created by the first setOnMyLocationChangeListener call and reused by later calls.
     */
    private var mapLocationService: TencentLocationServiceImpl? = null
    /**
     * Set by markerCluster, and showAllCluster and hideAllCluster act only on the overlay it last
     * built.
     */
    private var mClusterOverlay: TencentClusterOverlay? = null

    /**
     * Each lifecycle method forwards to the current MapView and does nothing before addMapView has
     * created one.
     */
    override fun onStart() {
        mapView?.onStart()
    }


    override fun onResume() {
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onSaveInstanceState(outState: Bundle?) {

    }

    /**
     * The container's existing children are removed, so a second call leaves only the new MapView.
     * The field then points to the new view, so lifecycle calls reach only that one.
     */
    override fun addMapView(container: ViewGroup, options: MMapOptions?) {
        mContext ?: return
        mapView = MapView(mContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        container.removeAllViews()
        container.addView(mapView)
        // The map must be taken before the camera step below, because
        // animateCameraNewCameraPosition works through tencentMap.
        tencentMap = mapView?.map

        options?.apply {
            // The camera moves only when the options give a target. With no target, the map keeps
            // whatever starting camera it has.
            cameraPosition.target?.let {
                animateCameraNewCameraPosition(
                    MNewCameraPosition(
                        it,
                        cameraPosition.zoom,
                        cameraPosition.tilt,
                        cameraPosition.bearing
                    )
                )
            }
        }
    }

    /**
     * The building 3D effect and the building layer are switched on or off together by the same
     * flag.
     */
    override fun set3DMapEnabled(bool: Boolean) {
        tencentMap?.setBuilding3dEffectEnable(bool)
        tencentMap?.setBuildingEnable(bool)
    }

    override fun setRotateGesturesEnabled(bool: Boolean) {
        tencentMap?.uiSettings?.setRotateGesturesEnabled(bool)
    }

    override fun setOnMapClickListener(onMapClickListener: MapService.OnMapClickListener) {
        // Each tap position is copied into a new MLatLng before it reaches the caller's listener.
        tencentMap?.setOnMapClickListener {
            onMapClickListener.onMapClick(
                MLatLng(
                    it.latitude,
                    it.longitude
                )
            )
        }
    }

    override fun setOnMarkerClickListener(onMarkerClickListener: MapService.OnMarkerClickListener) {
        // The flag map is not searched, so the caller receives a new MMarker that carries only the
        // clicked marker's position and title.
        tencentMap?.setOnMarkerClickListener {
            val marker = MMarker()
            marker.latLng = MLatLng(it.position.latitude, it.position.longitude)
            marker.title = it.title
            onMarkerClickListener.onMarkerClick(marker)
        }
    }

    override fun setOnCameraChangeListener(onCameraChangeListener: MapService.OnCameraChangeListener) {
        // A null camera position or target is reported as 0.0, 0.0 rather than skipping the
        // callback. The same holds for onCameraChangeFinished.
        tencentMap?.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
                onCameraChangeListener.onCameraChange(
                    MLatLng(
                        p0?.target?.latitude ?: 0.0,
                        p0?.target?.longitude ?: 0.0
                    )
                )
            }

            override fun onCameraChangeFinished(p0: CameraPosition?) {
                onCameraChangeListener.onCameraChangeFinish(
                    MLatLng(
                        p0?.target?.latitude ?: 0.0,
                        p0?.target?.longitude ?: 0.0
                    )
                )
            }
        })
    }

    override fun setOnMapTouchListener(mapGestureListener: MapService.MapGestureListener) {
        // Every callback returns false, so the listener never claims a gesture. Only down, up,
        // scroll and two-finger moves are passed on to the caller.
        tencentMap?.addTencentMapGestureListener(object : TencentMapGestureListener {
            override fun onSingleTap(p0: Float, p1: Float): Boolean = false

            override fun onDoubleTap(p0: Float, p1: Float): Boolean = false

            override fun onLongPress(p0: Float, p1: Float): Boolean = false

            override fun onDown(p0: Float, p1: Float): Boolean {
                mapGestureListener.onDown(p0, p1)
                return false
            }

            override fun onUp(p0: Float, p1: Float): Boolean {
                mapGestureListener.onUp(p0, p1)
                return false
            }

            override fun onScroll(p0: Float, p1: Float): Boolean {
                mapGestureListener.onScroll(p0, p1)
                return false
            }

            override fun onFling(p0: Float, p1: Float): Boolean {
                return false
            }

            override fun onMapStable() {
            }

            override fun onMapStableBy(p0: CameraPosition.Trigger?) {
            }

            override fun onTwoFingerMoveAgainst(
                p0: TencentMapGestureListener.TwoFingerMoveAgainstStatus?,
                p1: CameraPosition?
            ): Boolean {
                // A two-finger move is reported as a scroll with null coordinates, so the caller's
                // onScroll must accept nulls.
                mapGestureListener.onScroll(null, null)
                return false
            }
        })
    }

    override fun setInfoWindowAdapter(infoWindowAdapter: MapService.InfoWindowAdapter) {
        // The SDK's marker argument is ignored in both methods, so every marker gets the views the
        // caller's adapter returns.
        tencentMap?.setInfoWindowAdapter(object : TencentMap.InfoWindowAdapter {
            override fun getInfoWindow(p0: Marker?): View? {
                return infoWindowAdapter.getInfoWindow()
            }

            override fun getInfoContents(p0: Marker?): View? {
                return infoWindowAdapter.getInfoContents()
            }
        })
    }

    /**
     * The SDK overlays and the flag map are cleared together. Afterwards markerIsNull returns true
     * for every flag, and no stale Marker handles are left.
     */
    override fun clear() {
        tencentMap?.clearAllOverlays()
        markerHashMap.clear()
    }

    override fun setMyLocationStyle(option: MLocationStyleOption) {
        tencentMap?.apply {
            // The builder starts from the current config, so the enabled state and other settings
            // survive a style change.
            val myLocationConfigBuilder = MyLocationConfig.newBuilder(myLocationConfig)
            // The four known location types map to SDK types 0 to 3. Any other value falls back to
            // 0, the same type used for LOCATION_TYPE_LOCATION_ROTATE.
            val style = when (option.locationType) {
                MLocationStyle.LOCATION_TYPE_LOCATION_ROTATE ->
                    MyLocationStyle().myLocationType(0)
                MLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER ->
                    MyLocationStyle().myLocationType(1)
                MLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER ->
                    MyLocationStyle().myLocationType(2)
                MLocationStyle.LOCATION_TYPE_MAP_ROTATE_NO_CENTER ->
                    MyLocationStyle().myLocationType(3)
                else ->
                    MyLocationStyle().myLocationType(0)
            }

            myLocationConfigBuilder.setMyLocationStyle(style)

            // Each setMyLocationStyle call hands the builder the same style with the icon added,
            // so the chosen location type is kept. iconBitmap is applied last, so it wins over
            // icon.
            option.icon?.let {
                myLocationConfigBuilder.setMyLocationStyle(
                    style.icon(
                        BitmapDescriptorFactory.fromResource(it)
                    )
                )
            }
            option.iconBitmap?.let {
                myLocationConfigBuilder.setMyLocationStyle(
                    style.icon(
                        BitmapDescriptorFactory.fromBitmap(it)
                    )
                )
            }
            // None of the builder changes take effect until the built config is assigned back to
            // the map.
            myLocationConfig = myLocationConfigBuilder.build()
        }
    }

    override fun setMyLocationEnabled(bool: Boolean) {
        tencentMap?.apply {
            // The same read-modify-write pattern is used here, so only the enabled flag changes
            // and the style is kept.
            val myLocationConfigBuilder = MyLocationConfig.newBuilder(myLocationConfig)
            myLocationConfigBuilder.setMyLocationEnabled(bool)
            myLocationConfig = myLocationConfigBuilder.build()
        }
    }

    override fun setOnMyLocationChangeListener(onMyLocationChangeListener: MapService.OnMyLocationChangeListener) {
        // Every call runs startLocation again on the one shared service with a new listener.
        // Location errors reach the empty handleLocationError and are dropped.
        mContext ?: return
        if (mapLocationService == null) {
            mapLocationService = TencentLocationServiceImpl(mContext)
        }
        mapLocationService?.startLocation(object : MapLocationService.OnLocationProcessListener {
            override fun handleLocationSuccess(locationSuccess: MLocationSuccess) {
                onMyLocationChangeListener.onMyLocationChange(
                    MLatLng(
                        locationSuccess.latLng.latitude,
                        locationSuccess.latLng.longitude
                    )
                )
            }

            override fun handleLocationError(result: String) {

            }

        })
    }

    /**
     * An unknown flag does nothing. For a known flag, the fixing point is enabled before the
     * screen pixel position is set.
     */
    override fun setMarkerPositionByPixels(flag: String, x: Int, y: Int) {
        if (markerHashMap.containsKey(flag)) {
            markerHashMap[flag]?.setFixingPointEnable(true)
        }
        markerHashMap[flag]?.setFixingPoint(x, y)
    }

    override fun getMapView(): View? {
        return mapView
    }

    override fun addMarker(flag: String, markerOptions: MMarkerOptions) {
        // Icon sources are applied in the order bitmap, resource, view. If more than one is set,
        // the last icon call is the one the options keep.
        val marker: Marker? = tencentMap?.addMarker(MarkerOptions().apply {
            markerOptions.position?.let {
                position(LatLng(it.latitude, it.longitude))
            }
            anchor(markerOptions.anchorU, markerOptions.anchorV)
            markerOptions.title?.let {
                title(it)
            }
            zIndex(markerOptions.zIndex)
            rotation(markerOptions.rotateAngle)
            markerOptions.bitmap?.let {
                icon(BitmapDescriptorFactory.fromBitmap(it))
            }
            markerOptions.icon?.let {
                icon(BitmapDescriptorFactory.fromResource(it))
            }
            markerOptions.view?.let {
                icon(BitmapDescriptorFactory.fromView(it))
            }
        })
        // If the map is not ready, marker is null and nothing is recorded, so markerIsNull keeps
        // returning true for this flag.
        marker?.let {
            markerHashMap[flag] = it
        }
    }

    override fun markerRemove(flag: String) {
        // The marker is taken off the map first and then removed from the flag map. An unknown
        // flag makes both steps do nothing.
        markerHashMap[flag]?.remove()
        markerHashMap.remove(flag)
    }

    override fun markerIsNull(flag: String): Boolean {
        return markerHashMap[flag] == null
    }

    override fun markerVisible(flag: String): Boolean {
        // Returns false for an unknown flag as well as for a hidden marker.
        return markerHashMap[flag]?.isVisible ?: false
    }

    override fun hideMarkerInfoWindow(flag: String) {
        markerHashMap[flag]?.hideInfoWindow()
    }

    override fun showMarkerInfoWindow(flag: String) {
        // A window that is already open is refreshed so it redraws its contents; otherwise it is
        // opened. An unknown flag does nothing.
        if (markerHashMap[flag]?.isInfoWindowShown == true) {
            markerHashMap[flag]?.refreshInfoWindow()
        } else {
            markerHashMap[flag]?.showInfoWindow()
        }
    }

    override fun setMarkerIcon(flag: String, res: Int) {
        markerHashMap[flag]?.setIcon(BitmapDescriptorFactory.fromResource(res))
    }

    override fun setMarkerIcon(flag: String, bitmap: Bitmap) {
        markerHashMap[flag]?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    override fun animateNewLatLng(latLng: MLatLng) {
        tencentMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(latLng.latitude, latLng.longitude)))
    }

    override fun animateCameraNewCameraPosition(
        newCameraPosition: MNewCameraPosition,
        duration: Long?,
        cancelableCallback: MapService.MCancelableCallback?
    ) {
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(newCameraPosition.latLng.latitude, newCameraPosition.latLng.longitude),
                newCameraPosition.zoom,
                newCameraPosition.tilt,
                newCameraPosition.bearing
            )
        )
        // The duration decides how the camera moves. Null animates for 500 ms, and 1200 animates
        // for 1200 ms. Exactly 0 jumps at once through moveCamera, and on that path
        // cancelableCallback is never called.
        if (duration == null || duration != 0L)
            tencentMap?.animateCamera(
                cameraUpdate,
                duration ?: 500L,
                object : TencentMap.CancelableCallback {
                    override fun onFinish() {
                        cancelableCallback?.onFinish()
                    }

                    override fun onCancel() {
                        cancelableCallback?.onCancel()
                    }
                })
        else {
            tencentMap?.moveCamera(
                cameraUpdate
            )
        }
    }

    override fun animateCameraZoomIn() {
        tencentMap?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    override fun animateCameraZoomOut() {
        tencentMap?.animateCamera(CameraUpdateFactory.zoomOut())
    }

    override fun animateCameraNewLatLngBounds(bounds: MLatLngBounds) {
        tencentMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                getLatLngBounds(bounds.bounds),
                bounds.padding
            )
        )
    }

    override fun animateCameraNewLatLngBoundsRect(bounds: MLatLngBoundsRect) {
        // A list with a single point is centred directly instead of building bounds. For example,
        // one MLatLng moves the camera to that point with the default camera values. An empty list
        // falls through to the bounds builder.
        if (bounds.bounds.isNotEmpty() && bounds.bounds.size < 2) {
            animateCameraNewCameraPosition(MNewCameraPosition(bounds.bounds.first()))
            return
        }
        tencentMap?.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                getLatLngBounds(bounds.bounds),
                bounds.paddingLeft,
                bounds.paddingRight,
                bounds.paddingTop,
                bounds.paddingBottom
            )
        )
    }

    /**
     * Copies each MLatLng into a new SDK LatLng and keeps the input order.
     */
    private fun getPoints(bounds: MutableList<MLatLng>): MutableList<LatLng> {
        val latLngs = mutableListOf<LatLng>()
        bounds.forEach { latLng ->
            latLngs.add(LatLng(latLng.latitude, latLng.longitude))
        }
        return latLngs
    }

    override fun setPointToCenter(x: Int, y: Int) {
        tencentMap?.setPointToCenter(x, y)
    }

    override fun setZoomControlsEnabled(bool: Boolean) {
        tencentMap?.uiSettings?.setZoomControlsEnabled(bool)
    }

    override fun getCurrentZoom(): Float {
        // Returns 0f when the map or its camera position is not available.
        return tencentMap?.cameraPosition?.zoom ?: 0f
    }

    override fun addOnPOIClickListener(onMapPOIClickListener: MapService.OnMapPOIClickListener) {
        tencentMap?.setOnMapPoiClickListener {
            onMapPOIClickListener.onMapPOIClick(MLatLng(it.latitude, it.longitude))
        }
    }

    override fun markerHeatMap(option: MHeatMapOption) {

        // Limits the maximum zoom of the whole map to 18. This limit stays in force after the heat
        // map is drawn.
        tencentMap?.setMaxZoomLevel(18)

        val dataList: ArrayList<WeightedLatLng> = ArrayList()
        // Every point gets the same weight of 100.0, so colour comes only from how densely the
        // points lie.
        dataList.addAll(option.points.map { WeightedLatLng(LatLng(it.latitude, it.longitude), 100.0)})
        tencentMap?.also {
            // 获得瓦片图层的实例对象
            val tileProvider = HeatMapTileProvider.Builder()
                .weightedData(dataList)
                .gradient(Gradient(option.colors, option.startPoints))
                .opacity(option.opacity)
                .radius(option.radius)
                .build(it)

            //将tileOverlay添加到地图
            it.addTileOverlay(TileOverlayOptions().tileProvider(tileProvider))
        }
    }

    /**
     * Each call builds a new overlay and replaces mClusterOverlay. This method does not remove the
     * overlay that was there before.
     */
    override fun markerCluster(list: List<MLatLng>) {
        mContext ?: return
        val clusterItems = mutableListOf<MMarkerClusterItem>()
        list.forEach {
            clusterItems.add(
                MMarkerClusterItem().apply {
                    latLng = LatLng(it.latitude, it.longitude)
                }
            )
        }

        tencentMap?.let { map ->
            mClusterOverlay = TencentClusterOverlay(
                map,
                clusterItems,
                16.dp,
                mContext
            )
            mClusterOverlay?.setClusterRenderer { clusterIcon, items ->
                val aMapMoneyView =
                    RoundRectTextView(mContext).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Clusters holding at least 30% of all points get the first colour. For
                        // example, with 100 points the threshold is 30.0, so a cluster of 30 items
                        // uses the first colour and one of 29 uses the second.
                        if (items >= list.size * 0.30) {
                            setBackgroundColors(Color.parseColor("#FFFF1E07"))
                        } else {
                            setBackgroundColors(Color.parseColor("#FFFF953D"))
                        }
                        // Counts above 99 are capped to a fixed 99+ label. A count of 0 shows a
                        // fixed message instead of a number.
                        if (items > 0) {
                            if (items > 99) {
                                setText("99+单")
                            } else {
                                setText("${items}单")
                            }
                        } else {
                            setText("无订单，需缩小地图")
                        }
                    }

                aMapMoneyView
            }
        }
    }

    override fun showAllCluster(list: List<MLatLng>) {
        // Works only on the overlay from the last markerCluster call, and does nothing before
        // markerCluster has run.
        mClusterOverlay?.showAllMarkers()
    }

    override fun hideAllCluster() {
        mClusterOverlay?.hideAllMarkers()
    }

    override fun setMyLocationButtonEnabled(bool: Boolean) {
        tencentMap?.uiSettings?.setMyLocationButtonEnabled(bool)
    }

    override fun setCustomMapStyle(options: MCustomMapStyleOptions) {
    }

    override fun setOnInfoWindowClickListener(onInfoWindowClickListener: MapService.OnInfoWindowClickListener) {
    }

    override fun setAllGesturesEnabled(bool: Boolean) {
        tencentMap?.uiSettings?.setAllGesturesEnabled(bool)
    }

    override fun addPolyline(mPolylineOptions: MPolylineOptions) {
        // Points keep their order. Width, colour and arrow settings are copied as given, and an
        // arrow texture is added only when arrowIcon is set.
        val polylineOptions = PolylineOptions()
            .addAll(mPolylineOptions.points.map {
                LatLng(it.latitude, it.longitude)
            })
            .width(mPolylineOptions.width)
            .color(mPolylineOptions.color)
            .arrow(mPolylineOptions.arrow)
            .arrowSpacing(mPolylineOptions.arrowSpacing)

        mPolylineOptions.arrowIcon?.let {
            polylineOptions.arrowTexture(BitmapDescriptorFactory.fromResource(it))
        }

        tencentMap?.addPolyline(polylineOptions)
    }

    override fun addArcLine(mArcOptions: MArcOptions) {
        val arcOptions = ArcOptions()
        // A missing start, end or passed point becomes 0.0, 0.0 rather than stopping the call.
        arcOptions.points(
            LatLng(
                mArcOptions.startPoint?.latitude ?: 0.0,
                mArcOptions.startPoint?.longitude ?: 0.0
            ),
            LatLng(
                mArcOptions.endPoint?.latitude ?: 0.0,
                mArcOptions.endPoint?.longitude ?: 0.0
            )
        )
        arcOptions.pass(
            LatLng(
                mArcOptions.passedPoint?.latitude ?: 0.0,
                mArcOptions.passedPoint?.longitude ?: 0.0
            )
        )
        arcOptions.strokeWidth(arcOptions.strokeWidth) //同线宽
        arcOptions.color(mArcOptions.color)
        tencentMap?.addArc(arcOptions)
    }

    /**
     * Builds the smallest bounds that contain every given point. Both bounds-based camera
     * animations use it.
     */
    fun getLatLngBounds(multiLatLng: List<MLatLng>): LatLngBounds {
        val builder = LatLngBounds.builder()
        multiLatLng.forEach {
            builder.include(LatLng(it.latitude, it.longitude))
        }
        return builder.build()
    }

    override fun fromResource(res: Int): Bitmap {
        try {
            // If loading the resource throws, the stack trace is printed and a 1×1 ARGB_8888
            // bitmap is returned instead, so callers always get a non-null Bitmap.
            return BitmapDescriptorFactory.fromResource(tencentMap?.mapContext, res).getBitmap(mContext)
        }catch (ex: Exception) {
            ex.printStackTrace()
            return Bitmap.createBitmap(1,1, Bitmap.Config.ARGB_8888)
        }
    }

    override fun removeMapScreenMarkers() {
        // Removes every marker the map reports in screenMarkers.
        tencentMap?.screenMarkers?.forEach {
            it.remove()
        }
    }

    override fun setMarkerPosition(flag: String, latLng: MLatLng) {
        // The new position is assigned only when it differs from the current one. An unknown flag
        // does nothing.
        if (markerHashMap[flag]?.position != LatLng(latLng.latitude, latLng.longitude)) {
            markerHashMap[flag]?.position = LatLng(latLng.latitude, latLng.longitude)
        }
    }

    override fun setMarkerRotateAngle(flag: String, rotateAngle: Float) {
        // An unknown flag is ignored.
        markerHashMap[flag]?.rotation = rotateAngle
    }

    /**
     * 计算两点之间的距离
     */
    override fun calculateLineDistance(latLng1: MLatLng, latLng2: MLatLng): Float {
        // TencentLocationUtils computes the distance as a Double, and the result is narrowed to
        // Float for the interface.
        return TencentLocationUtils.distanceBetween(
            latLng1.latitude,
            latLng1.longitude,
            latLng2.latitude,
            latLng2.longitude
        ).toFloat()
    }

}
