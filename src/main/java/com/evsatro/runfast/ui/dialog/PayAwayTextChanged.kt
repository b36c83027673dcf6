/*
 * Passes the chosen pay-away text to the view model; the index is not used.
 */
package com.evsatro.runfast.ui.dialog

private class PayAwayTextChanged(private val sendOrderDialog: SendOrderDialog) : (String, Int) -> Unit {
    override fun invoke(str: String, index: Int) {
        sendOrderDialog.viewModel.setShowPayAwayString(str)
    }
}
