// Stand-in for the Tencent map SDK's CameraUpdateFactory: builds camera changes that TencentMap
// applies to its kept camera state.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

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

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1);
    }

    private static CameraUpdate zoomBy(final float delta) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(c.target, TencentMap.clampZoom(c.zoom + delta), c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /**
     * Centres the bounds and picks the largest zoom (256 px tiles) at which they fit inside the view
     * less the paddings.
     */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int paddingLeft,
            final int paddingRight, final int paddingTop, final int paddingBottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                LatLng sw = bounds.southwest, ne = bounds.northeast;
                LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
                float zoom = c.zoom;
                int w = width - paddingLeft - paddingRight, h = height - paddingTop - paddingBottom;
                if (w > 0 && h > 0) {
                    double lngSpan = Math.max(ne.longitude - sw.longitude, 1e-9);
                    double latSpan = Math.max(TencentMap.mercatorY(ne.latitude) - TencentMap.mercatorY(sw.latitude), 1e-9);
                    double zoomX = Math.log(w * 360d / (256d * lngSpan)) / Math.log(2);
                    double zoomY = Math.log(h * 2 * Math.PI / (256d * latSpan)) / Math.log(2);
                    zoom = TencentMap.clampZoom((float) Math.min(zoomX, zoomY));
                }
                return new CameraPosition(centre, zoom, c.tilt, c.bearing);
            }
        };
    }
}
