/*
 * Identifies a lane by its tile id and lane index, with value equality so it can serve as a map or
 * set key.
 */
package com.tencent.pangu.mapbase.common;

public class HADLaneID {
    public int laneId;
    public long tileId;

    public HADLaneID() {
    }

    public HADLaneID(long tileId, int laneId) {
        this.tileId = tileId;
        this.laneId = laneId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HADLaneID other = (HADLaneID) obj;
        if (this.tileId != other.tileId) {
            return false;
        }
        if (this.laneId != other.laneId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Only the low 32 bits of tileId enter the hash: tileId 5 with laneId 2 gives 5*31+2 =
        // 157. Ids differing only above bit 31 hash alike, but equals still tells them apart.
        return (((int) this.tileId) * 31) + this.laneId;
    }

    public String toString() {
        return "HADLaneID{tileId=" + this.tileId + ", laneId=" + this.laneId + '}';
    }
}
