/*
 * Holds countdown bubbles in which each bubble groups several lights. An outer holder keeps an
 * isHd flag and the bubble list. Each bubble has a position, id, visibility, style, animation flag
 * and a list of OneLightCountdownInfo. A bubble's isValid passes only when every light has
 * lightType 3, 5 or 7. In style 0, each light must also have a remainTime of at least 0 or a
 * non-empty text. Equality and hashing are by value at all three levels.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;
import java.util.Objects;

public class MultiLightCountdownTimerInfo {

    /**
     * isValid compares style with the literal 0, which is the value of STYLE_EXPANSION.
     */
    public static final int STYLE_EXPANSION = 0;

    public static final int STYLE_SHRINK = 1 ;

    public static class MultiLightCountdowntimerBubbleInfo {
        //红绿灯 绑定的点
        //点信息，由引导点的经纬度、路线标记点的linkId  和 linkId偏移组成，三者至少存在一种
        public RoutePos point;
        // id
        public String id ;
        // 是否显示
        public boolean show;
        // 样式 STYLE_EXPANSION STYLE_SHRINK
        public int style;
        // 是否展示动画 true 展示 false 不展示
        public boolean isAnimation = false;
        public ArrayList<OneLightCountdownInfo> lightInfo;
        /**
         * lightInfo is compared with Objects.equals, so its elements are matched pairwise in list
         * order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MultiLightCountdowntimerBubbleInfo)) return false;
            MultiLightCountdowntimerBubbleInfo that = (MultiLightCountdowntimerBubbleInfo) o;
            return Objects.equals(id, that.id)
                    && Objects.equals(point, that.point)
                    && show == that.show
                    && style == that.style
                    && Objects.equals(lightInfo, that.lightInfo)
                    && (isAnimation == that.isAnimation);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, point, show, style, isAnimation, lightInfo);
        }

        /**
         * lightInfo must be non-null, because the for-each loop reads it directly, and it returns
         * false at the first light that fails. An empty list passes. In style 0, a light with
         * lightType 3, remainTime -1 and text "" fails, while the same light with text "12"
         * passes. In style 1 the time and text test is skipped.
         */
        public boolean isValid(){
            for (OneLightCountdownInfo info: lightInfo){
                if (!info.isValid()){
                    return false;
                }
                if (style == 0){
                    // text must be non-null whenever remainTime is negative, because isEmpty is
                    // called on it then; when remainTime is 0 or more, the short-circuit skips
                    // that call.
                    if (info.remainTime < 0 && info.text.isEmpty()) {
                        return false;
                    }
                }
            }
            return true;
        }
    }
    public static class OneLightCountdownInfo {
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
        /**
         * Compares the five light fields; text goes through Objects.equals, so two null texts
         * match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OneLightCountdownInfo)) return false;
            OneLightCountdownInfo that = (OneLightCountdownInfo) o;
            return lightType == that.lightType
                    && turnArrowType == that.turnArrowType
                    && remainTime == that.remainTime
                    && Objects.equals(text, that.text)
                    && totalTime == that.totalTime;
        }

        @Override
        public int hashCode() {
            return Objects.hash(lightType, turnArrowType, remainTime, text, totalTime);
        }

        /**
         * Only types 3, 5 and 7 pass, which the lightType comment lists as right turn, countdown
         * and left turn; red (1), green (2), yellow (4), U-turn (6) and NONE (0) all fail.
         */
        public boolean isValid(){
            return lightType == 3 || lightType == 5 || lightType == 7;
        }
    }
    public boolean isHd;
    //信息
    public ArrayList<MultiLightCountdowntimerBubbleInfo> bubbleInfo;

    /**
     * bubbleInfo is compared with Objects.equals, so two null lists are equal but a null list
     * never equals an empty one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultiLightCountdownTimerInfo)) return false;
        MultiLightCountdownTimerInfo info1 = (MultiLightCountdownTimerInfo) o;
        return isHd == info1.isHd
                && Objects.equals(bubbleInfo, info1.bubbleInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isHd, bubbleInfo);
    }
}
