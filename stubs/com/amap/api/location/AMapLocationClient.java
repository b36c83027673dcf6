// Stand-in for the AMap (Gaode) location SDK's AMapLocationClient. There is no location device: the
// client reports the location last given to setLocation (by a test, or nothing), on the main thread,
// once or every 2 s until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile AMapLocation location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** The device's current location, as the stand-in's location source; null means no fix. */
    public static void setLocation(AMapLocation current) {
        location = current;
    }

    public static AMapLocation getLocation() {
        return location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            AMapLocation current = location;
            if (!started) return;
            // With no fix set, the listener is never called, unlike AMap, which reports a failed
            // fix with an error code.
            if (current != null && listener != null) {
                listener.onLocationChanged(current);
                if (option.isOnceLocation()) {
                    started = false;
                    return;
                }
            }
            if (started) handler.postDelayed(this, 2000);
        }
    };
}
