/*
 * A divider whose background follows day/night. It uses either a pair of drawables or a pair of
 * colours from the colorDay/colorNight XML attributes; without those attributes it uses
 * translucent black and white. Nothing is painted at construction: the background is set only when
 * onDayNightStatusChange runs.
 */
package com.tencent.navix.ui.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.DayNightListener;

public class DividerView extends View implements DayNightListener {

    /**
     * Alpha 0x1A is about 10% opacity, on black for day and on white for night.
     */
    private int dayColor = 0x1A000000;
    private int nightColor = 0x1AFFFFFF;
    private Drawable dayDrawable;
    private Drawable nightDrawable;

    public DividerView(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray tas = context.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
            // The attribute may be a resource reference or a raw colour. A raw colour has no
            // resource id, so -1 comes back and the colour branch reads it instead.
            int dayRes = tas.getResourceId(R.styleable.DividerView_colorDay, -1);
            if (dayRes != -1) {
                dayDrawable = getResources().getDrawable(dayRes);
                // On API 29 and above, a three-colour gradient is expanded to four stops by
                // repeating the middle colour at positions 0, 1/4, 3/4 and 1, so the middle colour
                // fills the central half. The night version below uses 0.3 and 0.7, giving it the
                // central 40%.
                if (dayDrawable instanceof GradientDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    int[] colors = ((GradientDrawable) dayDrawable).getColors();
                    if (colors != null && colors.length == 3) {
                        colors = new int[]{colors[0], colors[1], colors[1], colors[2]};
                        ((GradientDrawable) dayDrawable).setColors(colors, new float[]{0f, 1f / 4f, 1f * 3 / 4f, 1f});
                    }
                }
            } else {
                dayColor = tas.getColor(R.styleable.DividerView_colorDay, dayColor);
            }

            int nightRes = tas.getResourceId(R.styleable.DividerView_colorNight, -1);
            if (nightRes != -1) {
                nightDrawable = getResources().getDrawable(nightRes);
                if (nightDrawable instanceof GradientDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    int[] colors = ((GradientDrawable) nightDrawable).getColors();
                    if (colors != null && colors.length == 3) {
                        colors = new int[]{colors[0], colors[1], colors[1], colors[2]};
                        ((GradientDrawable) nightDrawable).setColors(colors, new float[]{0f, 3f / 10f, 7f / 10f, 1f});
                    }
                }
            } else {
                nightColor = tas.getColor(R.styleable.DividerView_colorNight, nightColor);
            }
            tas.recycle();
        }
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        // Drawables are used only when both exist. If only colorDay is a drawable, both states
        // fall back to colours, and the day side uses the default 0x1A000000.
        if (dayDrawable != null && nightDrawable != null) {
            // Any status other than DAY gets the night background.
            setBackground(status == NavDayNightStatus.DAY ? dayDrawable : nightDrawable);
        } else {
            setBackgroundColor(status == NavDayNightStatus.DAY ? dayColor : nightColor);
        }
    }
}
