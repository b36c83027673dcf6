/*
 * Applies the tip dialog's result to the order dialog: a positive amount sets or updates the
 * single fee row of type "-1", while zero or less removes it. Both paths refresh the fee list and
 * the fee text, and the tip dialog is dismissed whatever was chosen.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.PayFeeDetail

class AddMoneyTipsCallback(private val dialog: AggregationSendOrderDialog) : (Int, Boolean, AddMoneyDialog) -> Unit {
    override fun invoke(addMoney: Int, isAddMoney: Boolean, dialogInstance: AddMoneyDialog) {
        if (isAddMoney) {
            dialog.viewModel.tips = (addMoney)
            if (addMoney > 0) {
                var found: PayFeeDetail? = null
                for (detail in dialog.viewModel.moneyList) { if (detail.type == "-1") { found = detail; break } }
                var payFeeDetail = found
                // The tip row is created only when none exists, so repeated tips update one entry
                // instead of adding duplicates.
                if (payFeeDetail == null) { payFeeDetail = PayFeeDetail().apply { type = "-1"; type_desc = "小费" }; dialog.viewModel.moneyList.add(payFeeDetail) }
                payFeeDetail.money = addMoney.toString()
                dialog.binding.rvMoney.adapter?.notifyDataSetChanged()
                val selectDelivery = dialog.viewModel.selectDelivery.value
                // The fee label is redrawn only when a selected delivery with a fee exists.
                selectDelivery?.fee?.let { dialog.setTvFeeText(it) }
            } else {
                dialog.viewModel.moneyList.removeAll(PayFeeDetailMinusOnePredicate)
                dialog.binding.rvMoney.adapter?.notifyDataSetChanged()
                val selectDelivery = dialog.viewModel.selectDelivery.value
                selectDelivery?.fee?.let { dialog.setTvFeeText(it) }
            }
        }
        dialogInstance.dismiss()
    }
}
