/*
 * A FrameLayout that implements MapService by forwarding every call unchanged to another
 * MapService, which KeloopMapFactory.createMapService builds from this view's context and
 * attributes. The delegate is created on the first forwarded call of any kind, and every later
 * call reaches that same instance. The view adds no children, state or checks of its own. The map
 * view goes into whatever container is passed to addMapView, and lifecycle calls pass straight
 * through, so callers must drive them in the order the delegate expects.
 */
package com.example.core_map.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleObserver

import com.example.core_map.entity.MArcOptions
import com.example.core_map.entity.MCustomMapStyleOptions
import com.example.core_map.entity.MHeatMapOption
import com.example.core_map.entity.MLatLng
import com.example.core_map.entity.MLatLngBounds
import com.example.core_map.entity.MLatLngBoundsRect
import com.example.core_map.entity.MLocationStyleOption
import com.example.core_map.entity.MMapOptions
import com.example.core_map.entity.MMarkerOptions
import com.example.core_map.entity.MNewCameraPosition
import com.example.core_map.entity.MPolylineOptions
import com.example.core_map.factroy.KeloopMapFactory
import com.example.core_map.interfaces.MapService

/**
 * 通用地图控件, 具体实现由 KeloopMapFactory 创建
 */
class KeloopMapView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), MapService, LifecycleObserver {
    // 延迟加载
    private val mapService: MapService by lazy {
        // attrs is captured from the constructor, so the delegate sees the layout attributes this
        // view was created with. Kotlin's default lazy is synchronized, so concurrent first calls
        // still build one delegate, and if the factory throws, the next access tries again.
        KeloopMapFactory.createMapService(context, attrs )
    }

    /**
     * Only the delegate writes into the Bundle; this view adds no keys of its own.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        mapService.onSaveInstanceState(outState)
    }

    /**
     * savedInstanceState is passed on unchanged and may be null on a first creation.
     */
    override fun onCreate(savedInstanceState:Bundle?) {
        mapService.onCreate(savedInstanceState)
    }

    override fun onStart() {
        mapService.onStart()
    }

    override fun onResume() {
        mapService.onResume()
    }

    override fun onPause() {
        mapService.onPause()
    }

    /**
     * The lazy property keeps holding the delegate after this call, so later calls still reach the
     * same instance.
     */
    override fun onDestroy() {
        mapService.onDestroy()
    }

    /**
     * The map view is placed in the given container rather than inside this FrameLayout, and null
     * options are forwarded as they are.
     */
    override fun addMapView(container: ViewGroup, mMapOptions: MMapOptions?) {
        mapService.addMapView(container, mMapOptions)
    }

    override fun set3DMapEnabled(enabled: Boolean) {
        mapService.set3DMapEnabled(enabled)
    }
    override fun setRotateGesturesEnabled(enabled: Boolean) {
        mapService.setRotateGesturesEnabled(enabled)
    }
    
    /**
     * This view keeps no reference to the listener; only the delegate stores it, so replacing or
     * clearing it is up to the delegate.
     */
    override fun setOnMapClickListener(onMapClickListener: MapService.OnMapClickListener) {
        mapService.setOnMapClickListener(onMapClickListener)
    }
    
    override fun setOnMarkerClickListener(onMarkerClickListener: MapService.OnMarkerClickListener) {
        mapService.setOnMarkerClickListener(onMarkerClickListener)
    }
    
    override fun setOnInfoWindowClickListener(onInfoWindowClickListener: MapService.OnInfoWindowClickListener) {
        mapService.setOnInfoWindowClickListener(onInfoWindowClickListener)
    }
    
    override fun setOnCameraChangeListener(onCameraChangeListener: MapService.OnCameraChangeListener) {
        mapService.setOnCameraChangeListener(onCameraChangeListener)
    }
    
    override fun setOnMapTouchListener(mapGestureListener: MapService.MapGestureListener) {
        mapService.setOnMapTouchListener(mapGestureListener)
    }

    override fun setInfoWindowAdapter(infoWindowAdapter: MapService.InfoWindowAdapter) {
        mapService.setInfoWindowAdapter(infoWindowAdapter)
    }

    override fun setCustomMapStyle(options: MCustomMapStyleOptions) {
        mapService.setCustomMapStyle(options)
    }
    
    override fun clear() {
        mapService.clear()
    }
    
    override fun setMyLocationStyle(option: MLocationStyleOption) {
        mapService.setMyLocationStyle(option)
    }
    
    override fun setMyLocationEnabled(enabled: Boolean) {
        mapService.setMyLocationEnabled(enabled)
    }

    override fun setOnMyLocationChangeListener(onMyLocationChangeListener: MapService.OnMyLocationChangeListener) {
        mapService.setOnMyLocationChangeListener(onMyLocationChangeListener)
    }

    /**
     * Markers are addressed by a string flag throughout. This view keeps no flag-to-marker table,
     * so a flag must match the one given to addMarker on the same delegate.
     */
    override fun setMarkerPositionByPixels(flag: String, x: Int, y: Int) {
        mapService.setMarkerPositionByPixels(flag,x,y)
    }
    
    /**
     * Whatever the delegate reports, including null, is returned as is.
     */
    override fun getMapView(): View? {
        return mapService.getMapView()
    }
    
    override fun addMarker(flag: String, markerOptions: MMarkerOptions) {
        mapService.addMarker(flag, markerOptions)
    }
    
    override fun markerRemove(flag: String) {
        mapService.markerRemove(flag)
    }
    
    /**
     * The answer comes from the delegate's own marker records, not from anything held here.
     */
    override fun markerIsNull(flag: String): Boolean {
        return mapService.markerIsNull(flag)
    }
    
    override fun markerVisible(flag: String): Boolean {
        return mapService.markerVisible(flag)
    }
    
    override fun hideMarkerInfoWindow(flag: String) {
        mapService.hideMarkerInfoWindow(flag)
    }
    
    override fun showMarkerInfoWindow(flag: String) {
        mapService.showMarkerInfoWindow(flag)
    }
    
    override fun setMarkerIcon(flag: String, res: Int) {
        mapService.setMarkerIcon(flag, res)
    }
    
    override fun setMarkerIcon(flag: String, bitmap: Bitmap) {
        mapService.setMarkerIcon(flag,bitmap)
    }
    
    override fun animateNewLatLng(latLng: MLatLng) {
        mapService.animateNewLatLng(latLng)
    }
    
    override fun animateCameraZoomIn() {
        mapService.animateCameraZoomIn()
    }
    
    override fun animateCameraZoomOut() {
        mapService.animateCameraZoomOut()
    }
    
    /**
     * duration and cancelableCallback are nullable and forwarded without defaults, so their
     * meaning when null is the delegate's.
     */
    override fun animateCameraNewCameraPosition(
        newCameraPosition: MNewCameraPosition,
        duration: Long?,
        cancelableCallback: MapService.MCancelableCallback?
    ) {
        mapService.animateCameraNewCameraPosition(newCameraPosition, duration, cancelableCallback)
    }
    
    override fun animateCameraNewLatLngBounds(bounds: MLatLngBounds) {
        mapService.animateCameraNewLatLngBounds(bounds)
    }
    
    override fun animateCameraNewLatLngBoundsRect(bounds: MLatLngBoundsRect) {
        mapService.animateCameraNewLatLngBoundsRect(bounds)
    }
    override fun setPointToCenter(x: Int, y: Int) {
        mapService.setPointToCenter(x,y)
    }
    
    override fun setZoomControlsEnabled(enabled: Boolean) {
        mapService.setZoomControlsEnabled(enabled)
    }
    
    override fun addOnPOIClickListener(onMapPOIClickListener: MapService.OnMapPOIClickListener) {
        mapService.addOnPOIClickListener(onMapPOIClickListener)
    }
    
    override fun markerHeatMap(option: MHeatMapOption) {
        mapService.markerHeatMap(option)
    }
    
    override fun markerCluster(list: List<MLatLng>) {
        mapService.markerCluster(list)
    }
    
    override fun setMyLocationButtonEnabled(enabled: Boolean) {
        mapService.setMyLocationButtonEnabled(enabled)
    }
    
    override fun setAllGesturesEnabled(enabled: Boolean) {
        mapService.setAllGesturesEnabled(enabled)
    }
    
    override fun addPolyline(mPolylineOptions: MPolylineOptions) {
        mapService.addPolyline(mPolylineOptions)
    }

    override fun addArcLine(mArcOptions: MArcOptions) {
        mapService.addArcLine(mArcOptions)
    }
    
    /**
     * Resource decoding is also delegated, so the returned Bitmap is whatever the delegate builds.
     */
    override fun fromResource(res: Int): Bitmap {
        return mapService.fromResource(res)
    }
    
    override fun removeMapScreenMarkers() {
        mapService.removeMapScreenMarkers()
    }
    
    override fun setMarkerPosition(flag: String, latLng: MLatLng) {
        mapService.setMarkerPosition(flag,latLng)
    }
    
    override fun setMarkerRotateAngle(flag: String, rotateAngle: Float) {
        mapService.setMarkerRotateAngle(flag,rotateAngle)
    }

    /**
     * This distance comes from the delegate, separate from the Location-based measuring in
     * KeloopMapUtils.
     */
    override fun calculateLineDistance(latLng1: MLatLng, latLng2: MLatLng): Float {
        return mapService.calculateLineDistance(latLng1,latLng2)
    }
    
    override fun getCurrentZoom(): Float {
        return mapService.getCurrentZoom()
    }
    
    /**
     * The list is handed over directly; any clustering work happens in the delegate.
     */
    override fun showAllCluster(list: List<MLatLng>) {
        mapService.showAllCluster(list)
    }
    
    override fun hideAllCluster() {
        mapService.hideAllCluster()
    }
}
