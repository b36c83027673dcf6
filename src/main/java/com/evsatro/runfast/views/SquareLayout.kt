package com.evsatro.runfast.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout whose height always equals its width (picture cells in a grid).
 */
class SquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is also passed as the height spec, so the height follows the width and
        // the given height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
