/*
 * Each instance shows one status tab. loadOrders fills the shared orders list: page 1 replaces it,
 * and later pages append when the scroll listener reaches the last row. Every successful load
 * posts the server's stat on EventBus. The fragment listens on EventBus and reloads on refresh
 * events, and most order actions end by posting REFRESH_ORDERS so that every registered tab
 * reloads. Batch selection lives in the activity-scoped MainActivityViewModel shared with
 * OrderAdapter, and only status 0 writes it. Row actions arrive as OrderAdapter.IOrderItem
 * callbacks and mostly go through the private request helper, which shows a progress dialog.
 */
package com.evsatro.runfast.ui.orderList

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.base.BaseFragmentNoP
import com.evsatro.runfast.databinding.OrderListFragmentBinding
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.DeliveryFee
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.model.OrderResult
import com.evsatro.runfast.model.SendFailReason
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.dialog.AbnormalDialog
import com.evsatro.runfast.ui.dialog.AddMoneyDialog
import com.evsatro.runfast.ui.dialog.OrderLogDialog
import com.evsatro.runfast.ui.dialog.SendFailReasonDialog
import com.evsatro.runfast.ui.dialog.SendOrderDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.orderDetail.OrderDetailActivity
import com.evsatro.runfast.ui.orderMap.OrderMapActivity
import com.evsatro.runfast.utils.CommonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * One order tab. Argument "status": 0 new, 1 awaiting acceptance, 2 awaiting pickup, 3 delivering,
 * 4 exception, 5 cancelled. Pages of 15 load as the list scrolls to its end.
 */
class OrderListFragment : BaseFragmentNoP<OrderListFragmentBinding>(), OrderAdapter.IOrderItem {

    /**
     * activityViewModels gives every tab of the same activity the same instance, so selection and
     * batch state are shared.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()
    private lateinit var adapter: OrderAdapter
    private val orders = ArrayList<Order>()
    /**
     * Picks the endpoint in loadOrders and limits which tabs handle selection and error refreshes.
     */
    private var status = 0
    /**
     * The last page applied. It is set only when an answer arrives, so a failed load-more retries
     * the same page + 1.
     */
    private var page = 1
    /**
     * Set false by a page shorter than 15, and set again by the size of the next page that
     * arrives.
     */
    private var hasMore = true
    /**
     * Set before subscribing and cleared in onFinish, so the scroll listener does not start a
     * second page load while one is running.
     */
    private var isLoading = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): OrderListFragmentBinding =
        OrderListFragmentBinding.inflate(inflater, container, false)

    override fun initVariables() {
        status = arguments?.getInt("status") ?: 0
        // The check avoids a second registration when initVariables runs again. onDestroyView
        // unregisters to match.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        adapter = OrderAdapter(requireContext(), viewModel, orders)
        adapter.setIOrderItem(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Assumes a LinearLayoutManager; the cast throws with any other layout manager.
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // For example, with 15 orders, reaching position 14 (14 >= 14) requests page 2.
                if (hasMore && !isLoading && last >= orders.size - 1) loadOrders(page + 1)
            }
        })
        // Turning batch mode on or off redraws the rows.
        viewModel.isBatch().observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.getSelectedIds().observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
            // A selection change from any source also recomputes the select-all flag.
            updateSelectAll()
        }
        // Batch mode is offered on the new-order tab only, so that list answers "select all".
        viewModel.getAllSelectChange().observe(viewLifecycleOwner) {
            if (status == 0) {
                // Acts as a toggle. If everything is selected it clears the selection; otherwise
                // it selects every order loaded so far, which does not include pages not yet
                // loaded.
                viewModel.selectedIds.value =
                    if (viewModel.isSelectAll().value == true) emptyList() else orders.map { it.order_id }
            }
        }
    }

    override fun fetchData() {
        loadOrders(1)
    }

    private fun updateSelectAll() {
        // Other tabs leave the shared select-all flag alone.
        if (status != 0) return
        val ids = viewModel.selectedIds.value ?: emptyList()
        // An empty list never counts as all selected.
        viewModel.isSelectAll().value = orders.isNotEmpty() && orders.all { ids.contains(it.order_id) }
    }

    private fun loadOrders(page: Int) {
        val api = RetrofitWrap.api
        // Status 0 to 4 pick their endpoints; any other value falls through to the cancelled list.
        val source = when (status) {
            0 -> api.getWaitSendOrders(page)
            1 -> api.getWaitGetOrders(page)
            2 -> api.getWaitTakeOrders(page)
            3 -> api.getSendOrders(page)
            4 -> api.getAbnormalOrders(page)
            else -> api.getRepealOrders(page)
        }
        isLoading = true
        // This load does not use the request helper, so it shows no progress dialog and leaves
        // errors to ApiSubscriber's own handling.
        composite.add(source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<OrderResult>() {
                override fun onFinish() {
                    super.onFinish()
                    isLoading = false
                }

                override fun onSuccess(res: OrderResult) {
                    if (page == 1) orders.clear()
                    orders.addAll(res.list)
                    this@OrderListFragment.page = page
                    // For example, 15 rows means there may be more; 14 rows means this was the
                    // last page.
                    hasMore = res.list.size >= 15
                    adapter.notifyDataSetChanged()
                    updateSelectAll()
                    // Other listeners get the per-status counts that arrive with each list.
                    EventBus.getDefault().post(MessageEvent(EventAction.UPDATE_ORDER_STAT, res.stat))
                }
            }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: MessageEvent<Any?>) {
        when (event.action) {
            // Both push and in-app refresh events reload this tab from page 1.
            EventAction.PUSH_REFRESH_ORDERS, EventAction.REFRESH_ORDERS -> loadOrders(1)
            // Error refreshes reload only the delivering and exception tabs.
            EventAction.REFRESH_ERROR_ORDERS -> if (status == 3 || status == 4) loadOrders(1)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** Every list may change after an order action, so all of them reload. */
    private fun refreshAll() {
        // The posting fragment is also a subscriber, so it reloads itself along with the other
        // tabs.
        EventBus.getDefault().post(MessageEvent<Any>(EventAction.REFRESH_ORDERS))
    }

    /**
     * onFail returns true when it has handled the error. If it returns false, or there is none,
     * ApiSubscriber's default failure handling runs.
     */
    private fun <T : Any> request(
        source: Observable<T>,
        onFail: ((NetErrorException) -> Boolean)? = null,
        onSuccess: (T) -> Unit
    ) {
        composite.add(source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<T>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onFail(error: NetErrorException) {
                    if (onFail?.invoke(error) != true) super.onFail(error)
                }

                override fun onSuccess(res: T) = onSuccess(res)
            }))
    }

    private fun confirm(title: String, message: String?, ok: String, onOk: () -> Unit) {
        SimpleDialog.Builder().let {
            it.title = title
            it.message = message
            it.setNegativeButton("取消") { dialogFragment -> dialogFragment.dismiss() }
            // The dialog is dismissed before the action runs, so the action may open a new dialog.
            it.setPositiveButton(ok) { dialogFragment ->
                dialogFragment.dismiss()
                onOk()
            }
        }.show(requireActivity())
    }

    /**
     * Send and resend open the same fee dialog, both with isResend false.
     */
    override fun sendDelivery(order: Order) = sendDelivery(order.order_id, order.pre_times)

    override fun reSendDelivery(order: Order) = sendDelivery(order.order_id, order.pre_times)

    override fun addDelivery(order: Order) {
        // Orders flagged "1" here are turned away with a toast and no request.
        if (order.is_mt_focus_order == "1") {
            toast("美团聚合订单不支持追加配送")
            return
        }
        // Adding delivery differs from sending only in the isReSend flag passed to the dialog.
        sendDelivery(order.order_id, order.pre_times, true)
    }

    private fun sendDelivery(orderId: String, preTime: Long, isResend: Boolean = false) {
        // Only a booked time still in the future is passed on; otherwise "0" (deliver now).
        val preTime0 = if (preTime >= Date().time / 1000) preTime.toString() else "0"
        // The fee answer supplies every option list the send dialog needs.
        request(RetrofitWrap.api.getAllDeliveryFeeNew(orderId, preTime0)) { res: DeliveryFee ->
            val args = Bundle().apply {
                putString("orderId", orderId)
                putString("order_from", res.order_from)
                putString("order_mark", res.order_mark)
                putLong("order_time", res.order_time)
                putLong("pre_times", res.pre_times)
                putParcelableArrayList("delivery", ArrayList(res.fee_info))
                putParcelableArrayList("coopDeliveryList", res.team)
                putParcelableArrayList("palatformDeliveryList", res.platform)
                putParcelableArrayList("selfDeliveryList", res.oneself)
                putString("speciallyDesc", res.special_delivery_desc)
                putString("speciallyTime", res.special_delivery_save_time)
                putBoolean("isReSend", isResend)
            }
            // The dialog's callback reloads every tab, whatever its three values are.
            SendOrderDialog.newInstance(args).show(requireActivity().supportFragmentManager) { _, _, _ -> refreshAll() }
        }
    }

    override fun selfPickSendDelivery(order: Order) {
        // Sends with the order id alone and reloads every tab on success.
        request(RetrofitWrap.api.sendDeliveryOrder(mapOf("order_id" to order.order_id))) { _: JSONObject ->
            toast("发送成功")
            refreshAll()
        }
    }

    override fun ignoreDelivery(order: Order) = confirm(
        "忽略配送",
        "在商家不需要送货的情况下，可对该订单进行忽略配送操作；忽略配送后，上传配送信息，订单默认为已完成，请与顾客确认后再操作！",
        "确认忽略"
    ) { finishDelivery(order.order_id, "忽略配送成功") }

    override fun selfPickFinish(order: Order) = confirm(
        "完成配送",
        "请确认该订单是否配送完成？确认完成后上传配送信息；在顾客点击【确认收货】后，若商家还没有操作，系统在2小时后自动完成订单",
        "确认完成"
    ) { finishDelivery(order.order_id, "完成配送成功") }

    /**
     * Both ignore and self-pick finish call cancelDelivery and differ only in the toast text.
     */
    private fun finishDelivery(orderId: String, msg: String) {
        request(RetrofitWrap.api.cancelDelivery(orderId)) { _: List<EmptyData> ->
            toast(msg)
            refreshAll()
        }
    }

    override fun addTip(order: Order) {
        if (order.is_mt_focus_order == "1") {
            toast("请前往美团聚合商户端操作追加小费")
            return
        }
        AddMoneyDialog().show(requireActivity().supportFragmentManager, 0) { money, isOk, view ->
            if (isOk && money > 0) {
                request(RetrofitWrap.api.addTip(order.order_id, money.toString())) { _: List<EmptyData> ->
                    toast("追加小费成功")
                }
            }
            view.dismiss()
        }
    }

    override fun contactCourier(order: Order) {
        // TextUtils.isEmpty covers both a null courier and a null or empty phone, so the !! below
        // only runs with a phone present.
        if (TextUtils.isEmpty(order.courier?.courier_tel)) {
            toast("没有骑手电话")
            return
        }
        CommonUtils.call(requireContext(), order.courier!!.courier_tel)
    }

    /**
     * The dialog gets the abnormal log and the abnormal text as they are stored on the order.
     */
    override fun showAbnormal(order: Order) {
        val bundle = Bundle().apply {
            putParcelable("orderAbnormalLog", order.order_abnormal_log)
            putString("abnormalRole", order.abnormal_txt)
        }
        AbnormalDialog.newInstance(bundle).show(requireActivity().supportFragmentManager, null)
    }

    override fun showOrderLog(order: Order) {
        OrderLogDialog().show(
            requireActivity().supportFragmentManager,
            order.order_id,
            order.courier?.courier_tel ?: "",
            order.status,
            order.new_process,
            order.order_pick_type
        ) { }
    }

    override fun merchantDeliveryFinish(order: Order) = confirm(
        "提示",
        "请确认该订单是否配送完成?确认完成后上传配送信息;在顾客点击【确认收货】后，若商家还没有操作，系统将在2小时后自动完成订单",
        "确认完成"
    ) {
        // Self delivery is completed through its own endpoint, then every tab reloads.
        request(RetrofitWrap.api.overSelfDeliveryOrder(order.order_id)) { _: List<EmptyData> ->
            toast("完成配送成功")
            refreshAll()
        }
    }

    override fun goToDetail(order: Order) {
        startActivity(Intent(requireContext(), OrderDetailActivity::class.java).putExtra("orderId", order.order_id))
    }

    override fun orderMap(order: Order) {
        startActivity(Intent(requireContext(), OrderMapActivity::class.java).putExtra("orderId", order.order_id))
    }

    override fun print(order: Order) {
        // The printer type is fetched first; switchMap then sends the print request with that
        // type. A failure in either step ends the chain.
        request(RetrofitWrap.api.getSupportPrinter()
            .switchMap { RetrofitWrap.api.printOrder(order.order_id, it.getString("support_type")) }) { _: List<EmptyData> ->
            toast("加入打印队列成功")
        }
    }

    override fun cancelDelivery(order: Order) =
        confirm("提示", "确定取消当前订单的配送服务吗？", "确认") { cancelDelivery(order, false) }

    private fun cancelDelivery(order: Order, isForce: Boolean) {
        // Error 219 asks for confirmation, then the cancel is retried with the force flag.
        request(RetrofitWrap.api.repealOrder(order.order_id, if (isForce) "1" else "0"), { error ->
            if (error.errorCode == 219) confirm("提示", error.message, "确定撤单") { cancelDelivery(order, true) }
            // Returning true for 219 stops the default error handling, because the confirmation
            // dialog replaces it.
            error.errorCode == 219
        }) { _: List<EmptyData> ->
            toast("取消配送成功")
            refreshAll()
        }
    }

    override fun mealOut(order: Order) {
        request(RetrofitWrap.api.mealOut4Order(order.order_id), { error ->
            toast(error.message)
            // Always returns true, so every failure is shown only as this toast.
            true
        }) { res: JSONObject ->
            toast(res.get("message").toString())
            refreshAll()
        }
    }

    override fun showSendFail(order: Order) {
        val list = ArrayList<SendFailReason>()
        // For example, code "5" gives the order-count reason and "7" takes the else branch. Any
        // code not in the list uses the server's reason list.
        if (listOf("1", "2", "3", "4", "5", "7").contains(order.is_send_fail)) {
            val reason = when (order.is_send_fail) {
                "1" -> "储备金不足，发单失败"
                "2" -> "配送团队未营业，发单失败"
                "3" -> "配送团队已到期，发单失败"
                "4" -> "超出团队配送范围，发单失败"
                "5" -> "订单条数不足，发单失败"
                else -> "团队停止接单，发单失败"
            }
            // The fixed reasons name the merchant's team.
            list.add(SendFailReason("", GlobalVariables.merchant!!.team.team_name, reason, ""))
        } else {
            // A null reason list leaves the dialog with an empty list.
            order.send_fail_reason?.let { list.addAll(it) }
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("reasons", list)
        bundle.putString("send_fail_time", order.send_fail_time)
        SendFailReasonDialog.newInstance(bundle).show(requireActivity().supportFragmentManager, null)
    }

    override fun againSendDelivery(order: Order) {
        // The server answers a new order id, and the fee dialog opens for that id using the old
        // order's pre_times.
        request(RetrofitWrap.api.againSendOrderDelivery(order.order_id)) { res: JSONObject ->
            sendDelivery(res.getString("order_id"), order.pre_times)
        }
    }
}
