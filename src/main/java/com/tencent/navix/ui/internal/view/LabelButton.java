/*
 * A compound button that inflates an icon, a label and a divider into itself, configures them from
 * LabelButton XML attributes, and then calls refreshStyle. refreshStyle resets the label colour,
 * optionally applies day/night to the icon, and re-applies the background selector; it runs at
 * construction and on each day/night change. The public setters ignore calls when their view is
 * missing and let subclasses such as NavTtsButtonView drive the state. setVisibility passes the
 * resulting visibility to an optional listener.
 */
package com.tencent.navix.ui.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.DayNightListener;
import com.tencent.navix.ui.internal.NavBaseView;

public class LabelButton extends NavBaseView implements DayNightListener {

    private ImageView iconView;
    private TextView labelView;
    private DividerView dividerView;
    /**
     * The last status received; it is null until the first onDayNightStatusChange.
     */
    public NavDayNightStatus dayNightStatus;
    private boolean autoDayNightIcon = false;
    private boolean iconBackgroundAutoDayNight = true;
    /**
     * These defaults stay in force when a button is built without attributes, so refreshStyle
     * still applies the selector background in that case.
     */
    private boolean iconBackgroundEnabled = true;
    private VisibilityChangeListener visibilityListener;

    public interface VisibilityChangeListener {
        void onVisibilityChanged(LabelButton labelButton, int visible);
    }

    public LabelButton(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public LabelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public LabelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the children directly, which the findViewById
        // lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.navix_ui_button, this);
        iconView = findViewById(R.id.navix_button_icon);
        labelView = findViewById(R.id.navix_button_label);
        dividerView = findViewById(R.id.navix_button_divider);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LabelButton, 0, 0);
            String labelStr = ta.getString(R.styleable.LabelButton_label);
            // A literal label string takes precedence; the resource id is read only when getString
            // gives nothing.
            if (TextUtils.isEmpty(labelStr)) {
                int labelRes = ta.getResourceId(R.styleable.LabelButton_label, 0);
                if (labelRes != 0) {
                    labelView.setText(labelRes);
                }
            } else {
                labelView.setText(labelStr);
            }

            int labelColor = ta.getColor(R.styleable.LabelButton_labelColor, -1);
            if (labelColor != -1) {
                labelView.setTextColor(labelColor);
            }

            float labelSize = ta.getDimension(R.styleable.LabelButton_labelSize, -1);
            // getDimension returns pixels, hence COMPLEX_UNIT_PX here, while setLabelSize uses the
            // TextView default unit, scaled pixels.
            if (labelSize != -1) {
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
            }

            Drawable icon = ta.getDrawable(R.styleable.LabelButton_icon);
            if (icon != null) {
                iconView.setImageDrawable(icon);
            }

            // When disabled, neither the iconBackground attribute nor the selector is applied, and
            // the background auto day/night flag keeps its default.
            iconBackgroundEnabled = ta.getBoolean(R.styleable.LabelButton_iconBackground_enable, iconBackgroundEnabled);
            if (iconBackgroundEnabled){
                Drawable iconBackground = ta.getDrawable(R.styleable.LabelButton_iconBackground);
                if (iconBackground != null) {
                    iconView.setBackground(iconBackground);
                }

                iconBackgroundAutoDayNight = ta.getBoolean(R.styleable.LabelButton_iconBackground_autoDayNight, iconBackgroundAutoDayNight);
                Drawable drawable = ResUtils.getDrawable(context, R.drawable.navix_bg_label_button_selector);
                setBackground(drawable);
            }
            autoDayNightIcon = ta.getBoolean(R.styleable.LabelButton_icon_autoDayNight, autoDayNightIcon);

            // The divider stays hidden unless the attribute is explicitly true.
            boolean visible = ta.getBoolean(R.styleable.LabelButton_dividerView_visible, false);
            dividerView.setVisibility(visible ? VISIBLE : GONE);
            ta.recycle();
        }
        // Runs both with and without attributes, so every construction path ends with the same
        // label colour and background handling.
        refreshStyle();
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        dayNightStatus = status;
        refreshStyle();
    }

    /**
     * 设置分割线可见
     */
    public void setDividerViewVisible(boolean visible) {
        dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置按钮图标背景
     */
    public void setIconBackgroundResource(int resId) {
        if (iconView == null) {
            return;
        }
        iconView.setBackgroundResource(resId);
    }

    /**
     * 设置按钮图标
     */
    public void setIconResource(int resId) {
        if (iconView == null) {
            return;
        }
        iconView.setImageResource(resId);
    }

    /**
     * 设置按钮标签文字颜色
     */
    public void setLabelColor(int color) {
        if (labelView == null) {
            return;
        }
        labelView.setTextColor(color);
    }

    /**
     * 设置按钮标签文字
     */
    public void setLabelResource(int resId) {
        if (labelView == null) {
            return;
        }
        labelView.setText(resId);
    }

    /**
     * 设置按钮标签文字大小
     */
    public void setLabelSize(float textSize) {
        if (labelView == null) {
            return;
        }
        labelView.setTextSize(textSize);
    }

    @Override
    public void setVisibility(int visibility) {
        // Reports getVisibility() after the super call, i.e. the value actually in effect.
        super.setVisibility(visibility);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, getVisibility());
        }
    }

    public void setVisibilityChangeListener(VisibilityChangeListener listener) {
        visibilityListener = listener;
    }

    public void setIconBackgroundResource(Drawable drawable) {
        if (iconView == null) {
            return;
        }
        iconView.setBackground(drawable);
    }

    public void setIconResource(Drawable drawable) {
        if (iconView == null) {
            return;
        }
        iconView.setImageDrawable(drawable);
    }

    private void refreshStyle() {
        // Each refresh resets the label colour, so a subclass with its own colour must re-apply it
        // after super.onDayNightStatusChange, as NavTtsButtonView does through updateView.
        labelView.setTextColor(ResUtils.getColor(getContext(), R.color.navix_ui_button_label));
        if (autoDayNightIcon) {
            ResUtils.applyDayNight(iconView.getDrawable());
        }
        if (iconBackgroundEnabled){
            // The selector is fetched again on every refresh, replacing any background set on the
            // button in the meantime.
            setBackground(ResUtils.getDrawable(getContext(), R.drawable.navix_bg_label_button_selector));
            if (iconBackgroundAutoDayNight){
                // This applies to the icon's background, which may be the drawable from the
                // iconBackground attribute.
                ResUtils.applyDayNight(iconView.getBackground());
            }
        }
    }

}
