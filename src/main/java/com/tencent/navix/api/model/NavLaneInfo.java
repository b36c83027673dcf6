/*
 * Describes lane guidance: day and night lane bitmaps, an optional list of named lanes each
 * flagged as recommended, and a lane count. The constructors chain so the count comes either from
 * an explicit number or from the size of the name list.
 */
package com.tencent.navix.api.model;

import android.graphics.Bitmap;

import java.util.List;

public class NavLaneInfo {
    public List<LaneItem> names;
    public Bitmap guideLaneDayBitmap;
    public Bitmap guideLaneNightBitmap;
    public int num;

    public static class LaneItem {
        public String name;
        public boolean recommend;

        public LaneItem(final String name, final boolean recommend) {
            this.name = name;
            this.recommend = recommend;
        }

    }

    /**
     * Day-only form; the night bitmap is null, so getGuideLaneBitmap(true) returns null.
     */
    public NavLaneInfo(final Bitmap laneBitmap, final int laneNum) {
        this(laneBitmap, null, laneNum);
    }

    public NavLaneInfo(final Bitmap laneBitmap, final Bitmap laneNightBitmap, final int laneNum) {
        // The cast picks the List overload rather than the int one for a null third argument; num
        // is then overwritten with laneNum and names stays null.
        this(laneBitmap, laneNightBitmap, (List<NavLaneInfo.LaneItem>)null);
        num = laneNum;
    }

    public NavLaneInfo(final Bitmap laneBitmap, final Bitmap laneNightBitmap, final List<LaneItem> laneNames) {
        names = laneNames;
        guideLaneDayBitmap = laneBitmap;
        guideLaneNightBitmap = laneNightBitmap;
        // A null list leaves num at 0, while a list of 3 items gives num 3.
        if (laneNames != null) {
            num = laneNames.size();
        }
    }

    /**
     * @return 车道引导图的bitmap
     */
    public Bitmap getGuideLaneBitmap() {
        return guideLaneDayBitmap;
    }

    /**
     * No fallback between the two: if the chosen bitmap is null, null is returned.
     */
    public Bitmap getGuideLaneBitmap(final boolean isNight){
        return isNight ? guideLaneNightBitmap : guideLaneDayBitmap;
    }

    /**
     * @return 车道列表
     */
    public List<LaneItem> getItems() {
        return names;
    }

    /**
     * @return 车道数目
     */
    public int getNum() {
        return num;
    }

}
