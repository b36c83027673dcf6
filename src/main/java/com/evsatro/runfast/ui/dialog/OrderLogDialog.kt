/*
 * A full-screen dialog whose fields are filled by show before it is displayed. initVariables draws
 * the header and the call button from those fields, and fetchData then loads the log and shows it
 * newest first. Tapping outside or on the close button dismisses the dialog, and every dismissal
 * runs the caller's onDismiss after the base handling.
 */
package com.evsatro.runfast.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ItemOrderLogBinding
import com.evsatro.runfast.databinding.OrderLogDialogBinding
import com.evsatro.runfast.model.OrderProcess
import com.evsatro.runfast.model.OrderRecord
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 订单日志：the order's latest step, its log fetched by order id, and a call to the courier
 * while one carries the order (statuses 4, 5 and 10, not for pick-up by the customer).
 * onDismiss runs when the dialog closes.
 */
class OrderLogDialog : BaseDialogFragment<OrderLogDialogBinding>() {

    /**
     * Passed unchanged to getOrderLog.
     */
    private var orderId = ""
    private var courierTel = ""
    /**
     * Compared with "4", "5" and "10" to decide whether the courier can be called.
     */
    private var status = ""
    /**
     * Only the first entry is shown, in the header; null or empty gives an empty text.
     */
    private var newProcess: List<OrderProcess>? = null
    /**
     * "2" hides the call button.
     */
    private var pickType = ""
    private var onDismiss: (() -> Unit)? = null
    /**
     * The adapter reads this list; it is refilled in place and then notified.
     */
    private val records = ArrayList<OrderRecord>()

    fun show(
        manager: FragmentManager,
        orderId: String,
        courierTel: String,
        status: String,
        newProcess: List<OrderProcess>?,
        pickType: String,
        onDismiss: () -> Unit
    ) {
        this.orderId = orderId
        this.courierTel = courierTel
        this.status = status
        this.newProcess = newProcess
        this.pickType = pickType
        this.onDismiss = onDismiss
        show(manager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): OrderLogDialogBinding {
        return OrderLogDialogBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        binding.viewEmpty.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvStatus.text = newProcess?.firstOrNull()?.status ?: ""
        binding.tvCallCourier.visibility =
            if (courierTel.isNotEmpty() && pickType != "2" && status in listOf("4", "5", "10")) View.VISIBLE else View.GONE
        binding.tvCallCourier.setOnClickListener { CommonUtils.call(mActivity, courierTel) }
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<BaseViewHolder<ItemOrderLogBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BaseViewHolder(ItemOrderLogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: BaseViewHolder<ItemOrderLogBinding>, position: Int) {
                holder.binding.tvContent.text = records[position].content
                holder.binding.tvTime.text = records[position].time
            }

            override fun getItemCount() = records.size
        }
    }

    override fun fetchData() {
        RetrofitWrap.getApi()
            .getOrderLog(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<OrderRecord>>() {
                override fun onSuccess(res: List<OrderRecord>) {
                    records.clear()
                    // newest entry first
                    records.addAll(res.reversed())
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * This runs for every way the dialog closes, including the back key; super runs first, then
     * the caller's callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
