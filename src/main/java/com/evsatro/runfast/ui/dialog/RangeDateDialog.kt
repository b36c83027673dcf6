/*
 * Created through newInstance and given its callback with pickRangeDate. Confirm reads both
 * DatePickers; a start after the end shows a toast and keeps the dialog open, otherwise both dates
 * are handed back and the dialog closes. Cancel closes without calling back.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.RangeDateDialogBinding

/**
 * Picks a range of days, a start and an end date (yyyy-MM-dd), and hands them to the callback
 * set with pickRangeDate.
 */
class RangeDateDialog : BaseDialogFragment<RangeDateDialogBinding>() {

    /**
     * Null if pickRangeDate was never called, in which case confirm just closes.
     */
    private var onPick: ((startDate: String, endDate: String) -> Unit)? = null

    companion object {
        /**
         * The arguments are stored on the fragment, but the dialog itself never reads them.
         */
        fun newInstance(args: Bundle?): RangeDateDialog {
            val fragment = RangeDateDialog()
            fragment.arguments = args
            return fragment
        }
    }

    fun pickRangeDate(onPick: (startDate: String, endDate: String) -> Unit) {
        this.onPick = onPick
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): RangeDateDialogBinding {
        return RangeDateDialogBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            val startDate = date(binding.dpStart)
            val endDate = date(binding.dpEnd)
            // yyyy-MM-dd texts compare in date order.
            if (startDate > endDate) {
                toast("开始日期不能晚于结束日期")
                return@setOnClickListener
            }
            onPick?.invoke(startDate, endDate)
            dismiss()
        }
    }

    override fun fetchData() {

    }

    /**
     * DatePicker.month counts from 0, hence the +1; month 0 and day 5 become "-01-05".
     * Zero-padding keeps every date the same width, which the text comparison relies on.
     */
    private fun date(picker: DatePicker) = "%04d-%02d-%02d".format(picker.year, picker.month + 1, picker.dayOfMonth)
}
