/*
 * Holds the outcome of matching a position to a road link: the matched PosPoint, the link ids and
 * index, road class values, a direction and its confidence, a list of MatchPosition entries, a
 * flag, a status code and the data versions. The fields are public and also reachable through
 * getters and setters that read and write the same references. The constructor creates an empty
 * matchPositions list, while matchPos and dataVersion start null. equals and hashCode cover nine
 * fields, hand matchPos to PosPoint.equals, and fall back to identity below KITKAT.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.ArrayList;
import java.util.Objects;

public class RoadMatchResult {
    public PosPoint matchPos;
    public long linkId;
    public int matchedIndex;
    public int funcClass;
    public int roadKind;
    public float roadDir;
    public int roadKindConf;//道路类型匹配正确的置信度
    public ArrayList<MatchPosition> matchPositions;
    public boolean isUsedMatchedHead;
    public int roadMatchedStatus;
    public RoadMatchDataVersion dataVersion;
    public long linkRawId;// 匹配道路子shape原id

    public RoadMatchResult() {
        this.matchPositions = new ArrayList<>();
    }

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
        RoadMatchResult that = (RoadMatchResult) obj;
        boolean ret = true;
        // equals ignores matchPositions, dataVersion and linkRawId, and hashCode ignores
        // them as well, so equal results hash alike.
        ret = ret && this.linkId == that.linkId;
        ret = ret && this.matchedIndex == that.matchedIndex;
        ret = ret && this.funcClass == that.funcClass;
        ret = ret && this.roadKind == that.roadKind;
        // roadDir is a float compared with ==, so a NaN direction makes otherwise identical
        // results unequal.
        ret = ret && this.roadDir == that.roadDir;
        ret = ret && this.roadKindConf == that.roadKindConf;
        // matchPos is compared by value through PosPoint.equals, so two results with distinct but
        // equal PosPoint objects still match, and two null matchPos values also match.
        ret = ret && Objects.equals(this.matchPos, that.matchPos);
        ret = ret && this.isUsedMatchedHead == that.isUsedMatchedHead;
        ret = ret && this.roadMatchedStatus == that.roadMatchedStatus;
        return ret;
    }

    public RoadMatchDataVersion getDataVersion() {
        return dataVersion;
    }

    public int getFuncClass() {
        return funcClass;
    }

    public boolean getIsUsedMatchedHead() {
        return isUsedMatchedHead;
    }

    public long getLinkId() {
        return linkId;
    }

    public long getLinkRawId() {
        return linkRawId;
    }

    public PosPoint getMatchPos() {
        return matchPos;
    }

    /**
     * Returns the live list, so adding to it changes this result; it is null only after
     * setMatchPositions(null).
     */
    public ArrayList<MatchPosition> getMatchPositions() {
        return matchPositions;
    }

    public int getMatchedIndex() {
        return matchedIndex;
    }

    public float getRoadDir() {
        return roadDir;
    }

    public int getRoadKind() {
        return roadKind;
    }

    public int getRoadKindConf() {
        return roadKindConf;
    }

    public int getRoadMatchedStatus() {
        return roadMatchedStatus;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }
        // Hashes the same nine fields that equals compares, with matchPos contributing PosPoint's
        // own hashCode, or 0 when it is null.
        return Objects.hash(matchPos, linkId, matchedIndex, funcClass, roadKind, roadDir, roadKindConf, isUsedMatchedHead, roadMatchedStatus);
    }

    public void setDataVersion(RoadMatchDataVersion dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setFuncClass(int funcClass) {
        this.funcClass = funcClass;
    }

    public void setIsUsedMatchedHead(boolean isUsedMatchedHead) {
        this.isUsedMatchedHead = isUsedMatchedHead;
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public void setLinkRawId(long linkRawId) {
        this.linkRawId = linkRawId;
    }

    public void setMatchPos(PosPoint matchPos) {
        this.matchPos = matchPos;
    }

    public void setMatchPositions(ArrayList<MatchPosition> matchPositions) {
        this.matchPositions = matchPositions;
    }

    public void setMatchedIndex(int matchedIndex) {
        this.matchedIndex = matchedIndex;
    }

    public void setRoadDir(float roadDir) {
        this.roadDir = roadDir;
    }

    public void setRoadKind(int roadKind) {
        this.roadKind = roadKind;
    }

    public void setRoadKindConf(int roadKindConf) {
        this.roadKindConf = roadKindConf;
    }

    public void setRoadMatchedStatus(int roadMatchedStatus) {
        this.roadMatchedStatus = roadMatchedStatus;
    }
}
