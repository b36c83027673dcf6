package com.evsatro.runfast.ui.dialog

class BatchResetCallback(private val dialog: AggregationSendOrderDialog) : () -> Unit {
    /**
     * Posts false to the main view model's batch flag, so any thread can call it.
     */
    override fun invoke() { dialog.mainViewModel.isBatch().postValue(false) }
}
