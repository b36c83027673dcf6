/*
 * A bar that shows the current road name, with a speed-limit badge when the main route reports a
 * limit above zero. initViews inflates the layout, reads two padding sizes and starts the view
 * hidden. Each data update shows the view, sets the name, and switches the badge and the name's
 * left padding together. Stopping navigation resets it to a placeholder and hides it, and
 * day/night changes set the text colour and background again.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;

public class NavRoadLimitView extends NavFrameBaseView implements NavViewListener,
        DayNightListener, DayNightListener2 {

    private TextView speedText;
    private TextView roadNameText;
    /**
     * The name's left padding is largePadding while the badge shows, so the text clears it, and
     * smallPadding otherwise. Both stay 0 until initViews runs.
     */
    private int smallPadding = 0;
    private int largePadding = 0;

    private void initViews() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.navix_ui_navigation_road_limit, this);
        speedText = rootView.findViewById(R.id.navix_ui_road_limit_speed);
        roadNameText = rootView.findViewById(R.id.navix_ui_road_limit_road_name);
        smallPadding = DimenUtils.a(6.0F);
        largePadding = DimenUtils.a(24.0F);
        // Stays hidden until the first update with route data or a mode change flagged initial.
        setViewVisibility(GONE);
    }

    @Override
    public void onNavigationStartReal() {

    }

    @Override
    public void onNavigationStopReal() {
        // Restores the same state as a route with no limit, with "--" as the name.
        roadNameText.setText("--");
        speedText.setVisibility(GONE);
        roadNameText.setPadding(smallPadding, 0, smallPadding, 0);
        setViewVisibility(GONE);
    }

    @Override
    public void onNavDataInfoUpdate(final NavDriveDataInfo dataInfo) {
        NavDriveRouteData data = dataInfo.getMainRouteData();
        // Without main route data the view keeps whatever it last showed.
        if (null == data) {
            return;
        }
        setViewVisibility(VISIBLE);
        roadNameText.setText(data.getCurrRoadName());
        // A limit of 0 or below hides the badge.
        if(data.getLimitSpeed() > 0) {
            speedText.setVisibility(VISIBLE);
            speedText.setText(String.valueOf(data.getLimitSpeed()));
            roadNameText.setPadding(largePadding, 0, smallPadding, 0);
        } else {
            speedText.setVisibility(GONE);
            roadNameText.setPadding(smallPadding, 0, smallPadding, 0);
        }
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus navDayNightStatus) {
        // Colour and background are resolved again on every mode change, and the text view keeps
        // them until the next one.
        roadNameText.setTextColor(getResources().getColor(
                ResUtils.b(getContext(), R.color.navix_ui_color_bottom_view_text_main)
        ));
        roadNameText.setBackgroundResource(ResUtils.e(getContext(),
                R.drawable.navix_ui_bg_white_r73));
    }

    @Override
    public void onViewBound() {

    }

    @Override
    public void onViewUnBound() {

    }

    @Override
    public void onNavModeChange(NavMode navMode, boolean initial) {
        // Shown only when the change is flagged initial; any later mode change hides it.
        if(initial) {
            setViewVisibility(VISIBLE);
        } else {
            setViewVisibility(GONE);
        }
    }

    public NavRoadLimitView(Context context) {
        super(context);
        initViews();
    }

    public NavRoadLimitView(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NavRoadLimitView(Context context,
                            AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
