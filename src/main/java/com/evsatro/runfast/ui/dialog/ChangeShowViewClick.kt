/*
 * Click handler that forwards every view click to the order dialog's changeShowView.
 */
package com.evsatro.runfast.ui.dialog

import android.view.View

private class ChangeShowViewClick(private val sendOrderDialog: SendOrderDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        sendOrderDialog.changeShowView()
    }
}
