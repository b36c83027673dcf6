/*
 * Shows, full screen, the delivery channels an order could not be sent through. newInstance stores
 * the caller's Bundle as the fragment arguments. fetchData reads the "reasons" list and the
 * "send_fail_time" string from them, writes the time into the header and attaches an inline
 * RecyclerView adapter that binds one SendFailReason per row: logo, name, reason and time. A tap
 * on the empty view or on the close button dismisses it.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ItemSendFailReasonBinding
import com.evsatro.runfast.databinding.SendFailReasonDialogBinding
import com.evsatro.runfast.image.ImageLoader
import com.evsatro.runfast.model.SendFailReason

/**
 * Why an order could not be sent: one row per delivery channel from the "reasons" argument,
 * under the "send_fail_time" argument.
 */
class SendFailReasonDialog : BaseDialogFragment<SendFailReasonDialogBinding>() {

    companion object {
        /**
         * The Bundle becomes the fragment arguments, so it is kept when the system recreates the
         * fragment. fetchData expects "reasons" as a Parcelable ArrayList of SendFailReason and
         * "send_fail_time" as a String.
         */
        fun newInstance(args: Bundle) = SendFailReasonDialog().apply {
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, because setStyle has no effect
        // once the dialog exists.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SendFailReasonDialogBinding {
        return SendFailReasonDialogBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        binding.viewEmpty.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    override fun fetchData() {
        // Missing arguments or a missing key give an empty list, so the adapter shows no rows
        // instead of failing. A missing time leaves the label with nothing after it.
        val reasons: List<SendFailReason> = arguments?.getParcelableArrayList("reasons") ?: emptyList()
        binding.tvSendFailTime.text = "发单时间：${arguments?.getString("send_fail_time") ?: ""}"
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<BaseViewHolder<ItemSendFailReasonBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BaseViewHolder(ItemSendFailReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: BaseViewHolder<ItemSendFailReasonBinding>, position: Int) {
                // The list is read once from the arguments and never changes afterwards, so
                // position always stays below getItemCount.
                val reason = reasons[position]
                ImageLoader.loadImageFromHttp(mActivity, reason.logo, R.drawable.ic_loading, holder.binding.ivLogo)
                holder.binding.tvName.text = reason.name
                holder.binding.tvReason.text = reason.reason
                holder.binding.tvTime.text = reason.time
            }

            override fun getItemCount() = reasons.size
        }
    }
}
