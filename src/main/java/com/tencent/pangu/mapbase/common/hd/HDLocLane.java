/*
 * Pairs a lane id with a LocLane as a mutable bean. The id is zero and the lane null until set,
 * and toString nests the LocLane's own text.
 */
package com.tencent.pangu.mapbase.common.hd;

import com.tencent.pangu.mapbase.common.LocLane;

/**
 * 高精度车道线，在原车道线基础上增加了id
 */
public class HDLocLane {

    public long getLaneID() {
        return laneID;
    }

    public LocLane getLocLane() {
        return locLane;
    }

    public void setLaneID(long laneID) {
        this.laneID = laneID;
    }

    public void setLocLane(LocLane locLane) {
        this.locLane = locLane;
    }

    private long laneID;
    private LocLane locLane;

    @Override
    public String toString() {
        return "HDLocLane{" +
                "laneID=" + laneID +
                ", locLane=" + locLane +
                '}';
    }
}
