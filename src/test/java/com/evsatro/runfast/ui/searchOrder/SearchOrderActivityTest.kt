/*
 * Tests the order search screen and the actions on its order cards, using seeded orders. setUp
 * signs in and builds one SearchOrderActivity that every test in the class reuses. The helpers
 * type a keyword and click a type tab, bind OrderAdapter rows by hand, and press the positive
 * button of a SimpleDialog found by its message. Results are checked on screen and by reading the
 * order back through RetrofitWrap.api.getOrder. Some tests change server state through the API
 * before opening a card.
 */
package com.evsatro.runfast.ui.searchOrder

import android.Manifest
import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.evsatro.runfast.R
import com.evsatro.runfast.network.RetrofitWrap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ItemOrderLogBinding
import com.evsatro.runfast.databinding.ItemSendFailReasonBinding
import com.evsatro.runfast.ui.dialog.AddMoneyDialog
import com.evsatro.runfast.ui.dialog.OrderLogDialog
import com.evsatro.runfast.ui.dialog.SendFailReasonDialog
import com.evsatro.runfast.ui.dialog.SendOrderDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.ui.orderDetail.OrderDetailActivity
import com.evsatro.runfast.ui.orderList.OrderAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SearchOrderActivityTest {

    private lateinit var server: StubServer
    /**
     * Built in setUp and shared by the helpers; it is rebuilt for each test.
     */
    private lateinit var activity: SearchOrderActivity

    @Before
    fun setUp() {
        server = StubServer().start()
        signIn()
        activity = Robolectric.buildActivity(SearchOrderActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()


    /**
     * A getter, so each use reads the list's current adapter.
     */
    private val adapter get() = activity.binding.recyclerView.adapter as OrderAdapter

    private fun search(keyword: String, type: TextView) {
        activity.binding.etSearch.setText(keyword)
        // Clicking a type tab runs the search with whatever text etSearch holds at that moment.
        type.performClick()
    }

    private fun row(position: Int = 0): OrderAdapter.ViewHolder =
        adapter.createViewHolder(activity.binding.recyclerView, 0).also { adapter.bindViewHolder(it, position) }

    /** Searches one order by its number and binds its card. */
    private fun card(orderNo: String): OrderAdapter.ViewHolder {
        search(orderNo, activity.binding.tvType3)
        // An order number matches only one order.
        waitUntil { adapter.itemCount == 1 }
        return row()
    }

    private fun confirm(message: String) {
        waitUntil {
            // The safe calls skip dialog fragments whose view is not yet created.
            activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialog>()
                .any { it.view?.findViewById<TextView>(R.id.tv_message)?.text.toString() == message }
        }
        // The newest matching dialog is used, since the cancel flow stacks a second confirmation
        // on the first.
        activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialog>()
            .last { it.view?.findViewById<TextView>(R.id.tv_message)?.text.toString() == message }
            .requireView().findViewById<View>(R.id.btn_positive).performClick()
    }

    /**
     * Reads an order straight from the server; the null first argument is passed the same way in
     * every call in this file.
     */
    private fun order(id: String) = RetrofitWrap.api.getOrder(null, id).blockingFirst()

    @Test
    fun findsSeededOrdersByPhoneAndNumberAndNothingForAnUnknownOne() {
        search("13600000001", activity.binding.tvType1)
        waitUntil { adapter.itemCount == 1 }
        assertEquals("13600000001", row().binding.tvCustomerTel.text.toString())

        search("RF0004", activity.binding.tvType3)
        // The count was already 1 from the phone search, so the wait checks the phone text and not
        // the count.
        waitUntil { row().binding.tvCustomerTel.text.toString() == "13600000004" }

        search("RF9999", activity.binding.tvType3)
        // An unknown number empties the list.
        waitUntil { adapter.itemCount == 0 }
    }

    @Test
    fun aTypeThatNeedsAKeywordAsksForOneAndOverdueNeedsNone() {
        search("", activity.binding.tvType1)
        // An empty keyword on this tab only gives a toast.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())

        // order 1005 was picked up 90 minutes ago and is past its delivery time
        search("", activity.binding.tvType7)
        // The overdue tab searches even with an empty keyword.
        waitUntil { adapter.itemCount > 0 }
    }

    @Test
    fun cancellingAfterPickupAsksTwiceAndCancels() {
        card("RF0004").binding.btnSecondary.performClick()
        confirm("确定取消当前订单的配送服务吗？")
        // The second confirmation names a 2.00 deduction because a courier has already taken the
        // order.
        confirm("骑手已接单，取消将扣除骑手补偿2.00元，确定取消吗？")
        waitUntil { ShadowToast.getTextOfLatestToast() == "取消配送成功" }

        // Status "7" on the server; the wait below then checks that the card has reloaded to
        // match.
        assertEquals("7", order("1004").status)
        waitUntil { row().binding.tvOrderState.text.toString() == "已取消" }
    }

    @Test
    fun addingATipChargesTheOrder() {
        val row = card("RF0003")
        assertEquals("追加小费", row.binding.btnSecondary.text.toString())
        row.binding.btnSecondary.performClick()
        // Idling lets the dialog fragment's transaction commit so that it can be found.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AddMoneyDialog>().single()
        dialog.binding.etMoney.setText("5")
        dialog.binding.btnConfirm.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "追加小费成功" }

        // The server stores the tip as "5".
        assertEquals("5", order("1003").tip)
    }

    @Test
    fun merchantFinishesItsOwnDelivery() {
        // Marking order 1001 for the merchant's own delivery through the API makes its card offer
        // the finish button.
        RetrofitWrap.api.selfDeliveryOrder(mapOf("order_id" to "1001")).blockingFirst()
        val row = card("RF0001")
        assertEquals("完成配送", row.binding.btnSecondary.text.toString())
        row.binding.btnSecondary.performClick()
        confirm("请确认该订单是否配送完成?确认完成后上传配送信息;在顾客点击【确认收货】后，若商家还没有操作，系统将在2小时后自动完成订单")
        waitUntil { ShadowToast.getTextOfLatestToast() == "完成配送成功" }

        // Finishing sets the server status to "6".
        assertEquals("6", order("1001").status)
        waitUntil { row().binding.tvOrderState.text.toString() == "已完成" }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewBinding> firstRow(list: RecyclerView): B {
        val rowAdapter = list.adapter as RecyclerView.Adapter<BaseViewHolder<B>>
        return rowAdapter.createViewHolder(list, 0).also { rowAdapter.bindViewHolder(it, 0) }.binding
    }

    @Test
    fun theOrderLogListsWhatWasDone() {
        // A 3 yuan tip is added through the API before the card is opened, so the card's latest
        // log line shows it.
        RetrofitWrap.api.addTip("1003", "3").blockingFirst()
        val row = card("RF0003")
        assertEquals("追加小费3元", row.binding.tvOrderLog.text.toString())
        row.binding.viewOrderLog.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<OrderLogDialog>().single().binding.recyclerView
        // Two entries: the seeded one and the tip.
        waitUntil { list.adapter!!.itemCount == 2 }

        // newest first, after the seeded "商家接单"
        assertEquals("追加小费3元", firstRow<ItemOrderLogBinding>(list).tvContent.text.toString())
    }

    @Test
    fun aFailedSendShowsTheTeamsReason() {
        // order 1002 lies beyond the team's 8 km
        runCatching { RetrofitWrap.api.sendOrder("1002", "3", "team", "0", "1", "0", "0", "0").blockingFirst() }
        card("RF0002").binding.viewSendFail.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<SendFailReasonDialog>().single().binding.recyclerView
        val reason = firstRow<ItemSendFailReasonBinding>(list)

        assertEquals("快跑配送团队", reason.tvName.text.toString())
        assertEquals("超出团队配送范围，发单失败", reason.tvReason.text.toString())
    }

    @Test
    fun aSendTheChannelsFailedShowsTheirReasonsAndSendsAgain() {
        // RF0010 is seeded with a send that failed on a delivery channel.
        val row = card("RF0010")
        row.binding.viewSendFail.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<SendFailReasonDialog>().single().binding.recyclerView
        val reason = firstRow<ItemSendFailReasonBinding>(list)
        assertEquals("达达", reason.tvName.text.toString())
        assertEquals("附近暂无骑手接单，发单失败", reason.tvReason.text.toString())

        assertEquals("重新发单", row.binding.btnPrimary.text.toString())
        row.binding.btnPrimary.performClick()
        // Sending again opens a SendOrderDialog.
        waitUntil { activity.supportFragmentManager.fragments.any { it is SendOrderDialog } }
    }

    @Test
    fun aCardOpensTheOrderDetailWithTheCourier() {
        // Granted before the click so that the detail screen's map can use location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        card("RF0004").binding.root.performClick()
        // The started intent is read from the application's shadow rather than the activity's.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started).setup().get()
        // Waits for a marker at the same point the map test uses for its courier.
        waitUntil { detail.aMap.mapScreenMarkers.any { it.position == LatLng(30.2780, 120.1350) } }

        assertEquals("郑女士 13600000004\n杭州市西湖区天目山路3号", detail.binding.tvCustomer.text.toString())
        assertEquals("骑手：张师傅 13700000001", detail.binding.tvCourier.text.toString())
    }
}
