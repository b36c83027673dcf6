/*
 * Exercises SendOrderDialog hosted in a bare AppCompatActivity after signIn. The tests cover
 * channel choice, fee changes from weight, coupon and tip, batch sending, the prompt when no
 * channel is chosen, online payment, delivery time, rider choice and the fee-rules page. Most
 * tests open the sheet through open, which fetches the fee quote for one order and packs it into
 * the arguments, then drive child dialogs found by child and read list rows built by row. Outcomes
 * are checked two ways: the codes the sheet passes to its show callback, collected in results, and
 * the order as RetrofitWrap.api returns it afterwards.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.SendOrderMoneyBinding
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.ui.calcRule.CalcRuleActivity
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.rider.RiderManagerActivity
import com.evsatro.runfast.utils.PreTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The send-order sheet against the stand-in server, opened as the order list (one order) and the
 * home screen's batch button (several) open it.
 */
@RunWith(RobolectricTestRunner::class)
class SendOrderDialogTest {

    private lateinit var server: StubServer
    /**
     * Built in setUp after signIn. The sheet is shown in its fragment manager, and pausing and
     * resuming this controller is what makes the sheet check an online payment.
     */
    private lateinit var host: ActivityController<AppCompatActivity>
    /**
     * Collects the first argument of every show callback. It holds exactly [1] after a sent order
     * and stays empty while sending is blocked.
     */
    private val results = ArrayList<Int>()

    @Before
    fun setUp() {
        server = StubServer().start()
        signIn()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() = server.stop()


    /** Opens the sheet for one order with the arguments the order list passes. */
    private fun open(orderId: String): SendOrderDialog {
        // The quote is fetched first because the sheet is opened with the quote's fields, not with
        // the order id alone.
        val res = RetrofitWrap.api.getAllDeliveryFeeNew(orderId, "0").blockingFirst()
        val dialog = SendOrderDialog.newInstance(Bundle().apply {
            putString("orderId", orderId)
            putString("order_from", res.order_from)
            putString("order_mark", res.order_mark)
            putLong("order_time", res.order_time)
            putLong("pre_times", res.pre_times)
            putParcelableArrayList("coopDeliveryList", res.team)
            putParcelableArrayList("palatformDeliveryList", res.platform)
            putParcelableArrayList("selfDeliveryList", res.oneself)
            putString("speciallyDesc", res.special_delivery_desc)
            putString("speciallyTime", res.special_delivery_save_time)
        })
        dialog.show(host.get().supportFragmentManager) { code, _, _ -> results += code }
        // Being resumed is not enough. The pay-way text and the selected delivery fill in later,
        // and the tests tap or read them as soon as open returns.
        waitUntil { dialog.isResumed && dialog.viewModel.showPayAwayString.value != null && dialog.viewModel.selectDelivery.value != null }
        return dialog
    }

    /** The row of a list as it is drawn. */
    private fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Builds and binds a fresh holder for the position instead of using an on-screen child, so
        // rows of lists that were never laid out can still be read and clicked.
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /** Taps a row, as the merchant would. */
    private fun tap(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        // Idling the main looper runs whatever the click posted before the test looks at the
        // sheet.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified T : Fragment> child(dialog: SendOrderDialog): T {
        // Waits for a resumed T among the sheet's child fragments. single then fails if none or
        // more than one of that type is attached.
        waitUntil { dialog.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return dialog.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * The fee label must hold a bare number, since toBigDecimal throws otherwise. Callers compare
     * with compareTo, so 7 and 7.00 count as equal.
     */
    private fun fee(dialog: SendOrderDialog) = dialog.binding.tvFee.text.toString().toBigDecimal()

    /**
     * Reads the order back with null as the first argument, to see what the sheet actually sent.
     */
    private fun order(id: String) = RetrofitWrap.api.getOrder(null, id).blockingFirst()

    @Test
    fun sendsOneOrderThroughTheChosenChannelForTheFeeShown() {
        val dialog = open("1001")
        tap(dialog.binding.recyclerView, 0)     // the team channel, chosen by default, off
        tap(dialog.binding.rvPalatform, 0)      // 达达 on
        // The fee row is shown only once a channel is on.
        waitUntil { dialog.binding.tvFee.isShown }
        val shown = fee(dialog)

        dialog.binding.tvSendOrder.performClick()
        waitUntil { results.isNotEmpty() }

        // Code 1 is what the sheet reports for a sent single order.
        assertEquals(listOf(1), results)
        val sent = order("1001")
        // Status moves from "1", which the order keeps when nothing is sent, to "2".
        assertEquals("2", sent.status)
        // compareTo ignores scale, because the shown fee and merchant_pay_fee may carry different
        // decimals.
        assertEquals(0, shown.compareTo(sent.merchant_pay_fee.toBigDecimal()))
    }

    @Test
    fun weightCouponAndTipChangeTheFee() {
        val dialog = open("1001")
        // The fee trace for this test: 6 at the start; 8 kg gives 7 (9 less the 2 coupon);
        // dropping the coupon gives 9; picking it again gives 7; a 3 tip gives 10, stored as
        // "10.00".
        assertEquals(0, fee(dialog).compareTo("6".toBigDecimal()))

        dialog.binding.llWeight.performClick()
        child<WeightDialog>(dialog).apply { binding.npWeight.value = 8; binding.tvOk.performClick() }
        waitUntil { fee(dialog).compareTo("7".toBigDecimal()) == 0 }    // 9 for 8kg, less the 2 yuan coupon

        dialog.binding.llCoupon.performClick()
        // tvNoUse drops the coupon, so the full 9 shows.
        child<SelectCouponDialog>(dialog).binding.tvNoUse.performClick()
        waitUntil { fee(dialog).compareTo("9".toBigDecimal()) == 0 }

        // the coupon applies to the team and is left out for the platforms priced beside it
        dialog.binding.llCoupon.performClick()
        val coupons = child<SelectCouponDialog>(dialog).binding.recyclerView
        // Only one coupon is offered. The click goes to ll_content, the part of the row that
        // selects it.
        waitUntil { coupons.adapter!!.itemCount == 1 }
        row(coupons, 0).findViewById<View>(R.id.ll_content).performClick()
        waitUntil { fee(dialog).compareTo("7".toBigDecimal()) == 0 }

        dialog.binding.llTips.performClick()
        child<AddMoneyDialog>(dialog).apply { binding.etMoney.setText("3"); binding.btnConfirm.performClick() }
        waitUntil { fee(dialog).compareTo("10".toBigDecimal()) == 0 }

        dialog.binding.tvSendOrder.performClick()
        waitUntil { results.isNotEmpty() }
        // Stored with two decimals, so this is an exact string match rather than compareTo.
        assertEquals("10.00", order("1001").merchant_pay_fee)
    }

    @Test
    fun aBatchSendReportsHowManyWent() {
        val activity = host.get()
        // Follows the batch button's path. The view model loads channels for the comma-joined ids,
        // and its callback shows a sheet that was built directly with isHideSpecially instead of
        // through newInstance.
        val viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        val dialog = SendOrderDialog().apply {
            arguments = Bundle().apply { putBoolean("isHideSpecially", true); putString("orderId", "1001,1002,1009") }
        }
        viewModel.getServerDelivery("1001,1002,1009") { dialog.show(activity.supportFragmentManager) { code, _, _ -> results += code } }
        waitUntil { dialog.isResumed && dialog.binding.tvSendOrder.isShown }

        dialog.binding.tvSendOrder.performClick()
        // A batch send opens SendStateDialog with totals, and results fills only after its OK is
        // tapped.
        val state = child<SendStateDialog>(dialog)
        assertEquals("共3单", state.binding.tvTotal.text.toString())
        assertEquals("成功2单", state.binding.tvSuccess.text.toString())
        assertEquals("失败1单", state.binding.tvFail.text.toString())     // 1002 is out of the team's range

        state.binding.tvOk.performClick()
        waitUntil { results.isNotEmpty() }
        // Per id: 1001 and 1009 are sent ("2"), while 1002 stays at "1".
        assertEquals(listOf("2", "1", "2"), listOf("1001", "1002", "1009").map { order(it).status })
    }

    @Test
    fun withNoChannelChosenTheSheetAsksForOne() {
        val dialog = open("1001")
        // Tapping the team channel, which is on by default, turns it off and leaves no channel
        // chosen.
        tap(dialog.binding.recyclerView, 0)
        waitUntil { dialog.binding.tvNoDeliveriesBottom.isShown }

        assertEquals("请选择配送平台", dialog.binding.tvNoDeliveriesBottom.text.toString())
        assertFalse(dialog.binding.tvSendOrder.isShown)
        // Nothing was sent, so the order keeps status "1".
        assertEquals("1", order("1001").status)
    }

    @Test
    fun anOnlinePaymentSendsOnlyOnceTheBillingServiceSaysPaid() {
        val dialog = open("1001")
        dialog.binding.llPayAway.performClick()
        val payWays = child<StringListDialog>(dialog)
        // The row index comes from the sheet's own payList, so the tap hits that pay way wherever
        // it sits in the list.
        tap(payWays.binding.recyclerView, dialog.viewModel.payList.indexOf("微信支付"))
        waitUntil { dialog.binding.tvPayAway.text.toString() == "微信支付" }

        dialog.binding.tvSendOrder.performClick()
        waitUntil { dialog.agoPayUrl.isNotEmpty() }     // the pay page is open
        // Resuming the host makes the sheet check the payment. While it is unpaid, the sheet shows
        // a toast and sends nothing.
        host.pause().resume()
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单未支付" }
        assertEquals("1", order("1001").status)
        assertEquals(emptyList<Int>(), results)

        dialog.binding.tvSendOrder.performClick()     // a second try, paid this time
        // The second try registers a new payment. Its pay_id must end the sheet's URL, so markPaid
        // targets the payment that URL belongs to.
        waitUntil { server.payments().size == 2 && dialog.agoPayUrl.endsWith(server.payments().last().getString("pay_id")) }
        server.markPaid(server.payments().last().getString("pay_id"))
        // The same resume now finds the payment paid and sends the order.
        host.pause().resume()
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf(1), results)
        assertEquals("2", order("1001").status)
    }

    @Test
    fun aChosenDeliveryTimeGoesWithTheOrder() {
        val dialog = open("1001")
        dialog.binding.llPreTime.performClick()
        val picker = child<AppointmentTimeDialog>(dialog)
        // The date list fills later. Picking the last date and then its last time gives a
        // timeIndex above 0.
        waitUntil { (picker.binding.rvDate.adapter?.itemCount ?: 0) > 0 }
        tap(picker.binding.rvDate, picker.binding.rvDate.adapter!!.itemCount - 1)
        tap(picker.binding.rvTime, picker.binding.rvTime.adapter!!.itemCount - 1)     // the last time offered
        picker.binding.tvOk.performClick()
        waitUntil { dialog.viewModel.timeIndex > 0 }
        // The label must equal PreTimeUtils.getPreTims for the chosen index.
        assertEquals(PreTimeUtils.getPreTims(dialog.viewModel.timeIndex), dialog.binding.tvPreTime.text.toString())

        dialog.binding.tvSendOrder.performClick()
        waitUntil { results.isNotEmpty() }
        // The server keeps that same index as the order's pre_times.
        assertEquals(dialog.viewModel.timeIndex, order("1001").pre_times)
    }

    @Test
    fun aRiderChosenFromTheRiderListDeliversTheOrder() {
        val dialog = open("1001")
        dialog.binding.tvAddCourierInfo.performClick()
        // The sheet asks for a rider by starting an activity for a result from the host. The test
        // builds RiderManagerActivity from that intent, taps the first rider, and feeds its result
        // code and intent back through receiveResult.
        val asked = shadowOf(host.get()).nextStartedActivityForResult
        val riders = Robolectric.buildActivity(RiderManagerActivity::class.java, asked.intent).setup().get()
        waitUntil { (riders.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        tap(riders.binding.recyclerView, 0)
        shadowOf(host.get()).receiveResult(asked.intent, shadowOf(riders).resultCode, shadowOf(riders).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.tvSendOrder.performClick()
        // A rider-delivered order reaches status "10", unlike the "2" of a channel send.
        waitUntil { order("1001").status == "10" }
        assertEquals("李自配", order("1001").courier!!.courier_name)
    }

    @Test
    fun theFeeListLeadsToTheRulesPageAndItsCancelBringsBackSend() {
        val dialog = open("1001")
        // The tip icon on the team row opens its fee list, which hides the send button.
        row(dialog.binding.recyclerView, 0).findViewById<View>(R.id.iv_tips).performClick()     // the team channel's fee list
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.binding.tvSendOrder.isShown)

        dialog.binding.tvCalcRule.performClick()
        // CalcRuleActivity is built from the intent the sheet started, and its first row is read
        // through SendOrderMoneyBinding.
        val page = Robolectric.buildActivity(CalcRuleActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup().get()
        val first = SendOrderMoneyBinding.bind(row(page.binding.recyclerView, 0))
        assertEquals("配送费" to "6.00元", first.tvName.text.toString() to first.tvMoney.text.toString())

        // Cancel closes the fee list, which shows the send button again and hides the rules link.
        dialog.binding.tvCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.binding.tvSendOrder.isShown)
        assertFalse(dialog.binding.tvCalcRule.isShown)
    }
}
