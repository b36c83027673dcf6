/*
 * Holds one lane-matching result: timestamp, work mode, current lane number, total lane count,
 * their confidences and posLogoDisplayTypeForHD, compared by value across all seven fields.
 */
package com.tencent.pangu.mapbase.common;

public class LaneMatchResult {
    public byte workMode;
    public long timestamp;

    public byte curLaneNum;

    public float curLaneNumConf;

    public byte totalLaneCnt;

    public float totalLaneCntConf;

    public byte posLogoDisplayTypeForHD;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LaneMatchResult that = (LaneMatchResult) obj;

        if (timestamp != that.timestamp) return false;
        if (workMode != that.workMode) return false;
        if (posLogoDisplayTypeForHD != that.posLogoDisplayTypeForHD) return false;
        if (curLaneNum != that.curLaneNum) return false;
        if (Float.compare(that.curLaneNumConf, curLaneNumConf) != 0) return false;
        if (totalLaneCnt != that.totalLaneCnt) return false;
        return Float.compare(that.totalLaneCntConf, totalLaneCntConf) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into 32 bits, then chains each field with a factor of 31.
        // With timestamp 1 and everything else zero, the result is 31^6 = 887503681.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (int) workMode;
        result = 31 * result + (int) curLaneNum;
        // Both +0.0f and -0.0f hash to 0, because != treats them as equal. equals still tells them
        // apart through Float.compare, so unequal results may share a hash.
        result = 31 * result + (curLaneNumConf != +0.0f ? Float.floatToIntBits(curLaneNumConf) : 0);
        result = 31 * result + (int) totalLaneCnt;
        result = 31 * result + (totalLaneCntConf != +0.0f ? Float.floatToIntBits(totalLaneCntConf) : 0);
        result = 31 * result + posLogoDisplayTypeForHD;
        return result;
    }
}
