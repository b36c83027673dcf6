/*
 * Closes the prompt, then the order dialog, then reports the stored code and message through the
 * order dialog's callbacks, if set.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.DialogFragment

class DeliverySentHandler(private val dialog: AggregationSendOrderDialog, private val code: Int, private val msg: String) : (DialogFragment) -> Unit {
    override fun invoke(fragment: DialogFragment) {
        fragment.dismiss()
        dialog.dismiss()
        dialog.callbacks?.invoke(code, msg, dialog)
    }
}
