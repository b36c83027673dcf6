/*
 * Draws a speech-bubble label: a filled rounded rectangle with a downward triangle centred under
 * it and one line of text centred in the rectangle. onMeasure sizes the view from the text's
 * bounds plus the inner paddings and the triangle height. It also fills textBounds, which onDraw
 * reuses to place the text, so drawing depends on measurement having run. The setters update both
 * the field and the matching Paint, and those that change text metrics also request a new layout
 * so the bounds are measured again.
 */
package com.example.core_map.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.example.core_map.util.getDp

class RoundRectTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =null,
    defStyleAttr: Int =0
): View(context, attrs, defStyleAttr) {
    private var bgColor = Color.parseColor("#6200EE")
    private var text = "标签"
    private var textSize = getDp(15).toFloat()
    private var textColor = Color.WHITE
    private var cornerRadius =getDp(4f)
    /**
     * triangleHeight is the strip kept free below the rectangle in both measuring and drawing.
     * triangleBase is the triangle's width where it meets the rectangle.
     */
    private var triangleHeight = getDp(10f)
    private var triangleBase = getDp(10f)
    private var verticalPadding = getDp(5f)
    private var horizontalPadding = getDp(10f)


    private val bgPath = Path()
    /**
     * Both paints read the initial fields only once, so later changes must go through the setters,
     * which update the paint as well.
     */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = bgColor
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = textColor
        textSize = this@RoundRectTextView.textSize
        typeface = Typeface.DEFAULT
    }
    // 测量文字尺寸
    private val textBounds = Rect()
    /**
     * 测量尺寸
     * 初始化宽高
     */
    override fun getMinimumWidth(): Int {
        return getDp(40)
    }

    override fun getMinimumHeight(): Int {
        return getDp(30)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算文字宽度
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        val textWidth = textBounds.width().toFloat()
        // 计算总宽度和高度
        val desiredWidth = (textWidth + horizontalPadding * 2).toInt() + paddingLeft + paddingRight
        // For example, with text bounds of 60 by 20 and paddings converted to 10 and 5 and a
        // triangle height of 10, the result is 80 wide and 40 high, before the view's own padding
        // is added.
        val desiredHeight = (textBounds.height() + verticalPadding * 2+triangleHeight).toInt() + paddingTop + paddingBottom

        // 测量宽度（处理EXACTLY、AT_MOST等模式）
        val measuredWidth = resolveSize(desiredWidth, widthMeasureSpec)
        // resolveSize keeps the spec size under EXACTLY, takes the smaller value under AT_MOST and
        // the desired size under UNSPECIFIED.
        val measuredHeight = resolveSize(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(measuredWidth, measuredHeight)
    }
    /**
     * 绘制逻辑
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val rectBottom = viewHeight - triangleHeight  // 矩形底部位置

        // 绘制圆角矩形
        bgPath.reset()
        val rect = RectF(0f, 0f, viewWidth, rectBottom)
        // The triangle is added to the same path as the rounded rectangle, so one drawPath fills
        // both in a single colour.
        bgPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)

        // 绘制三角形
        val centerX = viewWidth / 2
        // The triangle's top edge lies on the rectangle's bottom and its apex touches the bottom
        // of the view.
        bgPath.moveTo(centerX - triangleBase / 2, rectBottom)
        bgPath.lineTo(centerX, viewHeight)
        bgPath.lineTo(centerX + triangleBase / 2, rectBottom)
        bgPath.close()

        canvas.drawPath(bgPath, bgPaint)

        // 绘制文字
        val textX = (viewWidth - textBounds.width()) / 2
        // This centres the glyph box in the rectangle. If rectBottom is 30 and the bounds run from
        // -15 to 5, the baseline is 25 - 5 = 20, so the box spans 5 to 25 around the centre at 15.
        val textY = (rectBottom + textBounds.height()) / 2 - textBounds.bottom
        canvas.drawText(text, textX, textY.toFloat(), textPaint)
    }
    // 提供更新方法（修改后触发重绘）
    fun setBackgroundColors(color: Int) {
        bgColor = color
        bgPaint.color = color
        invalidate() // 触发重绘
    }

    fun setText(newText: String) {
        text = newText
        // onMeasure recomputes textBounds, which onDraw needs for both size and position.
        requestLayout() // 重新测量（因文字长度变化）
        invalidate() // 触发重绘
    }

    fun setTextSize(sizeInSp: Float) {
        textSize = getDp(sizeInSp)
        textPaint.textSize = textSize
        requestLayout()
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        textPaint.color = color
        invalidate()
    }

    fun setTypeface(typeface: Typeface) {
        textPaint.typeface = typeface
        requestLayout()
        invalidate()
    }

    fun setCornerRadius(radiusInDp: Float) {
        cornerRadius = getDp(radiusInDp)
        // The radius changes only the drawing, not the size, so redrawing is enough.
        invalidate()
    }
}
