/*
 * When a weight is chosen, shows it in kilograms and asks for delivery data again; the weight
 * dialog is dismissed either way.
 */
package com.evsatro.runfast.ui.dialog

class WeightSelectedCallback(private val dialog: AggregationSendOrderDialog) : (Boolean, Int, WeightDialog) -> Unit {
    override fun invoke(isSelect: Boolean, weight: Int, dialogInstance: WeightDialog) {
        if (isSelect) { dialog.binding.tvWeight.text = weight.toString() + "kg"; dialog.getServerDelivery() }
        dialogInstance.dismiss()
    }
}
