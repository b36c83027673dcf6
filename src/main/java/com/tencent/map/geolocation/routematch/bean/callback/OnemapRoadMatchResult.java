/*
 * Holds one lane-level road match: the matched point, lane group id, road direction, relative
 * height and match status, each set through its own setter. equals and hashCode compare all five
 * fields by value on Android API 19 and later, and fall back to identity on older releases.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import android.os.Build;

import com.tencent.pangu.mapbase.common.PosPoint;

import java.util.Objects;

/**
 * 车道级路面匹配结果。
 */
public class OnemapRoadMatchResult {

    /**
     * Null until set. Value equality of this class depends on PosPoint and PosLaneGroupId defining
     * their own equals and hashCode.
     */
    private PosPoint mMatchPos;
    private PosLaneGroupId mPosLaneGroupId;
    private float mRoadDir;
    private float mRelativeZ;
    private int mRoadMatchStatus;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // java.util.Objects exists only from Android API 19, so older devices compare by identity
        // instead, and an equal-valued copy is then unequal.
        if (Build.VERSION.SDK_INT < 19) {
            return super.equals(o);
        }
        OnemapRoadMatchResult that = (OnemapRoadMatchResult) o;
        // mMatchPos and mPosLaneGroupId are compared by value, so two results with equal but
        // separate positions are equal. Floats are compared with ==, so NaN never equals itself
        // here.
        return Objects.equals(mMatchPos, that.mMatchPos) && Objects.equals(mPosLaneGroupId, that.mPosLaneGroupId)
                && mRoadDir == that.mRoadDir && mRelativeZ == that.mRelativeZ
                && mRoadMatchStatus == that.mRoadMatchStatus;
    }

    public PosPoint getMatchPos() {
        return mMatchPos;
    }

    public PosLaneGroupId getPosLaneGroupId() {
        return mPosLaneGroupId;
    }

    public float getRelativeZ() {
        return mRelativeZ;
    }

    public float getRoadDir() {
        return mRoadDir;
    }

    public int getRoadMatchStatus() {
        return mRoadMatchStatus;
    }

    @Override
    public int hashCode() {
        // Uses the same API 19 cutoff as equals, so on any one device, objects that are equal
        // always produce the same hash.
        if (Build.VERSION.SDK_INT < 19) {
            return super.hashCode();
        }
        // Hashes the referenced objects with their own hashCode, as equals compares them with
        // their own equals.
        return Objects.hash(mMatchPos, mPosLaneGroupId, mRoadDir, mRelativeZ,
                mRoadMatchStatus);
    }

    public void setMatchPos(PosPoint matchPos) {
        mMatchPos = matchPos;
    }

    public void setPosLaneGroupId(PosLaneGroupId posLaneGroupId) {
        mPosLaneGroupId = posLaneGroupId;
    }

    public void setRelativeZ(float relativeZ) {
        mRelativeZ = relativeZ;
    }

    public void setRoadDir(float roadDir) {
        mRoadDir = roadDir;
    }

    public void setRoadMatchStatus(int roadMatchStatus) {
        mRoadMatchStatus = roadMatchStatus;
    }

    @Override
    public String toString() {
        return "OnemapRoadMatchResult{" +
                "mMatchPos=" + mMatchPos +
                ", mPosLaneGroupId=" + mPosLaneGroupId +
                ", mRoadDir=" + mRoadDir +
                ", mRelativeZ=" + mRelativeZ +
                ", mRoadMatchStatus=" + mRoadMatchStatus +
                '}';
    }
}
