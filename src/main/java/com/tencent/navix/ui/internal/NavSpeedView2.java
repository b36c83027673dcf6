/*
 * Shows the current speed in a SpeedProgress widget together with a monitor-zone indicator, both
 * inflated from one layout. Four SpeedStyle fields cover the normal and over-speed states for day
 * and night, and all four are registered with the widget once. Each route data update recomputes
 * an over-speed flag and a zone over-speed flag, and swaps the themed backgrounds only when one of
 * them changes. A day/night change swaps them unconditionally, so the theme lookup is redone.
 * Navigation stop hides the whole view.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavRouteDataInfo;
import com.tencent.navix.api.model.NavSpeedMonitorZoneInfo;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.SpeedProgress;

public class NavSpeedView2 extends NavBaseView implements
        NavDataListener<NavRouteDataInfo>,
        DayNightListener {

    public NavSpeedView2(
            Context context
    ) {
        super(context);
        initView(context, null);
    }

    /**
     * Last applied flags, both false at first; onNavDataInfoUpdate compares against them so
     * backgrounds are redrawn only on change.
     */
    private boolean overSpeed;
    private boolean zoneOverSpeed;


    private SpeedProgress speedProgress;
    private NavZoneMonitorView zoneMonitorView;

    /**
     * Field initializers run after super() but before the constructor body, including for the
     * constructor declared above, so these styles exist when initView registers them. dp and sp
     * sizes are converted to px once here.
     */
    private final SpeedProgress.SpeedStyle normalDayStyle = new SpeedProgress.SpeedStyle(
            getResources().getColor(R.color.navi_speed_normal_start_color),
            getResources().getColor(R.color.navi_speed_normal_end_color),
            true,
            getResources().getColor(R.color.navi_speed_normal_bg_color),
            (int) DimenUtils.dpToPxFloat(getContext(), 5f),
            DimenUtils.dpToPxFloat(getContext(), 2.5f),
            getResources().getColor(R.color.navi_speed_normal_color),
            (int) DimenUtils.spToPx(getContext(), 26f),
            true,
            getResources().getColor(R.color.navi_speed_text_normal_color),
            (int) DimenUtils.spToPx(getContext(), 8f)
    );

    /**
     * Same sizes as the day style; only the background color and the two text colors use night
     * resources.
     */
    private final SpeedProgress.SpeedStyle normalNightStyle = new SpeedProgress.SpeedStyle(
            getResources().getColor(R.color.navi_speed_normal_start_color),
            getResources().getColor(R.color.navi_speed_normal_end_color),
            true,
            getResources().getColor(R.color.navi_speed_normal_bg_color_night),
            (int) DimenUtils.dpToPxFloat(getContext(), 5f),
            DimenUtils.dpToPxFloat(getContext(), 2.5f),
            getResources().getColor(R.color.navi_speed_text_normal_color_night),
            (int) DimenUtils.spToPx(getContext(), 26f),
            true,
            getResources().getColor(R.color.navi_speed_text_normal_color_night),
            (int) DimenUtils.spToPx(getContext(), 8f)
    );

    /**
     * Over-speed counterpart of the normal day style, with the same sizes and over-speed color
     * resources.
     */
    private final SpeedProgress.SpeedStyle overSpeedDayStyle = new SpeedProgress.SpeedStyle(
            getResources().getColor(R.color.navi_speed_overspeed_start_color),
            getResources().getColor(R.color.navi_speed_overspeed_end_color),
            true,
            getResources().getColor(R.color.navi_speed_overspeed_bg_color),
            (int) DimenUtils.dpToPxFloat(getContext(), 5f),
            DimenUtils.dpToPxFloat(getContext(), 2.5f),
            getResources().getColor(R.color.navi_speed_overspeed_color),
            (int) DimenUtils.spToPx(getContext(), 26f),
            true,
            getResources().getColor(R.color.navi_speed_text_overspeed_color),
            (int) DimenUtils.spToPx(getContext(), 8f)
    );

    /**
     * Night variant of the over-speed style; it differs from the day one in the same three color
     * arguments.
     */
    private final SpeedProgress.SpeedStyle overSpeedNightStyle = new SpeedProgress.SpeedStyle(
            getResources().getColor(R.color.navi_speed_overspeed_start_color),
            getResources().getColor(R.color.navi_speed_overspeed_end_color),
            true,
            getResources().getColor(R.color.navi_speed_overspeed_bg_color_night),
            (int) DimenUtils.dpToPxFloat(getContext(), 5f),
            DimenUtils.dpToPxFloat(getContext(), 2.5f),
            getResources().getColor(R.color.navi_speed_text_overspeed_color_night),
            (int) DimenUtils.spToPx(getContext(), 26f),
            true,
            getResources().getColor(R.color.navi_speed_text_overspeed_color_night),
            (int) DimenUtils.spToPx(getContext(), 8f)
    );


    public NavSpeedView2(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NavSpeedView2(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public NavSpeedView2(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(
            Context context,
            AttributeSet attrs
    ) {
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // can be found right after.
        LayoutInflater.from(context).inflate(R.layout.navix_ui_view_speed_layout, this, true);

        speedProgress = findViewById(R.id.navix_ui_speed_progress);
        zoneMonitorView = findViewById(R.id.navix_ui_speed_zone_monitor);

        SpeedProgress.StyleRegistry styleRegistry = new SpeedProgress.StyleRegistry();
        styleRegistry
                .putStyle(5, normalDayStyle)
                .putStyle(9, normalNightStyle)
                .putStyle(6, overSpeedDayStyle)
                .putStyle(10, overSpeedNightStyle);

        // Styles are set once here; later state changes swap only backgrounds.
        speedProgress.setStyleTheme(styleRegistry);

        // Both flags are still false here, so the normal backgrounds are applied first.
        updateBackgrounds(overSpeed, zoneOverSpeed);
    }

    /**
     * Both drawables go through the theme lookup, so calling this again after a day/night change
     * picks up the other theme's versions.
     */
    private void updateBackgrounds(boolean overSpeed, boolean zoneOverSpeed) {
        speedProgress.setBackground(
                ResUtils.getThemeDrawable(
                        getContext(),
                        overSpeed ?
                                R.drawable.navix_circle_speed_progress_overspeed_bg
                                :
                                R.drawable.navix_circle_speed_progress_bg
                )
        );

        zoneMonitorView.setBackground(
                ResUtils.getThemeDrawable(
                        getContext(),
                        zoneOverSpeed ?
                                R.drawable.navix_bg_zone_monitor_over_speed
                                :
                                R.drawable.navix_bg_zone_monitor_norm_speed
                )
        );
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        // The flags are unchanged; the call only re-resolves themed drawables.
        updateBackgrounds(overSpeed, zoneOverSpeed);
    }


    @Override
    public void onNavDataInfoUpdate(NavRouteDataInfo tencentNavRouteDataInfo) {
        // The update must be a NavDriveDataInfo; any other NavRouteDataInfo makes this cast throw
        // ClassCastException.
        NavDriveDataInfo driveInfo = (NavDriveDataInfo) tencentNavRouteDataInfo;
        NavSpeedMonitorZoneInfo navSpeedMonitorZoneInfo = driveInfo.getNavSpeedMonitorZoneInfo();
        boolean nowOverSpeed = driveInfo.isOverSpeed();
        // Starts from the previous zone flag, so the flag keeps its value while the car is outside
        // a zone.
        boolean nowZoneOverSpeed = zoneOverSpeed;

        // Example: inside a zone with average 85 and limit 80 sets the flag. Average 80 with limit
        // 80 clears it, since the test is strictly greater. No zone info, being outside a zone, or
        // an average of 0 hides the indicator and leaves the flag as it was.
        if (navSpeedMonitorZoneInfo != null
                && navSpeedMonitorZoneInfo.isInMonitorZone()
                && navSpeedMonitorZoneInfo.getAverageSpeed() > 0) {
            if (navSpeedMonitorZoneInfo.getAverageSpeed() > navSpeedMonitorZoneInfo.getLimitSpeed()) {
                nowZoneOverSpeed = true;
            } else {
                nowZoneOverSpeed = false;
            }
            zoneMonitorView.setVisibility(VISIBLE);
        } else {
            zoneMonitorView.setVisibility(GONE);
        }

        // Redraws only when either flag changes, avoiding drawable lookups on every update.
        if (zoneOverSpeed != nowZoneOverSpeed || overSpeed != nowOverSpeed) {
            zoneOverSpeed = nowZoneOverSpeed;
            overSpeed = nowOverSpeed;
            updateBackgrounds(overSpeed, zoneOverSpeed);
        }
    }

    @Override
    public void onViewBound() {

    }

    @Override
    public void onViewUnBound() {

    }

    @Override
    public void onNavigationStartReal() {

    }

    @Override
    public void onNavigationStopReal() {
        // Hides the whole view when navigation stops.
        setVisibility(GONE);
    }
}
