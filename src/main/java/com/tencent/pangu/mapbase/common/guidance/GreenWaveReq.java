/*
 * Holds the parameters of one green-wave query: a query type, the current and queried link ids, a
 * distance, a range and how many upcoming green lights to ask for. equals, hashCode and toString
 * all cover the same six fields, so two requests with the same values compare equal and hash
 * alike.
 */
package com.tencent.pangu.mapbase.common.guidance;

public class GreenWaveReq {

    /**
     *  GreenWave查询类型
        Key: value:<br>
        1: 需要返回计算好的绿波速度区间（小数点精度会有大误差，并不推荐使用）<br>
        2: FSD只需要关注信号灯的数量，距离和绿灯时间（所有信号灯的绿灯都是similar的理解过来的）<br>
        3：验证线，可以返回对应的速度区间和所有绿灯时间（这个是方案验证过程的产物，目前理论上来说一个路口通过自适应算法基本上就可以算出来速度区间，并不需要额外算速度区间）<br>
     */
    public int type;

    /**
     * 当前所在的link<br>
     */
    public String linkInto;

    /**
     * 查询的link<br>
     */
    public String linkOut;

    /**
     * 距离s1(从linkStart到stopbar的距离)<br>
     */
    public int dist;

    /**
     * 限制绿灯范围(从linkStart到stopbar的距离+range)<br>
     */
    public int range;

    /**
     * 查询后续几个绿灯<br>
     */
    public int remainGreenNum;

    /**
     * 空数据
     */
    public GreenWaveReq() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // GreenWaveReq.
        if (o == null || getClass() != o.getClass()) return false;

        GreenWaveReq that = (GreenWaveReq) o;

        if (type != that.type) return false;
        if (dist != that.dist) return false;
        if (range != that.range) return false;
        if (remainGreenNum != that.remainGreenNum) return false;
        // A null linkInto matches only a null linkInto; otherwise String.equals decides.
        if (linkInto != null ? !linkInto.equals(that.linkInto) : that.linkInto != null)
            return false;
        return linkOut != null ? linkOut.equals(that.linkOut) : that.linkOut == null;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with multiplier 31. For example, type 2 with
        // every other field zero or null gives 2 × 31^5 = 57258302.
        int result = type;
        result = 31 * result + (linkInto != null ? linkInto.hashCode() : 0);
        result = 31 * result + (linkOut != null ? linkOut.hashCode() : 0);
        result = 31 * result + dist;
        result = 31 * result + range;
        result = 31 * result + remainGreenNum;
        return result;
    }

    @Override
    public String toString() {
        return "GreenWaveReq{" +
                "type=" + type +
                ", linkInto='" + linkInto + '\'' +
                ", linkOut='" + linkOut + '\'' +
                ", dist=" + dist +
                ", range=" + range +
                ", remainGreenNum=" + remainGreenNum +
                '}';
    }
}
