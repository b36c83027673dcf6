/*
 * Holds the traffic-light countdown bubbles to draw, as an outer holder with an isHd flag and a
 * list of per-light entries. Each entry carries its bound route position, id, visibility, style,
 * light kind, arrow, remaining and total seconds, a text and an animation flag. Equality and
 * hashing work by value through every level. Two holders are equal when their flags match and
 * their lists hold equal entries in the same order, as ArrayList.equals compares element by
 * element.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;
import java.util.Objects;

public class LightCountdownTimerInfo {

    /**
     * Values meant for LightCountdownInfo.style; nothing in this class checks that style actually
     * holds one of them.
     */
    public static final int STYLE_EXPANSION = 0;

    public static final int STYLE_SHRINK = 1 ;

    public static class LightCountdownInfo {
        //红绿灯 绑定的点
        public RoutePos point;
        // id
        public String id ;
        // 是否显示
        public boolean show;
        // 样式 STYLE_EXPANSION STYLE_SHRINK
        public int style;
        // 灯类型 0: NONE ;1: 红色;2: 绿色;3: 右转;4: 黄色;5: 执行倒计时;6: 掉头 7: 左转
        public int lightType = 0;
        // 路口转向 LIGHT_TURN_LEFT/LIGHT_TURN_RIGHT/LIGHT_TURN_UTURN/LIGHT_TURN_STRAIGHT
        //(绿灯有效）（黄灯不确定，不展示箭头）
        public int turnArrowType = -1;
        // 剩余时间，单位秒。
        public int remainTime = 0;
        // 剩余时间,一般用于红绿黄灯,比如:预测绿灯的时间，预黄灯结束时间，预红灯结束时间
        public String text = "";
        // 总时间 单位 s
        public int totalTime = 0;

        // 是否展示动画 true 展示 false 不展示
        public boolean isAnimation = false;

        /**
         * Uses instanceof rather than getClass, so an instance of a subclass can compare equal to
         * a plain entry. id, point and text go through Objects.equals, so two nulls match and a
         * null never matches a non-null value.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LightCountdownInfo)) return false;
            LightCountdownInfo that = (LightCountdownInfo) o;
            return Objects.equals(id, that.id)
                    && Objects.equals(point, that.point)
                    && show == that.show
                    && style == that.style
                    && lightType == that.lightType
                    && turnArrowType == that.turnArrowType
                    && remainTime == that.remainTime
                    && Objects.equals(text, that.text)
                    && totalTime == that.totalTime
                    && isAnimation == that.isAnimation;
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares, which keeps equal entries at equal
            // hashes; Objects.hash boxes the primitives and accepts null id, point or text.
            return Objects.hash(id, point, show, style, lightType,
                    turnArrowType , remainTime, text, totalTime, isAnimation);
        }

        @Override
        public String toString() {
            return "LightCountdownInfo{"
                    + "id =" + id
                    + ", point=" + point
                    + ", show=" + show
                    + ", style=" + style
                    + ", isAnimation=" + isAnimation
                    + ", lightType=" + lightType
                    + ", turnArrowType=" + turnArrowType
                    + ", remainTime=" + remainTime
                    + ", text=" + text
                    + ", totalTime=" + totalTime
                    + '}';
        }
    }
    public boolean isHd;
    //信息
    public ArrayList<LightCountdownInfo> info;

    /**
     * info is compared with Objects.equals, so two null lists are equal but a null list never
     * equals an empty one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LightCountdownTimerInfo)) return false;
        LightCountdownTimerInfo info1 = (LightCountdownTimerInfo) o;
        return isHd == info1.isHd
                && Objects.equals(info, info1.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isHd, info);
    }

    @Override
    public String toString() {
        // The list part comes from ArrayList.toString, which calls each entry's own toString in
        // list order.
        return "LightCountdownTimerInfo{"
                + "isHd=" + isHd
                + ", info=" + info +
                '}';
    }
}
