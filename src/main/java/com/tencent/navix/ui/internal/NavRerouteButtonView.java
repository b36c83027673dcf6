/*
 * A label button that shows either a refresh action or a road position, choosing icon, background
 * and label from an integer status. The constructors call resetDefaults, which sets the refresh
 * background and label and then applies the stored status through updateRoadStatus. Each day/night
 * change runs updateRoadStatus again after the superclass has handled the change. The last status
 * passed in is kept in roadStatus, so every path redraws the same state.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.LabelButton;

public class NavRerouteButtonView extends LabelButton {

    /**
     * Last status given to updateRoadStatus; it starts at 0, which falls into the default refresh
     * branch.
     */
    public int roadStatus;

    /**
     * Sets the refresh look first. At construction roadStatus is still 0, so the following
     * updateRoadStatus call also takes the default branch and sets the same label again.
     */
    private void resetDefaults() {
        setIconBackgroundResource(R.drawable.navix_svg_icon_refresh);
        setLabelResource(R.string.navix_ui_button_refresh);
        updateRoadStatus(roadStatus);
    }

    public void updateRoadStatus(int roadState) {
        roadStatus = roadState;

        int txtId;
        Drawable icon;
        Drawable bg;
        // Codes 3 and 6 share one look, and so do 4 and 7. Codes 1 and 2 use the second background
        // and the other known codes use the first. Any other value, for example 0 or 8, leaves
        // icon null and uses the refresh resource as the background.
        switch (roadStatus) {
            case 3:
            case 6:
                icon = ResUtils.d(getContext(),
                        R.drawable.navix_svg_icon_road_status_on_main);
                bg = ResUtils.g(getContext(),
                        R.drawable.navix_svg_icon_road_status_bg);
                txtId = R.string.navix_ui_button_road_status_on_main;
                break;
            case 4:
            case 7:
                icon = ResUtils.d(getContext(),
                        R.drawable.navix_svg_icon_road_status_on_side);
                bg = ResUtils.g(getContext(),
                        R.drawable.navix_svg_icon_road_status_bg);
                txtId = R.string.navix_ui_button_road_status_on_side;
                break;
            case 5:
                icon = ResUtils.d(getContext(),
                        R.drawable.navix_svg_icon_road_status_on_opposite);
                bg = ResUtils.g(getContext(),
                        R.drawable.navix_svg_icon_road_status_bg);
                txtId = R.string.navix_ui_button_road_status_on_opposite;
                break;
            case 1:
                icon = ResUtils.d(getContext(),
                        R.drawable.navix_svg_icon_road_status_on_bridge_top);
                bg = ResUtils.g(getContext(),
                        R.drawable.navix_svg_icon_road_status_bg2);
                txtId = R.string.navix_ui_button_road_status_on_bridge_top;
                break;
            case 2:
                icon = ResUtils.d(getContext(),
                        R.drawable.navix_svg_icon_road_status_on_bridge_bottom);
                bg = ResUtils.g(getContext(),
                        R.drawable.navix_svg_icon_road_status_bg2);
                txtId = R.string.navix_ui_button_road_status_on_bridge_bottom;
                break;
            default:
                icon = null;
                bg = ResUtils.g(getContext(),
                        R.drawable.navix_svg_icon_refresh);
                txtId = R.string.navix_ui_button_refresh;
                break;
        }
        // A null icon leaves the icon set earlier in place, so going back to the default branch
        // does not clear it here.
        if (icon != null) {
            setIconResource(icon);
        }
        if (bg != null) {
            setIconBackgroundResource(bg);
        }
        setLabelResource(txtId);
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus dayNightStatus) {
        // The superclass handles the mode change first, then the stored status is applied again on
        // top of it.
        super.onDayNightStatusChange(dayNightStatus);
        updateRoadStatus(roadStatus);
    }

    public NavRerouteButtonView(Context context) {
        super(context);
        resetDefaults();
    }

    public NavRerouteButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetDefaults();
    }

    public NavRerouteButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetDefaults();
    }
}
