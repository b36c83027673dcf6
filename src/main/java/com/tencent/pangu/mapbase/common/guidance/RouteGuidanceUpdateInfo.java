/*
 * Carries one guidance update for a route. It holds the current segment and its length, and the
 * next intersection with its types, road names and remaining distance. It also holds total
 * remaining distance, light count and seconds, entry and exit positions, a group of close-turn
 * fields, a match result, highway entrance and exit info, and tips. equals and hashCode compare
 * every field except tips by value, and arrays by content. Both rely on java.util.Objects, which
 * needs API 19 (KITKAT); on older platforms they fall back to the identity-based versions in
 * Object.
 */
package com.tencent.pangu.mapbase.common.guidance;

import android.os.Build;

import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Arrays;
import java.util.Objects;

public class RouteGuidanceUpdateInfo {


    public int remainLightCount;
    public int remainSeconds;
    public String routeId;
    public int segmentIndex;
    public RoutePos intersectionPos;
    public int nextIntersectionType;
    public int nextSpecIntersectionType;
    public int newRemainDistance;
    public int newSpType;
    public String newRoadName;              ///预留字段，请后台区分新老路名
    public String roadName;
    public String nextIntersectionRoadName;
    public String nextRoadNumber;
    public String accessorialInfo;
    public RoutePos enterPosA;
    public RoutePos leavePosB;
    public int hintType;
    public String poiName;
    public String pointId;
    public int actionLength;
    public int connectionLength;
    public int nextIntersectionRemainDistance;
    public int totalRemainDistance;
    public int segmentLength;
    public int tunnelLength;
    public boolean hasCloseTurn;
    public int closeIntersectionType;
    public String closeIntersectionNextRoadName; ///预留字段，请后台区分新老路名
    public int closeIntersectionLength;
    public RoutePos closeIntersectionPos;
    public int closeIntersectionActionLength;
    public int roadClass;
    /**
     * Compared and hashed by content through Arrays.equals and Arrays.hashCode, not by array
     * identity; a null array matches only null.
     */
    public int[] showHintType;
    public int nextSegmentLength;
    public MatchResult matchResult;
    public EntranceInfo highwayEntranceInfo;
    public ExitInfo highwayExitInfo;
    /**
     * tips is left out of equals and hashCode, so two updates that differ only in tips compare
     * equal and hash alike.
     */
    public RouteGuidanceTipsInfo tips;


    /**
     * Leaves every int at 0, the boolean false, and every reference, including showHintType, null.
     */
    public RouteGuidanceUpdateInfo() {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Identity was already checked above, so on these platforms super.equals returns false for
        // any distinct instance, even one with identical fields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(o);
        }

        RouteGuidanceUpdateInfo that = (RouteGuidanceUpdateInfo) o;

        // Primitive fields are compared first. References go through Objects.equals, which accepts
        // nulls and otherwise calls each nested type's own equals.
        return segmentIndex == that.segmentIndex &&
                nextIntersectionType == that.nextIntersectionType &&
                nextSpecIntersectionType == that.nextSpecIntersectionType &&
                newRemainDistance == that.newRemainDistance &&
                newSpType == that.newSpType &&
                nextIntersectionRemainDistance == that.nextIntersectionRemainDistance &&
                totalRemainDistance == that.totalRemainDistance &&
                remainLightCount == that.remainLightCount &&
                remainSeconds == that.remainSeconds &&
                segmentLength == that.segmentLength &&
                hintType == that.hintType &&
                actionLength == that.actionLength &&
                connectionLength == that.connectionLength &&
                tunnelLength == that.tunnelLength &&
                hasCloseTurn == that.hasCloseTurn &&
                closeIntersectionType == that.closeIntersectionType &&
                closeIntersectionLength == that.closeIntersectionLength &&
                closeIntersectionActionLength == that.closeIntersectionActionLength &&
                nextSegmentLength == that.nextSegmentLength &&
                roadClass == that.roadClass &&
                Objects.equals(routeId, that.routeId) &&
                Objects.equals(intersectionPos, that.intersectionPos) &&
                Objects.equals(matchResult, that.matchResult) &&
                Objects.equals(roadName, that.roadName) &&
                Objects.equals(nextIntersectionRoadName, that.nextIntersectionRoadName) &&
                Objects.equals(newRoadName, that.newRoadName) &&
                Objects.equals(nextRoadNumber, that.nextRoadNumber) &&
                Objects.equals(accessorialInfo, that.accessorialInfo) &&
                Objects.equals(pointId, that.pointId) &&
                Objects.equals(poiName, that.poiName) &&
                Arrays.equals(showHintType, that.showHintType) &&
                Objects.equals(enterPosA, that.enterPosA) &&
                Objects.equals(leavePosB, that.leavePosB) &&
                Objects.equals(closeIntersectionNextRoadName, that.closeIntersectionNextRoadName) &&
                Objects.equals(closeIntersectionPos, that.closeIntersectionPos) &&
                Objects.equals(highwayEntranceInfo, that.highwayEntranceInfo) &&
                Objects.equals(highwayExitInfo, that.highwayExitInfo);
    }

    @Override
    public int hashCode() {
        // Mirrors the guard in equals so that objects that are equal under either branch also get
        // equal hash codes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }

        // showHintType is kept out of this call because an int array passed to Objects.hash would
        // be hashed by identity; it is folded in below by content instead. Each call also boxes
        // every primitive into a new varargs array.
        int result = Objects.hash(
                routeId,
                segmentIndex,
                intersectionPos,
                matchResult,
                nextIntersectionType,
                nextSpecIntersectionType,
                newRemainDistance,
                newSpType,
                newRoadName,
                roadName,
                nextIntersectionRoadName,
                nextRoadNumber,
                accessorialInfo,
                pointId,
                poiName,
                nextIntersectionRemainDistance,
                totalRemainDistance,
                remainLightCount,
                remainSeconds,
                segmentLength,
                hintType,
                enterPosA,
                leavePosB,
                actionLength,
                connectionLength,
                tunnelLength,
                hasCloseTurn,
                closeIntersectionType,
                closeIntersectionNextRoadName,
                closeIntersectionLength,
                closeIntersectionPos,
                closeIntersectionActionLength,
                nextSegmentLength,
                highwayEntranceInfo,
                highwayExitInfo,
                roadClass
        );
        // Arrays.hashCode gives 0 for a null array. For example, the array {5} yields 31 × 1 + 5 =
        // 36, which is then added to 31 × result.
        result = 31 * result + Arrays.hashCode(showHintType);
        return result;
    }
}
