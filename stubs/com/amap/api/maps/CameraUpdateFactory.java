// Stand-in for the AMap (Gaode) 3D map SDK's CameraUpdateFactory: builds camera changes that AMap
// applies to its kept camera state.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * This stub has only two factories; the AMap SDK's CameraUpdateFactory also offers others such as
 * newLatLng, newLatLngZoom and zoomTo.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return position;
            }
        };
    }

    /**
     * Centres the bounds and picks the largest zoom (256 px tiles) at which they fit inside the view
     * less the paddings.
     */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int paddingLeft,
            final int paddingRight, final int paddingTop, final int paddingBottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                LatLng sw = bounds.southwest, ne = bounds.northeast;
                LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
                float zoom = current.zoom;
                int w = width - paddingLeft - paddingRight, h = height - paddingTop - paddingBottom;
                if (w > 0 && h > 0) {
                    double lngSpan = Math.max(ne.longitude - sw.longitude, 1e-9);
                    double latSpan = Math.max(mercatorY(ne.latitude) - mercatorY(sw.latitude), 1e-9);
                    double zoomX = Math.log(w * 360d / (256d * lngSpan)) / Math.log(2);
                    double zoomY = Math.log(h * 2 * Math.PI / (256d * latSpan)) / Math.log(2);
                    zoom = (float) Math.max(3, Math.min(20, Math.min(zoomX, zoomY)));
                }
                return new CameraPosition(centre, zoom, current.tilt, current.bearing);
            }
        };
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }
}
