/*
 * Holds guidance figures for one non-motor route: remaining distance and time, next intersection
 * type and road names, the distance to that intersection, the current point index, the route
 * object, and the raw and matched route locations. All fields are public and mutable. The
 * next-turn icon is produced on demand from nextIntersectionType through NavIconUtils and cached
 * in nextTurn.
 */
package com.tencent.navix.api.model;

import android.graphics.Bitmap;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.internal.utils.NavIconUtils;

public class NavNonMotorRouteData extends BaseRouteData {
    public String routeId;
    public int remainingDist;
    public int remainingTime;
    public int nextIntersectionType;
    public String currRoadName;
    public String nextRoadName;
    public int nextIntersectionRemainingDistance;
    public int currPointIdx;
    /**
     * Holds the navNonMotorRoute constructor argument and is read through getMonMotorRoute.
     */
    public NavNonMotorRoute monMotorRoute;
    public NavRouteLocation navRouteLocation;
    /**
     * Both location arguments have the same type, with navRouteLocation passed before
     * matchedNavRouteLocation, so swapping them compiles silently.
     */
    public NavRouteLocation matchedNavRouteLocation;

    public NavNonMotorRouteData(String routeId, int remainingDist, int remainingTime, int nextIntersectionType, String currRoadName, String nextRoadName, int nextIntersectionRemainingDistance, int currPointIdx, NavNonMotorRoute navNonMotorRoute, NavRouteLocation navRouteLocation, NavRouteLocation matchedNavRouteLocation) {
        this.routeId = routeId;
        this.remainingDist = remainingDist;
        this.remainingTime = remainingTime;
        this.nextIntersectionType = nextIntersectionType;
        this.currRoadName = currRoadName;
        this.nextRoadName = nextRoadName;
        this.nextIntersectionRemainingDistance = nextIntersectionRemainingDistance;
        this.currPointIdx = currPointIdx;
        this.monMotorRoute = navNonMotorRoute;
        this.navRouteLocation = navRouteLocation;
        this.matchedNavRouteLocation = matchedNavRouteLocation;
    }

    /**
     * 当前点在路线坐标点中的索引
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
     * 获取匹配后的位置
     */
    public NavRouteLocation getMatchedNavRouteLocation() {
        return matchedNavRouteLocation;
    }

    public NavNonMotorRoute getMonMotorRoute() {
        return monMotorRoute;
    }

    public NavRouteLocation getNavRouteLocation() {
        return navRouteLocation;
    }

    /**
     * Icon cache keyed only on being null; reset it to null after changing nextIntersectionType to
     * get a matching icon.
     */
    public Bitmap nextTurn;
    /**
     * 获取下一个路口的转向图标
     */
    public Bitmap getNextIntersectionBitmap() {
        // Loads on first call and reuses the bitmap afterwards; if the lookup yields null, the
        // next call tries again.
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
     * 获取下一个岔路口道路名称
     */
    public String getNextRoadName() {
        return nextRoadName;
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
     * 获取路线ID
     */
    public String getRouteId() {
        return routeId;
    }

}
