/*
 * Describes one matched lane: its match score, its lane category code and the list of LocLine
 * markings that bound it. The setters and getters are another path to the public fields. equals
 * and hashCode compare all three fields by value, and the list comparison follows LocLine.equals
 * for each element in order.
 */
package com.tencent.pangu.mapbase.common;

import java.util.List;
import java.util.Objects;

public class LocLane {
    // 车道的匹配得分
    public float                    curLaneMatchConf;

    // 车道类别 @LANE_TYPE 具体值定义
    public int                      type;

    // 车道线列表
    public List<LocLine>            lines;

    public LocLane() {

    }

    public float getCurLaneMatchConf() {
        return curLaneMatchConf;
    }

    public int getLaneType() {
        return type;
    }

    public List<LocLine> getLocLines() {
        return lines;
    }

    public void setCurLaneMatchConf(float conf) {
        curLaneMatchConf = conf;
    }

    public void setLaneType(int type) {
        this.type = type;
    }

    public void setLocLines(List<LocLine> lines) {
        this.lines = lines;
    }

    @Override
    public String toString() {
        return "LocLane{" + "curLaneMatchConf=" + curLaneMatchConf +
                ", type=" + type + ", lines=" + lines + '}';
    }

    /**
     * 对象比较
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        LocLane locLane = (LocLane) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // lines go through Objects.equals, so two null lists match and otherwise List.equals
        // compares the elements pairwise in order.
        return Float.compare(locLane.curLaneMatchConf, curLaneMatchConf) != 0 ||
                type != locLane.type || !Objects.equals(lines, locLane.lines) ? false : true;
    }

    /**
     * hashCode
     *
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the score as a Float, whose hash is built from floatToIntBits, which
        // fits the Float.compare test in equals.
        return Objects.hash(curLaneMatchConf, type, lines);
    }

}
