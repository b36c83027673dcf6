// Stand-in for the outside wheel-view library (not served): a small working replacement, a
// scrolling wheel (on Android's NumberPicker) that shows a list of texts and tells which is picked.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the items' texts (toString()), the first one picked; an empty list hides the wheel. */
    public void setItems(List<?> items) {
        setDisplayedValues(null);
        setMinValue(0);
        if (items == null || items.isEmpty()) {
            setMaxValue(0);
            setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
        setValue(0);
        setVisibility(View.VISIBLE);
    }

    public int getCurrentItem() {
        return getValue();
    }
}
