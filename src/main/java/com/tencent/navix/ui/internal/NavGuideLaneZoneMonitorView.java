/*
 * A lane view that inflates its own layout, with a second set of container and icon ids plus a
 * divider, and resizes itself around the lane info. With lanes it fills its parent's width behind
 * a 13 dp left margin and shows the icons and divider. Without lanes it shrinks to wrap its
 * content with 10 dp side padding and hides both. Its corners stay in the non-mirrored form
 * whatever mirror value is passed in.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.navix.api.model.NavLaneInfo;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.publish.R;

public class NavGuideLaneZoneMonitorView extends NavGuideLaneView {

    /**
     * Assigned in initViews, which runs inside the superclass constructor; giving this field an
     * initializer would reset it after initViews has run.
     */
    private View divider;
    public NavGuideLaneZoneMonitorView(@NonNull Context context) {
        super(context);
    }

    public NavGuideLaneZoneMonitorView(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavGuideLaneZoneMonitorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NavGuideLaneZoneMonitorView(@NonNull Context context, @Nullable AttributeSet attrs,
                                       int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initViews(@NonNull Context context, @Nullable AttributeSet attrs) {
        super.initViews(context, attrs);
        divider = findViewById(R.id.navix_ui_guide_lane_divider);
    }

    @Override
    public int getContainerViewId() {
        return R.id.navix_ui_guide_lane_container_2;
    }

    @Override
    public int getLaneViewId() {
        return R.id.navix_ui_guide_lane_icons_2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.navix_ui_guide_lane_zone_monitor_view;
    }

    @Override
    public void setGuideLaneInfo(NavLaneInfo info) {
        // The base call sets the lane bitmap first. Both layout params are cast to
        // ConstraintLayout.LayoutParams, so this view and its container need ConstraintLayout
        // parents before this is called.
        super.setGuideLaneInfo(info);
        ConstraintLayout.LayoutParams outerLp = (ConstraintLayout.LayoutParams) getLayoutParams();
        ConstraintLayout.LayoutParams innerLp = (ConstraintLayout.LayoutParams) container.getLayoutParams();
        if (info == null) {
            outerLp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            outerLp.leftMargin = 0;
            setLayoutParams(outerLp);
            innerLp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            container.setPadding(DimenUtils.dpToPx(10), 0, DimenUtils.dpToPx(10), 0);
            container.setLayoutParams(innerLp);
            laneIcons.setVisibility(GONE);
            divider.setVisibility(GONE);
        } else {
            outerLp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            outerLp.leftMargin = DimenUtils.dpToPx(13);
            setLayoutParams(outerLp);
            innerLp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            container.setPadding(0, 0, 0, 0);
            container.setLayoutParams(innerLp);
            laneIcons.setVisibility(VISIBLE);
            divider.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setMirrorBackground(boolean useReverseBackground) {
        // Ignores the argument and leaves mirrored and the constraints unchanged, always rounding
        // only the bottom corners.
        updateCornerRadius(false);
    }
}
