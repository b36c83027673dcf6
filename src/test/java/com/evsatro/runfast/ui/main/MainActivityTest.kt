/*
 * Tests MainActivity's order tabs for merchant 101, or for merchant 102 reached through the team
 * login. It covers tab counts and badges, the overdue label of a delivering order, narrowing by
 * store, the exception tip dialog and batch cancel. counts finds each tab's OrderListFragment by
 * its status argument and returns -1 for a tab not yet loaded, which keeps any wait on an expected
 * list going. Changes are checked both on screen and by reading orders back through
 * RetrofitWrap.api.
 */
package com.evsatro.runfast.ui.main

import android.os.Looper
import com.evsatro.runfast.waitUntil
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.global.SPConst
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.dialog.ExceptionTipDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.ui.orderCount.CountRechargeActivity
import com.evsatro.runfast.ui.orderList.OrderListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        SharedPreferenceUtil.putBoolean(SPConst.SHOW_AGREEMENT, true)
        // storeId is emptied so each launch starts with all stores, which the store test relies
        // on.
        GlobalVariables.storeId = ""
    }

    @After
    fun tearDown() = server.stop()

    /** Signs in as merchant 101 (13800000000) or, by the team choice, as merchant 102. */
    private fun launch(merchantId: String = "101"): MainActivity {
        // For 101 a plain password login gives the token. For 102 the password login is sent only
        // for its effect and may throw, then getToken with type "1" picks the merchant by id.
        val login = if (merchantId == "101") {
            RetrofitWrap.api.newLogin(mapOf("tel" to "13800000000", "password" to "123456", "login_type" to "1")).blockingFirst()
        } else {
            runCatching { RetrofitWrap.api.newLogin(mapOf("tel" to "13800000002", "password" to "654321", "login_type" to "1")).blockingFirst() }
            RetrofitWrap.api.getToken("1", merchantId).blockingFirst()
        }
        // Token and merchant are set globally before the activity is built, so it starts signed in
        // as that merchant.
        GlobalVariables.token = login.token
        GlobalVariables.merchant = login.merchant
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }


    /** Item counts of the five order tabs, in tab order. */
    private fun counts(activity: MainActivity) = (0..4).map { status ->
        activity.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>()
            .firstOrNull { it.arguments?.getInt("status") == status }?.let { (it.view as? RecyclerView)?.adapter?.itemCount } ?: -1
    }

    /**
     * Reads the second child of a tab's view as its badge TextView.
     */
    private fun badge(activity: MainActivity, tab: Int) =
        ((activity.binding.tabLayout.getChildAt(tab) as ViewGroup).getChildAt(1) as TextView).text.toString()

    /**
     * Binds a fresh holder for the position rather than an on-screen child, so rows of unlaid-out
     * lists can be read and clicked.
     */
    private fun boundRow(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    @Test
    fun showsOrdersUnderTheirTabsWithCounts() {
        val activity = launch()
        waitUntil { counts(activity) == listOf(4, 1, 1, 1, 1) }
        // Badges may update after the lists, so they are waited on separately.
        waitUntil { badge(activity, 0) == "4" }
        assertEquals(listOf("4", "1", "1", "1", "1"), (0..4).map { badge(activity, it) })
    }

    @Test
    fun aLateDeliveryShowsTheMinutesItIsOverRoundedUp() {
        val activity = launch()
        waitUntil { counts(activity)[3] == 1 }
        val delivering = activity.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>()
            .first { it.arguments?.getInt("status") == 3 }.requireView() as RecyclerView
        val text = boundRow(delivering, 0).itemView.findViewById<TextView>(R.id.tv_order_time_state).text.toString()
        // Only the number of minutes is taken from the label.
        val minutes = Regex("超时(\\d+)分钟").find(text)!!.groupValues[1].toLong()
        // Asked after the list was loaded, so the order is late by these seconds or a few more.
        val late = -RetrofitWrap.api.getSendOrders(1).blockingFirst().list.single().send_out_time!!.toLong()
        // late is the overdue seconds, taken by negating send_out_time. The label must round up,
        // with 10 s of slack. For example, late 130 gives 3 minutes: 180 >= 120 and 120 < 130.
        assertEquals(true, minutes * 60 >= late - 10 && (minutes - 1) * 60 < late)
    }

    @Test
    fun pickingAStoreNarrowsTheLists() {
        val activity = launch()
        waitUntil { counts(activity) == listOf(4, 1, 1, 1, 1) }
        activity.binding.clStore.performClick()
        waitUntil { (activity.binding.rvStore.adapter?.itemCount ?: 0) == 3 }
        // rows: all stores, 文三路店 (11), 古墩路店 (12)
        boundRow(activity.binding.rvStore, 2).itemView.performClick()
        // For store 12 only the delivering tab keeps an order.
        waitUntil { counts(activity) == listOf(0, 0, 0, 1, 0) }
        assertEquals("老王小吃(古墩路店)", activity.binding.tvStoreName.text.toString())
    }

    @Test
    fun exceptionTipButtonOpensWhatItSays() {
        val activity = launch("102")
        // 102 is short of reserves (type 1) and has paid no deposit (type 2)
        waitUntil { activity.binding.tvExceptionCount.text.toString() == "2" }
        activity.binding.llExceptionTip.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one ExceptionTipDialog must be attached after the click.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ExceptionTipDialog>().single()
        val tip = boundRow(dialog.binding.recyclerView, 0).itemView
        // The first tip is the reserve shortfall, type 1.
        assertEquals("储备金不足", tip.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("储备金余额5.00元，低于20.00元将无法发单", tip.findViewById<TextView>(R.id.tv_desc).text.toString())
        // Its main button opens the recharge screen.
        tip.findViewById<TextView>(R.id.tv_main_button).performClick()
        assertEquals(CountRechargeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun batchCancelCancelsTheChosenOrdersOnTheServer() {
        val activity = launch()
        waitUntil { counts(activity) == listOf(4, 1, 1, 1, 1) }
        activity.binding.btnBatch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val newOrders = activity.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>()
            .first { it.arguments?.getInt("status") == 0 }.requireView() as RecyclerView
        // Selecting the first new order puts its id in selectedIds, which is read back as the
        // chosen id.
        boundRow(newOrders, 0).itemView.findViewById<View>(R.id.iv_select).performClick()
        val chosen = activity.viewModel().selectedIds.value!!.single()
        activity.binding.btBatchCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Batch cancel asks for confirmation in a SimpleDialog, and only btn_positive goes on.
        activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialog>().single()
            .requireView().findViewById<View>(R.id.btn_positive).performClick()
        // New orders drop from 4 to 3.
        waitUntil { counts(activity)[0] == 3 }
        val cancelled = RetrofitWrap.api.getRepealOrders(1).blockingFirst().list.map { it.order_id }
        // Checked on the server's cancelled list, not only on screen.
        assertEquals(true, cancelled.contains(chosen))
    }

    @Test
    fun batchCancelWithNothingChosenSaysSo() {
        val activity = launch()
        activity.binding.btnBatch.performClick()
        activity.binding.btBatchCancel.performClick()
        // Nothing was selected, so the click only shows the toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast())
    }

    /**
     * With the activity as owner, this returns the same MainActivityViewModel the activity uses.
     */
    private fun MainActivity.viewModel() = ViewModelProvider(this)[MainActivityViewModel::class.java]
}
