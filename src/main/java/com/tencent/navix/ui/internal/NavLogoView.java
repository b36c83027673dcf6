/*
 * Shows the logo drawable and, on each day/night change, replaces it with the resource that
 * ResUtils.getDayNightResId picks for the current mode.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;

public class NavLogoView extends NavBaseImageView {
    public NavLogoView(Context context) {
        super(context);
        setLogoResource();
    }

    public NavLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLogoResource();
    }

    public NavLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLogoResource();
    }

    private void setLogoResource() {
        setImageResource(R.drawable.navix_ui_icon_tencent_logo);
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        // The base handler runs first and then the image is reset; until the first callback,
        // construction leaves the plain drawable in place.
        super.onDayNightStatusChange(status);
        setImageResource(ResUtils
                .getDayNightResId(getContext(), R.drawable.navix_ui_icon_tencent_logo));
    }
}
