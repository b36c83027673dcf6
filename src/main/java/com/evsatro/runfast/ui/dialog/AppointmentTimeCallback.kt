/*
 * Stores the appointment time chosen in the time dialog on the order dialog and asks for fresh
 * delivery data; the picker is dismissed in every case.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.utils.PreTimeUtils
import com.evsatro.runfast.utils.TimeUtils

class AppointmentTimeCallback(private val dialog: AggregationSendOrderDialog) : (Boolean, String, String, String, AppointmentTimeDialog) -> Unit {
    override fun invoke(isAppointmentTime: Boolean, date: String, time: String, showTime: String, dialogInstance: AppointmentTimeDialog) {
        if (isAppointmentTime) {
            dialog.binding.tvPreTime.text = "$time $showTime"
            val add = TimeUtils.dateTimeStamp("$date $showTime")
            try {
                dialog.preTime = add.toLong()
            } catch (e: Exception) { dialog.preTime = 0L }
            dialog.viewModel.timeIndex = (dialog.preTime)
            dialog.viewModel.isUserSelectTime = true
            dialog.setPreTime(if (dialog.preTime > 0L) PreTimeUtils.getPreTims(dialog.preTime) else "立即送达")
            dialog.getServerDelivery()
        }
        dialogInstance.dismiss()
    }
}
