/*
 * Formats second-based timestamps for order lists. disMtOrderTime fills two TextViews from an
 * Order's times and status.
 */
package com.evsatro.runfast.utils

import android.text.Html
import android.widget.TextView
import com.evsatro.runfast.model.Order
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {

    /**
     * 秒级时间戳转 "MM-dd HH:mm"
     */
    fun getMDHMDate(time: Long): String = SimpleDateFormat("MM-dd HH:mm").format(Date(time * 1000))

    /**
     * 秒数转分钟数
     */
    fun getMinute(seconds: Long): Long = seconds / 60

    /**
     * "yyyy-MM-dd HH:mm" 转秒级时间戳文本，无法解析时返回空字符串
     */
    fun dateTimeStamp(date: String): String {
        // Any parse failure, including a null result from parse, gives an empty string instead of
        // a number.
        return try {
            (SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date)!!.time / 1000).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 美团订单时间显示：上方为送达时间，下方为下单/完成/取消时间
     */
    fun disMtOrderTime(tvOrderState: TextView, tvOrderTimeState: TextView, order: Order) {
        // A non-empty send_time_desc is shown as is. Otherwise a pre_times of 0 shows immediate
        // delivery, and any other value is formatted as MM-dd HH:mm followed by the delivery word.
        tvOrderState.text = if (!order.send_time_desc.isNullOrEmpty()) order.send_time_desc
        else if (order.pre_times == 0L) "立即送达" else "${getMDHMDate(order.pre_times)}送达"
        // Status "6" shows over_times as the completion time and "7" shows update_times as the
        // cancel time, with a missing value read as 0. Every other status shows order_times in
        // orange before the order word.
        tvOrderTimeState.text = when (order.status) {
            "6" -> "${getMDHMDate((order.over_times ?: "0").toLong())}完成"
            "7" -> "${getMDHMDate((order.update_times ?: "0").toLong())}取消"
            else -> Html.fromHtml("<font color='#FF812F'>${getMDHMDate(order.order_times.toLong())}</font>下单")
        }
    }
}
