/*
 * Shows the average speed and the remaining distance while driving through a speed-monitored zone,
 * and switches all four text views to an overspeed colour when the average is above the limit.
 * Route data arrives through onNavDataInfoUpdate. Only a NavDriveDataInfo whose zone info reports
 * being inside the zone updates the text; other updates leave the last values shown. Day/night
 * changes and overspeed changes both go through updateTextColor, which looks up the colour from
 * resources each time it runs. The bound, unbound and navigation start/stop callbacks do nothing.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavRouteDataInfo;
import com.tencent.navix.api.model.NavSpeedMonitorZoneInfo;
import com.tencent.navix.core.util.FontUtils;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;

import java.text.DecimalFormat;

/**
 * 限速区间监测
 */
public class NavZoneMonitorView extends NavBaseView implements DayNightListener, NavDataListener<NavRouteDataInfo> {

    private TextView speedView;
    private TextView speedLabelView;
    private TextView remainDistanceView;
    private TextView remainDistanceLabelView;
    private boolean nightMode;
    private boolean nightChanged;
    private boolean overSpeed;
    private boolean overSpeedChanged;
    /**
     * Keeps at most one decimal and drops a trailing zero: 1.0 prints as "1" and 2.5 as "2.5".
     */
    private final DecimalFormat distanceFormat = new DecimalFormat("#.#");

    public NavZoneMonitorView(Context context) {
        super(context);
        initView(context, null);
    }

    public NavZoneMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NavZoneMonitorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public NavZoneMonitorView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.navix_ui_view_zone_monitor_layout, this, true);
        speedView = findViewById(R.id.navix_ui_zone_monitor_speed);
        speedLabelView = findViewById(R.id.navix_ui_zone_monitor_speed_label);
        remainDistanceView = findViewById(R.id.navix_ui_zone_monitor_remain_distance);
        remainDistanceLabelView = findViewById(R.id.navix_ui_zone_monitor_remain_distance_label);

        Typeface tf = FontUtils.getTypeface(getContext(), "navi_sans_regular.otf");
        speedView.setTypeface(tf);
        remainDistanceView.setTypeface(tf);

        // overSpeed is still false here, so the view starts with the normal text colour.
        updateTextColor(overSpeed);
    }

    @Override
    public void onViewBound() {

    }

    @Override
    public void onViewUnBound() {

    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        // The previous flag is compared before it is overwritten, so colours are looked up again
        // only when the day/night state actually flips.
        nightChanged = nightMode != (status == NavDayNightStatus.NIGHT);
        nightMode = status == NavDayNightStatus.NIGHT;
        if (nightChanged) {
            updateTextColor(overSpeed);
        }
    }

    @Override
    public void onNavigationStartReal() {

    }

    @Override
    public void onNavigationStopReal() {

    }

    @Override
    public void onNavDataInfoUpdate(NavRouteDataInfo info) {
        if (info instanceof NavDriveDataInfo) {
            NavSpeedMonitorZoneInfo naNavSpeedMonitorZoneInfo = ((NavDriveDataInfo) info).getNavSpeedMonitorZoneInfo();
            if (naNavSpeedMonitorZoneInfo != null && naNavSpeedMonitorZoneInfo.isInMonitorZone()) {
                // Strictly greater: an average equal to the limit counts as not over.
                boolean current = naNavSpeedMonitorZoneInfo.getAverageSpeed() > naNavSpeedMonitorZoneInfo
                        .getLimitSpeed();
                overSpeedChanged = overSpeed != current;
                overSpeed = current;
                // The distance is shown divided by 1000; for example, 3400 becomes 3.4 and is
                // formatted as "3.4".
                updateSpeedAndDistance(naNavSpeedMonitorZoneInfo.getAverageSpeed(),
                        naNavSpeedMonitorZoneInfo.getDistanceToZoneEnd() / 1000.0);
            }
        }
        // overSpeedChanged is not reset after use. An update that skips the in-zone branch
        // therefore repeats the previous decision with the same overSpeed value.
        if (overSpeedChanged) {
            updateTextColor(overSpeed);
        }
    }

    private void updateSpeedAndDistance(int averageSpeed, double distanceToZoneEnd) {
        speedView.setText(String.valueOf(averageSpeed));
        // The text drops to 18 only when the view is visible, laid out vertically, the value is
        // over 999, and the unformatted double string is wider than the view. Nothing in this
        // class sets the size back.
        if (getVisibility() == View.VISIBLE
                && getOrientation() == LinearLayout.VERTICAL
                && distanceToZoneEnd > 999
                && remainDistanceView.getPaint().measureText(distanceToZoneEnd + "") > remainDistanceView.getWidth()) {
            remainDistanceView.setTextSize(18);
        }
        remainDistanceView.setText(distanceFormat.format(distanceToZoneEnd));
    }

    /**
     * A single colour is applied to both values and both labels.
     */
    private void updateTextColor(boolean overspeed) {
        int textColorId = overspeed
                ? R.color.navi_guide_lane_zone_monitor_text_overspeed_color
                : R.color.navi_guide_lane_zone_monitor_text_normal_color;
        int textColor = ResUtils.getColor(getContext(), textColorId);
        speedView.setTextColor(textColor);
        speedLabelView.setTextColor(textColor);
        remainDistanceView.setTextColor(textColor);
        remainDistanceLabelView.setTextColor(textColor);
    }

}
