/*
 * Shows a paged list of account-change records for one balance kind, filtered by a date range and
 * a change type, and shows the expense and income totals the server returns. The filter tabs and
 * the type picker each update the shared filter fields (startDate, endDate, changeType) and then
 * call getLogsRefresh, which disposes the running request, resets mPage to 1 and calls getLogs.
 * getLogs fills logs, which the inner Adapter reads, and sets the LoadMoreWrapper footer state.
 * Scrolling to the end calls getLogs for the next page while isLoading and isNoMore are both
 * false.
 */
package com.evsatro.runfast.ui.aggregationAccount

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseFragmentNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.FragmentAggregationAccountBinding
import com.evsatro.runfast.databinding.ItemAggregationAccountBinding
import com.evsatro.runfast.listener.EndlessRecyclerOnScrollListener
import com.evsatro.runfast.model.AggregationAccountLogResult
import com.evsatro.runfast.model.ItemReservesTypeBean
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.dialog.RangeDateDialog
import com.evsatro.runfast.utils.LoadMoreWrapper
import com.evsatro.runfast.utils.throttleClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar

class AggregationAccountFragment :
    BaseFragmentNoP<FragmentAggregationAccountBinding>(),
    View.OnClickListener {

    /**
     * Formats dates as zero-padded year-month-day strings; these strings are both shown in tvDate
     * and sent as the request's date range.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Type filter sent as changeType; 0 is the "all types" row of typeList and is the starting
     * value.
     */
    private var changeType = 0

    /**
     * Both dates stay empty until initVariables sets them to today's date.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * 1 or 2, as in the getInstance doc; replaced by the fragment argument in initVariables.
     */
    private var moneyType: Int = 1

    companion object {
        /**
         * @param type 1: 可用余额，2:不可用余额
         *
         */
        fun getInstance(type: Int): AggregationAccountFragment {
            // The type goes into the arguments bundle, which initVariables reads back under the
            // same "moneyType" key.
            val fragment = AggregationAccountFragment()
            val bundle = Bundle().apply {
                putInt("moneyType", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built once in createPickerView; the custom layout's buttons close it through this field.
     */
    private var pickerViewDelayTime: OptionsPickerView<ItemReservesTypeBean>? =
        null

    /**
     * Next page to request; getLogs increments it only after a non-empty page, and getLogsRefresh
     * resets it to 1.
     */
    private var mPage = 1
    private val logs: MutableList<AggregationAccountLogResult.ItemAggregationAccount> =
        mutableListOf()

    /**
     * Row index in the picker equals list index here, and each id string is parsed to the Int sent
     * as changeType.
     */
    private val typeList = arrayListOf(
        ItemReservesTypeBean("0", "全部类型"),
        ItemReservesTypeBean("1", "充值"),
        ItemReservesTypeBean("2", "发单"),
        ItemReservesTypeBean("3", "追加小费"),
        ItemReservesTypeBean("4", "白跑费"),
    )

    private lateinit var adapter: LoadMoreWrapper
    private lateinit var logAdapter: Adapter

    /**
     * isLoading is true between a request's onStart and onFinish, and isNoMore is true after an
     * empty later page; either one blocks onLoadMore.
     */
    private var isLoading = false
    private var isNoMore = false

    /**
     * Kept separately from composite so that getLogsRefresh can cancel only the log request.
     */
    private var logsRequest: Disposable? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAggregationAccountBinding {
        return FragmentAggregationAccountBinding.inflate(inflater)
    }

    /**
     * Binding is used here, so the view must already be inflated; the default filter is set before
     * the list and picker are built.
     */
    override fun initVariables() {
        arguments?.let {
            moneyType = it.getInt("moneyType")
            // With moneyType 2 the top bar is hidden, and getLogs sends empty dates, so the date
            // filter plays no part for that kind.
            if (moneyType == 2) binding.llTop.visibility = View.GONE
        }

        binding.tvToday.setOnClickListener(this)
        binding.tvWeek.setOnClickListener(this)
        binding.tvMonth.setOnClickListener(this)
        binding.tvFilter.setOnClickListener(this)
        binding.llType.setOnClickListener(this)

        setFilterLayout(0)
        setDates(getTodayDates())

        logAdapter = Adapter()
        adapter = LoadMoreWrapper(logAdapter)
        binding.recyclerView.adapter = adapter
        // Load-more only starts when neither guard flag is set; the footer shows loading before
        // the request is issued.
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                if (isNoMore || isLoading) {
                    return
                } else {
                    adapter.loadState = adapter.LOADING
                    getLogs()
                }
            }
        })

        createPickerView()

    }

    /**
     * The first load goes through getLogsRefresh, so it always starts at page 1.
     */
    override fun fetchData() {
        getLogsRefresh()
    }

    /**
     * Reads the fragment's logs list directly, so changes to logs must be followed by a notify
     * call on the wrapper.
     */
    inner class Adapter :
        RecyclerView.Adapter<Adapter.ViewHolder>() {

        inner class ViewHolder(binding: ItemAggregationAccountBinding) :
            BaseViewHolder<ItemAggregationAccountBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemAggregationAccountBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        /**
         * Uses the fragment's moneyType, so every row shows the same balance label.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val account = logs[position]

            holder.binding.tvTitle.text = account.change_type_text

            // A null or empty trade number hides the order line; otherwise it is set visible
            // again, because the holder may be reused.
            if ((account.trade_no ?: "") == "")
                holder.binding.tvOrderNo.visibility = View.GONE
            else {
                holder.binding.tvOrderNo.visibility = View.VISIBLE
                holder.binding.tvOrderNo.text = "订单编号:${account.trade_no}"
            }

            holder.binding.tvMoney.text = account.money
            // A color string that Color.parseColor rejects throws; the exception is caught and
            // logged, and the text color is not changed.
            try {
                holder.binding.tvMoney.setTextColor(Color.parseColor(account.color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The balance line is shown only for moneyType 1.
            holder.binding.tvDesc.visibility = if (moneyType == 1) View.VISIBLE else View.GONE
            holder.binding.tvDesc.text = "${if (moneyType == 1) "可用余额" else "不可用余额"} ￥${account.balance}"

            holder.binding.tvTime.text = account.create_time

        }

        override fun getItemCount(): Int {
            return logs.size
        }
    }

    @SuppressLint("SetTextI18n")
    private fun createPickerView() {

        // Selecting row option1 sets changeType and the type label, then reloads from page 1; e.g.
        // row 3 gives changeType 3.
        pickerViewDelayTime =
            OptionsPickerBuilder(requireContext()
            ) { option1, _, _, _ ->

                changeType = typeList[option1].id.toInt()
                binding.tvType.text = typeList[option1].name
                getLogsRefresh()

            }
                .setLayoutRes(R.layout.reserves_picker_view) { v ->
                    v.findViewById<TextView>(R.id.tv_cancel)
                        .throttleClicks { pickerViewDelayTime?.dismiss() }
                    // Confirm calls returnData, which runs the select listener above with the
                    // current row, and then closes the picker.
                    v.findViewById<TextView>(R.id.tv_confirm).throttleClicks {
                        pickerViewDelayTime?.returnData()
                        pickerViewDelayTime?.dismiss()
                    }
                }
                .build()
        // Only the first picker level is filled, so the listener reads option1 alone.
        pickerViewDelayTime!!.setPicker(typeList)
    }

    /**
     * Dates are sent only for moneyType 1; mPage selects the page, and the result either replaces
     * the list (page 1) or is appended to it.
     */
    private fun getLogs() {
        composite.add(
            RetrofitWrap.api.getAggregationAccountLogs(
                startDate = if (moneyType == 1) startDate else "",
                endDate = if (moneyType == 1) endDate else "",
                moneyType = moneyType,
                changeType = changeType,
                page = mPage
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<AggregationAccountLogResult>() {
                    // Page 1 uses the full-screen progress dialog, and later pages use the list
                    // footer instead.
                    override fun onStart() {
                        super.onStart()
                        if (mPage == 1) showProgressDialog()
                        else adapter.loadState = adapter.LOADING

                        isLoading = true
                    }

                    // Clears isLoading so that the next scroll can load again.
                    override fun onFinish() {
                        super.onFinish()
                        dismissProgressDialog()
                        isLoading = false
                    }

                    // The footer is hidden, and mPage is unchanged, so the next scroll asks for
                    // the same page again.
                    override fun onFail(error: NetErrorException) {
                        super.onFail(error)
                        adapter.loadState = adapter.GONE
                    }

                    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
                    override fun onSuccess(res: AggregationAccountLogResult) {
                        // Totals are rewritten on every page, with whatever values that response
                        // carries.
                        binding.tvTotal.text = "支出：￥${res.expend} 收入：￥${res.income}"

                        // A fresh first page drops the old rows before anything is added.
                        if (mPage == 1) {
                            logs.clear()
                            adapter.notifyDataSetChanged()
                        }

                        // An empty first page shows the empty view in place of the list.
                        if (mPage == 1 && res.items.orEmpty().isEmpty()) {

                            binding.recyclerView.visibility = View.GONE
                            binding.llNoLog.visibility = View.VISIBLE

                        } else {

                            binding.recyclerView.visibility = View.VISIBLE
                            binding.llNoLog.visibility = View.GONE

                            // An empty later page marks the end: the footer shows the end state
                            // and onLoadMore stops requesting.
                            if (res.items.orEmpty().isEmpty()) {
                                adapter.loadState = adapter.LOADING_END
                                isNoMore = true
                            } else {
                                // The page is appended and mPage advances; e.g. after page 1 has
                                // rows, the next scroll asks for page 2.
                                logs.addAll(res.items.orEmpty())
                                adapter.loadState = adapter.LOADING_COMPLETE
                                mPage++
                                isNoMore = false
                            }
                        }
                    }
                })
                .also { logsRequest = it }
        )
    }

    /**
     * Disposing first stops a response from the earlier filter arriving after the new page-1
     * request.
     */
    private fun getLogsRefresh() {
        // No-op when no request has been made yet.
        logsRequest?.dispose()
        mPage = 1
        getLogs()
    }

    /**
     * Expects at least two entries: start at index 0, end at index 1.
     */
    private fun setDates(dates: Array<String>) {
        startDate = dates[0]
        endDate = dates[1]
        binding.tvDate.text = "$startDate 至 $endDate"
    }

    // 设置切换布局
    @SuppressLint("ResourceAsColor")
    private fun setFilterLayout(position: Int) {
        // Index order matches the positions passed by onClick: 0 today, 1 week, 2 month, 3 custom
        // filter.
        val views = arrayOf(
            binding.tvToday,
            binding.tvWeek,
            binding.tvMonth,
            binding.tvFilter
        )
        for (v in views) {
            v.setBackgroundResource(R.drawable.white)
            v.setTextColor(resources.getColor(R.color.main))
        }
        // All four tabs are reset first, so only the chosen one stays highlighted.
        views[position].setBackgroundResource(R.drawable.bg_corner_17dp_main)
        views[position].setTextColor(Color.WHITE)
    }

    // 获取当前日期date1到date2的字符串数组
    private fun getTodayDates(): Array<String> {
        // Start and end are both today's date, so the range covers a single day.
        val calendar = Calendar.getInstance()
        val d1 = dateFormatter.format(calendar.time)
        val d2 = dateFormatter.format(calendar.time)
        return arrayOf(d1, d2)
    }

    // 获取本周date1到date2的字符串数组
    private fun getWeekDates(): Array<String> {
        // The range starts on the Sunday of the current calendar week and ends today.
        val calendar = Calendar.getInstance()
        // Calendar moves within the current week, and where that week starts follows the default
        // locale's first day of the week.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        val date = calendar.time
        val d1 = dateFormatter.format(calendar.time)
        val calendar2 = Calendar.getInstance()
        val d2 = dateFormatter.format(calendar2.time)
        return arrayOf(d1, d2)
    }

    // 获取本月date1到date2的字符串数组
    private fun getMonthDates(): Array<String> {
        // The range runs from the first of this month to today; e.g. on the 17th it covers days 1
        // through 17.
        val calendar = Calendar.getInstance()
        // Only the day is changed, so the month and year stay the current ones.
        calendar[Calendar.DAY_OF_MONTH] = 1
        val date = calendar.time
        val d1 = dateFormatter.format(calendar.time)
        val calendar2 = Calendar.getInstance()
        val d2 = dateFormatter.format(calendar2.time)
        return arrayOf(d1, d2)
    }

    /**
     * Each date tab highlights itself, sets its range and reloads from page 1; the type picker
     * keeps the current changeType.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_today -> {
                setFilterLayout(0)
                setDates(getTodayDates())
                getLogsRefresh()
            }

            R.id.tv_week -> {
                setFilterLayout(1)
                setDates(getWeekDates())
                getLogsRefresh()
            }

            R.id.tv_month -> {
                setFilterLayout(2)
                setDates(getMonthDates())
                getLogsRefresh()
            }

            // The highlight moves to the custom tab at once, but dates and data only change once
            // the dialog returns a range.
            R.id.tv_filter -> {
                setFilterLayout(3)
                // The callback's startDate and endDate parameters hide the fields of the same
                // names, and setDates then writes them to those fields.
                val dialog = RangeDateDialog.newInstance(null)
                dialog.pickRangeDate { startDate, endDate ->
                    setDates(arrayOf(startDate, endDate))
                    getLogsRefresh()
                }
                dialog.show(childFragmentManager, null)
            }

            // Nothing happens if the picker was not built, because the call uses the safe-call
            // operator.
            R.id.ll_type -> {
                pickerViewDelayTime?.show()
            }

        }
    }
}
