// Stand-in for the Tencent navigation SDK's NavigatorRide: route planning without a road network, so
// the planned route is the straight leg from start to end. The plan arrives on the main thread.
package com.tencent.navix.api.navigator;

import android.os.Handler;
import android.os.Looper;

import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavNonMotorRoute;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.navix.api.plan.RideRoutePlanRequestCallback;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Arrays;
import java.util.Collections;

public class NavigatorRide {
    public void searchRoute(RoutePlanRequester request, final RideRoutePlanRequestCallback callback) {
        final NavRoutePlan<NavNonMotorRoute> plan = new NavRoutePlan<>(Collections.singletonList(new NavNonMotorRoute(Arrays.asList(
                new LatLng(request.getStart().getLatitude(), request.getStart().getLongitude()),
                new LatLng(request.getEnd().getLatitude(), request.getEnd().getLongitude())))));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResultCallback(plan, null));
    }
}
