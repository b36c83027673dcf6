/*
 * Speed animation view that adds nothing to NavAnimatedBaseView; its four constructors only
 * forward to the matching superclass constructors.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;

public class NavSpeedAnimationView extends NavAnimatedBaseView {
    public NavSpeedAnimationView(Context context) {
        super(context);
    }

    public NavSpeedAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavSpeedAnimationView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }

    public NavSpeedAnimationView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
