// Stand-in for the AMap (Gaode) 3D map SDK's AMap controller: keeps markers, polylines, camera and
// listeners as state instead of rendering them. My-location fixes come from the location given to
// AMapLocationClient.setLocation (the stand-in's location device).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private InfoWindowAdapter infoWindowAdapter;
    private CustomMapStyleOptions customMapStyle;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private int pointToCenterX = -1, pointToCenterY = -1;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** While enabled, the given device location is reported to the my-location listener once a second. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        handler.removeCallbacks(locationTick);
        if (enabled) handler.post(locationTick);
    }

    private final Runnable locationTick = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = AMapLocationClient.getLocation();
            if (location != null && onMyLocationChangeListener != null) {
                onMyLocationChangeListener.onMyLocationChange(location);
            }
            if (myLocationEnabled) handler.postDelayed(this, 1000);
        }
    };

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once and reports the move to the camera listener (change, then finish). */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, mapView.getWidth(), mapView.getHeight());
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /**
     * The camera moves and the listener is told at once, unlike AMap, which animates the camera.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setPointToCenter(int x, int y) {
        pointToCenterX = x;
        pointToCenterY = y;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * Returns every marker added, unlike AMap, which gives only those in the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /** Called by Marker.remove and Polyline.remove. */
    public void removeOverlay(Object overlay) {
        markers.remove(overlay);
        polylines.remove(overlay);
    }

    /**
     * The geographic point under screen pixel (x, y), in a flat projection around the camera target
     * (256 px per tile at the camera zoom); the view centre, or the point set by setPointToCenter,
     * is the target.
     */
    public LatLng fromScreenLocation(int x, int y) {
        double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(cameraPosition.target.latitude))
                / Math.pow(2, cameraPosition.zoom);
        int cx = pointToCenterX >= 0 ? pointToCenterX : mapView.getWidth() / 2;
        int cy = pointToCenterY >= 0 ? pointToCenterY : mapView.getHeight() / 2;
        double dLat = -(y - cy) * metresPerPixel / 111320d;
        double dLng = (x - cx) * metresPerPixel
                / (111320d * Math.max(1e-9, Math.cos(Math.toRadians(cameraPosition.target.latitude))));
        return new LatLng(cameraPosition.target.latitude + dLat, cameraPosition.target.longitude + dLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
