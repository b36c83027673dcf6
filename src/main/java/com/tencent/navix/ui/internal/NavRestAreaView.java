/*
 * A panel that shows the next one or two highway facilities from drive data: a name for the first,
 * and for each a distance split into number and unit. onNavDataInfoUpdate reads the facility list,
 * fills the text views and picks one of three states from which names are present.
 * setRestAreaVisibility applies that state to the child layouts and stores it in visibilityState,
 * and onMeasure turns it into a fixed size. Touch events are never intercepted, so they reach the
 * children.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavHighwayFacility;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.publish.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class NavRestAreaView extends NavConstraintBaseView implements NavViewListener {

    /**
     * Pixel sizes set in every constructor. Being static, they are shared by all instances and
     * hold the values from the most recent construction.
     */
    private static int width;
    private static int largeHeight;
    private static int smallHeight;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final View frontLayout;
    private final View behindLayout;
    private final View behindMask;

    private final TextView frontName;
    private final TextView frontDistance;
    private final TextView behindDistance;
    private final TextView frontKm;
    private final TextView behindKm;
    /**
     * Starts hidden, so onMeasure reports 0×0 until a state is set.
     */
    private int visibilityState = STATE_HIDDEN;

    /**
     * 前区可见
     *
     */
    public static final int STATE_FRONT_ONLY = 1;
    /**
     * 双区可见
     *
     */
    public static final int STATE_BOTH = 2;
    /**
     * 隐藏
     *
     */
    public static final int STATE_HIDDEN = 3;

    /**
     * Source-only marker for int parameters that take one of the STATE_ constants.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface AreaState {

    }


    public NavRestAreaView(Context context) {
        this(context, null);
    }

    public NavRestAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavRestAreaView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        width = DimenUtils.a(104.0F);
        largeHeight = DimenUtils.a(106.0F);
        smallHeight = DimenUtils.a(72.0F);
        // The layout must be inflated before the findViewById calls below, which look the children
        // up inside it.
        inflate(context, R.layout.navix_ui_reset_area_layout, this);

        frontLayout = findViewById(R.id.navix_ui_rest_area_front_layout);
        behindLayout = findViewById(R.id.navix_ui_rest_area_behind_layout);
        behindMask = findViewById(R.id.navix_ui_rest_area_behind_mask);

        frontName = findViewById(R.id.navix_ui_rest_area_front_name);

        frontDistance = findViewById(R.id.navix_ui_rest_txt_front_distance);
        behindDistance = findViewById(R.id.navix_ui_rest_area_txt_behind_distance);
        frontKm = findViewById(R.id.navix_ui_rest_area_txt_front_km);
        behindKm = findViewById(R.id.navix_ui_rest_area_txt_behind_km);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void onNavigationStartReal() {

    }

    @Override
    public void onNavigationStopReal() {

    }

    @Override
    public void onNavDataInfoUpdate(final NavDriveDataInfo dataInfo) {
        List<NavHighwayFacility> facilties = dataInfo.getHighwayFacilities();
        // A null or empty list hides the whole panel.
        if (null != facilties && !facilties.isEmpty()) {
            NavHighwayFacility front = facilties.get(0);
            String frontText = front.getName();
            // A name ending in the "服务区" suffix loses it, so "A服务区" becomes "A". indexOf finds the
            // first occurrence, so a name that contains the suffix twice is cut at the first one.
            if (null == frontText) {
                frontText = "";
            } else if (frontText.endsWith("服务区")) {
                frontText = frontText.substring(0, frontText.indexOf("服务区"));
            }
            frontName.setText(frontText);

            // The distance is in meters per splitDistance's parameter, and its number and unit go
            // to separate views.
            String[] distance = splitDistance(front.getDistance());
            frontDistance.setText(distance[0]);
            frontKm.setText(distance[1]);

            // Behind values are written only when a second entry exists. Otherwise the old values
            // stay in their views, but that layout is hidden.
            if (facilties.size() > 1) {
                NavHighwayFacility behind = facilties.get(1);
                distance = splitDistance(behind.getDistance());
                behindDistance.setText(distance[0]);
                behindKm.setText(distance[1]);
                // Visibility is decided from the raw names, not the trimmed text. A name that is
                // exactly the suffix still counts as present while it shows an empty label.
                setRestAreaVisibility(resolveVisibility(front.getName(), behind.getName()));

            } else {
                setRestAreaVisibility(resolveVisibility(front.getName(), null));
            }
        } else {
            setRestAreaVisibility(STATE_HIDDEN);
        }
    }

    /**
     * Hidden collapses all three children and the view itself. Any other value shows the front
     * layout, and shows the behind layout and mask only when the value is not STATE_FRONT_ONLY.
     */
    public void setRestAreaVisibility(@AreaState int visibility) {
        if (visibility == STATE_HIDDEN) {
            frontLayout.setVisibility(GONE);
            behindLayout.setVisibility(GONE);
            behindMask.setVisibility(GONE);
            setViewVisibility(GONE);

        } else {
            setViewVisibility(VISIBLE);
            frontLayout.setVisibility(VISIBLE);
            behindLayout.setVisibility(visibility != STATE_FRONT_ONLY ? VISIBLE : GONE);
            behindMask.setVisibility(visibility != STATE_FRONT_ONLY ? VISIBLE : GONE);
        }
        // The state is stored and a redraw requested only on a change; onMeasure reads the stored
        // state on the next layout pass.
        if (visibilityState != visibility) {
            visibilityState = visibility;
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size ignores the measure specs: both areas give width×largeHeight, front only gives
        // width×smallHeight, and anything else gives 0×0.
        if (visibilityState == STATE_BOTH) {
            setMeasuredDimension(width, largeHeight);
        } else if (visibilityState == STATE_FRONT_ONLY) {
            setMeasuredDimension(width, smallHeight);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    /**
     * A missing front name hides everything even when a second facility has a name. A missing
     * behind name with a front name gives front only.
     */
    private int resolveVisibility(String front, String behind) {
        if (isNullOrEmpty(front)) {
            return STATE_HIDDEN;
        } else {
            return isNullOrEmpty(behind) ? STATE_FRONT_ONLY : STATE_BOTH;
        }
    }

    private boolean isNullOrEmpty(String str) {
        return null == str || str.isEmpty();
    }

    /**
     * @param distance 单位米
     */
    private String[] splitDistance(int distance) {
        // Splits the text from NavTextFormat.a into number and unit. If the text ends with neither
        // unit, both entries stay null.
        String[] pair = new String[2];
        String text = NavTextFormat.a(distance);
        // Cuts at the first occurrence of the unit, so text "500米" gives "500" and "米".
        if (text.endsWith("米")) {
            text = text.substring(0, text.indexOf("米"));
            pair[0] = text;
            pair[1] = "米";
        } else if (text.endsWith("公里")) {
            text = text.substring(0, text.indexOf("公里"));
            pair[0] = text;
            pair[1] = "公里";
        }
        return pair;
    }

    @Override
    public void onViewBound() {

    }

    @Override
    public void onViewUnBound() {

    }
}
