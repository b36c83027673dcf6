/*
 * Calls payUrl again with agoPayUrl, then dismisses the prompt that offered the retry.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.DialogFragment

class PayUrlRetryHandler(private val dialog: AggregationSendOrderDialog) : (DialogFragment) -> Unit {
    override fun invoke(fragment: DialogFragment) { dialog.payUrl(dialog.agoPayUrl); fragment.dismiss() }
}
