/*
 * Loads the offered times once, buckets them by calendar day in the order received, and shows two
 * lists: days across the top, and the chosen day's times below. Both adapters read this dialog's
 * state through lambdas, so changing dayIndex or selected and then notifying is enough to redraw.
 * The pending request is held in composite and cleared when the view goes.
 */
package com.evsatro.runfast.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ItemStringListBinding
import com.evsatro.runfast.databinding.SelectTimeDialogBinding
import com.evsatro.runfast.model.DistributionTime
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Picks the delivery time among the times the server offers, grouped by day. "确定" hands back
 * (true, day "yyyy-MM-dd", day label, "HH:mm", dialog); an immediate delivery has an empty day and
 * hour. "取消" hands back false. The callback closes the dialog.
 */
class AppointmentTimeDialog : BaseDialogFragment<SelectTimeDialogBinding>() {

    private var callback: ((Boolean, String, String, String, AppointmentTimeDialog) -> Unit)? = null
    private val composite = CompositeDisposable()
    /**
     * LinkedHashMap keeps the days in the order they first appear in the response, which is also
     * the order dayIndex counts in.
     */
    private val days = LinkedHashMap<String, ArrayList<DistributionTime>>()
    /**
     * Index into the keys of days; 0 is the first day received.
     */
    private var dayIndex = 0
    /**
     * Stays null until a time row is tapped, and "确定" refuses to confirm until then.
     */
    private var selected: DistributionTime? = null
    /**
     * Uses the device's default time zone, so times are split into days at local midnight.
     */
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd")

    fun show(manager: FragmentManager, callback: (Boolean, String, String, String, AppointmentTimeDialog) -> Unit) {
        this.callback = callback
        super.show(manager, "appointmentTime")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SelectTimeDialogBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    private fun dayLabel(day: String): String {
        // The current time in whole seconds; the next day is that plus 86400 seconds. A key
        // matching today reads "今天", one matching the next day reads "明天", and any other key drops
        // its year, so "yyyy-MM-dd" becomes "MM-dd".
        val today = Date().time / 1000
        return when (day) {
            dayFormat.format(Date(today * 1000)) -> "今天"
            dayFormat.format(Date((today + 86400) * 1000)) -> "明天"
            else -> day.substring(5)
        }
    }

    override fun initVariables() {
        binding.tvTitle.text = "选择送达时间"
        binding.tvCancel.setOnClickListener { callback?.invoke(false, "", "", "", this) }
        binding.tvOk.setOnClickListener {
            val time = selected ?: return@setOnClickListener toast("请选择送达时间")
            // pre_time 0 marks the immediate option: day and hour come back empty, and the
            // option's own text is the label.
            if (time.pre_time == 0L) {
                callback?.invoke(true, "", time.text ?: "", "", this)
            } else {
                // pre_time is in seconds, hence the multiplication by 1000.
                val at = Date(time.pre_time * 1000)
                callback?.invoke(true, dayFormat.format(at), dayLabel(dayFormat.format(at)), SimpleDateFormat("HH:mm").format(at), this)
            }
        }
        binding.rvDate.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a day only moves dayIndex; selected is kept, so "确定" still returns a time picked
        // on an earlier day.
        binding.rvDate.adapter = TextAdapter({ days.keys.map { dayLabel(it) } }, { dayIndex }) {
            dayIndex = it
            binding.rvDate.adapter?.notifyDataSetChanged()
            binding.rvTime.adapter?.notifyDataSetChanged()
        }
        binding.rvTime.layoutManager = LinearLayoutManager(context)
        // indexOf gives -1 when selected belongs to another day, so no row on the day shown is
        // coloured.
        binding.rvTime.adapter = TextAdapter({ times().map { it.text ?: "" } }, { times().indexOf(selected) }) {
            selected = times()[it]
            binding.rvTime.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns an empty list when no days are loaded or dayIndex is out of range.
     */
    private fun times() = days.values.elementAtOrNull(dayIndex) ?: arrayListOf()

    override fun fetchData() {
        composite.add(RetrofitWrap.api.getDistributionTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<DistributionTime>>() {
                override fun onSuccess(res: List<DistributionTime>) {
                    // "Now" (pre_time 0) belongs to today's times.
                    res.forEach {
                        // The immediate option has no time of its own, so it is filed under the
                        // current day.
                        val day = dayFormat.format(Date(if (it.pre_time == 0L) Date().time else it.pre_time * 1000))
                        days.getOrPut(day) { arrayListOf() }.add(it)
                    }
                    binding.rvDate.adapter?.notifyDataSetChanged()
                    binding.rvTime.adapter?.notifyDataSetChanged()
                }
            }))
    }

    override fun onDestroyView() {
        // Clearing disposes the pending request, so onSuccess cannot run against a view that is
        // gone.
        composite.clear()
        super.onDestroyView()
    }

    /** One line of text a row; the chosen row is drawn in the main colour. */
    private inner class TextAdapter(
        val items: () -> List<String>,
        val chosen: () -> Int,
        val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<BaseViewHolder<ItemStringListBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseViewHolder(ItemStringListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BaseViewHolder<ItemStringListBinding>, position: Int) {
            holder.binding.tvName.text = items()[position]
            holder.binding.tvName.setTextColor(resources.getColor(if (position == chosen()) R.color.main else R.color.black_text_main))
            // The position is captured at bind time; every notifyDataSetChanged rebinds all rows,
            // so it stays current.
            holder.binding.tvName.setOnClickListener { onClick(position) }
        }

        override fun getItemCount() = items().size
    }
}
