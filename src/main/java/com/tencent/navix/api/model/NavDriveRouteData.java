/*
 * Holds per-route guidance figures for driving: remaining distance and time, next and next-next
 * intersection types and road names, distance to the next intersection, current point index, speed
 * limit, traffic items, passed distance and remaining traffic-light count. All fields are public
 * and mutable. The two turn icons are produced on demand from the intersection types via
 * NavIconUtils with NavigatorZygote.applicationContext. They are then cached in the public bitmap
 * fields nextTurn and nextNextTurn.
 */
package com.tencent.navix.api.model;

import android.graphics.Bitmap;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.internal.utils.NavIconUtils;

import java.util.List;

public class NavDriveRouteData extends BaseRouteData {
    public String routeId;
    public int remainingDist;
    public int remainingTime;
    public int nextIntersectionType;
    public int nextNextIntersectionType;
    public String currRoadName;
    public int passedDistance;
    public String nextRoadName;
    public int nextIntersectionRemainingDistance;
    public int remainingTrafficLightCount;
    public int currPointIdx;
    public String nextNextRoadName;
    public int limitSpeed;
    public List<NavRouteTrafficItem> trafficItems;
    public int remainingTimeInSeconds;

    /**
     * Parameter order differs from field order: nextNextIntersectionType is ninth, passedDistance
     * thirteenth and remainingTimeInSeconds last. Several int arguments are adjacent, so a
     * positional swap compiles silently.
     */
    public NavDriveRouteData(String routeId, int remainingDist, int remainingTime, int nextIntersectionType, String currRoadName, String nextRoadName, int nextIntersectionRemainingDistance, int currPointIdx, int nextNextIntersectionType, String nextNextRoadName, int limitSpeed, List<NavRouteTrafficItem> trafficItems, int passedDistance, int remainingTrafficLightCount, int remainingTimeInSeconds) {
        this.routeId = routeId;
        this.remainingDist = remainingDist;
        this.remainingTime = remainingTime;
        this.nextIntersectionType = nextIntersectionType;
        this.currRoadName = currRoadName;
        this.nextRoadName = nextRoadName;
        this.nextIntersectionRemainingDistance = nextIntersectionRemainingDistance;
        this.currPointIdx = currPointIdx;
        this.nextNextIntersectionType = nextNextIntersectionType;
        this.nextNextRoadName = nextNextRoadName;
        this.limitSpeed = limitSpeed;
        this.trafficItems = trafficItems;
        this.passedDistance = passedDistance;
        this.remainingTrafficLightCount = remainingTrafficLightCount;
        this.remainingTimeInSeconds = remainingTimeInSeconds;
    }

    /**
     * 获取当前匹配点在路线坐标点中的索引
     */
    public int getCurrPointIdx() {
        return currPointIdx;
    }

    /**
     * 获取当前道路名称
     */
    public String getCurrRoadName() {
        return currRoadName;
    }

    /**
     * 当前路段限速
     */
    public int getLimitSpeed() {
        return limitSpeed;
    }

    /**
     * Icon cache for the next intersection. It is keyed only on being null, so after changing
     * nextIntersectionType, set this to null to get a fresh icon.
     */
    public Bitmap nextTurn;

    /**
     * Loads the icon on first call and reuses it afterwards; if the lookup yields null, the next
     * call tries again.
     */
    public Bitmap getNextIntersectionBitmap() {
        if (nextTurn == null) {
            nextTurn = NavIconUtils.getIntersectionIcon(NavigatorZygote.applicationContext, nextIntersectionType);
        }
        return nextTurn;
    }

    /**
     * 获取到下一个路口的距离
     */
    public int getNextIntersectionRemainingDistance() {
        return nextIntersectionRemainingDistance;
    }

    /**
     * 获取下一个地图岔路口的类型
     */
    public int getNextIntersectionType() {
        return nextIntersectionType;
    }

    /**
     * Icon cache for the next-next intersection, with the same null-keyed reuse rule as nextTurn.
     */
    public Bitmap nextNextTurn;

    /**
     * Same lazy load as getNextIntersectionBitmap, but driven by nextNextIntersectionType.
     */
    public Bitmap getNextNextIntersectionBitmap() {
        if (nextNextTurn == null) {
            nextNextTurn = NavIconUtils.getIntersectionIcon(NavigatorZygote.applicationContext, nextNextIntersectionType);
        }
        return nextNextTurn;
    }

    /**
     * 获取下下个地图岔路口类型
     */
    public int getNextNextIntersectionType() {
        return nextNextIntersectionType;
    }

    /**
     * 获取下下个岔路口道路名称
     */
    public String getNextNextRoadName() {
        return nextNextRoadName;
    }

    /**
     * 获取下一个岔路口道路名称
     */
    public String getNextRoadName() {
        return nextRoadName;
    }

    /**
     * 获取走过的路程
     */
    public int getPassedDistance() {
        return passedDistance;
    }

    /**
     * 获取到目的地剩余距离
     */
    public int getRemainingDist() {
        return remainingDist;
    }

    /**
     * 获取剩余时间 数字表示
     */
    public int getRemainingTime() {
        return remainingTime;
    }

    /**
     * 获取剩余时间 单位秒
     */
    public int getRemainingTimeInSeconds() {
        return remainingTimeInSeconds;
    }

    /**
     * 获取剩余红绿灯数量
     */
    public int getRemainingTrafficLightCount() {
        return remainingTrafficLightCount;
    }

    /**
     * 获取路线ID
     */
    public String getRouteId() {
        return routeId;
    }

    public List<NavRouteTrafficItem> getTrafficItems() {
        return trafficItems;
    }

    /**
     * Reads the fields directly, so the bitmaps print as null until their getters have run.
     * passedDistance, remainingTrafficLightCount and remainingTimeInSeconds are not included in
     * the output.
     */
    @Override
    public String toString() {
        return "NavDriveRouteData{" +
                "routeId='" + routeId + '\'' +
                ", remainingDist=" + remainingDist +
                ", remainingTime=" + remainingTime +
                ", nextIntersectionType=" + nextIntersectionType +
                ", currRoadName='" + currRoadName + '\'' +
                ", nextRoadName='" + nextRoadName + '\'' +
                ", nextIntersectionRemainingDistance=" + nextIntersectionRemainingDistance +
                ", currPointIdx=" + currPointIdx +
                ", nextNextIntersectionType=" + nextNextIntersectionType +
                ", nextNextRoadName='" + nextNextRoadName + '\'' +
                ", limitSpeed=" + limitSpeed +
                ", trafficItems=" + trafficItems +
                ", nextTurn=" + nextTurn +
                ", nextNextTurn=" + nextNextTurn +
                '}';
    }
}
