/*
 * A labelled preview button that follows the navigation mode: overview mode shows the exit label
 * at size 12, and every other mode shows the preview label at size 13. The mode is stored so that
 * a day/night change can rebuild the icon and label.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.LabelButton;

public class NavPreviewButtonView extends LabelButton implements NavModeListener {

    /**
     * Every constructor starts this as MODE_3D_TOWARDS_UP, so the first render uses the preview
     * label.
     */
    private NavMode mode;

    public NavPreviewButtonView(Context context) {
        super(context);
        mode = NavMode.MODE_3D_TOWARDS_UP;
        applyMode(NavMode.MODE_3D_TOWARDS_UP);
    }

    public NavPreviewButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mode = NavMode.MODE_3D_TOWARDS_UP;
        applyMode(NavMode.MODE_3D_TOWARDS_UP);
    }

    public NavPreviewButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mode = NavMode.MODE_3D_TOWARDS_UP;
        applyMode(NavMode.MODE_3D_TOWARDS_UP);
    }

    private void applyMode(NavMode navMode) {
        {
            // The icon is reloaded on each call, so a day/night change picks up the current
            // variant from ResUtils.getIconResId.
            setIconResource(ResUtils.getIconResId(getContext(), R.drawable.navix_svg_icon_preview));
        }
        if (navMode == NavMode.MODE_OVERVIEW) {
            {
                setLabelResource(R.string.navix_ui_button_preview_exit);
                setLabelSize(12);
            }
        } else {
            setLabelResource(R.string.navix_ui_button_preview);
            setLabelSize(13);
        }
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        super.onDayNightStatusChange(status);
        applyMode(mode);
    }

    @Override
    public void onNavModeChange(NavMode mode, boolean motoAnchorChanged) {
        this.mode = mode;
        applyMode(mode);
    }
}
