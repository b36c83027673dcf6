// Stand-in for the outside XPopup library (not served): a popup placed next to the Builder's
// atView - below it, or above it when there is no room below - and kept within the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        if (atView == null || impl == null) return;
        int[] anchor = new int[2];
        int[] self = new int[2];
        atView.getLocationOnScreen(anchor);
        getLocationOnScreen(self);
        int x = anchor[0] - self[0];
        int y = anchor[1] - self[1] + atView.getHeight();
        if (y + impl.getHeight() > getHeight()) y = anchor[1] - self[1] - impl.getHeight();
        x = Math.max(0, Math.min(x, getWidth() - impl.getWidth()));
        impl.setTranslationX(x - impl.getLeft());
        impl.setTranslationY(Math.max(0, y) - impl.getTop());
    }
}
