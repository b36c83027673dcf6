/*
 * Draws a grey dashed line along the view's longer side, with a stroke as thick as the shorter
 * side. Measuring fixes the height to an exact spec, or else to the density rounded down with a
 * minimum of 1. Drawing then picks the line's direction from the resulting shape.
 */
package com.evsatro.runfast.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.evsatro.runfast.R

/**
 * A grey dashed divider: a 1dp line across the view's width unless its height is set, vertical
 * when the view is taller than wide.
 */
class DashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val density = resources.displayMetrics.density
        paint.color = ContextCompat.getColor(context, R.color.grey_light_D8)
        paint.style = Paint.Style.STROKE
        // The dashes are 4dp long with 3dp gaps, scaled by density. At density 3 that is 12px on
        // and 9px off.
        paint.pathEffect = DashPathEffect(floatArrayOf(4 * density, 3 * density), 0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // Density 2.75 gives a height of 2px. Density 0.75 truncates to 0, which is raised to
            // 1.
            maxOf(1, resources.displayMetrics.density.toInt())
        }
        // The width follows the parent's spec as usual. An AT_MOST height spec still gets the
        // default height above.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height > width) {
            // The stroke is as wide as the view and the line runs down its centre, so the dashes
            // fill the view edge to edge.
            paint.strokeWidth = width.toFloat()
            canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
        } else {
            paint.strokeWidth = height.toFloat()
            canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
        }
    }
}
