/*
 * Forwards the chosen pay-away text to the view model for display.
 */
package com.evsatro.runfast.ui.dialog

class PayAwayTextCallback(private val dialog: AggregationSendOrderDialog) : (String, Int) -> Unit {
    override fun invoke(payAwayText: String, pos: Int) { dialog.viewModel.setShowPayAwayString(payAwayText) }
}
