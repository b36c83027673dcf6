/*
 * Builds the home order screen: six order-status tabs, each an OrderListFragment that receives a
 * "status" argument from 0 to 5, plus a time filter popup, tag filters, a store picker, a
 * batch-selection bar and an exception banner. All shared state lives in the activity-scoped
 * MainActivityViewModel, whose LiveData observers here redraw counts, titles and bars. Most
 * buttons hand off to the HomeHelper created at the start of initVariables. After a filter or
 * store choice is written to the view model, a PUSH_REFRESH_ORDERS event is posted on EventBus so
 * the order lists reload with the new criteria.
 */
package com.evsatro.runfast.themeUI

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDataBindFragment
import com.evsatro.runfast.databinding.HomeWzFragmentBinding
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

class HomeWzFragment : BaseDataBindFragment<HomeWzFragmentBinding>() {
    /**
     * Scoped to the hosting activity, so this fragment and the HomeHelper built from it share one
     * view model and its values.
     */
    internal val viewModel: MainActivityViewModel by activityViewModels()

    //筛选
    private val filterPop by lazy {
        // Built on first use, so requireActivity() is only called once the fragment is attached.
        // The first callback handles a picked item and the second runs when the popup closes,
        // turning the arrow back from -180 to 0 to undo the turn made when it opened.
        CommonViewMenuPop(
            requireActivity(),
            CommonViewMenuPop.getMainFilterBean(), { view, position, baseBean ->
                binding.tvFilter.text = baseBean?.text
                // A null bean stores an empty string rather than null.
                viewModel.timeSelect = baseBean?.id ?: ""
                EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
                view?.dismiss()
            },
            {
                AnimUtils.createRotateAnimator(binding.ivFilter, -180f, 0f).start()
            })
    }

    override fun getLayoutId() = R.layout.home_wz_fragment

    override fun initVariables() {
        // Must be assigned before any of the click handlers below can fire, because they all call
        // viewModel.homeHelper.
        viewModel.homeHelper = HomeHelper(requireActivity(), viewModel)
        // Page index equals the "status" argument, and onPageSelected relies on these positions: 0
        // new, 1 and 2 for the wait-meal tag, 5 exceptions. Note that cancelled is index 4 and
        // exceptions index 5, so reordering these lines changes which tab those checks affect.
        val pages = FragmentPagerItems.with(requireContext())
            .add("新订单", OrderListFragment::class.java, Bundle().apply { putInt("status", 0) })
            .add("待接单", OrderListFragment::class.java, Bundle().apply { putInt("status", 1) })
            .add("待取货", OrderListFragment::class.java, Bundle().apply { putInt("status", 2) })
            .add("配送中", OrderListFragment::class.java, Bundle().apply { putInt("status", 3) })
            .add("取消单", OrderListFragment::class.java, Bundle().apply { putInt("status", 4) })
            .add("异常单", OrderListFragment::class.java, Bundle().apply { putInt("status", 5) })
            .create()


        binding.pager.adapter = FragmentPagerItemAdapter(childFragmentManager, pages)
        // With six pages and a limit of 5, every page stays within range of any selected page, so
        // none is torn down when switching tabs.
        binding.pager.offscreenPageLimit = 5
        binding.tabLayout.setViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Batch mode only exists on the new-order tab: leaving it hides the button and
                // posts false so the isBatch observer closes the selection bar.
                if (position != 0) {
                    viewModel.showBatchButton.value = false //显示批量按钮
                    viewModel.isBatch.postValue(false) //退出
                } else {
                    viewModel.showBatchButton.value = true //显示批量按钮
                }

                //是否显示就餐筛选
                if (binding.pager.currentItem == 1 || binding.pager.currentItem == 2) {
                    // The wait-meal tag is offered only on tabs 1 and 2.
                    binding.tagSelectView.addData4Id(viewModel.waitMealBean)
                } else {
                    // If the tag being removed is the selected one, selection moves to item 0
                    // first so it is not left on a tag that is gone.
                    if (viewModel.waitMealBean.isSelect) {
                        binding.tagSelectView.selectItem(0)
                    }
                    binding.tagSelectView.removeData4Id(viewModel.waitMealBean)
                }
                //5异常单
                if (binding.pager.currentItem == 5) {
                    // INVISIBLE rather than GONE keeps the tag row's space, so the layout does not
                    // jump on the exception tab.
                    binding.tagSelectView.visibility = View.INVISIBLE
                } else {
                    binding.tagSelectView.visibility = View.VISIBLE
                }

                //自提筛选只在新订单页显示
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

        viewModel.tabIndex.observe(this) {
            if (it != null) {
                // Lets other code switch tabs through the view model; the change is applied
                // without animation and null is ignored.
                binding.pager.setCurrentItem(it, false)
            }
        }
        //筛选
        binding.llViewFilter.throttleClicks {
            filterPop.show(binding.llViewFilter)
            // Turns the arrow from 0 to -180 as the popup opens; the popup's dismiss callback
            // turns it back.
            AnimUtils.createRotateAnimator(binding.ivFilter, 0f, -180f).start()
        }

        binding.tagSelectView.renderView(viewModel.filterDateList, true)
        { _, bean ->
            viewModel.orderTimeType = bean?.id ?: ""
            EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
        }

        binding.btHis.setOnClickListener {
            viewModel.homeHelper.historyOrderClick()
        }
        binding.btnCenter.setOnClickListener {
            viewModel.homeHelper.centerClick()
        }
        binding.btnScan.setOnClickListener {
            viewModel.homeHelper.scanClick()
        }
        binding.btnSearch.setOnClickListener {
            viewModel.homeHelper.searchClick()
        }
        binding.tvCreateNormalOrder.setOnClickListener {
            viewModel.homeHelper.createNormalOrder()
        }
        binding.tvCreateImageOrder.setOnClickListener {
            viewModel.homeHelper.createImageOrder()
        }
        //各个订单的动态数量
        viewModel.orderDownCount.observe(this) {
            it?.let {
                binding.tagSelectView.getDateSourceList().forEach { item ->
                    when (item.id) {
                        "0" -> {
                            item.numberText = it.total_count ?: "0"
                        }
                        "1" -> {
                            item.numberText = it.real_time_count ?: "0"
                        }
                        "2" -> {
                            item.numberText = it.pre_time_count ?: "0"
                        }
                        "3" -> {
                            item.numberText = it.wait_meal_count ?: "0"
                        }
                        "4" -> {
                            item.numberText = it.oneself_delivery_count ?: "0"
                        }
                    }
                }
                binding.tagSelectView.notifyDataChangeAll()
            }
        }

        viewModel.isBatch.observe(this) {
            // Outside batch mode the bottom action bar shows only for users with send rights; in
            // batch mode it hides and the select-all bar appears, with the button reading "退出".
            binding.llBtView.visibility =
                if (!it && UserRights.hasSendOrderRights()) View.VISIBLE else View.INVISIBLE
            binding.llAllLayout.visibility = if (!it) View.GONE else View.VISIBLE
            binding.btBatch.text = if (!it) "批量" else "退出"
        }

        viewModel.showBatchButton.observe(this) {
            binding.btBatch.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.isSelectAll.observe(this) {
            binding.ivSelectAllItem.setImageResource(if (it) R.drawable.select_on else R.drawable.select_off)
        }

        viewModel.loadMerchantInfo.observe(viewLifecycleOwner) {
            if (it) {
                // The flag is reset after handling so the merchant info is applied once for each
                // request rather than on every re-observe.
                loadMerchantInfo()
                viewModel.setLoadMerchantInfo(false)
            }
        }

        viewModel.selectedIds.observe(this) {
            binding.tvAll.text = "全选(${it.size})"
        }

        // setOnClickListener makes the view clickable even with a null listener, so taps on this
        // bar are consumed here instead of reaching the views behind it.
        binding.llAllLayout.setOnClickListener(null)
        binding.tvExit.setOnClickListener {
            // Flips batch mode; the !! requires isBatch to already hold a value.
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
        binding.tvCreateNormalOrder.setOnClickListener {
            viewModel.homeHelper.createNormalOrder()
        }
        binding.tvCreateImageOrder.setOnClickListener {
            viewModel.homeHelper.createImageOrder()
        }
        binding.clStore.setOnClickListener {
            // The notify flag is raised before the store list is requested, so the notifyStore
            // observer below builds the list adapter from viewModel.stores.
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

        binding.btnStoreAll.setOnClickListener {
            // An empty store id means all stores; the storeId observer then shows "全部门店".
            GlobalVariables.storeId = ""
            viewModel.setStoreId(GlobalVariables.storeId)
            ///并发布刷新事件
            showSelectStore(false)
            EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
        }

        viewModel.storeId.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                // The name is looked up by GlobalVariables.storeId among the loaded stores; an id
                // with no match, for example before the list has loaded, shows "未知门店".
                binding.tvStoreName.text = viewModel.stores.firstOrNull { model ->
                    TextUtils.equals(model.store_id, GlobalVariables.storeId)
                }?.store_name ?: "未知门店"
            } else {
                binding.tvStoreName.text = "全部门店"
            }
        }
        ///改变状态
        viewModel.notifyStore.observe(viewLifecycleOwner) {
            // When the flag is raised the picker is rebuilt from the current stores; choosing one
            // updates the global and view-model store id, closes the panel and triggers a refresh.
            // The flag is then cleared so later emissions do not rebuild the adapter.
            if (it) {
                val list = viewModel.stores
                if (list.isEmpty()) {
                    toast("没有更多门店")
                    return@observe
                }
                val adapter = StoreAdapter(list)
                adapter.selectStore { storeId ->
                    GlobalVariables.storeId = storeId
                    viewModel.setStoreId(GlobalVariables.storeId)
                    ///并发布刷新事件
                    showSelectStore(false)
                    EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
                }
                binding.rvStore.adapter = adapter
                viewModel.setNotifyStore(false)
            }
        }

        viewModel.orderStat.observe(viewLifecycleOwner) {
            // Each title is the label, a newline, then the count, with "0" shown as "/":
            // wait_send_count "3" gives "新订单\n3", and "0" gives "新订单\n/". The cancelled title
            // tests "!= 0" with swapped branches, which produces the same result.
            val title_1 = "新订单\n" + if (it?.wait_send_count == "0") "/" else it?.wait_send_count
            val title_2 = "待接单\n" + if (it?.wait_get_count == "0") "/" else it?.wait_get_count
            val title_3 = "待取货\n" + if (it?.wait_take_count == "0") "/" else it?.wait_take_count
            val title_4 = "配送中\n" + if (it?.send_count == "0") "/" else it?.send_count
            val title_5 = "异常单\n" + if (it?.abnormal_count == "0") "/" else it?.abnormal_count
            val title_6 = "取消单\n" + if (it?.cancel_count != "0") it?.cancel_count else "/"


            for (i in 0 until binding.tabLayout.tabCount) {
                // Tabs are matched by whether the title contains the label, not by exact text,
                // because after the first update the titles already carry a count line.
                if (binding.tabLayout.getTitleView(i).text.contains("新订单")) {
                    binding.tabLayout.getTitleView(i).text = title_1
                } else if (binding.tabLayout.getTitleView(i).text.contains("待接单")) {
                    binding.tabLayout.getTitleView(i).text = title_2
                } else if (binding.tabLayout.getTitleView(i).text.contains("待取货")) {
                    binding.tabLayout.getTitleView(i).text = title_3
                } else if (binding.tabLayout.getTitleView(i).text.contains("配送中")) {
                    binding.tabLayout.getTitleView(i).text = title_4
                } else if (binding.tabLayout.getTitleView(i).text.contains("异常单")) {
                    binding.tabLayout.getTitleView(i).text = title_5
                } else if (binding.tabLayout.getTitleView(i).text.contains("取消单")) {
                    binding.tabLayout.getTitleView(i).text = title_6
                }
            }
        }
    }


    override fun fetchData() {
        // The banner count is the number of exception entries plus one for each flag equal to "1".
        // For example, 2 entries plus an overdue-delivery flag gives 3, and because the count is
        // above 1 the text becomes the generic multi-item message. A null exception array hides
        // the banner.
        viewModel.badinHandle.observe(viewLifecycleOwner) {
            val aboutWrong = it?.exceptionArr
            val needSend = it?.has_over_time_order
            val hasMealOutOverTime = it?.hasMealOutOverTime
            if (aboutWrong == null) {
                binding.llExceptionTip.visibility = View.GONE
                return@observe
            }
            if (aboutWrong.isEmpty() && (needSend != "1") && (hasMealOutOverTime != "1")) {
                binding.llExceptionTip.visibility = View.GONE
            } else {
                binding.llExceptionTip.visibility = View.VISIBLE
                var count = aboutWrong.size
                if (needSend == "1") {
                    count++
                }
                if (hasMealOutOverTime == "1") {
                    count++
                }
                binding.tvExceptionCount.text = "$count"
                var msg = ""
                if (aboutWrong.size == 0) {
                    if (needSend == "1") {
                        msg = "您有订单超时未送达，请尽快送达"
                    } else if (hasMealOutOverTime == "1") {
                        msg = "您有订单即将出餐超时，请及时处理"
                    }
                } else {
                    // The loop keeps only the last entry's desc; it is the shown text only when
                    // the count is exactly 1.
                    for (i in 0 until aboutWrong.size) {
                        msg = aboutWrong.getJSONObject(i).getString("desc") ?: ""
                    }
                }
                if (count > 1) {
                    msg = "您有多条异常信息需处理"
                }
                binding.tvExceptionDesc.text = "异常提醒：$msg"
            }
        }

        //订单红点
        viewModel.isShowRedPoint.observe(viewLifecycleOwner) {
            binding.redPoint.visibility = if (it) View.VISIBLE else View.GONE
        }
    }


    private fun loadMerchantInfo() {
        // Applies the user's rights to the buttons. The bottom bar stays hidden while batch mode
        // is on, matching the isBatch observer.
        binding.btHis.visibility =
            if (UserRights.hasHistoryOrderRights()) View.VISIBLE else View.GONE
        binding.llBtView.visibility =
            if (UserRights.hasSendOrderRights() && viewModel.isBatch.value != true) View.VISIBLE else View.INVISIBLE
        binding.btnScan.visibility =
            if (UserRights.hasScanSendRights()) View.VISIBLE else View.GONE
        val openPhotoOrder = GlobalVariables.merchant?.open_photo_order
        // The photo-order entry is hidden only when open_photo_order is exactly "0"; a missing
        // merchant or value leaves it shown.
        binding.viewImageOrderLine.visibility = if (openPhotoOrder != "0") View.VISIBLE else View.GONE
        binding.tvCreateImageOrder.visibility = if (openPhotoOrder != "0") View.VISIBLE else View.GONE
        //freeze
        if (TextUtils.isEmpty(GlobalVariables.merchant?.freeze?.freeze_status) || GlobalVariables.merchant?.freeze?.freeze_status == "0" || viewModel.isShowFreezeDialog) {
            return
        }

        // The flag is set before the dialog opens so repeated merchant loads cannot open it again.
        viewModel.isShowFreezeDialog = true
        viewModel.homeHelper.showFreezeDialog()
    }

    internal fun showSelectStore(value: Boolean) {
        if (value) {
            // The arrow is turned open only if the panel is not already visible, so repeated opens
            // do not rotate it twice; closing always turns it back.
            if (binding.rlSelectStore.visibility != View.VISIBLE) {
                AnimUtils.createRotateAnimator(binding.ivStoreArrow, 0f, -180f).start()
            }
        } else {
            AnimUtils.createRotateAnimator(binding.ivStoreArrow, -180f, 0f).start()
        }
        binding.rlSelectStore.visibility = if (value) View.VISIBLE else View.GONE
    }
}
