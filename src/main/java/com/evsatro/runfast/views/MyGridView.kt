package com.evsatro.runfast.views

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A GridView that measures all its rows, so it can sit inside a scrolling parent without a
 * scroll of its own.
 */
class MyGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with the largest size a MeasureSpec can hold makes GridView measure and show
        // every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
