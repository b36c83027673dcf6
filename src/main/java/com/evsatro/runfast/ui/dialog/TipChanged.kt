/*
 * Applies a confirmed tip: the value is stored as tips, and one fee entry of type "-1" carries it,
 * created on first use and removed when the value is zero or less. Both branches redraw the money
 * list and refresh the fee text from the selected delivery's fee. The dialog always closes.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.PayFeeDetail

class TipChanged(private val sendOrderDialog: SendOrderDialog) : (Int, Boolean, AddMoneyDialog) -> Unit {
    override fun invoke(value: Int, isDone: Boolean, dialog: AddMoneyDialog) {
        if (isDone) {
            sendOrderDialog.viewModel.tips = value
            if (value > 0) {
                // Reusing an existing entry keeps one tip row; tipping 5 and then 8 leaves a
                // single row with money "8".
                var tipFee = sendOrderDialog.viewModel.moneyList.firstOrNull { it.type == "-1" }
                if (tipFee == null) {
                    tipFee = PayFeeDetail()
                    tipFee.type = "-1"
                    tipFee.type_desc = "小费"
                    sendOrderDialog.viewModel.moneyList.add(tipFee)
                }
                tipFee.money = value.toString()
                sendOrderDialog.binding.rvMoney.adapter?.notifyDataSetChanged()
                sendOrderDialog.viewModel.selectDelivery.value?.fee?.let {
                    sendOrderDialog.setTvFeeText(it)
                }
            } else {
                sendOrderDialog.viewModel.moneyList.removeAll(
                    TipFeeFilter
                )
                sendOrderDialog.binding.rvMoney.adapter?.notifyDataSetChanged()
                sendOrderDialog.viewModel.selectDelivery.value?.fee?.let {
                    sendOrderDialog.setTvFeeText(it)
                }
            }
        }
        dialog.dismiss()
    }
}
