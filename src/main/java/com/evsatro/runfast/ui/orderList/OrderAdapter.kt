/*
 * Binds a mutable list of orders to recycler rows and keeps every row's state in step with its
 * order each time the row is bound. onBindViewHolder does all the work: it fills the time and
 * status text from the order's status, sets the flags, notes, meal and failure banners, and the
 * two action buttons. Each visual state is set both ways, because holders are reused for other
 * orders. Search highlighting depends on searchType and searchKeyword, and the batch-selection
 * icon depends on MainActivityViewModel. Every user action is passed on through the IOrderItem
 * listener, which is attached with setIOrderItem.
 */
package com.evsatro.runfast.ui.orderList

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.OrderItemBinding
import com.evsatro.runfast.image.ImageLoader
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.pop.CommonTipsPop
import com.evsatro.runfast.ui.dialog.MakeMealStatusPop
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.TimeUtils
import com.evsatro.runfast.utils.ToastUtils
import com.evsatro.runfast.utils.getPx
import com.evsatro.runfast.utils.throttleClicks
import java.util.regex.Pattern

/**
 * The adapter keeps the list reference it is given and reads its size and items on each call, so a
 * caller that edits the list must notify the adapter before rows change.
 */
class OrderAdapter(
    val context: Context,
    val mainActivityViewModel: MainActivityViewModel,
    private val orders: MutableList<Order>,
    private var searchType: String = "-1",
    private var searchKeyword: String = ""
) :
    RecyclerView.Adapter<OrderAdapter.ViewHolder>() {

    /**
     * Stays null until setIOrderItem is called; every click handler uses a safe call, so taps
     * before then do nothing.
     */
    private var listener: IOrderItem? = null

    /**
     * Only stores the value; rows already on screen keep their old highlighting until the caller
     * triggers a rebind.
     */
    fun setSearchType(searchType: String) {
        this.searchType = searchType
    }

    /**
     * Like setSearchType, this has no effect on visible rows until they are bound again.
     */
    fun setSearchKeyword(searchKeyword: String) {
        this.searchKeyword = searchKeyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * Every view is given an explicit value on every bind, since a recycled holder still shows
     * whatever the previous order set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]

        ImageLoader.loadImageFromHttp(
            context,
            order.order_from_logo,
            R.drawable.ic_loading,
            holder.binding.ivOrderFrom
        )
        // searchType "5" highlights matches in order_mark, "4" in customer_address and "1" in
        // customer_tel; other types show plain text.
        if (searchType == "5") {
            setTextColor(holder.binding.tvOrderMark, searchKeyword, order.order_mark)
        } else {
            holder.binding.tvOrderMark.text = order.order_mark
        }

        holder.binding.tvGetName.text = order.get_name

        // A non-zero pre_times marks a scheduled order; the same test later widens tvOrderState's
        // end margin.
        holder.binding.tvPre.visibility = if (order.pre_times != 0.toLong()) VISIBLE else GONE
        // An order counts as store pickup only when order_pick_type is "2" and team_id is "0"; the
        // status text below uses the same pair of tests.
        holder.binding.tvSelfPick.visibility =
            if (order.order_pick_type == "2" && order.team_id == "0") VISIBLE else GONE


        // For order_from_type "4", TimeUtils fills both tvOrderState and tvOrderTimeState, so the
        // status switch below is skipped entirely. A recycled holder may have hidden the time row.
        holder.binding.tvOrderTimeState.visibility = VISIBLE
        if (order.order_from_type == "4") {
            //美团跑腿显示时间处理方式和美团一样
            TimeUtils.disMtOrderTime(
                holder.binding.tvOrderState,
                holder.binding.tvOrderTimeState,
                order
            )
        } else {
            when (order.status) {
                "1" -> {//待接单
                    // Example: pre_times 0 with pickup type "2" and team "0" gives "立即到店", while a
                    // scheduled order gives the TimeUtils date followed by "送达"; a non-empty
                    // send_time_desc replaces either one.
                    val preTime = if (order.pre_times == 0.toLong()) {
                        "立即"
                    } else {
                        TimeUtils.getMDHMDate(order.pre_times)
                    }
                    val sendTypeText = if (order.order_pick_type == "2" && order.team_id == "0") {
                        "到店"
                    } else {
                        "送达"
                    }
                    val orderDateText = "${preTime}${sendTypeText}"
                    // formatTime parses order_times with toLong, so this field must hold numeric
                    // epoch seconds or the bind throws.
                    holder.binding.tvOrderTimeState.text = Html.fromHtml(
                        "<font color='#FF812F'>${formatTime(order.order_times)}</font>下单"
                    )
                    holder.binding.tvOrderState.text =
                        if (order.send_time_desc.isNullOrEmpty()) orderDateText else order.send_time_desc
                }

                "2", "3" -> {//待配送 配送中
                    val orderDateText = if (order.pre_times == 0.toLong()) {
                        "立即送达"
                    } else {
                        "${TimeUtils.getMDHMDate(order.pre_times)}送达"
                    }
                    holder.binding.tvOrderState.text =
                        if (order.send_time_desc.isNullOrEmpty()) orderDateText else order.send_time_desc
                    // The time row here is based on send_times, while the waiting state uses
                    // order_times and state "4" uses receive_times.
                    holder.binding.tvOrderTimeState.text = Html.fromHtml(
                        "<font color='#FF812F'>${formatTime(order.send_times)}</font>发单"
                    )
                }

                "4" -> {//待取货
                    val orderDateText = if (order.pre_times == 0.toLong()) {
                        "立即送达"
                    } else {
                        "${TimeUtils.getMDHMDate(order.pre_times)}送达"
                    }
                    holder.binding.tvOrderState.text =
                        if (order.send_time_desc.isNullOrEmpty()) orderDateText else order.send_time_desc
                    holder.binding.tvOrderTimeState.text = Html.fromHtml(
                        "<font color='#FF812F'>${formatTime(order.receive_times ?: "0")}</font>抢单"
                    )
                }

                "5", "10" -> {//已取货 已发出 自取已发出
                    val orderDateText = if (order.pre_times == 0.toLong()) {
                        "立即送达"
                    } else {
                        "${TimeUtils.getMDHMDate(order.pre_times)}送达"
                    }
                    holder.binding.tvOrderState.text =
                        if (order.send_time_desc.isNullOrEmpty()) orderDateText else order.send_time_desc
                    // A null or empty send_out_time gives null and hides the time row, and a
                    // non-numeric value is caught and treated as 0 seconds left.
                    val leftTime: Long? = try {
                        if (order.send_out_time != "") order.send_out_time?.toLong() else null
                    } catch (e: Exception) {
                        0
                    }
                    if (leftTime == null) {
                        holder.binding.tvOrderTimeState.visibility = View.GONE
                    } else if (leftTime >= 0) {
                        val status =
                            "剩余<font color='#2CB12A'>${leftTime / 60 + 1}分钟</font>"
                        holder.binding.tvOrderTimeState.text = Html.fromHtml(status)
                    } else {
                        // Overdue seconds round up to minutes: -1 gives 1, -60 gives 1 and -61
                        // gives 2 ((61+59)/60).
                        val status =
                            "超时<font color='#FF4106'>${(-leftTime + 59) / 60}分钟</font>"
                        holder.binding.tvOrderTimeState.text = Html.fromHtml(status)
                    }
                }

                "6" -> {//已完成
                    holder.binding.tvOrderState.text = "已完成"
                    // A null over_times is shown as the date for epoch 0, and update_times is
                    // handled the same way for cancelled orders.
                    holder.binding.tvOrderTimeState.text =
                        TimeUtils.getMDHMDate((order.over_times ?: "0").toLong())
                }

                "7" -> {//已取消
                    holder.binding.tvOrderState.text = "已取消"
                    holder.binding.tvOrderTimeState.text =
                        TimeUtils.getMDHMDate((order.update_times ?: "0").toLong())
                }
            }
        }

        //专人直送订单
        if ((order.is_special_delivery ?: "0") == "1") {
            // The icon shows only when is_special_delivery is "1", with null treated as "0".
            // Tapping it opens a tip popup whose single button dismisses it.
            holder.binding.ivSpecially.visibility = VISIBLE
            holder.binding.ivSpecially.throttleClicks {
                context.let {
                    val dialog: CommonTipsPop = CommonTipsPop(
                        it,
                        "提示",
                        "专人直送订单，骑手接单后将不再接受其他订单，直至订单完成，以保证订单高效安全的配送服务，可通过搜索筛选",
                        "知道了",
                        null,
                        { it ->
                            it?.dismiss()
                        },
                        null
                    )
                    dialog.show()
                }
            }
        } else {
            holder.binding.ivSpecially.visibility = GONE
        }

        //预定单,时间往前调
        if (order.pre_times != 0.toLong()) {
            // Setting layoutParams again is what makes the changed margin take effect. The else
            // branch puts the margin back to 0 for holders reused from a scheduled order.
            val layoutParams = holder.binding.tvOrderState.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.marginEnd = getPx(24)
                holder.binding.tvOrderState.layoutParams = layoutParams
            }
        } else {
            val layoutParams = holder.binding.tvOrderState.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.marginEnd = 0
                holder.binding.tvOrderState.layoutParams = layoutParams
            }
        }


        if (searchType == "4") {//收货地址
            setTextColor(holder.binding.tvCustomerAddress, searchKeyword, order.customer_address)
        } else {
            holder.binding.tvCustomerAddress.text = order.customer_address
        }
        if (searchType == "1") {//收货电话
            setTextColor(holder.binding.tvCustomerTel, searchKeyword, order.customer_tel)
        } else {
            holder.binding.tvCustomerTel.text = order.customer_tel
        }

        holder.binding.tvCustomerName.text = order.customer_name

        val orderRecord = order.order_records
        val newProcess = order.new_process
        // The log row appears only when both order_records and new_process are non-null and
        // non-empty; its text is the status of the first new_process entry.
        if (orderRecord?.isNotEmpty() == true && newProcess?.isNotEmpty() == true) {
            holder.binding.groupOrderLog.visibility = VISIBLE
            holder.binding.tvOrderLog.text = newProcess[0].status
        } else {
            holder.binding.groupOrderLog.visibility = GONE
        }
        // This listener is attached even when the log group is hidden.
        holder.binding.viewOrderLog.setOnClickListener {
            listener?.showOrderLog(order)
        }

        holder.binding.btCallTel.setOnClickListener {
            // TextUtils.isEmpty treats both null and "" as empty, so the toast appears instead of
            // a call.
            if (!TextUtils.isEmpty(order.customer_tel)) {
                CommonUtils.call(context, order.customer_tel)
            } else {
                ToastUtils.toast("暂顾客电话号码")
            }
        }

        holder.binding.btLocation.setOnClickListener {
            listener?.orderMap(order)
        }

        holder.binding.tvNote.text = Html.fromHtml(
            "<b><font color='#333333' style=''>备注:</font></b>" + order.order_note
        )
        // The note background is hidden when order_note is null or empty, even though tvNote's
        // text is always set.
        holder.binding.nodeBg.visibility =
            if (!TextUtils.isEmpty(order.order_note)) VISIBLE else View.GONE
        // Ellipsize is cleared so that lineCount reports the full wrapped length. The check is
        // posted because lineCount is only known after the text has been laid out.
        holder.binding.tvNote.ellipsize = null
        holder.binding.tvNote.post {
            // A note longer than two lines is collapsed to two, and tapping its background
            // switches between 2 and 100 lines, flipping the label and arrow rotation each time.
            if (holder.binding.tvNote.lineCount > 2) {
                holder.binding.btMoveText.visibility = VISIBLE
                holder.binding.btMoveIcon.visibility = VISIBLE
                holder.binding.tvNote.maxLines = 2
                holder.binding.btMoveText.text = "展开"
                holder.binding.btMoveIcon.rotation = 90f
                holder.binding.nodeBg.setOnClickListener {
                    if (holder.binding.tvNote.maxLines == 2) {
                        holder.binding.tvNote.maxLines = 100
                        holder.binding.btMoveText.text = "收起"
                        holder.binding.btMoveIcon.rotation = -90f
                    } else {
                        holder.binding.tvNote.maxLines = 2
                        holder.binding.btMoveText.text = "展开"
                        holder.binding.btMoveText.text = "展开"
                        holder.binding.btMoveIcon.rotation = 90f
                    }
                }
            } else {
                holder.binding.btMoveText.visibility = GONE
                holder.binding.btMoveIcon.visibility = GONE
            }
        }

        //出餐
        holder.binding.groupMealOut.visibility =
            if (order.prepared_info?.prepared_desc ?: "" != "") VISIBLE else GONE
        // The group test compares (prepared_desc ?: "") with ""; the elvis operator binds tighter
        // than !=.
        holder.binding.tvMealOut.text = order.prepared_info?.prepared_desc
        try {
            // Color.parseColor throws IllegalArgumentException on a malformed color string; the
            // catch keeps the bind going and the text keeps its previous color.
            holder.binding.tvMealOut.setTextColor(
                Color.parseColor(
                    order.prepared_info?.prepared_color ?: "#333333"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The button shows only when show_prepared_button is "1"; null is read as "0".
        holder.binding.btnMealOut.visibility =
            if (order.prepared_info?.show_prepared_button ?: "0" == "1") VISIBLE else GONE

        holder.binding.btnMealOut.setOnClickListener {
            listener?.mealOut(order)
        }
        holder.binding.viewMealOut.setOnClickListener {
            // Tapping the meal-out area opens MakeMealStatusPop directly, not through the
            // listener.
            MakeMealStatusPop(context, order).show()
        }


        //异常标记
        holder.binding.groupAbnormal.visibility =
            if ((order.abnormal_txt ?: "") != "") VISIBLE else GONE
        holder.binding.tvAbnormal.text = order.abnormal_txt
        holder.binding.viewAbnormal.setOnClickListener {
            listener?.showAbnormal(order)
        }

        //发单失败
        holder.binding.groupSendFail.visibility =
            if (listOf(
                    "1", "2", "3",
                    "4", "5", "7", "8"
                ).contains(
                    order.is_send_fail
                ) && order.status == "1" && order.team_id == "0"
            ) VISIBLE else GONE
        // The failure banner needs three things: is_send_fail is one of the listed codes, status
        // is "1" and team_id is "0". Its tap handler is attached in every case.
        holder.binding.viewSendFail.setOnClickListener {
            listener?.showSendFail(order)
        }

        // Reset to visible because the fallback branch below hides the whole button bar, and a
        // recycled holder may still carry that.
        holder.binding.dashButtons.visibility = VISIBLE
        //按钮逻辑
        when (order.status) {
            "1" -> {//待接单
                // With team_id "0", pickup type "2" offers self-pickup dispatch or ignore. Other
                // types offer ignore plus either resend, when is_send_fail is "8", or a normal
                // dispatch.
                if (order.team_id == "0") {
                    holder.binding.btnPrimary.visibility = VISIBLE
                    holder.binding.btnSecondary.visibility = VISIBLE
                    if (order.order_pick_type == "2") {
                        holder.binding.btnPrimary.text = "配送下单"
                        holder.binding.btnSecondary.text = "忽略配送"
                        holder.binding.btnPrimary.setOnClickListener {
                            listener?.selfPickSendDelivery(order)
                        }
                        holder.binding.btnSecondary.setOnClickListener {
                            listener?.ignoreDelivery(order)
                        }
                    } else {
                        holder.binding.btnSecondary.text = "忽略配送"
                        holder.binding.btnSecondary.setOnClickListener {
                            listener?.ignoreDelivery(order)
                        }
                        if (order.is_send_fail == "8") {
                            holder.binding.btnPrimary.text = "重新发单"
                            holder.binding.btnPrimary.setOnClickListener {
                                listener?.reSendDelivery(order)
                            }
                        } else {
                            holder.binding.btnPrimary.text = "配送下单"
                            holder.binding.btnPrimary.setOnClickListener {
                                listener?.sendDelivery(order)
                            }
                        }
                    }
                } else {
                    // With a non-zero team_id, the primary button adds a delivery, and the tip
                    // button appears unless order_pick_type is "2".
                    holder.binding.btnPrimary.visibility = VISIBLE
                    holder.binding.btnPrimary.text = "追加配送"
                    holder.binding.btnPrimary.setOnClickListener {
                        listener?.addDelivery(order)
                    }
                    if (order.order_pick_type != "2") {
                        holder.binding.btnSecondary.visibility = VISIBLE
                        holder.binding.btnSecondary.text = "追加小费"
                        holder.binding.btnSecondary.setOnClickListener {
                            listener?.addTip(order)
                        }
                    } else {
                        holder.binding.btnSecondary.visibility = GONE
                    }
                }
            }

            "2", "3" -> {
                holder.binding.btnSecondary.visibility = VISIBLE
                holder.binding.btnSecondary.text = "追加小费"
                holder.binding.btnSecondary.setOnClickListener {
                    listener?.addTip(order)
                }
                holder.binding.btnPrimary.visibility = VISIBLE
                holder.binding.btnPrimary.text = "追加配送"
                holder.binding.btnPrimary.setOnClickListener {
                    listener?.addDelivery(order)
                }
            }


            "4" -> {
                holder.binding.btnPrimary.visibility = VISIBLE
                holder.binding.btnSecondary.visibility = VISIBLE
                holder.binding.btnSecondary.text = "取消配送"
                holder.binding.btnSecondary.setOnClickListener {
                    listener?.cancelDelivery(order)
                }
                holder.binding.btnPrimary.text = "联系骑手"
                holder.binding.btnPrimary.setOnClickListener {
                    listener?.contactCourier(order)
                }
            }

            "5", "10" -> {//已取货 已发出 自取已发出
                holder.binding.btnPrimary.visibility = VISIBLE
                holder.binding.btnPrimary.text = "联系骑手"
                holder.binding.btnPrimary.setOnClickListener {
                    listener?.contactCourier(order)
                }
                // Pickup type "3" swaps cancel for merchant-finished delivery; both paths keep the
                // contact-courier primary button.
                if (order.order_pick_type == "3") {
                    holder.binding.btnSecondary.visibility = VISIBLE
                    holder.binding.btnSecondary.text = "完成配送"
                    holder.binding.btnSecondary.setOnClickListener {
                        listener?.merchantDeliveryFinish(order)
                    }
                } else {
                    holder.binding.btnSecondary.visibility = VISIBLE
                    holder.binding.btnSecondary.text = "取消配送"
                    holder.binding.btnSecondary.setOnClickListener {
                        listener?.cancelDelivery(order)
                    }
                }
            }

            "6" -> {//已完成
                holder.binding.btnSecondary.visibility = VISIBLE
                holder.binding.btnSecondary.text = "打印小票"
                holder.binding.btnSecondary.setOnClickListener {
                    listener?.print(order)
                }
                // The resend button shows only when is_again_delivery is exactly "0"; null or any
                // other value hides it.
                if (order.is_again_delivery == "0") {
                    holder.binding.btnPrimary.visibility = View.VISIBLE
                    holder.binding.btnPrimary.text = "再次配送"
                    holder.binding.btnPrimary.setOnClickListener {
                        listener?.againSendDelivery(order)
                    }
                } else {
                    holder.binding.btnPrimary.visibility = View.GONE
                }
            }

            "7" -> {//已取消
                if (order.is_again_delivery == "0") {
                    holder.binding.btnPrimary.visibility = View.VISIBLE
                    holder.binding.btnPrimary.text = "再次配送"
                    holder.binding.btnPrimary.setOnClickListener {
                        listener?.againSendDelivery(order)
                    }
                } else {
                    holder.binding.btnPrimary.visibility = View.GONE
                }
                // For cancelled orders, is_self_delivery "1" makes the secondary button ignore the
                // order; otherwise it prints.
                if (order.is_self_delivery == "1") {
                    holder.binding.btnSecondary.visibility = View.VISIBLE
                    holder.binding.btnSecondary.text = "忽略配送"
                    holder.binding.btnSecondary.setOnClickListener {
                        listener?.ignoreDelivery(order)
                    }
                } else {
                    holder.binding.btnSecondary.visibility = View.VISIBLE
                    holder.binding.btnSecondary.visibility = View.VISIBLE
                    holder.binding.btnSecondary.text = "打印小票"
                    holder.binding.btnSecondary.setOnClickListener {
                        listener?.print(order)
                    }
                }
            }

            else -> {
                // Any status outside the handled set hides both buttons and the dashed bar that
                // holds them.
                holder.binding.btnPrimary.visibility = GONE
                holder.binding.btnSecondary.visibility = GONE
                holder.binding.dashButtons.visibility = View.GONE
            }
        }

        // A null selectedIds value counts as not selected.
        if (mainActivityViewModel.selectedIds.value?.contains(order.order_id) == true) {
            holder.binding.ivSelect.setImageResource(R.drawable.select_on)
        } else {
            holder.binding.ivSelect.setImageResource(R.drawable.select_off)
        }


        // The handler only changes the view model's selection; the icon changes when the row is
        // bound again.
        holder.binding.ivSelect.setOnClickListener {
            if (mainActivityViewModel.selectedIds.value?.contains(order.order_id) == true) {
                mainActivityViewModel.removeSelectedId(order.order_id)
            } else {
                mainActivityViewModel.addSelectedId(order.order_id)
            }
        }
        // The select icon shows only while isBatch is true; a null value hides it.
        holder.binding.ivSelect.visibility =
            if (mainActivityViewModel.isBatch.value == true) VISIBLE else GONE

        // Clicks on the row itself open the detail view, while the child views with their own
        // listeners handle their own taps.
        holder.binding.root.setOnClickListener {
            listener?.goToDetail(order)
        }
    }

    /**
     * Colors every match of keyword in content, not just the first. Matching is case-sensitive and
     * literal: keyword "12" in "a12b12" colors the ranges 1–3 and 4–6.
     */
    private fun setTextColor(view: TextView, keyword: String, content: String) {
        val style = SpannableString(content)
        // the keyword is matched literally, not as a regular expression
        val pattern = Pattern.compile(Pattern.quote(keyword))
        val matcher = pattern.matcher(content)
        while (matcher.find()) {
            style.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.blue_text)),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.text = style
    }

    /**
     * time is epoch seconds as a string and must parse as a Long. The difference is taken against
     * the current time in seconds.
     */
    private fun formatTime(time: String): String {
        //两分钟之内显示刚刚
        val timeS = System.currentTimeMillis() / 1000 - time.toLong()
        // Example: 90 seconds ago gives "刚刚", 300 seconds ago gives the minute text from
        // TimeUtils.getMinute, and 3600 or more seconds ago gives a date. A time in the future
        // gives a negative difference, so it also falls through to the date.
        return if (0 <= timeS && timeS < 120) {
            "刚刚"
        } else if (120 <= timeS && timeS < 60 * 60) {
            "${TimeUtils.getMinute(timeS)}分钟前"
        } else {
            TimeUtils.getMDHMDate(time.toLong())
        }
    }

    /**
     * The holder only wraps the generated binding; BaseViewHolder exposes it as holder.binding,
     * which onBindViewHolder uses for every view.
     */
    class ViewHolder(binding: OrderItemBinding) : BaseViewHolder<OrderItemBinding>(binding)

    override fun getItemCount(): Int {
        return orders.size
    }

    /**
     * Each method receives the order of the row that was tapped; the host implements them to carry
     * out the action.
     */
    interface IOrderItem {
        fun showOrderLog(order: Order)
        fun showSendFail(order: Order)
        fun showAbnormal(order: Order)
        fun contactCourier(order: Order)
        fun cancelDelivery(order: Order)
        fun sendDelivery(order: Order)
        fun addTip(order: Order)
        fun addDelivery(order: Order)
        fun reSendDelivery(order: Order)
        fun print(order: Order)
        fun againSendDelivery(order: Order)
        fun ignoreDelivery(order: Order)
        fun selfPickSendDelivery(order: Order)
        fun selfPickFinish(order: Order)
        fun goToDetail(order: Order)
        fun orderMap(order: Order)
        fun merchantDeliveryFinish(order: Order)
        fun mealOut(order: Order)
    }

    /**
     * The click lambdas read this field when they run, so a new listener also applies to rows
     * bound before it was set.
     */
    fun setIOrderItem(listener: IOrderItem) {
        this.listener = listener
    }
}
