// Stand-in for the Tencent navigation SDK's RideRoutePlanRequestCallback: a plan, or an error.
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavNonMotorRoute;

public interface RideRoutePlanRequestCallback {
    void onResultCallback(NavRoutePlan<NavNonMotorRoute> plan, NavError error);
}
