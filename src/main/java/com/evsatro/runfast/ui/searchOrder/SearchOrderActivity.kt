/*
 * Lets the user choose one of eight search types and type a keyword, then fetches matching orders
 * from the server and shows them in an OrderAdapter. The activity also serves as the adapter's
 * item callback, so each per-order action (dispatching or cancelling delivery, tipping, printing,
 * finishing, viewing logs) is handled here. Three fields are shared state: searchType, search and
 * the orders list, which the adapter holds by reference. Every request follows the same pattern:
 * it runs on the io scheduler, is observed on the main thread, shows the progress dialog while it
 * runs, and is added to composite. Most actions that change an order call searchOrder() again on
 * success to refresh the list.
 */
package com.evsatro.runfast.ui.searchOrder

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.SearchOrderActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.DeliveryFee
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.Order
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
import com.evsatro.runfast.ui.orderList.OrderAdapter
import com.evsatro.runfast.ui.orderMap.OrderMapActivity
import com.evsatro.runfast.utils.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Implements OrderAdapter.IOrderItem, so the buttons on each list row call back into the overrides
 * below. Each override either opens a dialog or sends a request for that row's order.
 */
class SearchOrderActivity : BaseActivityNoP<SearchOrderActivityBinding>(), OrderAdapter.IOrderItem {

    private lateinit var adapter: OrderAdapter
    /**
     * "-1" means no type is chosen yet. searchOrder refuses to send a request while the type is
     * still "-1".
     */
    private var searchType = "-1"
    /**
     * Kept current by the TextWatcher in initView. searchOrder reads this field, not the EditText,
     * at click time.
     */
    private var search = ""

    /**
     * The same list instance is given to the adapter. Results are cleared and added in place so
     * the existing adapter sees them after notifyDataSetChanged.
     */
    private val orders = ArrayList<Order>()

    override fun getViewBinding(): SearchOrderActivityBinding = SearchOrderActivityBinding.inflate(layoutInflater)

    override fun initView() {
        binding.llTypes.visibility = View.VISIBLE
        binding.groupTips.visibility = View.GONE
        // A missing extra, or a null intent, falls back to "-1", meaning no type is selected.
        searchType = intent?.getStringExtra("searchType") ?: "-1"
        // Only an incoming type of "6" triggers an immediate search and highlight on open. Type
        // "6" is one of the types searchOrder allows with an empty keyword.
        if (searchType == "6") {
            setType()
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnSearch.setOnClickListener { searchOrder() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Updates search on every edit, so the value used by searchOrder always matches
                // the text box.
                search = s.toString()
            }
        })
        // Each of the eight type buttons stores its code and calls setType, which both runs a
        // search and restyles the buttons.
        binding.tvType1.setOnClickListener {
            searchType = "1"
            setType()
        }
        binding.tvType2.setOnClickListener {
            searchType = "2"
            setType()
        }
        binding.tvType3.setOnClickListener {
            searchType = "3"
            setType()
        }
        binding.tvType4.setOnClickListener {
            searchType = "4"
            setType()
        }
        binding.tvType5.setOnClickListener {
            searchType = "5"
            setType()
        }
        binding.tvType6.setOnClickListener {
            searchType = "6"
            setType()
        }
        binding.tvType7.setOnClickListener {
            searchType = "7"
            setType()
        }
        binding.tvType8.setOnClickListener {
            searchType = "8"
            setType()
        }
    }

    override fun initVariables() {
        // The adapter receives the orders list by reference, plus the type and keyword as they are
        // now. Later values are pushed in from searchOrder's onSuccess.
        adapter = OrderAdapter(this, MainActivityViewModel(), orders, searchType, search)
        adapter.setIOrderItem(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Left empty, so nothing loads until the user picks a type or taps search.
     */
    override fun fetchData() {

    }

    private fun searchOrder() {
        // The keyword check runs before the type check, and types "6", "7" and "8" may search with
        // an empty keyword. For example, type "-1" with an empty keyword shows the keyword toast.
        // Type "-1" with keyword "abc" passes this check and stops at the type toast below.
        if (searchType != "6" && searchType != "7" && searchType != "8" && TextUtils.isEmpty(search)) {
            toast("请输入搜索关键词")
            return
        }
        if (searchType == "-1") {
            toast("请选择搜索类型")
            return
        }
        // Sends the current keyword and type. The subscription goes into composite together with
        // every other request in this activity.
        RetrofitWrap.getApi()
            .searchOrders(search, searchType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<Order>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: List<Order>) {
                    // Replaces the list contents in place rather than building a new list, because
                    // the adapter keeps a reference to this same list.
                    orders.clear()
                    orders.addAll(res)
                    // Gives the adapter the keyword and type as they are when the response
                    // arrives, then redraws the rows.
                    adapter.setSearchKeyword(search)
                    adapter.setSearchType(searchType)
                    adapter.notifyDataSetChanged()
                }
            })
            .run { composite.add(this) }
    }

    private fun setType() {
        // The search runs before the restyling. If searchOrder returns early because the keyword
        // is missing, the tapped button is still highlighted.
        searchOrder()
        listOf(
            binding.tvType1,
            binding.tvType2,
            binding.tvType3,
            binding.tvType4,
            binding.tvType5,
            binding.tvType6,
            binding.tvType7,
            binding.tvType8
        ).forEach {
            // Resets all eight buttons to the unselected look first. The when block then
            // highlights only the button matching searchType, and a value of "-1" leaves all of
            // them unselected.
            it.setBackgroundResource(R.drawable.bg_corner_4dp_f5f5f5)
            it.setTextColor(resources.getColor(R.color.black_text_main))
        }
        when (searchType) {
            "1" -> {
                binding.tvType1.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                binding.tvType1.setTextColor(resources.getColor(R.color.blue_text))
            }
            "2" -> {
                binding.tvType2.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                binding.tvType2.setTextColor(resources.getColor(R.color.blue_text))
            }
            "3" -> {
                binding.tvType3.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                binding.tvType3.setTextColor(resources.getColor(R.color.blue_text))
            }
            "4" -> {
                binding.tvType4.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                binding.tvType4.setTextColor(resources.getColor(R.color.blue_text))
            }
            "5" -> {
                binding.tvType5.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                binding.tvType5.setTextColor(resources.getColor(R.color.blue_text))
            }
            "6" -> {
                binding.tvType6.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                binding.tvType6.setTextColor(resources.getColor(R.color.blue_text))
            }
            "7" -> {
                binding.tvType7.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                binding.tvType7.setTextColor(resources.getColor(R.color.blue_text))
            }
            "8" -> {
                binding.tvType8.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                binding.tvType8.setTextColor(resources.getColor(R.color.blue_text))
            }
        }
    }

    /**
     * Sending and re-sending use the same path with isResend left false. Only addDelivery passes
     * true.
     */
    override fun sendDelivery(order: Order) {
        sendDelivery(order.order_id, order.pre_times)
    }

    override fun reSendDelivery(order: Order) {
        sendDelivery(order.order_id, order.pre_times)
    }

    override fun addDelivery(order: Order) {
        // Orders with is_mt_focus_order equal to "1" are refused with a toast before any request
        // is made.
        if (order.is_mt_focus_order == "1") {
            toast("美团聚合订单不支持追加配送")
            return
        }
        sendDelivery(order.order_id, order.pre_times, true)
    }

    /**
     * preTime is treated as seconds, since it is compared with Date().time / 1000. A value of 0 or
     * a past time is sent as "0". A time still ahead, for example now + 600, is sent as its own
     * digits.
     */
    private fun sendDelivery(orderId: String, preTime: Long = 0L, isResend: Boolean = false) {
        var preTime0 = "0"
        try {
            if (preTime >= (Date().time / 1000))
                preTime0 = preTime.toString()
        } catch (ignore: Exception) {
        }
        RetrofitWrap.getApi()
            .getAllDeliveryFeeNew(orderId, preTime0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<DeliveryFee>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: DeliveryFee) {
                    // Packs the fee response and the calling flags into arguments for
                    // SendOrderDialog. The key strings are passed as-is, so a renamed key must
                    // also be changed wherever the bundle is read.
                    val args = Bundle().apply {
                        putString("orderId", orderId)
                        putString("order_from", res.order_from)
                        putString("order_mark", res.order_mark)
                        putLong("order_time", res.order_time)
                        putLong("pre_times", res.pre_times)
                        putParcelableArrayList("delivery", res.fee_info)
                        putParcelableArrayList("coopDeliveryList", res.team)
                        putParcelableArrayList("palatformDeliveryList", res.platform)
                        putParcelableArrayList("selfDeliveryList", res.oneself)
                        putString("speciallyDesc", res.special_delivery_desc)
                        putString("speciallyTime", res.special_delivery_save_time)
                        putBoolean("isReSend", isResend)
                    }
                    // The dialog's result callback ignores its three arguments and only re-runs
                    // the search, so the list shows the order's new state.
                    SendOrderDialog.newInstance(args)
                        .show(supportFragmentManager) { _, _, _ ->
                            searchOrder()
                        }
                }
            })
            .run { composite.add(this) }
    }

    override fun selfPickSendDelivery(order: Order) {
        // The request body carries only order_id.
        val mapParams = LinkedHashMap<String, String>()
        mapParams["order_id"] = order.order_id
        RetrofitWrap.getApi()
            .sendDeliveryOrder(mapParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: JSONObject) {
                    toast("发送成功")
                    // Refreshes the list after a successful send.
                    searchOrder()
                }
            })
            .run { composite.add(this) }
    }

    override fun ignoreDelivery(order: Order) {
        // Asks for confirmation first. Only the positive button closes the dialog and goes on to
        // finishDelivery, with the toast text for this action.
        SimpleDialog.Builder().let {
            it.title = "忽略配送"
            it.message =
                "在商家不需要送货的情况下，可对该订单进行忽略配送操作；忽略配送后，上传配送信息，订单默认为已完成，请与顾客确认后再操作！"
            it.setPositiveButton("确认忽略") { dialogFragment ->
                dialogFragment?.dismiss()
                finishDelivery(order.order_id, "忽略配送成功")
            }
            it.setNegativeButton("取消") { dialogFragment ->
                dialogFragment?.dismiss()
            }
        }.show(this)
    }

    /**
     * Same confirmation flow as ignoreDelivery. It ends in the same finishDelivery request and
     * differs only in the dialog texts and the success toast.
     */
    override fun selfPickFinish(order: Order) {
        SimpleDialog.Builder().let {
            it.title = "完成配送"
            it.message =
                "请确认该订单是否配送完成？确认完成后上传配送信息；在顾客点击【确认收货】后，若商家还没有操作，系统在2小时后自动完成订单"
            it.setNegativeButton("取消") { dialogFragment ->
                dialogFragment?.dismiss()
            }
            it.setPositiveButton("确认完成") { dialogFragment ->
                dialogFragment?.dismiss()
                finishDelivery(order.order_id, "完成配送成功")
            }
        }.show(this)
    }

    /**
     * Shared by ignoreDelivery and selfPickFinish. The request is the API's cancelDelivery call
     * with the order id. msg only picks the success toast, which is followed by a refresh.
     */
    private fun finishDelivery(orderId: String, msg: String) {
        RetrofitWrap.getApi()
            .cancelDelivery(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    toast(msg)
                    searchOrder()
                }
            })
            .run { composite.add(this) }
    }

    override fun addTip(order: Order) {
        if (order.is_mt_focus_order == "1") {
            toast("请前往美团聚合商户端操作追加小费")
            return
        }
        // The request is sent only when the dialog is confirmed with an amount above zero; for
        // example, confirming with 0 sends nothing. The dialog is dismissed in every case.
        AddMoneyDialog().show(supportFragmentManager, 0) { money, isOk, view ->
            if (isOk && money > 0) {
                addTip(order.order_id, money.toString())
            }
            view.dismiss()
        }
    }

    /**
     * Takes the amount as a string. On success it only shows a toast and does not refresh the
     * list.
     */
    private fun addTip(orderId: String, extraFee: String) {
        RetrofitWrap.getApi()
            .addTip(orderId, extraFee)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    toast("追加小费成功")
                }
            })
            .run { composite.add(this) }
    }

    override fun contactCourier(order: Order) {
        // TextUtils.isEmpty is true for a null courier, a null number and an empty number. This
        // guard is what makes the !! on the next call succeed.
        if (TextUtils.isEmpty(order.courier?.courier_tel)) {
            toast("没有骑手电话")
            return
        }
        CommonUtils.call(this, order.courier!!.courier_tel)
    }

    override fun showAbnormal(order: Order) {
        val bundle = Bundle().apply {
            // Hands the order's abnormal log and its abnormal_txt to AbnormalDialog under fixed
            // keys.
            putParcelable("orderAbnormalLog", order.order_abnormal_log)
            putString("abnormalRole", order.abnormal_txt)
        }
        AbnormalDialog.newInstance(bundle).show(supportFragmentManager, null)
    }

    override fun showOrderLog(order: Order) {
        // A missing courier number is passed as an empty string. The trailing callback does
        // nothing.
        OrderLogDialog().show(
            supportFragmentManager,
            order.order_id,
            order.courier?.courier_tel ?: "",
            order.status,
            order.new_process,
            order.order_pick_type
        ) { }
    }

    /**
     * Uses the same confirmation wording as selfPickFinish, but completes the order through
     * overSelfDeliveryOrder rather than finishDelivery.
     */
    override fun merchantDeliveryFinish(order: Order) {
        SimpleDialog.Builder().let {
            it.title = "提示"
            it.message =
                "请确认该订单是否配送完成?确认完成后上传配送信息;在顾客点击【确认收货】后，若商家还没有操作，系统将在2小时后自动完成订单"
            it.setNegativeButton("取消") { dialogFragment ->
                dialogFragment?.dismiss()
            }
            it.setPositiveButton("确认完成") { dialogFragment ->
                dialogFragment?.dismiss()
                overSelfDeliveryOrder(order.order_id)
            }
        }.show(this)
    }

    /**
     * Marks the order as finished through the overSelfDeliveryOrder endpoint, then shows a toast
     * and refreshes the list.
     */
    private fun overSelfDeliveryOrder(orderId: String) {
        RetrofitWrap.getApi()
            .overSelfDeliveryOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    toast("完成配送成功")
                    searchOrder()
                }
            })
            .run { composite.add(this) }
    }

    /**
     * Opens the detail screen and passes only the order id.
     */
    override fun goToDetail(order: Order) {
        startActivity(Intent(this, OrderDetailActivity::class.java).apply {
            putExtra("orderId", order.order_id)
        })
    }

    /**
     * Opens the map screen for this order, passing only its id.
     */
    override fun orderMap(order: Order) {
        startActivity(Intent(this, OrderMapActivity::class.java).apply {
            putExtra("orderId", order.order_id)
        })
    }

    override fun print(order: Order) {
        // Look up the supported printer type first, then queue the print job with it
        RetrofitWrap.getApi()
            .getSupportPrinter()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .switchMap {
                // Takes support_type from the first response and passes it to printOrder. If the
                // printer lookup fails, the print request is never sent and the error reaches the
                // subscriber.
                RetrofitWrap.getApi().printOrder(order.order_id, it.getString("support_type"))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    toast("加入打印队列成功")
                }
            })
            .run { composite.add(this) }
    }

    /**
     * The positive button first starts the non-forced cancel request, then closes the dialog.
     */
    override fun cancelDelivery(order: Order) {
        SimpleDialog.Builder().let {
            it.title = "提示"
            it.message = "确定取消当前订单的配送服务吗？"
            it.setNegativeButton("取消") { dialogFragment ->
                dialogFragment?.dismiss()
            }
            it.setPositiveButton("确认") { dialogFragment ->
                cancelDelivery(order, false)
                dialogFragment?.dismiss()
            }
        }.show(this)
    }

    /**
     * Overrides onFail to show the error message as a toast. On success it shows the server's
     * "message" field and refreshes the list.
     */
    override fun mealOut(order: Order) {
        RetrofitWrap.getApi()
            .mealOut4Order(order.order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                // Replaces the base class's failure handling with a plain toast of the error text.
                override fun onFail(error: NetErrorException) {
                    toast(error.message)
                }

                override fun onSuccess(res: JSONObject) {
                    toast(res.get("message").toString())
                    searchOrder()
                }
            }).run { composite.add(this) }
    }

    /**
     * isForce is sent as "1" or "0". The first attempt from the dialog always sends "0". If the
     * server fails it with errorCode 219, the server's message is shown in a new dialog, and
     * confirming there repeats the call with "1".
     */
    private fun cancelDelivery(order: Order, isForce: Boolean) {
        RetrofitWrap.getApi()
            .repealOrder(order.order_id, if (isForce) "1" else "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onFail(error: NetErrorException) {
                    // Only code 219 gets the forced-retry dialog. Any other error falls through to
                    // the base ApiSubscriber handling.
                    if (error.errorCode == 219) {
                        SimpleDialog.Builder().let {
                            it.title = "提示"
                            it.message = error.message
                            it.setNegativeButton("取消") { dialogFragment ->
                                dialogFragment!!.dismiss()
                            }
                            it.setPositiveButton("确定撤单") { dialogFragment ->
                                cancelDelivery(order, true)
                                dialogFragment?.dismiss()
                            }
                        }.show(this@SearchOrderActivity)
                    } else {
                        // Leaves every error other than 219 to the shared handler.
                        super.onFail(error)
                    }
                }

                // After cancelling, forced or not, the list is refreshed.
                override fun onSuccess(res: List<EmptyData>) {
                    toast("取消配送成功")
                    searchOrder()
                }
            })
            .run { composite.add(this) }
    }

    /**
     * Builds the list of reasons shown by SendFailReasonDialog, together with the failure time.
     */
    override fun showSendFail(order: Order) {
        val list = ArrayList<SendFailReason>()
        // For the listed codes, one reason is built locally, using the merchant's team name and a
        // fixed text for that code; for example, "4" gives a single entry. This branch needs
        // GlobalVariables.merchant to be set. Any other code uses the server's send_fail_reason
        // list instead.
        if (listOf("1", "2", "3", "4", "5", "7").contains(order.is_send_fail)) {
            list.add(
                SendFailReason(
                    "",
                    GlobalVariables.merchant!!.team.team_name,
                    when (order.is_send_fail) {
                        "1" -> "储备金不足，发单失败"
                        "2" -> "配送团队未营业，发单失败"
                        "3" -> "配送团队已到期，发单失败"
                        "4" -> "超出团队配送范围，发单失败"
                        "5" -> "订单条数不足，发单失败"
                        "7" -> "团队停止接单，发单失败"
                        else -> ""
                    },
                    ""
                )
            )
        } else {
            // A null reason list leaves the dialog's list empty.
            order.send_fail_reason?.let { list.addAll(it) }
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("reasons", list)
        bundle.putString("send_fail_time", order.send_fail_time)
        SendFailReasonDialog.newInstance(bundle).show(supportFragmentManager, null)
    }

    /**
     * Re-submits the order, then opens the fee dialog for the order_id returned by the server.
     * That id is used with the original order's pre_times, and isResend is left false.
     */
    override fun againSendDelivery(order: Order) {
        RetrofitWrap.getApi()
            .againSendOrderDelivery(order.order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: JSONObject) {
                    // Uses the id from the response, not order.order_id, so it follows whichever
                    // order the server returns.
                    sendDelivery(res.getString("order_id"), order.pre_times)
                }
            })
            .run { composite.add(this) }
    }
}
