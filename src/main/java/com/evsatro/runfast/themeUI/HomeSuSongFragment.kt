/*
 * Runs the delivery home screen: six order-status tabs in a ViewPager, a time filter popup, a row
 * of order-type chips, a store picker panel, batch-mode controls and an exception banner. Most
 * state lives in the activity-scoped MainActivityViewModel. The fragment observes that model's
 * LiveData to redraw badges, counts and panels, and writes the user's choices back into it. Each
 * filter or store change posts PUSH_REFRESH_ORDERS on EventBus so the order lists reload with the
 * new values. Button actions go to viewModel.homeHelper, which initVariables creates before any
 * listener is attached.
 */
package com.evsatro.runfast.themeUI

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDataBindFragment
import com.evsatro.runfast.databinding.HomeSusongFragmentBinding
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.ui.dialog.CommonViewMenuPop
import com.evsatro.runfast.themeUI.helper.HomeHelper
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.main.StoreAdapter
import com.evsatro.runfast.ui.orderList.OrderListFragment
import com.evsatro.runfast.utils.AnimUtils
import com.evsatro.runfast.utils.throttleClicks
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the six OrderListFragment pages. It keeps the chip row, the batch controls and the tab
 * badges in step with the selected page and with the shared view model.
 */
class HomeSuSongFragment : BaseDataBindFragment<HomeSusongFragmentBinding>() {
    /**
     * Scoped to the host activity, so isBatch, storeId, the filter ids and the counts are shared
     * with anything else using the same activity's model.
     */
    internal val viewModel: MainActivityViewModel by activityViewModels()
    /**
     * Built on first access, which is the first filter click. Picking an entry shows its text,
     * stores its id in timeSelect ("" when the bean is null), posts a refresh and dismisses. The
     * second callback turns the arrow from -180 back to 0, undoing the turn started on open.
     */
    private val filterPop by lazy {
        CommonViewMenuPop(
            requireActivity(),
            CommonViewMenuPop.getMainFilterBean(),
            { view, i, bean ->
                binding.tvFilter.text = bean?.text
                viewModel.timeSelect = bean?.id ?: ""
                EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
                view?.dismiss()
            },
            { AnimUtils.createRotateAnimator(binding.ivFilter, -180f, 0f).start() })
    }

    override fun getLayoutId() = R.layout.home_susong_fragment
    override fun initVariables() {
        // Must be set before any click handler or loadMerchantInfo runs, because all of them reach
        // through viewModel.homeHelper.
        viewModel.homeHelper = HomeHelper(requireActivity(), viewModel)
        // The tab order fixes the page positions 0–5, and each page gets the same number as its
        // "status" argument. onPageSelected and the orderStat badges both rely on those positions.
        val adapter = FragmentPagerItemAdapter(
            childFragmentManager, FragmentPagerItems.with(requireContext())
                .add("新订单", OrderListFragment::class.java, Bundle().apply {
                    putInt("status", 0)
                })
                .add("待接单", OrderListFragment::class.java, Bundle().apply {
                    putInt("status", 1)
                })
                .add("待取货", OrderListFragment::class.java, Bundle().apply {
                    putInt("status", 2)
                })
                .add("配送中", OrderListFragment::class.java, Bundle().apply {
                    putInt("status", 3)
                })
                .add("取消单", OrderListFragment::class.java, Bundle().apply {
                    putInt("status", 4)
                })
                .add("异常单", OrderListFragment::class.java, Bundle().apply {
                    putInt("status", 5)
                }).create()
        )
        binding.pager.adapter = adapter
        // With six pages, a limit of 5 keeps every page alive from any position, so switching tabs
        // does not recreate the lists.
        binding.pager.offscreenPageLimit = 5
        binding.tabLayout.setViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Batch mode exists only on page 0. Leaving it hides the button and posts isBatch =
            // false. The wait-meal chip appears only on pages 1 and 2, and the self-shipping chip
            // only on page 0. Before a selected chip is removed, the selection moves to index 0.
            // Example: going from page 0 to page 3 hides batch, removes both chips and keeps the
            // row visible.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    //新订单显示批量操作按钮
                    viewModel.showBatchButton.value = true
                } else {
                    viewModel.showBatchButton.value = false
                    viewModel.isBatch.postValue(false)
                }
                if (binding.pager.currentItem == 1 || binding.pager.currentItem == 2) {
                    binding.tagSelectView.addData4Id(viewModel.waitMealBean)
                } else {
                    if (viewModel.waitMealBean.isSelect) {
                        binding.tagSelectView.selectItem(0)
                    }
                    binding.tagSelectView.removeData4Id(viewModel.waitMealBean)
                }
                // INVISIBLE rather than GONE hides the chip row on page 5 but keeps its space, so
                // the layout does not jump.
                if (binding.pager.currentItem == 5) {
                    binding.tagSelectView.visibility = View.INVISIBLE
                } else {
                    binding.tagSelectView.visibility = View.VISIBLE
                }
                if (binding.pager.currentItem == 0) {
                    binding.tagSelectView.addData4Id(viewModel.selfShippingBean)
                } else {
                    if (viewModel.selfShippingBean.isSelect) {
                        binding.tagSelectView.selectItem(0)
                    }
                    binding.tagSelectView.removeData4Id(viewModel.selfShippingBean)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Lets other code switch tabs through the model without animation. A null value is
        // ignored.
        viewModel.tabIndex.observe(this) {
            if (it != null) binding.pager.setCurrentItem(it, false)
        }

        binding.llViewFilter.throttleClicks {
            filterPop.show(binding.llViewFilter)
            AnimUtils.createRotateAnimator(binding.ivFilter, 0f, -180f).start()
        }
        // A chip tap stores the chip id in orderTimeType ("" for a null bean) and asks the lists
        // to refresh.
        binding.tagSelectView.renderView(viewModel.filterDateList, true) { select, bean ->
            viewModel.orderTimeType = bean?.id ?: ""
            EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
        }
        binding.btnCenter.setOnClickListener {
            viewModel.homeHelper.centerClick()
        }
        binding.llSearch.setOnClickListener {
            viewModel.homeHelper.searchClick()
        }
        binding.btnMore.throttleClicks {
            viewModel.homeHelper.batchSuSongMenu(binding.btnLayout)
        }
        binding.llBtnMore.throttleClicks {
            viewModel.homeHelper.batchSuSongMenu(binding.btnLayout)
        }
        // Rewrites the chip labels by chip id "0"–"4", adding the matching count or nothing when
        // that count is null. The texts are changed in place, so notifyDataChangeAll is needed to
        // redraw them.
        viewModel.orderDownCount.observe(this) {
            if (null != it) {
                binding.tagSelectView.getDateSourceList().forEach { t ->
                    when (t.id) {
                        "0" -> t.text = "总单 " + (it.total_count ?: "")
                        "1" -> t.text = "即时单 " + (it.real_time_count ?: "")
                        "2" -> t.text = "预约单 " + (it.pre_time_count ?: "")
                        "3" -> t.text = "待出餐 " + (it.wait_meal_count ?: "")
                        "4" -> t.text = "自配送 " + (it.oneself_delivery_count ?: "")
                    }
                }
                binding.tagSelectView.notifyDataChangeAll()
            }
        }
        viewModel.isBatch.observe(this) {
            binding.llAllLayout.visibility = if (it) View.VISIBLE else View.GONE
            binding.btBatch.text = when {
                it -> "退出"
                else -> "批量"
            }
        }
        viewModel.showBatchButton.observe(this) {
            binding.btBatch.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isSelectAll.observe(this) {
            binding.ivSelectAllItem.setImageResource(if (it) R.drawable.select_on else R.drawable.select_off)
        }
        // A one-shot trigger: after showing the freeze check, the flag is reset to false so it
        // does not run again when observed anew.
        viewModel.loadMerchantInfo.observe(this.viewLifecycleOwner) {
            if (it) {
                loadMerchantInfo()
                viewModel.setLoadMerchantInfo(false)
            }
        }
        viewModel.selectedIds.observe(this) {
            binding.tvAll.text = "全选(${it.size})"
        }
        // Passing null still makes the bar clickable, so taps on the batch bar are consumed
        // instead of reaching views underneath.
        binding.llAllLayout.setOnClickListener(null)
        binding.tvExit.setOnClickListener {
            // Toggles batch mode and assumes isBatch already holds a value.
            viewModel.isBatch.value = !viewModel.isBatch.value!!
        }
        binding.btBatch.setOnClickListener {
            viewModel.isBatch.value = !viewModel.isBatch.value!!
        }
        binding.ivSelectAllItem.setOnClickListener {
            viewModel.homeHelper.selectAll()
        }
        binding.tvAll.setOnClickListener {
            viewModel.homeHelper.selectAll()
        }
        binding.btBatchCancel.setOnClickListener {
            viewModel.homeHelper.batchCancel()
        }
        binding.btBatchSend.setOnClickListener {
            viewModel.homeHelper.batchSend()
        }
        binding.llExceptionTip.setOnClickListener {
            viewModel.homeHelper.exceptionTip(binding.tabLayout)
        }
        // Opens the store panel. notifyStore = true makes the notifyStore observer below rebuild
        // the list from viewModel.stores.
        binding.llstore.setOnClickListener {
            viewModel.setNotifyStore(true)
            viewModel.getStores_2()
            showSelectStore(true)
        }
        binding.btnStoreCancel.setOnClickListener {
            showSelectStore(false)
        }
        binding.viewCloseSelectStore.setOnClickListener {
            showSelectStore(false)
        }
        // An empty storeId means every store. The storeId observer then shows the all-stores
        // label.
        binding.btnStoreAll.setOnClickListener {
            GlobalVariables.storeId = ""
            viewModel.setStoreId(GlobalVariables.storeId)
            showSelectStore(false)
            EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
        }
        // Looks the name up by GlobalVariables.storeId, not by the emitted value. An id not found
        // in stores shows the unknown-store label.
        viewModel.storeId.observe(this.viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                binding.tvStoreName.text =
                    viewModel.stores.find { item ->
                        TextUtils.equals(
                            item.store_id,
                            GlobalVariables.storeId
                        )
                    }?.store_name ?: "未知门店"
            } else {
                binding.tvStoreName.text = "全部门店"
            }

        }
        // Runs only while the flag is true. With no stores it shows a toast and stops. Otherwise
        // it binds a fresh adapter whose pick updates storeId, closes the panel and refreshes,
        // then clears the flag.
        viewModel.notifyStore.observe(this.viewLifecycleOwner) {
            if (it) {
                val stores = viewModel.stores
                if (stores.isEmpty()) {
                    toast("没有更多门店")
                    return@observe
                }
                val adapter = StoreAdapter(stores)
                adapter.selectStore {
                    GlobalVariables.storeId = it
                    viewModel.setStoreId(GlobalVariables.storeId)
                    showSelectStore(false)
                    EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
                }
                binding.rvStore.adapter = adapter
                viewModel.setNotifyStore(false)
            }
        }
        // Maps tab index to its count field. A null stat passes "", which fails toInt and hides
        // the badge.
        viewModel.orderStat.observe(this.viewLifecycleOwner) {
            for (index in 0 until binding.tabLayout.tabCount) {
                when (index) {
                    0 -> showOrHideMsgView(0, it?.wait_send_count ?: "")
                    1 -> showOrHideMsgView(1, it?.wait_get_count ?: "")
                    2 -> showOrHideMsgView(2, it?.wait_take_count ?: "")
                    3 -> showOrHideMsgView(3, it?.send_count ?: "")
                    4 -> showOrHideMsgView(4, it?.cancel_count ?: "")
                    5 -> showOrHideMsgView(5, it?.abnormal_count ?: "")
                }
            }
        }
    }

    /**
     * A null count becomes "0" and hides the badge, and so does anything that is not a number,
     * through the catch. Example: "3" shows a badge of 3, while "" or "abc" hides it.
     */
    private fun showOrHideMsgView(pos: Int, count: String?) {
        try {
            val cnt = (count ?: "0").toInt()
            if (cnt > 0) {
                binding.tabLayout.showMsgSuSong(pos, cnt)
            } else {
                binding.tabLayout.hideMsg(pos)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            binding.tabLayout.hideMsg(pos)
        }
    }

    /**
     * Badge-like views fed only by observers: the exception banner and the red point.
     */
    override fun fetchData() {
        viewModel.badinHandle.observe(this.viewLifecycleOwner) {
            val exceptionArr = it?.exceptionArr
            val hasOverTimeOrder = it?.has_over_time_order
            val hasMealOutOverTime = it?.hasMealOutOverTime
            // With no exception array the banner stays hidden, even if the overtime flags are set.
            if (null == exceptionArr) {
                binding.llExceptionTip.visibility = View.GONE
            } else {
                if (exceptionArr.isEmpty() && hasOverTimeOrder != "1" && hasMealOutOverTime != "1") {
                    binding.llExceptionTip.visibility = View.GONE
                } else {
                    binding.llExceptionTip.visibility = View.VISIBLE
                    // The total is the number of exceptions plus one for each flag equal to "1".
                    // Example: 1 exception with overtime gives 2, which switches the text to the
                    // generic multiple-issues message.
                    var count: Int = exceptionArr.size
                    if (hasOverTimeOrder == "1") {
                        count += 1
                    }
                    if (hasMealOutOverTime == "1") {
                        count += 1
                    }
                    binding.tvExceptionCount.text = "" + count
                    var desc = ""
                    // With no exceptions, the overtime message wins over the meal-out one. With
                    // exceptions, the loop keeps the desc of the last element.
                    if (exceptionArr.size == 0) {
                        if (hasOverTimeOrder == "1") {
                            desc = "您有订单超时未送达，请尽快送达"
                        } else if (hasMealOutOverTime == "1") {
                            desc = "您有订单即将出餐超时，请及时处理"
                        }
                    } else {
                        for (index in 0 until exceptionArr.size) {
                            desc = exceptionArr.getJSONObject(index).getString("desc") ?: ""
                        }
                    }
                    if (count > 1) {
                        desc = "您有多条异常信息需处理"
                    }
                    binding.tvExceptionDesc.text = "异常提醒：$desc"
                }
            }
        }
        viewModel.isShowRedPoint.observe(this.viewLifecycleOwner) {
            binding.redPoint.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the freeze dialog when freeze_status is non-empty and not "0". isShowFreezeDialog
     * limits it to once for the life of the view model.
     */
    private fun loadMerchantInfo() {
        val isOpen = GlobalVariables.merchant?.open_photo_order
        val hasFreeze =
            !GlobalVariables.merchant?.freeze?.freeze_status.isNullOrEmpty()
        if (hasFreeze && GlobalVariables.merchant?.freeze?.freeze_status != "0"
            && !viewModel.isShowFreezeDialog
        ) {
            viewModel.isShowFreezeDialog = true
            viewModel.homeHelper.showFreezeDialog()
        }
    }

    /**
     * Turns the arrow to -180 only when the panel was not already visible, so a second open does
     * not replay the turn. Closing always turns it back to 0.
     */
    fun showSelectStore(show: Boolean) {
        if (show) {
            if (binding.rlSelectStore.visibility != View.VISIBLE) {
                AnimUtils.createRotateAnimator(
                    binding.ivStoreArrow,
                    0f,
                    -180f
                )
                    .start()
            }
        } else {
            AnimUtils.createRotateAnimator(binding.ivStoreArrow, -180f, 0f)
                .start()
        }
        binding.rlSelectStore.visibility = if (show) View.VISIBLE else View.GONE
    }
}
