/*
 * Custom-drawn toast content: an optional bitmap icon on the left, followed by bold, horizontally
 * centred text, both sized from a NavToast.NavIconStyle. setUiStyle and refresh copy the style
 * into cached fields through applyStyle. onMeasure sizes the view from those fields and onDraw
 * paints from them, so the style has to be set before wrap-content measuring gives a real size.
 * Drawing is gated on the style's content being non-empty, while the text drawn comes from
 * getText().
 */
package com.tencent.navix.ui.internal.toast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.ResUtils;

public class NavIconWithTextView extends View {

    private static final String TAG = "navi";
    private final Context context;
    private Paint fillPaint;
    private Bitmap iconBitmap;
    private Paint textPaint;
    private Rect textBounds;
    private String labelText;
    private NavToast.NavIconStyle uiStyle;
    private int iconWidth;
    private int iconHeight;
    /**
     * Content height without padding; both the icon and the text are vertically centred against
     * it.
     */
    private int viewHeight;
    private int iconTextGap;

    public NavIconWithTextView(Context context) {
        this(context, null);
    }

    public NavIconWithTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavIconWithTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // A single Rect is reused by onMeasure and onDraw for text bounds, so neither allocates on
        // each pass.
        if (textBounds == null) {
            textBounds = new Rect();
        }
        fillPaint = new Paint();
    }

    private void applyStyle() {
        if (uiStyle == null) {
            return;
        }
        // Icon size and gap are set only when the style has an icon; without one the height is a
        // fixed 18dp and earlier icon values are cleared.
        if (uiStyle.getIconResId() > 0) {
            iconWidth = uiStyle.getIconWidth();
            iconHeight = uiStyle.getIconHeight();
            iconBitmap = ResUtils.getBitmap(context, uiStyle.getIconResId());
            viewHeight = Math.max(uiStyle.getIconHeight(), uiStyle.getTextHeight());
            iconTextGap = uiStyle.getIconTextGap();
        } else {
            iconWidth = 0;
            iconHeight = 0;
            iconBitmap = null;
            iconTextGap = 0;
            viewHeight = DimenUtils.dp2px(18f);
        }
        labelText = uiStyle.getText();
        if (textBounds != null) {
            int textSize = uiStyle.getTextSize();
            if (labelText != null) {
                // Labels of 18 or more characters are drawn one dp smaller. A size that ends up
                // zero or negative falls back to 16dp on the next line.
                if (labelText.length() >= 18) {
                    textSize -= DimenUtils.dp2px(1f);
                }
            } else {
                // Null text becomes an empty string, so getTextBounds in onMeasure and onDraw
                // never receives null.
                labelText = "";
            }
            textPaint.setTextSize(textSize <= 0 ? DimenUtils.dp2px(16f) : textSize);
            textPaint.setColor(uiStyle.getTextColor());
        }
    }

    /**
     * Re-reads the same style object, which picks up changes made to it after setUiStyle.
     */
    public void refresh() {
        applyStyle();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (uiStyle == null
                || uiStyle.content == null
                || uiStyle.content.isEmpty()) {
            return;
        }

        // The icon is centred vertically: with viewHeight 60 and iconHeight 40, it is drawn 10px
        // below the top padding.
        if (iconBitmap != null) {
            canvas.drawBitmap(iconBitmap, getPaddingLeft(), getPaddingTop() + (viewHeight - iconHeight) / 2.0f,
                    fillPaint);
        }

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.getTextBounds(labelText, 0, labelText.length(), textBounds);
        // With CENTER alignment, x is the text's centre: left padding plus icon width plus gap
        // plus the bounds' centerX. The baseline is the midline minus (ascent + descent) / 2.
        // Ascent is negative, so ascent -40 and descent 10 give midline + 15, which centres the
        // glyph box.
        canvas
                .drawText(labelText,
                        getPaddingLeft() + iconWidth + iconTextGap + textBounds.centerX(),
                        getPaddingTop() + (viewHeight / 2) - (fontMetrics.ascent / 2f) - (fontMetrics.descent / 2f),
                        textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Wrap-content width is icon + text + twice the gap + padding, so the gap also appears
        // after the text. Before any style is set, labelText is null and the size from super is
        // kept.
        if (mWidthMode == MeasureSpec.AT_MOST
                || mWidthMode == MeasureSpec.UNSPECIFIED) {
            if (labelText == null) {
                return;
            }
            textPaint.getTextBounds(labelText, 0, labelText.length(),
                    textBounds);
            mWidth = iconWidth + textBounds.width() + 2 * iconTextGap + getPaddingLeft() + getPaddingRight();
        }
        if (mHeightMode == MeasureSpec.AT_MOST
                || mHeightMode == MeasureSpec.UNSPECIFIED) {
            // Wrap-content height is the cached content height plus vertical padding.
            mHeight = viewHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setUiStyle(NavToast.NavIconStyle uiStyle) {
        this.uiStyle = uiStyle;
        applyStyle();
        invalidate();
    }
}
