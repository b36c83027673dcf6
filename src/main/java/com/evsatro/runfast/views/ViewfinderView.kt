/*
 * Draws a scan overlay. onSizeChanged computes a square frame whose side is two thirds of the
 * shorter side, centred across and set a third of the way down the free height. onDraw dims
 * everything around the frame, marks its four corners in the main colour and writes the label
 * centred 30dp below it. The frame is set only on size changes, so any draw before the first
 * layout uses an empty rect. setLabelText just stores the text and asks for a redraw.
 */
package com.evsatro.runfast.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.evsatro.runfast.R

/**
 * The scan frame drawn over the camera preview: the area outside a centred square is dimmed,
 * the square's corners are marked, and the label text is written below it.
 */
class ViewfinderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val frame = Rect()
    private var labelText = ""

    fun setLabelText(labelText: String) {
        this.labelText = labelText
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For 1080x1920: side 720, left 180, top (1920-720)/3 = 400, which gives a frame of
        // 180,400 to 900,1120.
        val side = minOf(w, h) * 2 / 3
        val left = (w - side) / 2
        val top = (h - side) / 3
        frame.set(left, top, left + side, top + side)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Translucent black. The paint is shared, so its colour is set again before each part.
        paint.color = 0x60000000
        // Four rectangles: full-width bands above and below the frame, and side pieces only
        // between its top and bottom, so no area is dimmed twice.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), width.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(0f, frame.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)

        paint.color = ContextCompat.getColor(context, R.color.main)
        val len = 20 * density
        val thick = 4 * density
        val l = frame.left.toFloat()
        val t = frame.top.toFloat()
        val r = frame.right.toFloat()
        val b = frame.bottom.toFloat()
        // Each corner is two bars, 20dp long and 4dp thick, lying inside the frame along its
        // edges.
        canvas.drawRect(l, t, l + len, t + thick, paint)
        canvas.drawRect(l, t, l + thick, t + len, paint)
        canvas.drawRect(r - len, t, r, t + thick, paint)
        canvas.drawRect(r - thick, t, r, t + len, paint)
        canvas.drawRect(l, b - thick, l + len, b, paint)
        canvas.drawRect(l, b - len, l + thick, b, paint)
        canvas.drawRect(r - len, b - thick, r, b, paint)
        canvas.drawRect(r - thick, b - len, r, b, paint)

        // textAlign CENTER centres the text on x, and y is the baseline.
        canvas.drawText(labelText, frame.exactCenterX(), b + 30 * density, textPaint)
    }
}
