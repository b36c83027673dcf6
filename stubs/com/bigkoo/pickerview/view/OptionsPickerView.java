// Stand-in for the outside picker library (not served): a small working replacement. It inflates
// the given layout, fills its first WheelView with the options, shows it in a dialog at the bottom
// of the screen and, on returnData(), reports the picked positions to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final View rootView;
    private final List<WheelView> wheels = new ArrayList<>();
    private final OnOptionsSelectListener listener;
    private final Dialog dialog;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener listener) {
        this.listener = listener;
        rootView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        // Wheels are collected in layout order, whatever their ids; the library finds them by the
        // ids options1 to options3.
        collectWheels(rootView);
        if (customListener != null) customListener.customLayout(rootView);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectWheels(group.getChildAt(i));
        }
    }

    /** One level of options: the first wheel shows them, the other wheels are hidden. */
    public void setPicker(List<T> options) {
        for (int i = 0; i < wheels.size(); i++) wheels.get(i).setItems(i == 0 ? options : null);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the picked position of each wheel (0 for a missing one). */
    public void returnData() {
        int[] picked = new int[3];
        for (int i = 0; i < Math.min(3, wheels.size()); i++) picked[i] = wheels.get(i).getCurrentItem();
        // A null listener throws here; the library skips the call when none was given.
        listener.onOptionsSelect(picked[0], picked[1], picked[2], rootView);
    }
}
