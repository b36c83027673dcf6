/*
 * Shows the home order screen: a pager of six order-list tabs with status filters, a store picker,
 * a batch-selection bar and an exception banner. Filter, batch, store and count state lives in the
 * activity-scoped MainActivityViewModel, and any change to the time filter, tag filter or store
 * posts a PUSH_REFRESH_ORDERS event on EventBus so order lists can reload. initVariables first
 * assigns viewModel.homeHelper, because every click handler and loadMerchantInfo call into it,
 * then builds the pager and registers the observers that keep labels, counts and visibility in
 * step. fetchData adds the observers for the exception banner and the red point.
 */
package com.evsatro.runfast.themeUI

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager

import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDataBindFragment
import com.evsatro.runfast.databinding.HomeDefaultFragmentBinding
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.ui.dialog.CommonViewMenuPop
import com.evsatro.runfast.themeUI.helper.HomeHelper
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.main.StoreAdapter
import com.evsatro.runfast.ui.orderList.OrderListFragment
import com.evsatro.runfast.utils.AnimUtils
import com.evsatro.runfast.utils.UserRights
import com.evsatro.runfast.utils.throttleClicks
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import org.greenrobot.eventbus.EventBus

class HomeDefaultFragment : BaseDataBindFragment<HomeDefaultFragmentBinding>() {
    /**
     * Scoped to the hosting activity, so this state outlives the fragment's view and is shared
     * with anything else that reads the activity's view-model store.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()

    /**
     * Lazy, so the popup is built on the first filter tap, when requireContext() is valid. The
     * second callback rotates the arrow from -180 back to 0, undoing the rotation started by the
     * click handler on llViewFilter.
     */
    private val filterPop: CommonViewMenuPop by lazy {
        CommonViewMenuPop(requireContext(), CommonViewMenuPop.getMainFilterBean(), { popView, _, bean ->
            binding.tvFilter.text = bean?.text
            // A null bean gives an empty id rather than leaving the previous time selection in
            // place.
            viewModel.setTimeSelect(bean?.id ?: "")
            EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
            popView?.dismiss()
        }, {
            //执行动画
            AnimUtils.createRotateAnimator(binding.ivFilter, -180F, 0F).start()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.home_default_fragment
    }

    override fun initVariables() {
        // Must come before the listeners below, since every one of them and loadMerchantInfo go
        // through homeHelper.
        viewModel.homeHelper = HomeHelper(requireActivity(), viewModel)
        // Tab order fixes the "status" argument: position 0 to 5 maps to status 0 to 5, so
        // cancelled is index 4 and exception is index 5. The Chinese titles are also the keys the
        // orderStat observer matches with contains().
        val pages = FragmentPagerItems.with(requireContext())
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
            })
            .create()

        val adapter = FragmentPagerItemAdapter(childFragmentManager, pages)
        binding.pager.setAdapter(adapter)
        // A limit of 5 keeps every one of the six pages alive (the current page plus five), so
        // switching tabs does not recreate list fragments.
        binding.pager.offscreenPageLimit = 5
        // Runs after the adapter is set, since the tab strip reads its titles from the pager's
        // adapter.
        binding.tabLayout.setViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // The tag set depends on the tab. Tab 0 adds the self-shipping tag, tabs 1 and 2 add
            // the wait-meal tag, and tab 5 hides the tag row. Example: on tab 1 with 待出餐 selected,
            // swiping to tab 3 moves the selection to item 0 before the tag is removed, so no
            // removed tag is left selected.
            override fun onPageSelected(position: Int) {
                //仅新订单列表显示批量按钮
                if (position == 0) {
                    viewModel.showBatchButton.value = true
                } else {
                    viewModel.showBatchButton.value = false
                    // Leaving the new-order tab also ends batch mode. postValue applies the change
                    // asynchronously, on the main thread.
                    viewModel.isBatch().postValue(false)
                }

                //待接单、待取货 显示待出餐筛选
                if (binding.pager.currentItem == 1 || binding.pager.currentItem == 2) {
                    binding.tagSelectView.addData4Id(viewModel.waitMealBean)
                } else {
                    if (viewModel.waitMealBean.isSelect) {
                        binding.tagSelectView.selectItem(0)
                    }
                    binding.tagSelectView.removeData4Id(viewModel.waitMealBean)
                }

                // The exception tab shows no time or type tags at all.
                if (binding.pager.currentItem == 5) {
                    binding.tagSelectView.visibility = View.GONE
                } else {
                    binding.tagSelectView.visibility = View.VISIBLE
                }

                //新订单展示自配送
                if (binding.pager.currentItem == 0) {
                    binding.tagSelectView.addData4Id(viewModel.selfShippingBean)
                } else {
                    if (viewModel.selfShippingBean.isSelect) {
                        binding.tagSelectView.selectItem(0)
                    }
                    binding.tagSelectView.removeData4Id(viewModel.selfShippingBean)
                }
            }
        })

        //切换到指定的标签页
        viewModel.tabIndex.observe(this) { index ->
            index?.let { binding.pager.setCurrentItem(index, false) }
        }

        // setOnClickListener marks the view clickable even with a null listener, so taps on the
        // batch bar are consumed instead of reaching the views beneath it.
        binding.llAllLayout.setOnClickListener(null)
        binding.tvQuit.setOnClickListener {
            viewModel.homeHelper.quitBatch()
        }
        // In batch mode the batch bar replaces the bottom action card. The card also needs
        // send-order rights.
        viewModel.isBatch().observe(this) {
            binding.cvBtView.isVisible = !it && UserRights.hasSendOrderRights()
            binding.llAllLayout.isVisible = it
        }
        binding.btHis.setOnClickListener {
            viewModel.homeHelper.historyOrderClick()
        }
        binding.llViewFilter.throttleClicks {
            filterPop.show(binding.llViewFilter)
            AnimUtils.createRotateAnimator(binding.ivFilter, 0F, -180F).start()
        }
        // Choosing a tag stores its id as the order time type, with empty for null, and triggers a
        // list refresh.
        binding.tagSelectView.renderView(viewModel.filterDateList, true) { _, bean ->
            viewModel.setOrderTimeType(bean?.id ?: "")
            EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
        }
        // Rewrites each tag label in place by tag id. Example: total_count "12" gives "总单 12", and
        // a null count gives "总单 " with an empty number. notifyDataChangeAll is needed because
        // only the bean text changed, not the list.
        viewModel.orderDownCount.observe(this) { descm ->
            descm?.let { count ->
                for (bean in binding.tagSelectView.getDateSourceList()) {
                    when (bean.id) {
                        "0" -> bean.text = "总单 ${count.total_count ?: ""}"
                        "1" -> bean.text = "即时单 ${count.real_time_count ?: ""}"
                        "2" -> bean.text = "预约单 ${count.pre_time_count ?: ""}"
                        "3" -> bean.text = "待出餐 ${count.wait_meal_count ?: ""}"
                        "4" -> bean.text = "自配送 ${count.oneself_delivery_count ?: ""}"
                    }
                }
                binding.tagSelectView.notifyDataChangeAll()
            }
        }
        viewModel.isBatch().observe(this) {
            binding.cvBtView.isVisible = !it && UserRights.hasSendOrderRights()
            binding.llAllLayout.isVisible = it
        }
        viewModel.isSelectAll().observe(this) { selectAll ->
            binding.ivSelectAllItem.setImageResource(if (selectAll) R.drawable.select_on else R.drawable.select_off)
        }
        // Example: three selected ids give "全选(3)".
        viewModel.selectedIds.observe(this) { selectedIds ->
            binding.tvAll.text = "全选(${selectedIds.size})"
        }

        binding.btnCenter.setOnClickListener {
            viewModel.homeHelper.centerClick()
        }
        //新建普通订单
        binding.tvCreateNormalOrder.setOnClickListener {
            viewModel.homeHelper.createNormalOrder()
        }

        //创建拍图下单
        binding.tvCreateImageOrder.setOnClickListener {
            viewModel.homeHelper.createImageOrder()
        }

        //关闭门店选择
        binding.btnStoreCancel.setOnClickListener {
            showSelectStore(false)
        }
        binding.viewCloseSelectStore.setOnClickListener {
            showSelectStore(false)
        }
        binding.btnSearch.setOnClickListener {
            viewModel.homeHelper.searchClick()
        }

        //选择全部门店
        binding.btnStoreAll.setOnClickListener {
            // An empty store id stands for all stores. The storeId observer then shows "全部门店".
            GlobalVariables.storeId = ""
            viewModel.setStoreId(GlobalVariables.storeId)
            showSelectStore(false)
            EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
        }

        // 点击图标或文字触发全选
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
        binding.llBtnMore.setOnClickListener {
            viewModel.homeHelper.batchMenu(binding.btnMore)
        }
        binding.btnMore.setOnClickListener {
            viewModel.homeHelper.batchMenu(binding.btnMore)
        }
        binding.llExceptionTip.setOnClickListener {
            viewModel.homeHelper.exceptionTip(binding.tabLayout)
        }
        // Raises the notifyStore flag and requests stores. The notifyStore observer rebuilds the
        // store list from viewModel.stores when the flag is true, and the panel opens right away.
        binding.clStore.setOnClickListener {
            viewModel.setNotifyStore(true)
            viewModel.getStores_2()
            showSelectStore(true)
        }

        // The flag is cleared after use, so merchant views are rebuilt once per request rather
        // than on every re-observe.
        viewModel.loadMerchantInfo.observe(viewLifecycleOwner) {
            if (it) {
                loadMerchantInfo()
                viewModel.setLoadMerchantInfo(false)
            }
        }

        // The name lookup reads GlobalVariables.storeId, not the emitted value. Both are set
        // together in each store handler here. A store id missing from viewModel.stores shows
        // "未知门店".
        viewModel.storeId.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                binding.tvStoreName.text = viewModel.stores.find { store ->
                    TextUtils.equals(store.store_id, GlobalVariables.storeId)
                }?.store_name ?: "未知门店"
            } else {
                binding.tvStoreName.text = "全部门店"
            }

        }

        // With no stores, a toast is shown and the method returns before setNotifyStore(false)
        // runs.
        viewModel.notifyStore.observe(viewLifecycleOwner) {
            if (it) {
                val stores = viewModel.stores
                if (stores.isEmpty()) {
                    toast("没有更多门店")
                    return@observe
                }
                // A new adapter is built on each notification. Picking a store updates both the
                // global and view-model store ids, closes the panel and refreshes orders.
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


        // Each count of "0" shows as "--", and any other value sits on a first line above the
        // title. Example: wait_send_count "7" gives "7\n新订单".
        viewModel.orderStat.observe(viewLifecycleOwner) { stat ->
            val orderTabMap = mutableMapOf<String, String>()
            orderTabMap["新订单"] = "${if (stat?.wait_send_count == "0") "--" else stat?.wait_send_count}\n新订单"
            orderTabMap["待接单"] = "${if (stat?.wait_get_count == "0") "--" else stat?.wait_get_count}\n待接单"
            orderTabMap["待取货"] = "${if (stat?.wait_take_count == "0") "--" else stat?.wait_take_count}\n待取货"
            orderTabMap["配送中"] = "${if (stat?.send_count == "0") "--" else stat?.send_count}\n配送中"
            orderTabMap["异常单"] = "${if (stat?.abnormal_count == "0") "--" else stat?.abnormal_count}\n异常单"
            orderTabMap["取消单"] = "${if (stat?.cancel_count == "0") "--" else stat?.cancel_count}\n取消单"

            // Tabs are matched with contains rather than equality, because after the first update
            // the title text also holds the count line.
            for (i in 0 until binding.tabLayout.tabCount) {
                val titleView = binding.tabLayout.getTitleView(i)
                val tabText = titleView.text
                when {
                    tabText.contains("新订单") -> titleView.text = orderTabMap["新订单"]
                    tabText.contains("待接单") -> titleView.text = orderTabMap["待接单"]
                    tabText.contains("待取货") -> titleView.text = orderTabMap["待取货"]
                    tabText.contains("配送中") -> titleView.text = orderTabMap["配送中"]
                    tabText.contains("异常单") -> titleView.text = orderTabMap["异常单"]
                    tabText.contains("取消单") -> titleView.text = orderTabMap["取消单"]
                }
            }
        }

    }

    override fun fetchData() {
        // A null exception array hides the banner. Otherwise the count is the array size plus one
        // for each overtime flag equal to "1". Example: one exception plus has_over_time_order "1"
        // gives 2, so the generic multi-issue text replaces any single tip.
        viewModel.badinHandle.observe(viewLifecycleOwner) {
            val exceptionArr = it?.exceptionArr
            val has_over_time_order = it?.has_over_time_order
            val hasMealOutOverTime = it?.hasMealOutOverTime
            if (exceptionArr == null) {
                binding.llExceptionTip.isVisible = false
                return@observe
            }
            if (exceptionArr.isEmpty() && has_over_time_order != "1" && hasMealOutOverTime != "1") {
                binding.llExceptionTip.isVisible = false
            } else {
                binding.llExceptionTip.isVisible = true
                var count = 0
                //统计异常条数
                count += exceptionArr.size
                if (has_over_time_order == "1") count++
                if (hasMealOutOverTime == "1") count++
                binding.tvExceptionCount.text = count.toString()
                var tip = ""
                // With an empty array, the delivery-overtime text wins over the meal-overtime
                // text. With entries, the loop leaves the desc of the last element.
                if (exceptionArr.size == 0) {
                    if (has_over_time_order == "1") {
                        tip = "您有订单超时未送达，请尽快送达"
                    } else if (hasMealOutOverTime == "1") {
                        tip = "您有订单即将出餐超时，请及时处理"
                    }
                } else {
                    for (i in 0 until exceptionArr.size) {
                        tip = exceptionArr.getJSONObject(i).getString("desc") ?: ""
                    }
                }
                if (count > 1) tip = "您有多条异常信息需处理"
                binding.tvExceptionDesc.text = "异常提醒：$tip"

            }
        }

        viewModel.isShowRedPoint.observe(viewLifecycleOwner) {
            binding.redPoint.isVisible = it
        }
    }

    /**
     * Shows the history and divider controls only with history rights. The bottom card needs
     * send-order rights and batch mode being exactly false. Photo ordering is hidden only when
     * open_photo_order is "0", so a null merchant leaves it shown.
     */
    private fun loadMerchantInfo() {
        binding.btHis.isVisible = UserRights.hasHistoryOrderRights()
        binding.divider.isVisible = UserRights.hasHistoryOrderRights()
        binding.cvBtView.isVisible = UserRights.hasSendOrderRights() && viewModel.isBatch().value == false
        val open_photo_order = GlobalVariables.merchant?.open_photo_order
        binding.viewImageOrder.isVisible = open_photo_order != "0"
        binding.tvCreateImageOrder.isVisible = open_photo_order != "0"
        val hasFreeze = GlobalVariables.merchant?.freeze?.freeze_status?.isNotEmpty() == true
        // isShowFreezeDialog lives in the activity-scoped view model, so the freeze dialog appears
        // at most once per view model. It needs a non-empty freeze_status that is not "0".
        if (hasFreeze && GlobalVariables.merchant?.freeze?.freeze_status != "0" && !viewModel.isShowFreezeDialog) {
            viewModel.isShowFreezeDialog = true
            viewModel.homeHelper.showFreezeDialog()
        }
    }

    /**
     * The arrow turns to -180 only when the panel was not already visible, so repeat opens do not
     * replay the rotation. Closing rotates it back to 0 on every call.
     */
    private fun showSelectStore(show: Boolean) {
        if (show) {
            if (binding.rlSelectStore.visibility != View.VISIBLE) {
                AnimUtils.createRotateAnimator(binding.ivStoreArrow, 0F, -180F).start()
            }
        } else {
            AnimUtils.createRotateAnimator(binding.ivStoreArrow, -180F, 0F).start()
        }
        binding.rlSelectStore.isVisible = show
    }
}
