/*
 * Caps the height spec passed to RecyclerView at a maxHeight read once from XML. The cap is always
 * passed as AT_MOST, so content shorter than the cap still wraps, and even an exact parent height
 * is turned into a ceiling.
 */
package com.evsatro.runfast.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R

/**
 * A RecyclerView that wraps its content but grows no taller than app:maxHeight (0 = no limit).
 */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private val maxHeight: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0)
        ta.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // When the attribute is 0 or absent, the view measures as a plain RecyclerView.
        if (maxHeight <= 0) {
            super.onMeasure(widthSpec, heightSpec)
            return
        }
        val size = MeasureSpec.getSize(heightSpec)
        // With maxHeight 300: EXACTLY 500 becomes AT_MOST 300, UNSPECIFIED becomes AT_MOST 300,
        // and AT_MOST 200 stays at 200.
        val limit = if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST))
    }
}
