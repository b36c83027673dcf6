/*
 * Holds one route-explanation marker as public fields: identity strings, a position, an attached
 * RouteExplainLine, a route position, display texts and a validity window. equals and hashCode
 * compare every field by value on API 19 and later, and by identity before that, because they rely
 * on java.util.Objects.
 */
package com.tencent.pangu.mapbase;

import android.os.Build;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Objects;

public class RouteExplainMarker {
    public String routeId;
    public String cloudKey;
    public String icon;
    public String rpid;
    public String markerId;
    public String linkId;
    public String extra;
    public int sceneType;
    public GeoCoordinateZ markerPos;
    public int priority;
    /**
     * Compared and hashed through RouteExplainLine's own equals and hashCode, so a marker's
     * equality also depends on every link of its line.
     */
    public RouteExplainLine line;
    public boolean isClickable;
    public RoutePos routePos;
    public boolean disappearAfterPass;
    public int jumpType;
    public String bubbleId;
    /**
     * Both validity bounds take part in equality, so the same marker with a shifted time window
     * counts as a different value.
     */
    public long validStartTime;
    public long validEndTime;
    public String text;
    public String describeText;
    public String locationText;
    public String extraText;
    public String picUrl;
    public String content;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // On older devices the whole comparison is identity, including the nested line and route
        // position.
        if (Build.VERSION.SDK_INT < 19) {
            return super.equals(o);
        }
        RouteExplainMarker that = (RouteExplainMarker) o;
        // The int, boolean and long fields come first, so a cheap mismatch ends the && chain
        // before the string and object comparisons.
        return sceneType == that.sceneType &&
                priority == that.priority &&
                isClickable == that.isClickable &&
                disappearAfterPass == that.disappearAfterPass &&
                jumpType == that.jumpType &&
                validStartTime == that.validStartTime &&
                validEndTime == that.validEndTime &&
                Objects.equals(routeId, that.routeId) &&
                Objects.equals(cloudKey, that.cloudKey) &&
                Objects.equals(icon, that.icon) &&
                Objects.equals(rpid, that.rpid) &&
                Objects.equals(markerId, that.markerId) &&
                Objects.equals(linkId, that.linkId) &&
                Objects.equals(extra, that.extra) &&
                Objects.equals(markerPos, that.markerPos) &&
                Objects.equals(line, that.line) &&
                Objects.equals(routePos, that.routePos) &&
                Objects.equals(bubbleId, that.bubbleId) &&
                Objects.equals(text, that.text) &&
                Objects.equals(describeText, that.describeText) &&
                Objects.equals(locationText, that.locationText) &&
                Objects.equals(extraText, that.extraText) &&
                Objects.equals(picUrl, that.picUrl) &&
                Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < 19) {
            return super.hashCode();
        }
        // Lists the same fields that equals checks, in a different order, which changes only the
        // hash value, not its consistency with equals; the primitives are boxed for Objects.hash.
        return Objects.hash(routeId, cloudKey, icon, rpid, markerId, linkId, extra, sceneType,
                markerPos, priority, line, isClickable, routePos, disappearAfterPass, jumpType,
                bubbleId, text, describeText, locationText, extraText, validStartTime,
                validEndTime, picUrl, content);
    }
}
