/*
 * Gathers one map-matching output for a location fix: the raw input point, the route, road, path
 * and lane match results, the scene and guardian results, extra info and a group of integer status
 * codes. Every object field starts as a freshly built empty instance, while mainRouteId starts as
 * null. The setters may replace any field with null, and equals and hashCode handle null for each
 * object field. equals compares all sixteen fields, while hashCode mixes fifteen of them and
 * leaves out laneResult.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;

public class MatchLocationInfo {
    // 原始点位输入信息
    public PosPoint originPos = new PosPoint();

    // 外部输入道路id 高速道路方向信息或引导线id （高速站内匹配，循航道路匹配等）
    public String mainRouteId;

    // path匹配
    public ArrayList<MatchResult> routeResult = new ArrayList<MatchResult>();

    // path信息
    public OnemapRoadMatchResult onemapRoadResult = new OnemapRoadMatchResult();

    // 高速匹配信息
    public RoadMatchResult roadResult = new RoadMatchResult();

    // 附加信息
    public ExtraInfo extraInfo = new ExtraInfo();

    // 车道信息结果 通过参数设置是否上报数据
    public LaneMatchResult laneResult = new LaneMatchResult();

    // 场景类型 取值范围 @scene_type.proto
    public int sceneProperty;

    // 错误原因
    /*
     *  @PosFailedType
     *  在已经完成引擎初始化
     */
    public int matchStatus;

    // 定位状态
    /*
     *  @LocationStatus
     */
    public int posStatus;

    // 定位融合类型
    /*
     *  @PosFusionType
     */
    public int posFusionType;

    // 定位logo显示类型
    /*
     *  @PosLogoDisplayType
     */
    public int posLogoDisplayType;

    // 场景影响结果
    public LocMappedSceneResult sceneResult = new LocMappedSceneResult();

    // 定位防护相关信息
    public PosGuardianInfo posGuardianInfo = new PosGuardianInfo();

    // 点位所在场景
    // @SCENE_TYPE
    public int posType;

    // 点位所在场景细分类型
    // @SCENE_SUB_TYPE
    public int posSubType;

    /**
     * Leaves the object fields as built by their initializers, mainRouteId as null and all int
     * codes as 0.
     */
    public MatchLocationInfo() {

    }

    /**
     * Each getter hands back the stored object itself, so changes made through it alter this
     * instance's equals and hashCode results.
     */
    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public LaneMatchResult getLaneResult() {
        return laneResult;
    }

    public String getMainRouteId() {
        return mainRouteId;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public OnemapRoadMatchResult getOnemapRoadResult() {
        return onemapRoadResult;
    }

    public PosPoint getOriginPos() {
        return originPos;
    }

    public int getPosFusionType() {
        return posFusionType;
    }

    public PosGuardianInfo getPosGuardianInfo() {
        return posGuardianInfo;
    }

    public int getPosLogoDisplayType() {
        return posLogoDisplayType;
    }

    public int getPosStatus() {
        return posStatus;
    }

    public int getPosSubType() {
        return posSubType;
    }

    public int getPosType() {
        return posType;
    }

    public RoadMatchResult getRoadResult() {
        return roadResult;
    }

    public ArrayList<MatchResult> getRouteResult() {
        return routeResult;
    }

    public int getSceneProperty() {
        return sceneProperty;
    }

    public LocMappedSceneResult getSceneResult() {
        return sceneResult;
    }

    /** setter
     *
     */
    public void setExtraInfo(ExtraInfo extra) {
        // Each setter stores the given reference as is; null is accepted and makes that field
        // compare equal only to another null field.
        extraInfo = extra;
    }

    public void setLaneResult(LaneMatchResult laneMatchResult) {
        laneResult = laneMatchResult;
    }

    public void setMainRouteId(String mainRouteId) {
        this.mainRouteId = mainRouteId;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setOnemapRoadResult(OnemapRoadMatchResult onemapRoadMatchResult) {
        onemapRoadResult = onemapRoadMatchResult;
    }

    public void setOriginPos(PosPoint origin) {
        originPos = origin;
    }

    public void setPosFusionType(int posFusionType) {
        this.posFusionType = posFusionType;
    }

    public void setPosGuardianInfo(PosGuardianInfo posGuardianInfo) {
        this.posGuardianInfo = posGuardianInfo;
    }

    public void setPosLogoDisplayType(int posLogoDisplayType) {
        this.posLogoDisplayType = posLogoDisplayType;
    }

    public void setPosStatus(int posStatus) {
        this.posStatus = posStatus;
    }

    public void setPosSubType(int posSubType) {
        this.posSubType = posSubType;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public void setRouteResult(ArrayList<MatchResult> routeResult) {
        this.routeResult = routeResult;
    }

    public void setSceneProperty(int sceneProperty) {
        this.sceneProperty = sceneProperty;
    }

    public void setSceneResult(LocMappedSceneResult locMappedSceneResult) {
        sceneResult = locMappedSceneResult;
    }

    /**
     * 对象比较
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // MatchLocationInfo.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        MatchLocationInfo that = (MatchLocationInfo) obj;

        // Four int codes are checked before any nested equals call, so a mismatch among them skips
        // the costlier object comparisons.
        if (matchStatus != that.matchStatus) {
            return false;
        }

        if (sceneProperty != that.sceneProperty) {
            return false;
        }

        if (posType != that.posType) {
            return false;
        }

        if (posSubType != that.posSubType) {
            return false;
        }

        // Each object field follows the same null-safe pattern: the fields match when both are
        // null, or when this side is non-null and its equals accepts the other.
        if (mainRouteId != null ? !mainRouteId.equals(that.mainRouteId)
                : that.mainRouteId != null) {
            return false;
        }

        if (originPos != null ? !originPos.equals(that.originPos) : that.originPos != null) {
            return false;
        }

        if (roadResult != null ? !roadResult.equals(that.roadResult) : that.roadResult != null) {
            return false;
        }

        if (onemapRoadResult != null ? !onemapRoadResult.equals(that.onemapRoadResult) : that
                .onemapRoadResult != null) {
            return false;
        }

        // Compares the two lists element by element in order through MatchResult.equals.
        if (routeResult != null ? !routeResult.equals(that.routeResult) : that.routeResult != null) {
            return false;
        }

        if (laneResult != null ? !laneResult.equals(that.laneResult) : that.laneResult != null) {
            return false;
        }

        // The other three int codes are checked only after the nested objects have matched.
        if (posStatus != that.posStatus) {
            return false;
        }

        if (posFusionType != that.posFusionType) {
            return false;
        }

        if (posLogoDisplayType != that.posLogoDisplayType) {
            return false;
        }

        if (sceneResult != null ? !sceneResult.equals(that.sceneResult) : that.sceneResult
                != null) {
            return false;
        }

        if (posGuardianInfo != null ? !posGuardianInfo.equals(that.posGuardianInfo) :
                that.posGuardianInfo != null) {
            return false;
        }

        return extraInfo != null ? extraInfo.equals(that.extraInfo) : that.extraInfo == null;
    }

    /**
     * hashCode
     *
     */
    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain, starting from mainRouteId's hash or 0 when it is null. For
        // example, with a null mainRouteId, posType 2 and posSubType 3, the result goes 0 → 2 → 31
        // * 2 + 3 = 65. laneResult is left out, so it never affects the hash, but equals still
        // compares it.
        int result = mainRouteId != null ? mainRouteId.hashCode() : 0;
        result = 31 * result + posType;
        result = 31 * result + posSubType;
        result = 31 * result + (originPos != null ? originPos.hashCode() : 0);
        result = 31 * result + (roadResult != null ? roadResult.hashCode() : 0);
        result = 31 * result + (onemapRoadResult != null ? onemapRoadResult.hashCode() : 0);
        result = 31 * result + (routeResult != null ? routeResult.hashCode() : 0);
        result = 31 * result + matchStatus;
        result = 31 * result + sceneProperty;
        result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
        result = 31 * result + posStatus;
        result = 31 * result + posFusionType;
        result = 31 * result + (sceneResult != null ? sceneResult.hashCode() : 0);
        result = 31 * result + posLogoDisplayType;
        result = 31 * result + (posGuardianInfo != null ? posGuardianInfo.hashCode() : 0);
        return result;
    }
}
