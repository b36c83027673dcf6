/*
 * Walking-navigation form of BaseNavigatorLayerView, typed to NavigatorWalk; its three
 * constructors only pass their arguments to the superclass, so all behavior comes from the base
 * layer view.
 */
package com.tencent.navix.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.navix.api.navigator.NavigatorWalk;

public class NavigatorLayerViewWalk extends BaseNavigatorLayerView<NavigatorWalk> {
    public NavigatorLayerViewWalk(Context context) {
        super(context);
    }

    public NavigatorLayerViewWalk(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigatorLayerViewWalk(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
