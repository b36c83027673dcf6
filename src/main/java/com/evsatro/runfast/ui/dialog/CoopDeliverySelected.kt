/*
 * Reacts to a delivery-fee callback: only when the person-delivery type equals SELECT, it waits
 * 100 ms on the main view model's handler and then selects the first cooperative delivery in the
 * list. The DeliveryFee argument itself is not read.
 */
package com.evsatro.runfast.ui.dialog

import android.annotation.SuppressLint

import com.evsatro.runfast.model.DeliveryFee

@SuppressLint("NotifyDataSetChanged")
private class CoopDeliverySelected(
    private val type: String, private val sendOrderDialog: SendOrderDialog
) : (DeliveryFee) -> Unit {
    override fun invoke(deliveryFee: DeliveryFee) {
        if (type == PersonDeliveryType.SELECT.value) {
            val handler = sendOrderDialog.mainViewModel.handler
            handler.postDelayed({
                selectFirstCoopDelivery(sendOrderDialog)
            }, 100)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectFirstCoopDelivery(sendOrderDialog: SendOrderDialog) {
        val list = sendOrderDialog.mainViewModel.coopDeliveryList.value ?: arrayListOf()
        if (list.isNotEmpty()) {
            val delivery = list[0]
            val status = delivery.status ?: ""
            // Only the first entry is checked; an empty list or a status outside these three codes
            // leaves the selection unchanged.
            if (status == "200" || status == "311" || status == "312") {
                sendOrderDialog.viewModel.setSelectDelivery(delivery)
                // Skipping the add when the delivery is already present keeps selectDeliveryList
                // free of duplicates.
                if (sendOrderDialog.viewModel.selectDeliveryList.indexOf(delivery) == -1) {
                    sendOrderDialog.viewModel.selectDeliveryList.add(delivery)
                }
                sendOrderDialog.coopDeliveryAdapter?.notifyDataSetChanged()
            }
        }
    }
}
