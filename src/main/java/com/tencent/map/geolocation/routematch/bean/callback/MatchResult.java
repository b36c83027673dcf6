/*
 * Holds the match of one position against one route, as filled per element of a route result
 * array: index, ids, matched point, scene, smart-location, destination, yaw and route-side values.
 * Each field has a plain getter and a setter that stores the value without checks. Status-like
 * fields start at -1, the yaw fields at 0 and the route side at RouteSide.UNKNOWN_SIDE, so a field
 * that was never set reads as the matching NULL, NONE or unknown constant of the nested classes.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import com.tencent.pangu.mapbase.common.PosPoint;

/**
 * 路线匹配结果。
 */
public class MatchResult {

    /**
     * -1 means no match index has been set.
     */
    private int mMatchIndex = -1;
    private String mRouteId;
    private String mBusSubUid;
    private int mSubType;
    /**
     * Null until setMatchPos is called. The setter stores the caller's object itself, so later
     * changes to that PosPoint show up here.
     */
    private PosPoint mMatchPos;
    /**
     * These three defaults equal SceneStatus.NULL, SmartLocType.SMART_TYPE_NONE and
     * SmartLocStatus.SMART_NONE, so a field that was never set reads as none.
     */
    private int mSceneStatus = -1;
    private int mSmartType = -1;
    private int mSmartStatus = -1;
    private int mDestinationSubtype = -1;
    private String mYawInfo;//偏航信息
    private int mYawType = 0;//偏航id
    private int mOutwayDuringTime = 0;//偏航时间
    private int mRouteSide = 10090;//定位点与路线的相对位置。枚举值：10090-未知；10091-路线同侧；10092-路线对侧；10093-未知（没有中心线）

    public String getBusSubUid() {
        return mBusSubUid;
    }

    public int getDestinationSubtype() {
        return mDestinationSubtype;
    }

    public int getMatchIndex() {
        return mMatchIndex;
    }

    public PosPoint getMatchPos() {
        return mMatchPos;
    }

    public int getOutwayDuringTime() {
        return mOutwayDuringTime;
    }

    public String getRouteId() {
        return mRouteId;
    }

    public int getRouteSide() {
        return mRouteSide;
    }

    public int getSceneStatus() {
        return mSceneStatus;
    }

    public int getSmartStatus() {
        return mSmartStatus;
    }

    public int getSmartType() {
        return mSmartType;
    }

    public int getSubType() {
        return mSubType;
    }

    public String getYawInfo() {
        return mYawInfo;
    }

    public int getYawType() {
        return mYawType;
    }

    public void setBusSubUid(String busSubUid) {
        mBusSubUid = busSubUid;
    }

    public void setDestinationSubtype(int destinationSubtype) {
        mDestinationSubtype = destinationSubtype;
    }

    public void setMatchIndex(int matchIndex) {
        mMatchIndex = matchIndex;
    }

    public void setMatchPos(PosPoint matchPos) {
        mMatchPos = matchPos;
    }

    public void setOutwayDuringTime(int outwayDuringTime) {
        mOutwayDuringTime = outwayDuringTime;
    }

    public void setRouteId(String routeId) {
        mRouteId = routeId;
    }

    /**
     * Any int is accepted; nothing limits the value to the four RouteSide constants.
     */
    public void setRouteSide(int routeSide) {
        mRouteSide = routeSide;
    }

    public void setSceneStatus(int sceneStatus) {
        mSceneStatus = sceneStatus;
    }

    public void setSmartStatus(int smartStatus) {
        mSmartStatus = smartStatus;
    }

    public void setSmartType(int smartType) {
        mSmartType = smartType;
    }

    public void setSubType(int subType) {
        mSubType = subType;
    }

    public void setYawInfo(String yawInfo) {
        mYawInfo = yawInfo;
    }

    public void setYawType(int yawType) {
        mYawType = yawType;
    }

    @Override
    public String toString() {
        return "MatchResult{" +
                "mMatchIndex=" + mMatchIndex +
                ", mRouteId='" + mRouteId + '\'' +
                ", mBusSubUid='" + mBusSubUid + '\'' +
                ", mSubType='" + mSubType + '\'' +
                ", mMatchPos=" + mMatchPos +
                ", mSceneStatus=" + mSceneStatus +
                ", mSmartStatus=" + mSmartStatus +
                ", mDestinationSubtype=" + mDestinationSubtype +
                ", mYawInfo='" + mYawInfo + '\'' +
                ", mYawType=" + mYawType +
                ", mOutwayDuringTime=" + mOutwayDuringTime +
                ", mRouteSide=" + mRouteSide +
                '}';
    }

    /**
     * NULL is -1 and matches the default of mSceneStatus. Reaching the destination is 0, so 0 is a
     * real scene code and not an unset value.
     */
    public static class SceneStatus {
        public static final int ARRIVAL_DESTINATION = 0;
        public static final int NULL = -1;
        public static final int START = 1;
        public static final int SA = 2;
        public static final int OILSTATION = 3;
        public static final int TOLL = 4;
        public static final int TUNNEL = 5;
        public static final int PARKING = 6;
        public static final int BOUNDARY = 7;
   }

    /**
     * Active status codes lie in the range 10001 to 10003, with -1 meaning none.
     */
    public static class SmartLocStatus {
        public static final int SMART_NONE = -1;
        public static final int SMART_START = 10001;
        public static final int SMART_STOP = 10002;
        public static final int SMART_RUNNING = 10003;
    }

    /**
     * Tunnel is 0, so 0 is a valid smart type and only -1 means unset.
     */
    public static class SmartLocType {
        public static final int SMART_TYPE_TUNNEL = 0;
        public static final int SMART_TYPE_COMMON = 1;
        public static final int SMART_TYPE_NONE = -1;
    }

    /**
     * 枚举值：10090-未知；10091-路线同侧；10092-路线对侧；10093-未知（没有中心线）
     */
    public static class RouteSide{
        /**
         * UNKNOWN_SIDE is the value that mRouteSide starts with.
         */
        public static final int UNKNOWN_SIDE = 10090;
        public static final int SAME_SIDE = 10091;
        public static final int OPPOSITE_SIDE = 10092;
        public static final int NO_CENTER_LINE = 10093;
    }


}
