/*
 * Detects the soft keyboard from layout changes. It registers itself on the root view's tree
 * observer when constructed, then compares the visible window frame with the root height on each
 * layout pass. Listeners are told only when the open/closed state flips.
 */
package com.evsatro.runfast.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听软键盘弹出/收起：根布局可见高度比整体高度少出一截（大于 1/4）即视为键盘弹出
 */
class SoftKeyboardStateHelper(private val activityRootView: View) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private val listeners = ArrayList<SoftKeyboardStateListener>()
    /**
     * The state starts as closed, so a keyboard already showing at the first layout produces one
     * open event.
     */
    private var isSoftKeyboardOpened = false

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        activityRootView.getWindowVisibleDisplayFrame(r)
        // For example, a 2000 px root with a 1200 px visible frame gives a heightDiff of 800. That
        // exceeds the 500 px threshold, so an open event is reported with 800 as the height. The
        // value includes any bar area outside the visible frame.
        val heightDiff = activityRootView.rootView.height - (r.bottom - r.top)
        val threshold = activityRootView.rootView.height / 4
        if (!isSoftKeyboardOpened && heightDiff > threshold) {
            isSoftKeyboardOpened = true
            listeners.forEach { it.onSoftKeyboardOpened(heightDiff) }
        } else if (isSoftKeyboardOpened && heightDiff <= threshold) {
            isSoftKeyboardOpened = false
            listeners.forEach { it.onSoftKeyboardClosed() }
        }
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }
}
