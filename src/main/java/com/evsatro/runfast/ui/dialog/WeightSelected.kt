/*
 * On confirmation shows the position as a weight such as "3kg" and reloads delivery data; the
 * picker always closes.
 */
package com.evsatro.runfast.ui.dialog

private class WeightSelected(private val sendOrderDialog: SendOrderDialog) : (Boolean, Int, WeightDialog) -> Unit {
    override fun invoke(b: Boolean, position: Int, dialog: WeightDialog) {
        if (b) {
            sendOrderDialog.binding.tvWeight.text = "${position}kg"
            sendOrderDialog.getServerDelivery()
        }
        dialog.dismiss()
    }
}
