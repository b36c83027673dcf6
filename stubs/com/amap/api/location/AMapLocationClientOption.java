// Stand-in for the AMap (Gaode) location SDK's AMapLocationClientOption.
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationPurpose locationPurpose;
    private boolean onceLocation;

    public AMapLocationPurpose getLocationPurpose() {
        return locationPurpose;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    /**
     * Only SignIn in this stub; the AMap SDK also has Transport and Sport.
     */
    public enum AMapLocationPurpose {
        SignIn
    }
}
