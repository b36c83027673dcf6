/*
 * Pairs a route position with a numeric link id, exposed through getters and setters and compared
 * by value. On devices below API 19 (KitKat), equals and hashCode fall back to Object's identity
 * versions, so there two separate instances with the same fields are never equal.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class LinkInfo {
    // 位置
    private RoutePos linkPos;
    // 线路ID
    private long   linkId;

    public LinkInfo() {

    }

    public long getLinkId() {
        return linkId;
    }

    public RoutePos getLinkPos() {
        return linkPos;
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public void setLinkPos(RoutePos routePos) {
        this.linkPos = routePos;
    }

    @Override
    public String toString() {
        // Requires linkPos to be set, since it calls linkPos.toString() directly and the no-arg
        // constructor leaves linkPos null.
        return "LinkInfo{"+", linkId=" + linkId + ", RoutePos=" +
                linkPos.toString() + '}';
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
        // java.util.Objects exists only from API 19, so older devices use Object's identity
        // equality instead; the class check above still runs first on every level.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        }
        LinkInfo other = (LinkInfo) obj;
        // linkPos is compared by value with RoutePos.equals, not by reference.
        return (this.linkId != other.linkId || !Objects.equals(this.linkPos, other.linkPos)) ? false : true;
    }

    /**
     * hashCode
     *
     */
    @Override
    public int hashCode() {
        // Kept under the same API gate as equals, so on each API level the two methods agree:
        // identity-based below KitKat, field-based from KitKat on.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }
        return Objects.hash(linkId, linkPos);
    }
    
}
