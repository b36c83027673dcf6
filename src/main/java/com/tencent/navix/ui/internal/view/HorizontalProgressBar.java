/*
 * Draws a horizontal bar filled from the left edge with a vertical blue gradient, a rounded
 * top-left corner, and a rounded top-right corner once the fill nears the right edge. setProgress
 * stores the filled fraction, and onDraw lazily creates the paint and path, then draws arcs,
 * rectangles and a path. The bar height (56dp) and corner radius (20dp) are fixed and do not
 * depend on the view's measured height.
 */
package com.tencent.navix.ui.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.navix.core.util.DimenUtils;

public class HorizontalProgressBar extends View {

    //实际左右弧度大小
    private int barRadius;
    //实际的高度
    private int barHeight;
    /**
     * Fraction of the view width that is filled.
     */
    private float progress = 0;
    private Paint gradientPaint;
    private Path progressPath;
    private RectF rectCache;

    public HorizontalProgressBar(Context context) {
        super(context);
        initSize(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSize(context, attrs);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSize(context, attrs);
    }

    private void initSize(Context context, AttributeSet attrs) {
        barHeight = DimenUtils.dp2px(56f);
        barRadius = DimenUtils.dp2px(20f);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initPaint();
        float progressWidth = getWidth() * progress;

        // Fills narrower than a quarter of the radius draw nothing; with a 60px radius, anything
        // under 15px is skipped.
        if (progressWidth < barRadius * 0.25) return;

        int arcRadius, arcLeft;
        arcRadius = barRadius;
        // Widths between a quarter radius and one radius are raised to one radius, so the corner
        // arc and the path still join.
        if (progressWidth <= barRadius) { //train like smooth progress bar left radius add
            progressWidth = barRadius;
        } else if (progressWidth > getWidth() - barRadius) { //train like smooth progress bar right radius add
            int smoothRightArcLeft = getWidth() - arcRadius * 2;
            int smoothRightArcRight = getWidth();
            int smoothRightArcTop = 0;
            int smoothRightArcBottom = arcRadius * 2;
            canvas.drawArc(obtainRect(smoothRightArcLeft, smoothRightArcTop, smoothRightArcRight, smoothRightArcBottom),
                    -90, 90, true, gradientPaint);

            int smoothRightRectLeft = getWidth() - arcRadius;
            int smoothRightRectRight = getWidth();
            int smoothRightRectTop = arcRadius;
            int smoothRightRectBottom = barHeight;
            canvas.drawRect(
                    obtainRect(smoothRightRectLeft, smoothRightRectTop, smoothRightRectRight, smoothRightRectBottom),
                    gradientPaint);
            progressWidth = getWidth() - arcRadius;
        }

        arcLeft = 0;

        //left arc
        int leftArcRight = arcRadius * 2;
        int leftArcTop = 0;
        int leftArcBottom = arcRadius * 2;
        // Start angle 180 with a 90-degree sweep and useCenter draws the top-left quarter pie.
        canvas.drawArc(obtainRect(arcLeft, leftArcTop, leftArcRight, leftArcBottom),
                180, 90, true, gradientPaint);

        progressPath.reset();
        // The path outlines the fill minus the top-left radius-by-radius square, which the arc
        // above already covers.
        progressPath.moveTo(0, barHeight);
        progressPath.lineTo(0, barRadius);
        progressPath.lineTo(barRadius, barRadius);
        progressPath.lineTo(barRadius, 0);
        progressPath.lineTo(progressWidth, 0);
        progressPath.lineTo(progressWidth, barHeight);
        progressPath.close();
        canvas.drawPath(progressPath, gradientPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setProgress(float progress) {
        // Stores 1 minus the value: 0.25 fills 75% of the width. Values above 1 make the width
        // negative, so nothing is drawn.
        if (progress >= 0 && progress <= 100) {
            this.progress = 1 - progress;
            invalidate();
        }
    }

    private void initPaint() {
        if (gradientPaint != null) return;
        // The shader is built once using the height at the first draw; it is solid for the top
        // fifth, then blends to the third colour at the bottom.
        gradientPaint = new Paint();
        gradientPaint.setShader(
                new LinearGradient(0, 0, 0, getHeight(),
                        new int[]{0xFF0057FF, 0xFF0057FF, 0xFF04C3FF},
                        new float[]{0f, 1f / 5, 1f},
                        Shader.TileMode.CLAMP)
        );

        if (progressPath == null) progressPath = new Path();
    }

    private RectF obtainRect(int left, int top, int right, int bottom) {

        // A single RectF is reused, so each returned rect is valid only until the next call; every
        // caller passes it straight into a draw.
        if (rectCache == null) {
            rectCache = new RectF(left, top, right, bottom);
        } else {
            rectCache.left = left;
            rectCache.top = top;
            rectCache.right = right;
            rectCache.bottom = bottom;
        }
        return rectCache;
    }
}
