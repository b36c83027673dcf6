// Stand-in for the Tencent navigation SDK's NavigatorZygote, the entry to its location and route
// planning. There is no location device: the location API reports the location last given to
// setLocation (by a test, or nothing) to each observer, on the main thread, every interval until the
// observer is removed. Route planning is done by the navigator stand-ins.
package com.tencent.navix.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.navix.api.location.GeoLocationObserver;
import com.tencent.navix.api.location.LocationApi;
import com.tencent.navix.api.location.PosMatchLocationObserver;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.navigator.NavigatorRide;
import com.tencent.navix.api.navigator.NavigatorWalk;

import java.util.HashMap;
import java.util.Map;

public final class NavigatorZygote {
    private static final NavigatorZygote INSTANCE = new NavigatorZygote();
    private static volatile TencentGeoLocation location;

    private final DeviceLocationApi locationApi = new DeviceLocationApi();
    private NavigatorConfig config;
    private boolean started;

    private NavigatorZygote() {
    }

    public static NavigatorZygote with(Context context) {
        return INSTANCE;
    }

    /** The device's current location, as the stand-in's location source; null means no report. */
    public static void setLocation(TencentGeoLocation current) {
        location = current;
    }

    public void init(NavigatorConfig config) {
        this.config = config;
    }

    public void start() {
        if (config == null || !config.userAgreedPrivacy) throw new IllegalStateException("init with privacy consent first");
        started = true;
    }

    public LocationApi locationApi() {
        return locationApi;
    }

    @SuppressWarnings("unchecked")
    public <T> T navigator(Class<T> type) {
        if (type == NavigatorDrive.class) return (T) new NavigatorDrive();
        if (type == NavigatorRide.class) return (T) new NavigatorRide();
        if (type == NavigatorWalk.class) return (T) new NavigatorWalk();
        throw new IllegalArgumentException("no navigator " + type);
    }

    private static final class DeviceLocationApi implements LocationApi {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Map<GeoLocationObserver, Runnable> observers = new HashMap<>();

        @Override
        public void addLocationObserver(final GeoLocationObserver observer, final int intervalTime) {
            removeLocationObserver(observer);
            Runnable tick = new Runnable() {
                @Override
                public void run() {
                    if (observers.get(observer) != this) return;
                    handler.postDelayed(this, Math.max(intervalTime, 1));
                    TencentGeoLocation current = location;
                    if (current != null) observer.onGeoLocationChanged(current);
                }
            };
            observers.put(observer, tick);
            handler.post(tick);
        }

        @Override
        public void addLocationObserver(PosMatchLocationObserver observer, Config config) {
        }

        @Override
        public void removeLocationObserver(GeoLocationObserver observer) {
            Runnable tick = observers.remove(observer);
            if (tick != null) handler.removeCallbacks(tick);
        }

        /**
         * This setter and the four below have empty bodies, so their arguments change nothing in
         * this stub, while the SDK acts on them.
         */
        @Override
        public void setEnableAntiMock(boolean enable) {
        }

        @Override
        public void setFirstPoiUpdateExpirationTime(int time) {
        }

        @Override
        public void removeFence(String catalogId) {
        }

        @Override
        public void setOfflineDBSize(int size) {
        }

        @Override
        public void setCellInfoGetInterval(int interval) {
        }
    }
}
