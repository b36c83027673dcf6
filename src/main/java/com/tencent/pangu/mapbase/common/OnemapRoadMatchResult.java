/*
 * Carries one road-match result: a matched position, a lane-group id, a road direction, a relative
 * height and a status code, all set and read through plain accessors. equals and hashCode cover
 * all five fields and hand the two object fields to PosPoint and PosLaneGroupId, so two results
 * match only when their nested objects are also equal by value. On devices below API 19 (KITKAT),
 * where java.util.Objects does not exist, both methods fall back to Object identity.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class OnemapRoadMatchResult {
    private PosPoint matchPos;
    private PosLaneGroupId posLaneGroupId;
    private float roadDir;
    private float relativeZ;// 地形垂直相对高程
    /**
     * roadMatchStatus is a plain int, and this class does not interpret its codes.
     */
    private int roadMatchStatus;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Below KITKAT, two distinct instances are never equal: Object.equals compares references,
        // and the case of the same reference already returned true above.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        }
        OnemapRoadMatchResult that = (OnemapRoadMatchResult) obj;
        boolean ret = true;
        // matchPos and posLaneGroupId are compared by value with their own equals, as hashCode
        // hashes them.
        ret = ret && Objects.equals(this.matchPos, that.matchPos);
        ret = ret && Objects.equals(this.posLaneGroupId, that.posLaneGroupId);
        // The floats are compared with ==, so a NaN roadDir or relativeZ makes an instance unequal
        // to a separate copy of itself.
        ret = ret && this.roadDir == that.roadDir;
        ret = ret && this.relativeZ == that.relativeZ;
        ret = ret && this.roadMatchStatus == that.roadMatchStatus;
        return ret;
    }

    public PosPoint getMatchPos() {
        return matchPos;
    }

    public PosLaneGroupId getPosLaneGroupId() {
        return posLaneGroupId;
    }

    public float getRelativeZ() {
        return relativeZ;
    }

    public float getRoadDir() {
        return roadDir;
    }

    public int getRoadMatchStatus() {
        return roadMatchStatus;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }
        // Boxes the scalar fields and combines their hashes with the nested objects' hashCode; a
        // null matchPos or posLaneGroupId adds 0.
        return Objects.hash(matchPos, posLaneGroupId, roadDir, relativeZ, roadMatchStatus);
    }

    public void setMatchPos(PosPoint matchPos) {
        this.matchPos = matchPos;
    }

    public void setPosLaneGroupId(PosLaneGroupId posLaneGroupId) {
        this.posLaneGroupId = posLaneGroupId;
    }

    public void setRelativeZ(float relativeZ) {
        this.relativeZ = relativeZ;
    }

    public void setRoadDir(float roadDir) {
        this.roadDir = roadDir;
    }

    public void setRoadMatchStatus(int roadMatchStatus) {
        this.roadMatchStatus = roadMatchStatus;
    }

    @Override
    public String toString() {
        return "OnemapRoadMatchResult{" +
                "matchPos=" + matchPos +
                ", posLaneGroupId=" + posLaneGroupId +
                ", roadDir=" + roadDir +
                ", relativeZ=" + relativeZ +
                ", roadMatchStatus=" + roadMatchStatus +
                '}';
    }
}
