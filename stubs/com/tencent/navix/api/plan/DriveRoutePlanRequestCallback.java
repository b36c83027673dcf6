// Stand-in for the Tencent navigation SDK's DriveRoutePlanRequestCallback: a plan, or an error.
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavDriveRoute;

public interface DriveRoutePlanRequestCallback {
    void onResultCallback(NavRoutePlan<NavDriveRoute> plan, NavError error);
}
