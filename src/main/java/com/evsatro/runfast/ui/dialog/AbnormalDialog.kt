/*
 * Shows one order abnormal log in a full-screen dialog. The caller passes a Bundle holding the
 * "orderAbnormalLog" parcelable and the "abnormalRole" string to newInstance. initVariables reads
 * both and makes the background view and the close button dismiss the dialog. fetchData then fills
 * the views from those fields, so it must run after initVariables.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.AbnormalDialogBinding
import com.evsatro.runfast.model.OrderAbnormalLog

class AbnormalDialog : BaseDialogFragment<AbnormalDialogBinding>() {

    private lateinit var log: OrderAbnormalLog
    private lateinit var abnormalRole: String


    companion object {
        fun newInstance(args: Bundle) = AbnormalDialog().apply {
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)//使Dialog充满屏幕
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AbnormalDialogBinding {
        return AbnormalDialogBinding.inflate(inflater, container,false)
    }

    override fun initVariables() {
        // Both keys must be in the arguments; if either is missing, the !! throws a
        // NullPointerException.
        log = arguments?.getParcelable("orderAbnormalLog")!!
        abnormalRole = arguments?.getString("abnormalRole")!!
        binding.viewEmpty.setOnClickListener {
            this@AbnormalDialog.dismiss()
        }
        binding.btnClose.setOnClickListener {
            this@AbnormalDialog.dismiss()
        }

    }

    override fun fetchData() {
        binding.tvTitle.text = abnormalRole

        // The type group shows only when abnormal_type is "0", "2" or "3"; any other value,
        // including null, hides it.
        binding.groupLogType.visibility = if (arrayListOf("0","2","3").contains(log.abnormal_type)) View.VISIBLE else View.GONE

        binding.tvTimeChange.text = log.create_time
        binding.tvAbnormalReason.text = log.desc
        // For example, new_distance 5 and old_distance 3 give "5km (变更前:3km)".
        binding.tvDistanceChange.text = "${log.new_distance}km (变更前:${log.old_distance}km)"
        binding.tvMerchantPayFeeChange.text = "${log.new_merchant_pay_fee}元 (变更前:${log.old_merchant_pay_fee}元)"
    }
}
