// Stand-in for the outside XPopup library (not served): a small working replacement. The popup is
// a full-screen layer shown in its own Dialog window over the activity; it inflates
// getImplLayoutId() once, calls onCreate(), places the inflated view (see the subclasses) and
// closes through dismiss() - on a tap outside that view (when allowed) and on back - after which
// onDismiss() is called.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    protected boolean dismissOnTouchOutside = true;
    protected boolean hasShadowBg = true;
    protected boolean isDestroyOnDismiss = false;
    protected boolean isCenterHorizontal = false;
    protected View atView;

    private View popupImplView;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public void applySettings(boolean dismissOnTouchOutside, boolean hasShadowBg,
                              boolean isDestroyOnDismiss, boolean isCenterHorizontal, View atView) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.hasShadowBg = hasShadowBg;
        this.isDestroyOnDismiss = isDestroyOnDismiss;
        this.isCenterHorizontal = isCenterHorizontal;
        this.atView = atView;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The root of the inflated getImplLayoutId() layout. */
    public View getPopupImplView() {
        return popupImplView;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Gravity of the inflated view inside the full-screen layer. */
    protected abstract int getImplGravity();

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupImplView.getLayoutParams();
            lp.gravity = getImplGravity();
            addView(popupImplView, lp);
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        if (dialog == null) {
            dialog = new Dialog(findActivity(getContext()), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                // Back always closes the popup here, while XPopup lets dismissOnBackPressed(false)
                // keep it open.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }
                return false;
            });
            dialog.setOnDismissListener(d -> {
                if (isDestroyOnDismiss) {
                    removeAllViews();
                    popupImplView = null;
                    dialog = null;
                }
                onDismiss();
            });
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (isShow()) dialog.dismiss();
    }

    /** Taps on the layer are kept from the screen below; one outside the popup closes it if allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside && popupImplView != null) {
            Rect rect = new Rect();
            popupImplView.getHitRect(rect);
            rect.offset((int) popupImplView.getTranslationX(), (int) popupImplView.getTranslationY());
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    private static Context findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? c : context;
    }

    static int centerOrStart(boolean centerHorizontal) {
        return centerHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START;
    }
}
