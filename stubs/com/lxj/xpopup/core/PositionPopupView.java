// Stand-in for the outside XPopup library (not served): a popup shown at the top of the screen,
// centred across it when the Builder asked for isCenterHorizontal.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP | centerOrStart(isCenterHorizontal);
    }
}
