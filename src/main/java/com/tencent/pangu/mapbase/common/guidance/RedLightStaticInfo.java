/*
 * Holds static data for one signal's stopbar: a packed type value, the entry and exit link ids and
 * the stopbar's route position. equals, hashCode and toString cover all four fields.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

/**
 * 信号等静态信息，一次性下发<br>
 */
public class RedLightStaticInfo {

    /**
     * int 2bit: 是否设置stopbar点，0x01：有，0x00: 没有<br>
     * 9bit : 信号灯控制的左安全岛数量的二进制位 从右到左为安全岛1,2,3（最多可以表示3个安全岛）<br>
     * 9bit : 信号灯控制的右安全岛数量的二进制位 从右到左为安全岛1,2,3（最多可以表示3个安全岛）<br>
     * 4bit : 信号灯控制的车道assist，0:不控制任何车道，1:控制左转车道，2:控制掉头车道，4:控制直行车道，8:控制右转车道<br>
     */
    public int type;

    /**
     * stopBar的进入link<br>
     */
    public String intoLink;

    /**
     * stopBar的驶出link<br>
     */
    public String outLink;

    /**
     * stopbar的坐标点<br>
     */
    public RoutePos targetPos;

    public RedLightStaticInfo() {
        // A new object starts with type -1, not 0. Since -1 has every bit set, decoding the packed
        // bit fields of an unset object reads every flag as set, so check for -1 first.
        type = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RedLightStaticInfo that = (RedLightStaticInfo) o;

        if (type != that.type) return false;
        // A non-null intoLink must equal the other's by String.equals, and a null one matches only
        // null; outLink below follows the same rule.
        if (intoLink != null && intoLink.equals(that.intoLink) == false) {
            return false;
        } else if (intoLink == null && that.intoLink != null) {
            return false;
        }
        if (outLink != null && outLink.equals(that.outLink) == false) {
            return false;
        } else if (outLink == null && that.outLink != null) {
            return false;
        }
        return targetPos != null ? targetPos.equals(that.targetPos) : that.targetPos == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, with type last; the order changes only the value,
        // not consistency with equals.
        int result = intoLink != null ? intoLink.hashCode() : 0;
        result = 31 * result + (outLink != null ? outLink.hashCode() : 0);
        result = 31 * result + (targetPos != null ? targetPos.hashCode() : 0);
        result = 31 * result + type;
        return result;
    }

    @Override
    public String toString() {
        return "RedLightStaticInfo{" +
                "intoLink='" + intoLink + '\'' +
                ", outLink='" + outLink + '\'' +
                ", targetPos=" + targetPos +
                ", type=" + type +
                '}';
    }
}
