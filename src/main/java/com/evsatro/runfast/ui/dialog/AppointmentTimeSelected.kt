/*
 * Handles the appointment time picker's result: on confirmation it shows the chosen date and hour,
 * stores a parsed timestamp on the order dialog and its view model, marks the time as user-chosen
 * and reloads delivery data.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.utils.PreTimeUtils
import com.evsatro.runfast.utils.TimeUtils

class AppointmentTimeSelected(private val sendOrderDialog: SendOrderDialog) : (Boolean, String, String, String, AppointmentTimeDialog) -> Unit {
    override fun invoke(b: Boolean, day: String, date: String, hour: String, dialog: AppointmentTimeDialog) {
        if (b) {
            sendOrderDialog.binding.tvPreTime.setText("$date $hour")
            var time = TimeUtils.dateTimeStamp((day + " " + hour))
            // A timestamp that cannot be parsed becomes 0, and a preTime of 0 or less shows the
            // fixed label instead of a formatted time.
            sendOrderDialog.preTime = (try {
                time.toLong()
            } catch (e: Exception) {
                0L
            })

            sendOrderDialog.viewModel.timeIndex = sendOrderDialog.preTime
            sendOrderDialog.viewModel.isUserSelectTime = true
            sendOrderDialog.setPreTime(if (sendOrderDialog.preTime > 0) PreTimeUtils.getPreTims(sendOrderDialog.preTime) else "立即送达")
            sendOrderDialog.getServerDelivery()
        }
        // Runs whether or not the choice was confirmed.
        dialog.dismiss()
    }
}
