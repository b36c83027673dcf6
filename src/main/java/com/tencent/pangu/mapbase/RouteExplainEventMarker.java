/*
 * Holds one route-explanation event as plain public fields, with a positive and a negative
 * feedback button, and gives the event and its buttons value-based equality so they can be
 * compared or used as hash keys. The value comparison relies on java.util.Objects, which Android
 * provides only from API 19, so on older devices both classes fall back to identity equality.
 * Callers fill the fields directly; nothing here validates or copies them.
 */
package com.tencent.pangu.mapbase;

import android.os.Build;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;

import java.util.ArrayList;
import java.util.Objects;

public class RouteExplainEventMarker {
    /**
     * Both feedback buttons share this shape, and the outer marker compares them through this
     * equals and hashCode.
     */
    public static class FeedbackButton {
        public String text;
        public int count;
        public boolean isShow;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            // Below API 19 equality drops to Object identity, so two distinct buttons with
            // identical fields are unequal there.
            if (Build.VERSION.SDK_INT < 19) {
                return super.equals(o);
            }
            FeedbackButton that = (FeedbackButton) o;
            // text may be null on either side; Objects.equals treats two nulls as equal and a null
            // against a non-null as unequal.
            return count == that.count &&
                    Objects.equals(text, that.text) &&
                    isShow == that.isShow;
        }

        @Override
        public int hashCode() {
            if (Build.VERSION.SDK_INT < 19) {
                // Hand-rolled hash for old devices; e.g. count 2, text null, isShow true gives
                // (2*31+0)*31+1 = 1923. Because equals is identity-based on these versions, any
                // deterministic hash stays consistent with it.
                return (count * 31 + (text != null ? text.hashCode() : 0)) * 31 + (isShow ? 1 : 0);
            }
            return Objects.hash(count, text, isShow);
        }
    }

    public String routeId;
    public String eventId;
    public String rpid;
    public String icon;
    public String cloudKey;
    public int priority;
    public int sceneType;
    public String infoSource;
    public int eventType;
    public int eventSubtype;
    public String startTime;
    public String endTime;
    public GeoCoordinateZ pos;
    public String brief;
    public String updateTime;
    public FeedbackButton positiveButton;
    public FeedbackButton negativeButton;
    public int roadClass;
    public String roadName;
    public int cityCode;
    public String title;
    public String laneInfo;
    public String originId;
    public String imageUrl;
    public String videoUrl;
    public String liveUrl;
    public String urlSource;
    /**
     * These three lists compare element by element in order, so the same images in a different
     * order make two markers unequal.
     */
    public ArrayList<String> imageList;
    public ArrayList<String> videoCoverList;
    public ArrayList<String> liveCoverList;
    public boolean isVideoUrlRedirect;
    public boolean isLiveUrlRedirect;
    public String langData;
    public String jamData;
    public String detail;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // marker.
        if (o == null || getClass() != o.getClass()) return false;
        if (Build.VERSION.SDK_INT < 19) {
            return super.equals(o);
        }
        RouteExplainEventMarker that = (RouteExplainEventMarker) o;
        // The int and boolean fields are checked first, so the && chain stops on a cheap mismatch
        // before the string, list and nested-button comparisons.
        return priority == that.priority &&
                sceneType == that.sceneType &&
                eventType == that.eventType &&
                eventSubtype == that.eventSubtype &&
                roadClass == that.roadClass &&
                cityCode == that.cityCode &&
                isVideoUrlRedirect == that.isVideoUrlRedirect &&
                isLiveUrlRedirect == that.isLiveUrlRedirect &&
                Objects.equals(routeId, that.routeId) &&
                Objects.equals(eventId, that.eventId) &&
                Objects.equals(rpid, that.rpid) &&
                Objects.equals(icon, that.icon) &&
                Objects.equals(cloudKey, that.cloudKey) &&
                Objects.equals(infoSource, that.infoSource) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(pos, that.pos) &&
                Objects.equals(brief, that.brief) &&
                Objects.equals(updateTime, that.updateTime) &&
                Objects.equals(positiveButton, that.positiveButton) &&
                Objects.equals(negativeButton, that.negativeButton) &&
                Objects.equals(roadName, that.roadName) &&
                Objects.equals(title, that.title) &&
                Objects.equals(laneInfo, that.laneInfo) &&
                Objects.equals(originId, that.originId) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(videoUrl, that.videoUrl) &&
                Objects.equals(liveUrl, that.liveUrl) &&
                Objects.equals(urlSource, that.urlSource) &&
                Objects.equals(imageList, that.imageList) &&
                Objects.equals(videoCoverList, that.videoCoverList) &&
                Objects.equals(liveCoverList, that.liveCoverList) &&
                Objects.equals(langData, that.langData) &&
                Objects.equals(jamData, that.jamData) &&
                Objects.equals(detail, that.detail);
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < 19) {
            // The identity hash pairs with the identity equals used on these versions.
            return super.hashCode();
        }
        // Hashes the same fields that equals compares, so equal markers get equal hashes; the
        // buttons and lists contribute through their own hashCode.
        return Objects.hash(routeId, eventId, rpid, icon, cloudKey, priority, sceneType, infoSource, eventType,
                eventSubtype, startTime, endTime, pos, brief, updateTime, positiveButton, negativeButton, roadClass,
                roadName, cityCode, title, laneInfo, originId, imageUrl, videoUrl, liveUrl, urlSource, imageList,
                videoCoverList, liveCoverList, isVideoUrlRedirect, isLiveUrlRedirect, langData, jamData, detail);
    }
}
