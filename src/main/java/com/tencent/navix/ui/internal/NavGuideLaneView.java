/*
 * Shows the lane guidance strip. setGuideLaneInfo turns lane info into a single bitmap from
 * LaneBitmapUtils, sized by lane count and drawn with the current night flag. Day/night and
 * drive-data callbacks swap the gradient background between the normal and over-speed drawables,
 * then reapply corner radii chosen by the mirrored flag. The last lane info is kept so that a
 * day/night change can redraw the lanes. The layout and view id getters let subclasses inflate a
 * different layout through initViews.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavLaneInfo;
import com.tencent.navix.api.model.NavRouteDataInfo;
import com.tencent.navix.core.lane.LaneBitmapUtils;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;

public class NavGuideLaneView extends NavCoreBaseView implements DayNightListener,
        NavDataListener<NavRouteDataInfo> {

    /**
     * Recomputed on each NavDriveDataInfo update; it is true only when that update flipped
     * overSpeed.
     */
    public boolean overSpeedChanged = false;
    /**
     * Set on each day/night callback: NIGHT after DAY gives true, and NIGHT after NIGHT gives
     * false.
     */
    public boolean nightModeChanged = false;

    public ConstraintLayout container;
    public ImageView laneIcons;

    /**
     * Lane cell size in px for the bitmap builder. It starts at 30x40 dp and setGuideLaneInfo
     * changes it according to the lane count.
     */
    public int laneWidth;
    public int laneHeight;
    public int[] lanePadding;

    public boolean overSpeed = false;
    public boolean nightMode = false;

    /**
     * Kept even when null, so that onDayNightStatusChange can redraw the lanes with the new night
     * flag.
     */
    private NavLaneInfo laneInfo = null;
    /**
     * False rounds the bottom corners and true rounds the top ones; only setMirrorBackground
     * changes it.
     */
    private boolean mirrored = false;

    /**
     * This constructor calls initViews without attributes, so container, laneIcons and lanePadding
     * are set up as with the other constructors.
     */
    public NavGuideLaneView(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public NavGuideLaneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public NavGuideLaneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public NavGuideLaneView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * Runs inside each constructor, after this class's field initializers but, in a subclass,
     * before the subclass's own. The id getters must match views in the inflated layout, or
     * findViewById leaves container or laneIcons null.
     */
    public void initViews(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        container = findViewById(getContainerViewId());
        laneIcons = findViewById(getLaneViewId());
        {
            laneWidth = DimenUtils.dpToPx(30);
            laneHeight = DimenUtils.dpToPx(40);
            int padding = DimenUtils.dpToPx(2);
            lanePadding = new int[]{padding, padding, padding, padding};
        }
        {
            Drawable background = ResUtils.getDrawable(getContext(), R.drawable.navix_rect_guide_lane_gradient_bg);
            setBackground(background);
        }
    }

    public int getContainerViewId() {
        return R.id.navix_ui_guide_lane_container_1;
    }

    public int getLaneViewId() {
        return R.id.navix_ui_guide_lane_icons_1;
    }

    public int getLayoutId() {
        return R.layout.navix_ui_guide_lane_view;
    }

    @Override
    public void onViewBound() {

    }

    @Override
    public void onNavigationStartReal() {

    }

    @Override
    public void onNavigationStopReal() {

    }

    @Override
    public void onViewUnBound() {

    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        nightModeChanged = this.nightMode != (status == NavDayNightStatus.NIGHT);
        this.nightMode = (status == NavDayNightStatus.NIGHT);
        {
            // Reloading the drawable picks the normal or over-speed background for the current
            // state, and the fresh drawable has default corners, so the mirror-dependent radii are
            // applied again.
            Drawable background = ResUtils.getDrawable(getContext()
                    , overSpeed ? R.drawable.navix_rect_guide_lane_gradient_overspeed_bg
                            : R.drawable.navix_rect_guide_lane_gradient_bg);
            setBackground(background);
            updateCornerRadius(mirrored);
        }
        // Redraws the stored lanes with the new night flag; a null laneInfo just clears the image.
        setGuideLaneInfo(laneInfo);
    }

    @Override
    public void onNavDataInfoUpdate(NavRouteDataInfo dataInfo) {
        if (dataInfo instanceof NavDriveDataInfo) {
            boolean oldTopCornersRound = overSpeed;

            overSpeed = ((NavDriveDataInfo) dataInfo).isOverSpeed();
            overSpeedChanged = oldTopCornersRound != overSpeed;
            // Only a flip swaps the drawable, so repeated over-speed updates do no work.
            // updateCornerRadius must follow setBackground because the new drawable lacks the
            // mirror-dependent radii.
            if (overSpeedChanged) {
                Drawable background;
                if (overSpeed) {
                    background = ResUtils.getDrawable(getContext()
                            , R.drawable.navix_rect_guide_lane_gradient_overspeed_bg);
                } else {
                    background = ResUtils.getDrawable(getContext()
                            , R.drawable.navix_rect_guide_lane_gradient_bg);
                }
                setBackground(background);
                updateCornerRadius(mirrored);
            }
        }
    }

    public int getLaneCount() {
        // Counts the items list rather than getNum(), and returns 0 when no info is stored.
        return laneInfo != null ? laneInfo.getItems().size() : 0;
    }

    public void startLaneAnimation() {
        // Clearing first restarts any running slide. The view then drops in from one full height
        // above over 1000 ms; nothing runs without lanes or before layout gives the view a height.
        clearAnimation();
        if (hasLanes() && getHeight() > 0) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, -getHeight(), 0);
            animation.setDuration(1000);
            startAnimation(animation);
        }
    }

    public boolean hasLanes() {
        return laneInfo != null && getLaneCount() > 0;
    }

    public void setGuideLaneInfo(NavLaneInfo info) {
        laneInfo = info;
        if (info != null) {
            int count = info.getNum();
            // Sizing tiers by getNum(): 1 to 6 lanes use 30x40 dp, 7 to 8 use 26x35 dp, more than
            // 8 use 25x34 dp, and 0 or less keeps the previous size. For example, 7 lanes gives
            // 26x35 dp cells.
            if (count > 0 && count <= 6) {
                laneWidth = DimenUtils.dpToPx(30);
                laneHeight = DimenUtils.dpToPx(40);
            } else if (count > 6 && count <= 8) {
                laneWidth = DimenUtils.dpToPx(26);
                laneHeight = DimenUtils.dpToPx(35);
            } else if (count > 8) {
                laneWidth = DimenUtils.dpToPx(25);
                laneHeight = DimenUtils.dpToPx(34);
            }

            // Built from getItems() with the current nightMode, so a night change needs this
            // method called again to recolour the lanes.
            Bitmap laneBitmap = LaneBitmapUtils.createLaneBitmap(info.getItems()
                    , laneWidth, laneHeight, lanePadding, nightMode);
            laneIcons.setImageBitmap(laneBitmap);

        } else {
            laneIcons.setImageBitmap(null);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Stop any running lane animation once the view is no longer visible
        if (visibility != View.VISIBLE) {
            clearAnimation();
        }
    }

    public void setMirrorBackground(boolean useReverseBackground) {
        if (mirrored != useReverseBackground) {
            updateCornerRadius(useReverseBackground);
            mirrored = useReverseBackground;
            ConstraintSet set = new ConstraintSet();
            set.clone(container);
            {
                // 更换车道icon的顶部约束类型
                set.clear(getLaneViewId(), ConstraintSet.TOP);
                // The lane icons sit at the container top when mirrored and 20 dp below it
                // otherwise.
                set.connect(getLaneViewId(), ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID, ConstraintSet.TOP, DimenUtils.dpToPx(useReverseBackground ? 0 : 20));
            }
            set.applyTo(container);

            // The container is 50 dp tall when mirrored and 70 dp otherwise, so with the 20 dp
            // offset the icons keep 50 dp of height in both layouts. The cast needs the
            // container's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) container.getLayoutParams();
            {
                layoutParams.height = (int) DimenUtils.dpToPx(getContext(), useReverseBackground ? 50 : 70);
            }
            container.setLayoutParams(layoutParams);
        }
    }

    public void updateCornerRadius(boolean useReverseBackground) {
        float[] radius;
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            float px = DimenUtils.dpToPx(getContext(), 20);
            if (useReverseBackground) {
                // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left.
                // Mirrored therefore rounds the top corners by 20 dp and squares the bottom ones,
                // and the normal layout does the reverse; only GradientDrawable backgrounds are
                // changed.
                radius = new float[]{px, px, px, px, 0, 0, 0, 0};
            } else {
                radius = new float[]{0, 0, 0, 0, px, px, px, px};
            }
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setCornerRadii(radius);
            setBackground(drawable.mutate());
        }
    }

}
