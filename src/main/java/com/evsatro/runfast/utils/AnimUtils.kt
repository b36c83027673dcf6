/*
 * Builds a 300 ms rotation ObjectAnimator on the view's "rotation" property; callers still have to
 * start it.
 */
package com.evsatro.runfast.utils

import android.animation.ObjectAnimator
import android.view.View

object AnimUtils {

    /**
     * 旋转动画，如下拉箭头展开/收起时从 0 转到 -180 度
     */
    fun createRotateAnimator(view: View, from: Float, to: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(300)
    }
}
