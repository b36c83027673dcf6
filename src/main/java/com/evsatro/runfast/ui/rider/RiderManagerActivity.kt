/*
 * Lists the merchant's riders for picking. fetchData loads one request's worth of riders into
 * riders, the inline adapter shows each as name and phone, and tapping a row finishes the screen
 * with that rider as the result. The adapter reads riders directly, so the list may change only on
 * the main thread and must be followed by a notify call, as onSuccess does.
 */
package com.evsatro.runfast.ui.rider

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ItemStringListBinding
import com.evsatro.runfast.databinding.RiderManagerActivityBinding
import com.evsatro.runfast.model.Rider
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The merchant's own riders. A tap hands the rider back (RESULT_OK, extra "rider"); leaving
 * without a choice gives RESULT_CANCELED.
 */
class RiderManagerActivity : BaseActivityNoP<RiderManagerActivityBinding>() {

    /**
     * This backing list is shared by the adapter and the fetch callback; the adapter keeps no copy
     * of its own.
     */
    private val riders = ArrayList<Rider>()

    override fun getViewBinding() = RiderManagerActivityBinding.inflate(layoutInflater)

    override fun initVariables() {
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "选择配送员"
        binding.rlHead.btnBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The click is set on tvName rather than on the holder's item view, so only taps that land
        // on tvName pick a rider.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<BaseViewHolder<ItemStringListBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BaseViewHolder(ItemStringListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: BaseViewHolder<ItemStringListBinding>, position: Int) {
                val rider = riders[position]
                holder.binding.tvName.text = "${rider.courier_name} ${rider.courier_tel}"
                holder.binding.tvName.setOnClickListener {
                    // The caller reads the chosen rider back from the result Intent under the
                    // "rider" key.
                    setResult(RESULT_OK, Intent().putExtra("rider", rider))
                    finish()
                }
            }

            override fun getItemCount() = riders.size
        }
    }

    override fun fetchData() {
        // The subscription is added to composite alongside the screen's other subscriptions. The
        // request runs on the io scheduler and delivers on the main thread, where views and riders
        // may be touched.
        composite.add(RetrofitWrap.api.getOtherCourierList(1, 100)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<Rider>>() {
                override fun onSuccess(res: List<Rider>) {
                    riders.addAll(res)
                    // The empty hint is decided after the append, so a response with no riders
                    // shows tvEmpty.
                    binding.tvEmpty.visibility = if (riders.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }))
    }
}
