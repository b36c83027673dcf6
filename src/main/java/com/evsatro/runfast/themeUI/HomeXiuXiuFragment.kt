/*
 * Hosts the home screen's order pager: six tabs of OrderListFragment, one per order status, plus a
 * tag filter row, a time-filter popup, a store picker and a batch-operation bar. Nearly all state
 * lives in the activity-scoped MainActivityViewModel, so this fragment mostly observes its
 * LiveData and turns taps into view-model updates or HomeHelper calls. Changing a filter, the time
 * type or the store ends by posting PUSH_REFRESH_ORDERS on the EventBus so the order lists reload.
 * initVariables must run first, because it creates viewModel.homeHelper, which every click handler
 * and loadMerchantInfo dereference.
 */
package com.evsatro.runfast.themeUI

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager

import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDataBindFragment
import com.evsatro.runfast.databinding.HomeXiuxiuFragmentBinding
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.image.ImageLoader
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.pop.MainViewTopMenuPop
import com.evsatro.runfast.ui.dialog.CommonViewMenuPop
import com.evsatro.runfast.themeUI.helper.HomeHelper
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.main.StoreAdapter
import com.evsatro.runfast.ui.orderList.OrderListFragment
import com.evsatro.runfast.utils.AnimUtils
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.UserRights
import com.evsatro.runfast.utils.throttleClicks
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import org.greenrobot.eventbus.EventBus

class HomeXiuXiuFragment : BaseDataBindFragment<HomeXiuxiuFragmentBinding>() {
    override fun getLayoutId(): Int = R.layout.home_xiuxiu_fragment
    /**
     * Scoped to the activity, so tab index, batch mode, selected ids and store state are shared
     * with the activity and survive this fragment's view being recreated.
     */
    internal val viewModel: MainActivityViewModel by activityViewModels()

    override fun initVariables() {
        // Replaces the helper on every initVariables call, so it always holds the current
        // activity; it must be set before any listener below can fire.
        viewModel.homeHelper = HomeHelper(requireActivity(), viewModel)
        // Tab order matters: pager index n maps to the "status" argument n, and onPageSelected and
        // the title-count code below rely on these fixed positions (index 5 is the last tab, index
        // 0 the first).
        val adapter = FragmentPagerItemAdapter(childFragmentManager, FragmentPagerItems.with(requireContext())
            .add("新订单", OrderListFragment::class.java, bundleOf("status" to 0))
            .add("待接单", OrderListFragment::class.java, bundleOf("status" to 1))
            .add("待取货", OrderListFragment::class.java, bundleOf("status" to 2))
            .add("配送中", OrderListFragment::class.java, bundleOf("status" to 3))
            .add("取消单", OrderListFragment::class.java, bundleOf("status" to 4))
            .add("异常单", OrderListFragment::class.java, bundleOf("status" to 5))
            .create())
        binding.pager.adapter = adapter
        // With six pages, a limit of 5 keeps every order list alive, so switching tabs does not
        // recreate the lists or lose their scroll state.
        binding.pager.offscreenPageLimit = 5
        binding.tabLayout.setViewPager(binding.pager)

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Batch operations exist only on the first tab; leaving it also forces batch mode
                // off, which in turn hides the batch bar through the isBatch observer.
                if (position == 0) {
                    viewModel.showBatchButton.value = true
                } else {
                    viewModel.showBatchButton.value = false
                    viewModel.isBatch.postValue(false)
                }
                // The wait-meal tag is offered only on tabs 1 and 2. When it is removed while
                // selected, selection first moves to item 0 so the filter row is never left
                // pointing at a tag that is gone.
                if (binding.pager.currentItem == 1 || binding.pager.currentItem == 2) {
                    binding.tagSelectView.addData4Id(viewModel.waitMealBean)
                } else {
                    if (viewModel.waitMealBean.isSelect) {
                        binding.tagSelectView.selectItem(0)
                    }
                    binding.tagSelectView.removeData4Id(viewModel.waitMealBean)
                }
                // The tag row is hidden on tab 5 but keeps its space (INVISIBLE), so the layout
                // does not jump.
                if (binding.pager.currentItem == 5) {
                    binding.tagSelectView.visibility = View.INVISIBLE
                } else {
                    binding.tagSelectView.visibility = View.VISIBLE
                }
                // The self-shipping tag exists only on tab 0; it follows the same
                // reset-then-remove rule as the wait-meal tag.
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

        viewModel.tabIndex.observe(this) {
            it?.let {
                // Jumps without the scroll animation; a null index is ignored.
                binding.pager.setCurrentItem(it, false)
            }
        }
        binding.llViewFilter.throttleClicks {
            // The arrow rotates to -180 on open; filterPop's onDismiss rotates it back to 0.
            filterPop.show(binding.llViewFilter)
            AnimUtils.createRotateAnimator(binding.ivFilter, 0f, -180f).start()
        }
        // A tag tap stores the tag's id as the order time type, or an empty id if no data comes
        // back, then asks the order lists to reload.
        binding.tagSelectView.renderView(viewModel.filterDateList, true) { position, data ->
            viewModel.setOrderTimeType(data?.id ?: "")

            EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
        }
        binding.btHis.setOnClickListener { viewModel.homeHelper.historyOrderClick() }
        binding.ivAvatar.setOnClickListener { viewModel.homeHelper.centerClick() }
        binding.btHis.throttleClicks { viewModel.homeHelper.historyOrderClick() }
        binding.ivMenu.throttleClicks {
            val list =
                MainViewTopMenuPop.getList(viewModel.showBatchButton.value ?: false) ?: return@throttleClicks
            MainViewTopMenuPop(
                requireContext(),
                contentArrayList = list,
                onItemClick = { basePopupView, index, text ->
                    basePopupView?.dismiss()
                    when (text) {
                        "扫码发单" -> {
                            viewModel.homeHelper.scanClick()
                        }
                        "批量操作" -> {
                            // Batch mode can be entered only while on the first tab; otherwise a
                            // toast is shown and the state stays unchanged.
                            if (viewModel.showBatchButton.value != true) {
                                CommonUtils.toast("只支持新订单批量操作")
                            } else {
                                viewModel.isBatch.value = true
                            }

                        }
                    }

                }).show(binding.lineMenu)
        }
        binding.btnSearch.throttleClicks { viewModel.homeHelper.searchClick() }
        binding.btnMine.throttleClicks { viewModel.homeHelper.centerClick() }
        binding.tvCreateNormalOrder.throttleClicks { viewModel.homeHelper.createNormalOrder() }
        binding.tvCreateImageOrder.throttleClicks { viewModel.homeHelper.createImageOrder() }
        viewModel.orderDownCount.observe(this) {
            // Tags are matched by id "0" to "4" against the count fields. A missing count shows
            // "0", and a tag with any other id keeps its previous number.
            it ?: return@observe
            binding.tagSelectView.getDateSourceList().forEach { item ->
                when (item.id) {
                    "0" -> item.numberText = it.total_count ?: "0"
                    "1" -> item.numberText = it.real_time_count ?: "0"
                    "2" -> item.numberText = it.pre_time_count ?: "0"
                    "3" -> item.numberText = it.wait_meal_count ?: "0"
                    "4" -> item.numberText = it.oneself_delivery_count ?: "0"
                }
            }
            binding.tagSelectView.notifyDataChangeAll()
        }
        viewModel.isBatch.observe(this) {
            // Outside batch mode the create-order bar appears only for users with send rights.
            // INVISIBLE, not GONE, keeps its space reserved.
            binding.llBtView.visibility = if (!it && UserRights.hasSendOrderRights()) View.VISIBLE else View.INVISIBLE
            binding.llAllLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isSelectAll.observe(this) {
            binding.ivSelectAllItem.setImageResource(if (it) R.drawable.select_on else R.drawable.select_off)
        }
        viewModel.loadMerchantInfo.observe(viewLifecycleOwner) {
            if (it == true) {
                // Treated as a one-shot signal: after loading, the flag is cleared so the same
                // true value is not handled again.
                loadMerchantInfo()
                viewModel.setLoadMerchantInfo(false)
            }
        }
        viewModel.selectedIds.observe(this) {
            // Shows the number of currently selected orders, e.g. three selected ids gives
            // "全选(3)".
            binding.tvAll.text = "全选(${it.size})"
        }
        // In Android, setting a click listener, even null, makes the view clickable, so taps on
        // the batch bar's background are consumed and do not reach views beneath it.
        binding.llAllLayout.setOnClickListener(null)
        binding.tvExit.setOnClickListener { viewModel.isBatch.value = !viewModel.isBatch.value!! }
        binding.ivSelectAllItem.setOnClickListener { viewModel.homeHelper.selectAll() }
        binding.tvAll.setOnClickListener { viewModel.homeHelper.selectAll() }
        binding.btBatchCancel.setOnClickListener { viewModel.homeHelper.batchCancel() }
        binding.btBatchSend.setOnClickListener { viewModel.homeHelper.batchSend() }
        binding.llExceptionTip.setOnClickListener { viewModel.homeHelper.exceptionTip(binding.tabLayout) }

        binding.tvCreateNormalOrder.setOnClickListener { viewModel.homeHelper.createNormalOrder() }
        binding.tvCreateImageOrder.setOnClickListener { viewModel.homeHelper.createImageOrder() }
        
        // 初始化门店选择
        binding.tvStoreName.setOnClickListener {
            // Raises the notifyStore flag before requesting stores, so the notifyStore observer
            // below rebuilds the list when it sees the flag set.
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
        binding.btnStoreAll.setOnClickListener {  // 选择全部
            // An empty store id means all stores; the storeId observer then shows the all-stores
            // label.
            GlobalVariables.storeId = ""
            viewModel.setStoreId(GlobalVariables.storeId)
            showSelectStore(false)
            EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
        }
        viewModel.storeId.observe(viewLifecycleOwner) { storeId ->
            if (!TextUtils.isEmpty(storeId)) {
                // The name is looked up in the already loaded store list. If no store matches, for
                // example before stores have loaded, the unknown-store label is shown.
                binding.tvStoreName.text =
                    viewModel.stores.find { it.store_id == GlobalVariables.storeId }?.store_name
                        ?: "未知门店"
            }
            else {
                binding.tvStoreName.text = "全部门店"
            }
        }
        viewModel.notifyStore.observe(viewLifecycleOwner) {
            // Acts only while the flag is true and clears it at the end, so each request builds
            // the adapter once.
            if (it != true) {
                return@observe
            }

            val data = viewModel.stores
            if (data.isEmpty()) {
                // With no stores the flag stays set and no adapter is built.
                toast("没有更多门店")
                return@observe
            }
            val storeAdapter = StoreAdapter(data)
            storeAdapter.selectStore {
                // Choosing a store updates both the global id and the view model, closes the
                // picker, and triggers an order reload.
                GlobalVariables.storeId = it
                viewModel.setStoreId(GlobalVariables.storeId)
                showSelectStore(false)
                EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
            }
            binding.rvStore.adapter = storeAdapter
            viewModel.setNotifyStore(false)
        }
        viewModel.orderStat.observe(viewLifecycleOwner){
            val wSendStr = "新订单(${it?.wait_send_count})"
            val wGetStr = "待接单(${it?.wait_get_count})"
            val wGetGoodsStr = "待取货(${it?.wait_take_count})"
            val wSendingStr = "配送中(${it?.send_count})"
            val wExceptionStr = "异常单(${it?.abnormal_count})"
            val wCancelStr = "取消单(${it?.cancel_count})"
            // Matching uses contains rather than equality, because titles already carry a count
            // after the first update; "新订单(3)" still contains "新订单", so later updates keep
            // replacing it.
            for (i in 0 until binding.tabLayout.tabCount) {
                val titleView: TextView = binding.tabLayout.getTitleView(i)
                when {
                    titleView.text.contains("新订单") -> {
                        titleView.text = wSendStr

                    }
                    titleView.text.contains("待接单") -> {
                        titleView.text = wGetStr

                    }
                    titleView.text.contains("待取货") -> {
                        titleView.text = wGetGoodsStr

                    }
                    titleView.text.contains("配送中") -> {
                        titleView.text = wSendingStr

                    }
                    titleView.text.contains("异常单") -> {
                        titleView.text = wExceptionStr

                    }
                    titleView.text.contains("取消单") -> {
                        titleView.text = wCancelStr
                    }
                }
            }
        }
    }

    /**
     * Built lazily on the first filter tap, once the activity and binding exist; the same popup is
     * reused afterwards.
     */
    private val filterPop: CommonViewMenuPop by lazy {
        CommonViewMenuPop(
            requireActivity(),
            CommonViewMenuPop.getMainFilterBean(),
            onItemClick = { basePopupView, _, selectItemData ->
                binding.tvFilter.text = selectItemData?.text ?: ""
                viewModel.setTimeSelect(selectItemData?.id ?: "")
                EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
                //eventBus 更新数据
                basePopupView?.dismiss()
            },
            onDismiss = { AnimUtils.createRotateAnimator(binding.ivFilter, -180f, 0f).start() })
    }

    override fun fetchData() {
        viewModel.badinHandle.observe(viewLifecycleOwner) {
            val jsonArr = it?.exceptionArr
            val hasOverTimeOrder = it?.has_over_time_order
            val hasMealOutOverTime = it?.hasMealOutOverTime
            when {
                // With no exception array the tip stays hidden, even if an overtime flag is set.
                jsonArr == null -> {
                    binding.llExceptionTip.visibility = View.GONE
                }
                jsonArr.isNotEmpty() || hasOverTimeOrder == "1" || hasMealOutOverTime == "1" -> {
                    binding.llExceptionTip.visibility = View.VISIBLE
                    // The count is the number of exceptions plus one for each flag equal to "1".
                    // For example, two exceptions and the overtime flag give 3.
                    var count = jsonArr.size
                    if (hasOverTimeOrder == "1") {
                        count += 1
                    }
                    if (hasMealOutOverTime == "1") {
                        count += 1
                    }
                    binding.tvExceptionCount.text = count.toString()
                    var desc = ""
                    // With no exceptions, the overtime message wins over the meal-out message when
                    // both flags are set.
                    if (jsonArr.size == 0) {
                        when {
                            hasOverTimeOrder == "1" -> {
                                desc = "您有订单超时未送达，请尽快送达"
                            }
                            hasMealOutOverTime == "1" -> {
                                desc = "您有订单即将出餐超时，请及时处理"
                            }
                        }

                    } else {
                        // Each pass overwrites desc, so only the last entry's text is kept. That
                        // text appears only when the count is 1; any higher count is replaced by
                        // the multi-exception message below.
                        for (i in 0 until jsonArr.size) {
                            desc = jsonArr.getJSONObject(i).getString("desc") ?: ""
                        }
                    }
                    if (count > 1) {
                        desc = "您有多条异常信息需处理"
                    }
                    binding.tvExceptionDesc.text = "异常提醒：$desc"
                }
                else -> {
                    binding.llExceptionTip.visibility = View.GONE
                }
            }
        }
    }

    private fun loadMerchantInfo() {
        // An IllegalArgumentException from the image load is caught and logged, so the rights and
        // visibility updates below still run.
        try {
            ImageLoader.loadImageFromHttp(
                requireContext(),
                GlobalVariables.merchant?.photo,
                R.drawable.icon_avatar_xiuxiu,
                binding.ivAvatar
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        binding.btHis.visibility = if (UserRights.hasHistoryOrderRights()) View.VISIBLE else View.GONE
        // Same rule as the isBatch observer, re-applied here because send rights may only be known
        // once merchant info has loaded.
        binding.llBtView.visibility = if (UserRights.hasSendOrderRights() && viewModel.isBatch.value != true
        ) View.VISIBLE else View.INVISIBLE
        binding.tvCreateImageOrder.visibility =
            if (GlobalVariables.merchant?.open_photo_order != "0") View.VISIBLE else View.GONE
        if (GlobalVariables.merchant?.freeze?.freeze_status?.isNotEmpty() == true &&
            GlobalVariables.merchant?.freeze?.freeze_status != "0"
        ) {
            // The flag lives in the activity-scoped view model, so the freeze dialog appears at
            // most once even if merchant info reloads or the view is recreated.
            if (!viewModel.isShowFreezeDialog) {
                viewModel.isShowFreezeDialog = true
                viewModel.homeHelper.showFreezeDialog()
            }
        }

    }

    internal fun showSelectStore(show : Boolean){
        if(show){
            // The arrow rotates open only if the panel was not already visible, so repeated opens
            // do not spin it again; closing always rotates it back to 0.
            if(binding.rlSelectStore.visibility != View.VISIBLE){
                AnimUtils.createRotateAnimator(binding.ivStoreArrow, 0f, -180f).start()
            }
        }
        else{
            AnimUtils.createRotateAnimator(binding.ivStoreArrow, -180f, 0f).start()
        }
        binding.rlSelectStore.visibility = if(show) View.VISIBLE else View.GONE
    }
}
