/*
 * Checks the aggregation account top-up end to end against a per-test stub server. The test waits
 * for a 50.00 balance and four plans, picks the first plan, pays 100 through the shared pay
 * screen, and lands on the XiuXiu result screen. As in the reserve tests, it chains the activities
 * by hand, reading each started intent and feeding result codes back. The payment counts only
 * through markPaid.
 */
package com.evsatro.runfast.ui.merchantReserves

import android.content.Intent
import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class XiuXiuReservesRechargeActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        signIn()
    }

    @After
    fun tearDown() = server.stop()


    @Test
    fun aPaidPlanTopsUpTheAggregationAccount() {
        val controller = Robolectric.buildActivity(XiuXiuReservesRechargeActivity::class.java).setup()
        val activity = controller.get()
        val plans = activity.binding.rvRechargePlan
        // The balance and the full plan list must both be loaded before a plan is chosen.
        waitUntil { activity.binding.tvBalance.text.toString() == "50.00" && plans.adapter?.itemCount == 4 }

        @Suppress("UNCHECKED_CAST") val adapter = plans.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds position 0 on a fresh holder and clicks its root, which selects the first plan;
        // the button text is checked right after.
        adapter.createViewHolder(plans, 0).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        assertEquals("立即充值", activity.binding.btnRecharge.text.toString())
        activity.binding.llAgreement.performClick()
        activity.binding.btnRecharge.performClick()
        val toPay = shadowOf(activity).nextStartedActivityForResult
        // The first plan pays 100.
        assertEquals("100", toPay.intent.getStringExtra("money"))

        val payController = Robolectric.buildActivity(ReservesPayOnlineActivity::class.java, toPay.intent).setup()
        val pay = payController.get()
        pay.binding.btnPay.performClick()
        waitUntil { shadowOf(pay).nextStartedActivityForResult?.intent?.action == Intent.ACTION_VIEW }
        // Here the payment is marked paid before the first resume, so that one resume already
        // moves the pay screen on.
        server.markPaid(server.payments().last().getString("pay_id"))
        payController.pause().resume()
        waitUntil { shadowOf(pay).peekNextStartedActivityForResult() != null }
        val toResult = shadowOf(pay).nextStartedActivityForResult
        assertEquals(XiuXiuPayResultActivity::class.java.name, toResult.intent.component!!.className)
        // The result screen is told the payment type through the payType extra.
        assertEquals("微信", toResult.intent.getStringExtra("payType"))

        // the result screen's back arrow returns RESULT_OK, as its back key does
        val result = Robolectric.buildActivity(XiuXiuPayResultActivity::class.java, toResult.intent).setup().get()
        result.binding.rlHead.btnBack.performClick()
        // Results go back up the chain: result screen to pay screen, then pay screen to recharge
        // screen.
        shadowOf(pay).receiveResult(toResult.intent, shadowOf(result).resultCode, null)
        shadowOf(activity).receiveResult(toPay.intent, shadowOf(pay).resultCode, null)
        // 50.00 plus the 100 paid gives 150.00, with nothing added on top, unlike the reserve
        // plan.
        waitUntil { activity.binding.tvBalance.text.toString() == "150.00" }
    }
}
