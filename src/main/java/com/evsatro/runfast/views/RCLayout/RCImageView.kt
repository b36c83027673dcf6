/*
 * Rounds the image's corners by 4dp. The rounded-rectangle clip path is rebuilt whenever the size
 * changes and is applied around the normal ImageView drawing.
 */
package com.evsatro.runfast.views.RCLayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView clipped to a rectangle with rounded corners.
 */
class RCImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val radius = 4 * resources.displayMetrics.density
    private val clipPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Resetting first stops the old size's rectangle from staying in the path next to the new
        // one.
        clipPath.reset()
        clipPath.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Restoring to this count limits the clip to this draw, so later drawing on the canvas is
        // not clipped.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
