// Stand-in for the Tencent location SDK's TencentGeoLocation: a location report, status 0 on success.
package com.tencent.map.fusionlocation.model;

import com.tencent.map.geolocation.TencentLocation;

public class TencentGeoLocation {
    private final int status;
    private final String reason;
    private final TencentLocation location;

    public TencentGeoLocation(int status, String reason, TencentLocation location) {
        this.status = status;
        this.reason = reason;
        this.location = location;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public TencentLocation getLocation() {
        return location;
    }
}
