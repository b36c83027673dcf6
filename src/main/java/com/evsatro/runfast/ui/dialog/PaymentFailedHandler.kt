/*
 * Reports payment failure as code -4 to the order dialog's callbacks, hides its progress dialog
 * and closes the prompt.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.DialogFragment

class PaymentFailedHandler(private val dialog: AggregationSendOrderDialog) : (DialogFragment) -> Unit {
    override fun invoke(fragment: DialogFragment) {
        dialog.callbacks?.invoke(-4, "支付失败", dialog)
        dialog.dismissProgressDialog()
        fragment.dismiss()
    }
}
