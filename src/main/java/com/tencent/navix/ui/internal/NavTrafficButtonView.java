/*
 * Traffic button that gives LabelButton a fixed icon and label, and whose look reflects a stored
 * on/off flag. setTrafficEnabled applies a themed icon background and, when on, a themed lights
 * icon. On a day/night change LabelButton updates first, then the stored flag is reapplied, so the
 * themed resources match the new theme.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.LabelButton;

public class NavTrafficButtonView extends LabelButton {
    /**
     * Last value given to setTrafficEnabled, starting false; it is kept so the look can be rebuilt
     * after a theme change.
     */
    private boolean trafficEnabled;

    public NavTrafficButtonView(Context context) {
        super(context);
        initAppearance();
    }

    public NavTrafficButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAppearance();
    }

    public NavTrafficButtonView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        initAppearance();
    }

    private void initAppearance() {
        setIconResource(R.drawable.navix_svg_icon_traffic_status);
        setLabelResource(R.string.navix_ui_button_traffic);
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
        // The background is set in both states; only the icon depends on the flag.
        setIconBackgroundResource(
            ResUtils.getIconBackgroundRes(
                getContext(),
                R.drawable.navix_svg_icon_traffic_status
            )
        );

        if (enabled) {
            setIconResource(
                    ResUtils.getThemeDrawableRes(
                            getContext(),
                            R.drawable.navix_svg_icon_traffic_lights
                    )
            );
        } else {
            // When off, null is passed, so no lights icon is set.
            setIconResource(null);
        }
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        // super runs first, then the traffic-specific background and icon are re-resolved for the
        // new theme.
        super.onDayNightStatusChange(status);
        setTrafficEnabled(trafficEnabled);
    }
}
