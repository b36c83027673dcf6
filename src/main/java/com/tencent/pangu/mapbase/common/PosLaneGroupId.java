/*
 * Identifies a lane group by two int parts and gives it value equality and hashing, which
 * OnemapRoadMatchResult uses when it compares its posLaneGroupId.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class PosLaneGroupId {
    private int primaryId;
    private int secondaryId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        }
        PosLaneGroupId that = (PosLaneGroupId) obj;
        boolean ret = true;
        // Both parts must match, and their order matters: ids (1,2) and (2,1) are different
        // groups, and Objects.hash gives them 994 and 1024.
        ret = ret && this.primaryId == that.primaryId;
        ret = ret && this.secondaryId == that.secondaryId;
        return ret;
    }

    public int getPrimaryId() {
        return primaryId;
    }

    public int getSecondaryId() {
        return secondaryId;
    }

    @Override
    public int hashCode() {
        // Below KITKAT the identity hash is kept, in line with equals, which also falls back to
        // identity there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }
        return Objects.hash(primaryId, secondaryId);
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public void setSecondaryId(int secondaryId) {
        this.secondaryId = secondaryId;
    }

    @Override
    public String toString() {
        return "PosLaneGroupId{" +
                "primaryId=" + primaryId +
                ", secondaryId=" + secondaryId +
                '}';
    }
}
