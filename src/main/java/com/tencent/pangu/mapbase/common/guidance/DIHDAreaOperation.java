/*
 * Carries one change to an HD guide area on a route: the area itself, an update type, the route id
 * and a distance to the current end. Equality is by value, and toString gives a printable form.
 */
package com.tencent.pangu.mapbase.common.guidance;

import android.os.Build;

import java.util.Objects;

public class DIHDAreaOperation {
    public HDGuideArea guideArea;
    public int guideAreaUpdateType;
    public String routeId;
    public int disToCurEnd;

    public DIHDAreaOperation() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DIHDAreaOperation)) return false;
        DIHDAreaOperation diHDAreaOperation = (DIHDAreaOperation) o;
        // disToCurEnd is left out of equality, so two operations that differ only in distance
        // compare equal; routeId and guideArea may be null and then match only null.
        return guideAreaUpdateType == diHDAreaOperation.guideAreaUpdateType &&
                (routeId == null ? diHDAreaOperation.routeId == null : routeId.equals(diHDAreaOperation.routeId)) &&
                (guideArea == null ? diHDAreaOperation.guideArea == null : guideArea.equals(diHDAreaOperation.guideArea));
    }

    @Override
    public int hashCode() {
        // Objects.hash needs API 19 (KITKAT) and hashes the same three fields that equals
        // compares. On older platforms the identity hash from Object is returned instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(routeId, guideAreaUpdateType, guideArea);
        }
        return super.hashCode();
    }

    @Override
    public String toString() {
        // The explicit null check keeps toString from calling a method on a null guideArea, and
        // disToCurEnd is not printed.
        return "DIHDAreaOperation{" +
                "routeId='" + routeId + '\'' +
                ", guideAreaUpdateType=" + guideAreaUpdateType +
                ", guideArea=" + (null != guideArea ? guideArea.toString() : "null") +
                '}';
    }
}
