/*
 * Holds the state of one detected obstacle as plain mutable fields with matching getters and
 * setters: identity and classification ints, yaw and pitch angles, five three-element coordinate
 * arrays, a lane reference and two flags. The constructor gives every reference field a fresh
 * object, so a new instance holds no null array or lane. Getters hand back the stored arrays and
 * lane object themselves. Setters store the caller's references without copying, so a change made
 * through either side shows up in this object. toString is the only method that reads across
 * fields.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Arrays;

public class ObstacleDescriptor {
    public int uid;
    public int type;
    public int status;
    public int cornerStatus;
    public float yaw;
    public float pitch;
    /**
     * Each array starts as a zero-filled double[3]. A setter may replace it with an array of any
     * length or with null, which Arrays.toString prints as "null".
     */
    public double[] dimension;
    public double[] offsetVelocity;
    public double[] offsetPosition;
    public double[] globalPosition;
    public double[] matchedPosition;
    public HADLaneID laneID;
    public int laneMatchIdx;
    public byte laneNum;
    public byte confidence;
    public boolean isNearest;
    public boolean isDanger;

    /**
     * type and status start at named constants from Constants rather than at zero. Every other
     * numeric field starts at zero and both flags start false.
     */
    public ObstacleDescriptor() {
        this.uid = 0;
        this.type = Constants.ObstacleConstants.ObsType_None;
        this.status = Constants.ObstacleStatus.ObsStatus_Normal;
        this.cornerStatus = 0;
        this.yaw = 0;
        this.pitch = 0;

        this.dimension = new double[3];
        this.offsetVelocity = new double[3];
        this.offsetPosition = new double[3];
        this.globalPosition = new double[3];
        this.matchedPosition = new double[3];
        this.laneID = new HADLaneID();
        this.laneMatchIdx = 0;
        this.laneNum = 0;

        this.confidence = 0;

        this.isNearest = false;
        this.isDanger = false;
    }

    /**
     * Widens the stored byte with its sign, so a value set from 200 through a byte cast reads back
     * as -56, not 200.
     */
    public int getConfidence() {
        return confidence;
    }

    public double[] getDimension() {
        return dimension;
    }

    public double[] getGlobalPosition() {
        return globalPosition;
    }

    public HADLaneID getLaneId() {
        return laneID;
    }

    public int getLaneMatchIdx() {
        return laneMatchIdx;
    }

    /**
     * laneNum is also a byte, so it gets the same sign-extending widening as getConfidence.
     */
    public int getLaneNum() {
        return laneNum;
    }

    public double[] getMatchedPosition() {
        return matchedPosition;
    }

    public double[] getOffsetPosition() {
        return offsetPosition;
    }

    public double[] getOffsetVelocity() {
        return offsetVelocity;
    }

    public float getPitch() {
        return pitch;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public float getYaw() {
        return yaw;
    }

    public boolean isDanger() {
        return isDanger;
    }

    public boolean isNearest() {
        return isNearest;
    }

    /**
     * Takes a byte, so callers holding an int must cast, and values above 127 wrap to negatives.
     */
    public void setConfidence(byte confidence) {
        this.confidence = confidence;
    }

    public void setDanger(boolean danger) {
        isDanger = danger;
    }

    public void setDimension(double[] dimension) {
        this.dimension = dimension;
    }

    public void setGlobalPosition(double[] globalPosition) {
        this.globalPosition = globalPosition;
    }

    public void setLaneId(HADLaneID laneID) {
        this.laneID = laneID;
    }

    public void setLaneMatchIdx(int laneMatchIdx) {
        this.laneMatchIdx = laneMatchIdx;
    }

    public void setLaneNum(byte laneNum) {
        this.laneNum = laneNum;
    }

    public void setMatchedPosition(double[] matchedPosition) {
        this.matchedPosition = matchedPosition;
    }

    public void setNearest(boolean nearest) {
        isNearest = nearest;
    }

    public void setOffsetPosition(double[] offsetPosition) {
        this.offsetPosition = offsetPosition;
    }

    public void setOffsetVelocity(double[] offsetVelocity) {
        this.offsetVelocity = offsetVelocity;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    /**
     * Reads laneID.laneId and laneID.tileId directly, so laneID must not be null when this runs.
     * The text starts with ObstacleInfo{ and includes neither cornerStatus nor matchedPosition.
     */
    public String toString() {
        final String message =
                "ObstacleInfo{" +
                        "uid=" + this.uid +
                        ", type=" + this.type +
                        ", status=" + this.status +
                        ", yaw=" + this.yaw +
                        ", pitch=" + this.pitch +
                        ", offsetVelocity=" + Arrays.toString(this.offsetVelocity) +
                        ", offsetPosition=" + Arrays.toString(this.offsetPosition) +
                        ", globalPosition=" + Arrays.toString(this.globalPosition) +
                        ", dimension=" + Arrays.toString(this.dimension) +
                        ", laneId=" + this.laneID.laneId +
                        ", tileId=" + this.laneID.tileId +
                        ", laneMatchIdx=" + this.laneMatchIdx +
                        ", laneNum=" + this.laneNum +
                        ", confidence=" + this.confidence +
                        ", isNearest=" + this.isNearest +
                        ", isDanger=" + this.isDanger + '}';

        return message;
    }

}
