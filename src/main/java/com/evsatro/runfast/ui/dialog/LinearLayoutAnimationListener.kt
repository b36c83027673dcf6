/*
 * Sets the dialog's linearLayoutCompat view to full opacity when its animation starts; end and
 * repeat events do nothing.
 */
package com.evsatro.runfast.ui.dialog

import android.view.animation.Animation

class LinearLayoutAnimationListener(private val dialog: AggregationSendOrderDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) { dialog.binding.linearLayoutCompat.alpha = 1f }
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
