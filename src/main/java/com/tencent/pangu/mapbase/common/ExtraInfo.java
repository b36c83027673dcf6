/*
 * Carries per-fix status data, such as GPS state, motion state with its confidence, and indoor
 * building and floor, as a plain bean with value equality. equals and hashCode cover all eight
 * fields, while toString prints every field except mMotionConfidence.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class ExtraInfo {
    private int mGpsStatus;
    private long mGpsWeakLastTime;
    private int mLocationAvailable;
    private int mMotionState;
    private double mMotionConfidence;
    private String mBuildingId;
    private String mFloorName;
    private int mPosInteractiveType;

    public int getGpsStatus() {
        return this.mGpsStatus;
    }

    public void setGpsStatus(int gpsStatus) {
        this.mGpsStatus = gpsStatus;
    }

    public long getGpsWeakLastTime() {
        return this.mGpsWeakLastTime;
    }

    public void setGpsWeakLastTime(long gpsWeakLastTime) {
        this.mGpsWeakLastTime = gpsWeakLastTime;
    }

    public int getLocationAvailable() {
        return this.mLocationAvailable;
    }

    public void setLocationAvailable(int locationAvailable) {
        this.mLocationAvailable = locationAvailable;
    }

    /**
     * These accessor names keep the m prefix (getmMotionState, setmMotionConfidence), unlike the
     * other getters, so callers must use them as spelled.
     */
    public int getmMotionState() {
        return this.mMotionState;
    }

    public void setmMotionState(int motionState) {
        this.mMotionState = motionState;
    }

    public double getmMotionConfidence() {
        return this.mMotionConfidence;
    }

    public void setmMotionConfidence(double motionConfidence) {
        this.mMotionConfidence = motionConfidence;
    }

    public String getBuildingId() {
        return this.mBuildingId;
    }

    public void setBuildingId(String buildingId) {
        this.mBuildingId = buildingId;
    }

    public String getFloorName() {
        return this.mFloorName;
    }

    public void setFloorName(String floorName) {
        this.mFloorName = floorName;
    }

    public int getPosInteractiveType() {
        return this.mPosInteractiveType;
    }

    public void setPosInteractiveType(int posInteractiveType) {
        this.mPosInteractiveType = posInteractiveType;
    }

    /**
     * mMotionConfidence is left out of this text, so two instances that print the same can still
     * be unequal.
     */
    public String toString() {
        return "ExtraInfo{mGpsStatus=" + this.mGpsStatus + ", mGpsWeakLastTime=" + this.mGpsWeakLastTime + ", mLocationAvailable=" + this.mLocationAvailable + ", mMotionState=" + this.mMotionState + ", mBuildingId=" + this.mBuildingId + ", mFloorName=" + this.mFloorName + ", mPosInteractiveType=" + this.mPosInteractiveType + '}';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExtraInfo extraInfo = (ExtraInfo) obj;
        // Double.compare is used for the confidence, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike with ==.
        if (this.mGpsStatus != extraInfo.mGpsStatus || this.mGpsWeakLastTime != extraInfo.mGpsWeakLastTime || this.mLocationAvailable != extraInfo.mLocationAvailable || this.mMotionState != extraInfo.mMotionState || Double.compare(extraInfo.mMotionConfidence, this.mMotionConfidence) != 0) {
            return false;
        }
        // Strings are compared with null handled: two nulls match, but null against a value does
        // not.
        if (this.mBuildingId != null ? !this.mBuildingId.equals(extraInfo.mBuildingId) : extraInfo.mBuildingId != null) {
            return false;
        }
        if (this.mFloorName != null ? !this.mFloorName.equals(extraInfo.mFloorName) : extraInfo.mFloorName != null) {
            return false;
        }
        // This last field decides the result once every earlier check has passed.
        if (this.mPosInteractiveType == extraInfo.mPosInteractiveType) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // java.util.Objects exists only from API level 19, so older devices fall back to Object's
        // identity hash.
        if (Build.VERSION.SDK_INT < 19) {
            return super.hashCode();
        }
        // Hashes the same eight fields that equals compares, with primitives boxed; the argument
        // order affects the result.
        return Objects.hash(Integer.valueOf(this.mGpsStatus), Long.valueOf(this.mGpsWeakLastTime), Integer.valueOf(this.mLocationAvailable), Integer.valueOf(this.mMotionState), Double.valueOf(this.mMotionConfidence), this.mBuildingId, this.mFloorName, Integer.valueOf(this.mPosInteractiveType));
    }
}
