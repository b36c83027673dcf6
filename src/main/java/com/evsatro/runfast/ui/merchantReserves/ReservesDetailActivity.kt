/*
 * Keeps a type, a date range and a page number as the query state. setType and the date dialog
 * both request page 1, while the adapter's load-more asks for page + 1. An answer is applied only
 * if the type and dates still match those it was requested with: page 1 replaces the list and
 * later pages append to it. initVariables has to run before fetchData, because it creates the
 * adapter and the default dates that setType's first request reads.
 */
package com.evsatro.runfast.ui.merchantReserves

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ReservesDetailActivityBinding
import com.evsatro.runfast.model.ReservesLogResult
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.ui.dialog.RangeDateDialog
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The reserve log: movements of one type (1 delivery fees, 2 top-ups, 3 withdrawals) between two
 * days (this month until a range is picked), with the range's totals, 15 a page.
 */
class ReservesDetailActivity : BaseActivityNoP<ReservesDetailActivityBinding>() {

    private val logs = ArrayList<JSONObject>()
    private lateinit var logAdapter: LogAdapter
    /**
     * 1, 2 or 3 as in the class comment. It also decides which of the three tabs is coloured.
     */
    private var type = 1
    /**
     * The last page actually applied. It only moves when an answer is kept, so a dropped or failed
     * request leaves load-more asking for the same page again.
     */
    private var page = 1
    private var startDate = ""
    private var endDate = ""

    class LogAdapter(logs: MutableList<JSONObject>) :
        BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_aggregation_account, logs), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            val orderNo = item.getString("order_no") ?: ""
            holder.setText(R.id.tv_title, item.getString("title"))
                .setText(R.id.tv_money, item.getString("money"))
                .setText(R.id.tv_order_no, "订单编号:$orderNo")
                .setGone(R.id.tv_order_no, orderNo.isEmpty())
                .setGone(R.id.tv_desc, true)
                .setText(R.id.tv_time, item.getString("create_time"))
        }
    }

    override fun getViewBinding(): ReservesDetailActivityBinding = ReservesDetailActivityBinding.inflate(layoutInflater)

    override fun initVariables() {
        logAdapter = LogAdapter(logs)
        logAdapter.loadMoreModule.setOnLoadMoreListener { getLogs(page + 1) }
        binding.rvLog.adapter = logAdapter
        val format = SimpleDateFormat("yyyy-MM-dd")
        // The calendar is mutated below, so today is formatted before the day is moved. For
        // example, on the 17th the range runs from the 1st to the 17th of that month.
        val calendar = Calendar.getInstance()
        val today = format.format(calendar.time)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        setDates(format.format(calendar.time), today)
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "储备金明细"
        binding.rlHead.btnBack.setOnClickListener { finish() }
        binding.tvPay.setOnClickListener { setType(1) }
        binding.tvRecharge.setOnClickListener { setType(2) }
        binding.tvWithdraw.setOnClickListener { setType(3) }
        binding.tvDate.setOnClickListener {
            val dialog = RangeDateDialog.newInstance(null)
            dialog.pickRangeDate { startDate, endDate ->
                setDates(startDate, endDate)
                // A new range always reloads from page 1 with the tab that is currently selected.
                getLogs(1)
            }
            dialog.show(supportFragmentManager, null)
        }
    }

    override fun fetchData() {
        setType(1)
    }

    private fun setDates(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
        binding.tvDate.text = "$startDate 至 $endDate"
    }

    private fun setType(type: Int) {
        this.type = type
        binding.tvPay.setTextColor(resources.getColor(if (type == 1) R.color.main else R.color.black_text_main))
        binding.tvRecharge.setTextColor(resources.getColor(if (type == 2) R.color.main else R.color.black_text_main))
        binding.tvWithdraw.setTextColor(resources.getColor(if (type == 3) R.color.main else R.color.black_text_main))
        getLogs(1)
    }

    private fun getLogs(page: Int) {
        // Captures the type and dates as they were when the request was sent, so that the callback
        // can compare them with the fields when the answer arrives.
        val type = this.type
        val dates = startDate to endDate
        request(RetrofitWrap.api.getFundLogs(startDate, endDate, type, page)) { res: ReservesLogResult ->
            // An answer for a type or dates no longer shown is dropped.
            if (type != this.type || dates != (startDate to endDate)) return@request
            binding.tvTotal.text = "支出：￥${res.expend} 收入：￥${res.income}"
            // Page 1 replaces whatever was shown, including rows from another type or range.
            if (page == 1) logs.clear()
            logs.addAll(res.items)
            this.page = page
            logAdapter.notifyDataSetChanged()
            // Pages hold 15 items. A full page of 15 keeps load-more armed for page + 1; 14 or
            // fewer ends loading with loadMoreEnd(true).
            if (res.items.size < 15) logAdapter.loadMoreModule.loadMoreEnd(true) else logAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
