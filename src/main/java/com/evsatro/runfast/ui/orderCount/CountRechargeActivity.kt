/*
 * Two lists share the screen. The packages list is loaded in fetchData and replaced whole; the log
 * list is paged by type through logAdapter. Buying stores the server's log_id in payLogId and
 * opens the returned pay url with ACTION_VIEW. The next onResume checks that id, and on success it
 * clears the id, toasts and reloads the type 1 log. initVariables already requests the first log
 * page through setType(1), so the log request does not wait for fetchData.
 */
package com.evsatro.runfast.ui.orderCount

import android.content.Intent
import android.net.Uri
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.CountRechargeActivityBinding
import com.evsatro.runfast.model.CountLogResult
import com.evsatro.runfast.model.CountPackage
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.network.RetrofitWrap
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Order-count packages: the packages on sale, buying one (paid on the payment page, checked on
 * return), and this month's log of counts bought (type 1) and used (type 2).
 */
class CountRechargeActivity : BaseActivityNoP<CountRechargeActivityBinding>() {

    private val packages = ArrayList<CountPackage>()
    private val logs = ArrayList<JSONObject>()
    private lateinit var packageAdapter: BaseQuickAdapter<CountPackage, BaseViewHolder>
    private lateinit var logAdapter: LogAdapter
    /**
     * 1 for counts bought, 2 for counts used; it also picks which tab is coloured.
     */
    private var type = 1
    /**
     * The last page applied, which load-more uses as the base for page + 1.
     */
    private var page = 1
    // The purchase waiting for its payment check when the screen returns.
    private var payLogId: String? = null

    class LogAdapter(logs: MutableList<JSONObject>) :
        BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_count_log, logs), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            holder.setText(R.id.tv_title, item.getString("title"))
                .setText(R.id.tv_time, item.getString("create_time"))
                .setText(R.id.tv_count, item.getString("count"))
        }
    }

    override fun getViewBinding(): CountRechargeActivityBinding = CountRechargeActivityBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rlHead.tvTitle.text = "订单条数"
        binding.rlHead.btnBack.setOnClickListener { finish() }
        binding.tvIncome.setOnClickListener { setType(1) }
        binding.tvExpend.setOnClickListener { setType(2) }
    }

    override fun initVariables() {
        // Anonymous adapter so that its buy button can reach buy() in this activity directly.
        packageAdapter = object : BaseQuickAdapter<CountPackage, BaseViewHolder>(R.layout.item_count_package, packages) {
            override fun convert(holder: BaseViewHolder, item: CountPackage) {
                holder.setText(R.id.tv_title, "${item.title}（${item.count}条）")
                    .setText(R.id.tv_price, "￥${item.price}")
                // The listener is set again on every bind, so a recycled row buys the package it
                // currently shows.
                holder.getView<android.view.View>(R.id.tv_buy).setOnClickListener { buy(item) }
            }
        }
        binding.rvPackage.adapter = packageAdapter
        logAdapter = LogAdapter(logs)
        logAdapter.loadMoreModule.setOnLoadMoreListener { getLogs(page + 1) }
        binding.rvLog.adapter = logAdapter
        // Sets the bought tab and sends the first log request before fetchData has run.
        setType(1)
    }

    override fun fetchData() {
        request(RetrofitWrap.api.getPackages()) { res: List<CountPackage> ->
            packages.clear()
            packages.addAll(res)
            packageAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is pending on an ordinary resume, so the server is only asked after buy has
        // stored an id.
        val logId = payLogId ?: return
        // The server answers an error (shown as a toast) while the purchase is unpaid.
        request(RetrofitWrap.api.checkPayStatus(logId)) { _: List<EmptyData> ->
            payLogId = null
            toast("购买成功")
            // Switches to the bought tab and reloads it from page 1, so the new purchase is
            // visible.
            setType(1)
        }
    }

    private fun buy(item: CountPackage) {
        // A null package_id is sent as an empty string.
        request(RetrofitWrap.api.getOnlineUrl(item.package_id ?: "")) { res: JSONObject ->
            payLogId = res.getString("log_id")
            // The stored log_id is what onResume checks once the user comes back from the pay
            // page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(res.getString("url"))))
        }
    }

    private fun setType(type: Int) {
        this.type = type
        binding.tvIncome.setTextColor(resources.getColor(if (type == 1) R.color.main else R.color.black_text_main))
        binding.tvExpend.setTextColor(resources.getColor(if (type == 2) R.color.main else R.color.black_text_main))
        getLogs(1)
    }

    private fun getLogs(page: Int) {
        // The range is worked out again on each call, from the 1st of the current month to today.
        // A page loaded after midnight therefore uses the new date.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val endDate = format.format(calendar.time)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = format.format(calendar.time)
        val type = this.type
        request(RetrofitWrap.api.getPackageLogs(startDate, endDate, type, page)) { res: CountLogResult ->
            if (type != this.type) return@request
            if (page == 1) logs.clear()
            logs.addAll(res.items)
            this.page = page
            logAdapter.notifyDataSetChanged()
            // Pages hold 15 items: a full page keeps load-more armed, and a shorter one ends it.
            if (res.items.size < 15) logAdapter.loadMoreModule.loadMoreEnd(true) else logAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
