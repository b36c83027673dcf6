/*
 * A horizontal variant of NavTrafficBar. It changes inherited drawing fields after the parent's
 * init, uses its own car bitmap and smooth-traffic colour, and reloads that bitmap when day/night
 * changes.
 */
package com.tencent.navix.ui.internal.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.component.NavTrafficBar;

public class HorizontalTrafficBar extends NavTrafficBar {
    public HorizontalTrafficBar(Context context) {
        super(context);
    }

    public HorizontalTrafficBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalTrafficBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        // The parent's init runs first so that the assignments below replace its defaults.
        super.init(context);

        isVertical = false;
        carBitmap = ResUtils.getBitmap(context, R.drawable.navix_ui_icon_horizontal_traffic_bar_layer);
        strokeWith = dip2px(context, 12);
        rectRound = dip2px(context, 9);
        strokeColor = 0;
        setTrafficColorOfSmooth(0xFF1EC369);
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        super.onDayNightStatusChange(status);
        // The bitmap is reloaded after the parent has handled the change, then the view is
        // redrawn.
        carBitmap = ResUtils.getBitmap(getContext(), R.drawable.navix_ui_icon_horizontal_traffic_bar_layer);
        invalidate();
    }
}
