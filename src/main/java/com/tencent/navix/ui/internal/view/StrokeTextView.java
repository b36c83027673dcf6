/*
 * Draws outlined text by pairing this TextView with a hidden inner TextView built from the same
 * attributes. Measure, layout, layout params and text are forwarded to the inner view, and each
 * onDraw paints the inner view first with a filled and stroked paint in strokeColor, then draws
 * this view's own text on top, so only the stroke's outer edge stays visible.
 */
package com.tencent.navix.ui.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class StrokeTextView extends TextView {

    private final TextView innerView;
    private int strokeWidth = 2;
    private int strokeColor;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        innerView = new TextView(context, attrs, defStyleAttr);
    }

    /**
     * Runs on every draw, so setStrokeColor and setStrokeWidth take effect at the next redraw;
     * neither setter invalidates, and strokeColor is 0 until set.
     */
    public void applyStroke() {
        TextPaint tp = innerView.getPaint();
        tp.setStrokeWidth(strokeWidth); // 描边宽度
        tp.setStyle(Paint.Style.FILL_AND_STROKE); // 填充并描边
        innerView.setTextColor(strokeColor); // 描边颜色
        innerView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        applyStroke();
        innerView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        innerView.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 这里保持两个text内容同步
        CharSequence text = innerView.getText();
        // Copies this view's text into the inner view whenever they differ, so the outline always
        // matches the visible text.
        if (text == null || !text.equals(getText())) {
            innerView.setText(getText());
            postInvalidate();
        }
        innerView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        innerView.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
