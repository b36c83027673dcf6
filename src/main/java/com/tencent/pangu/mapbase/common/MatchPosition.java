/*
 * Holds the projection of a location fix onto one road link: the link id, the projected point, the
 * match probability and the distance in metres from the fix. equals and hashCode use the same API
 * 19 gate as LinkInfo. Below KitKat they compare by identity, and from KitKat on they compare all
 * four fields.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class MatchPosition {
    // id
    private long   linkId;

    // lat,lng 定位点投影到该linkId的位置
    private PosPoint matchPos;

    // 投影匹配概率
    private float  prob;

    // 定位点距离投影点的距离 单位米
    private float  offset;

    /**
     * Leaves linkId, prob and offset at 0 and matchPos at null.
     */
    public MatchPosition() {

    }

    public long getLinkId() {
        return linkId;
    }

    public PosPoint getMatchPos() {
        return matchPos;
    }

    public float getOffset() {
        return offset;
    }

    public float getProb() {
        return prob;
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public void setMatchPos(PosPoint posPoint) {
        matchPos = posPoint;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setProb(float prob) {
        this.prob = prob;
    }

    @Override
    public String toString() {
        return "MatchPosition{" + "linkId=" + linkId + ", matchPos=" + matchPos +
                ", prob=" + prob + ", offset=" + offset + '}';
    }

    /**
     * 对象比较
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        // Below API 19, where java.util.Objects is missing, equality falls back to identity after
        // the class check.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        }
        MatchPosition other = (MatchPosition) obj;
        // prob and offset are compared with !=. So a NaN never equals itself, and 0.0f equals
        // -0.0f. matchPos is compared by value with PosPoint.equals.
        return (this.linkId != other.linkId || !Objects.equals(this.matchPos, other.matchPos) ||
                this.prob != other.prob || this.offset != other.offset) ? false : true;
    }

    /**
     * hashCode
     *
     */
    @Override
    public int hashCode() {
        // Kept under the same gate as equals, so both methods switch between identity and field
        // comparison together.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }
        return Objects.hash(linkId, matchPos, prob, offset);
    }


}
