// Stand-in for the Tencent map SDK's TencentMap controller: keeps markers, lines, tile overlays,
// camera and listeners as state instead of rendering them. A camera change is reported to the
// camera listener at once (change, then finished).
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.Arc;
import com.tencent.tencentmap.mapsdk.maps.model.ArcOptions;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private final List<TencentMapGestureListener> gestureListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private MyLocationConfig myLocationConfig = MyLocationConfig.newBuilder(null).build();
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapPoiClickListener onMapPoiClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private boolean building3dEffect, buildingEnabled = true;
    private int maxZoomLevel = 20;
    private int pointToCenterX = -1, pointToCenterY = -1;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Context getMapContext() {
        return mapView.getContext();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Stored only; the real SDK renders buildings with these.
     */
    public void setBuilding3dEffectEnable(boolean enable) {
        building3dEffect = enable;
    }

    public void setBuildingEnable(boolean enable) {
        buildingEnabled = enable;
    }

    /**
     * The click, marker and POI listeners are only stored; nothing in this stub calls them, while
     * the real SDK calls them on taps.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMapPoiClickListener(OnMapPoiClickListener listener) {
        onMapPoiClickListener = listener;
    }

    public void addTencentMapGestureListener(TencentMapGestureListener listener) {
        gestureListeners.add(listener);
    }

    /**
     * Never consulted here; Marker.showInfoWindow only sets a flag.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public MyLocationConfig getMyLocationConfig() {
        return myLocationConfig;
    }

    /**
     * Stored only; the real SDK shows the own position according to it.
     */
    public void setMyLocationConfig(MyLocationConfig config) {
        myLocationConfig = config;
    }

    public void setMaxZoomLevel(int level) {
        maxZoomLevel = level;
        if (cameraPosition.zoom > level) moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                cameraPosition.target, level, cameraPosition.tilt, cameraPosition.bearing)));
    }

    public void setPointToCenter(int x, int y) {
        pointToCenterX = x;
        pointToCenterY = y;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.apply(cameraPosition, mapView.getWidth(), mapView.getHeight());
        cameraPosition = new CameraPosition(next.target, Math.min(next.zoom, maxZoomLevel), next.tilt, next.bearing);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinished(cameraPosition);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Moves the camera at once; the callback then hears that the move finished. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        // The duration is ignored and the camera jumps at once, so onFinish runs inside this call
        // and onCancel is never called; the real SDK animates over the duration.
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        overlays.add(polyline);
        return polyline;
    }

    public Arc addArc(ArcOptions options) {
        Arc arc = new Arc(this, options);
        overlays.add(arc);
        return arc;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(this, options);
        overlays.add(overlay);
        return overlay;
    }

    /** The markers pinned to a screen point rather than to a position. */
    public List<Marker> getScreenMarkers() {
        List<Marker> screenMarkers = new ArrayList<>();
        for (Object o : overlays) {
            if (o instanceof Marker && ((Marker) o).isFixingPointEnable()) screenMarkers.add((Marker) o);
        }
        return screenMarkers;
    }

    public void clearAllOverlays() {
        overlays.clear();
    }

    /** Called by the overlays' remove(). */
    public void removeOverlay(Object overlay) {
        overlays.remove(overlay);
    }

    public Projection getProjection() {
        return new Projection(visibleBounds());
    }

    /**
     * The box the view shows around the camera target in a flat projection (256 px tiles at the
     * camera zoom); the view centre, or the point set by setPointToCenter, is the target.
     */
    private LatLngBounds visibleBounds() {
        // Tilt and bearing are ignored, unlike the real projection; before layout the width and
        // height are 0, so the box collapses to the camera target.
        int w = mapView.getWidth(), h = mapView.getHeight();
        int cx = pointToCenterX >= 0 ? pointToCenterX : w / 2, cy = pointToCenterY >= 0 ? pointToCenterY : h / 2;
        double worldPx = 256 * Math.pow(2, cameraPosition.zoom);
        double y = mercatorY(cameraPosition.target.latitude);
        double lngPerPx = 360d / worldPx, yPerPx = 2 * Math.PI / worldPx;
        return LatLngBounds.builder()
                .include(new LatLng(latitudeOf(y + cy * yPerPx), cameraPosition.target.longitude - cx * lngPerPx))
                .include(new LatLng(latitudeOf(y - (h - cy) * yPerPx), cameraPosition.target.longitude + (w - cx) * lngPerPx))
                .build();
    }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(mercatorY)));
    }

    static float clampZoom(float zoom) {
        return Math.max(3f, Math.min(20f, zoom));
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapPoiClickListener {
        void onClicked(MapPoi poi);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
