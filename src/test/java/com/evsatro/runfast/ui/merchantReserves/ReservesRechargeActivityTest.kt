/*
 * Drives the merchant reserve top-up screens under Robolectric against a stub server that is
 * started before each test and stopped after it, with the merchant signed in. Each test builds the
 * screen it checks and waits with waitUntil for views fed by the network. The test then plays the
 * hand-off between activities itself: it takes the intent a screen started, builds the next
 * activity from it, and feeds that activity's result code back with receiveResult. A payment
 * counts only after markPaid, so the same screens can be checked before and after it.
 */
package com.evsatro.runfast.ui.merchantReserves

import android.app.Activity
import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evsatro.runfast.R
import com.evsatro.runfast.network.RetrofitWrap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class ReservesRechargeActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so no test sees a server left over from another.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        signIn()
    }

    @After
    fun tearDown() = server.stop()


    /**
     * Creates and binds a holder for one position by hand instead of relying on layout, so a row
     * can be read even when the RecyclerView has not laid it out; the unchecked cast lets
     * createViewHolder and bindViewHolder take the adapter's own holder type.
     */
    private fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    @Test
    fun aPaidPlanRaisesTheServersBalanceOnlyOnceMarkedPaid() {
        val controller = Robolectric.buildActivity(ReservesRechargeActivity::class.java).setup()
        val activity = controller.get()
        // Both conditions must hold: the 100.00 starting balance is the base for the final 420.00
        // check, and the two plans must be loaded before one can be chosen.
        waitUntil { activity.binding.tvBalance.text.toString() == "100.00" && activity.binding.recyclerView.adapter?.itemCount == 2 }

        // Unlike row, this uses the holder the list laid out itself, so it first waits for
        // position 1 to exist; that second plan is the one that pays 300.
        waitUntil { activity.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cv_content).performClick()
        activity.binding.llAgreement.performClick()
        activity.binding.btnRecharge.performClick()
        // Consumes the recorded start-for-result request; its intent builds the pay screen here
        // and later routes the pay screen's result back to this one.
        val toPay = shadowOf(activity).nextStartedActivityForResult
        assertEquals("300", toPay.intent.getStringExtra("money"))

        val payController = Robolectric.buildActivity(ReservesPayOnlineActivity::class.java, toPay.intent).setup()
        val pay = payController.get()
        pay.binding.btnPay.performClick()
        // Paying leaves the app through an ACTION_VIEW intent; the pause and resume that follow
        // act as the return from it, and that return makes the screen check the payment.
        waitUntil { shadowOf(pay).nextStartedActivityForResult?.intent?.action == Intent.ACTION_VIEW }
        payController.pause().resume()
        // With nothing marked paid yet, the check ends in this toast and the balance must stay as
        // it was.
        waitUntil { ShadowToast.getTextOfLatestToast() == "未支付" }
        // Clearing the text first means the next wait can only pass once the resume has reloaded
        // the balance, so the 100.00 check reads fresh data and not the old text.
        activity.binding.tvBalance.text = ""
        controller.pause().resume()
        waitUntil { activity.binding.tvBalance.text.isNotEmpty() }
        assertEquals("100.00", activity.binding.tvBalance.text.toString())

        // Marks the latest payment the pay screen created as paid; the next resume then moves the
        // pay screen on to its success screen.
        server.markPaid(server.payments().last().getString("pay_id"))
        payController.pause().resume()
        waitUntil { shadowOf(pay).peekNextStartedActivityForResult() != null }
        val toResult = shadowOf(pay).nextStartedActivityForResult
        val success = Robolectric.buildActivity(PaySuccessActivity::class.java, toResult.intent).setup().get()
        assertEquals("￥300", success.binding.tvPayMoney.text.toString())
        success.binding.btnConfirm.performClick()
        // The success screen's result goes to the pay screen, which must then finish; the pay
        // screen's result goes in turn to the recharge screen, which reloads.
        shadowOf(pay).receiveResult(toResult.intent, shadowOf(success).resultCode, null)
        assertTrue(pay.isFinishing)
        shadowOf(activity).receiveResult(toPay.intent, shadowOf(pay).resultCode, null)
        // 100.00 plus the 300 paid is 400.00; the extra 20 matches the ￥20 value the detail test
        // shows for the 300 plan, giving 420.00.
        waitUntil { activity.binding.tvBalance.text.toString() == "420.00" }
    }

    @Test
    fun anAmountUnderTheMinimumOrNotANumberIsRefused() {
        val activity = Robolectric.buildActivity(ReservesRechargeActivity::class.java).setup().get()
        waitUntil { activity.binding.tvBalance.text.toString() == "100.00" }
        activity.binding.cvInput.performClick()
        activity.binding.etInput.setText("10")
        activity.binding.llAgreement.performClick()
        activity.binding.btnRecharge.performClick()
        // 10 is under the 20.0 minimum, so the amount is refused with this toast.
        assertEquals("充值金额不可低于20.0元", ShadowToast.getTextOfLatestToast())
        // A lone "." is not a number, so it gets the prompt to enter an amount and not the minimum
        // message.
        activity.binding.etInput.setText(".")
        activity.binding.btnRecharge.performClick()
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
        // Checked last: nextStartedActivityForResult is null because neither refused attempt
        // started the pay screen.
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun aPlansDetailShowsItsBonusAndCouponsAndPaysItsAmount() {
        // The case_id extra selects plan 2, the same 300 plan chosen in the first test.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReservesRechargeDetailActivity::class.java).putExtra("case_id", "2")
        val activity = Robolectric.buildActivity(ReservesRechargeDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.binding.btnRecharge.text.toString() == "充值￥300" }
        assertEquals("￥20", activity.binding.tvValue.text.toString())
        assertEquals(1, activity.binding.rvCoupon.adapter?.itemCount)

        activity.binding.btnRecharge.performClick()
        val toPay = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ReservesPayOnlineActivity::class.java.name, toPay.intent.component!!.className)
        assertEquals("300", toPay.intent.getStringExtra("money"))
        // A RESULT_OK coming back from the pay screen is passed up, so the detail screen ends with
        // RESULT_OK too.
        shadowOf(activity).receiveResult(toPay.intent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun theReserveLogListsAPaidTopUpUnderTopUps() {
        // The top-up is created through the API and marked paid, using the log_id it returns,
        // before the log screen opens, so its first load already sees the payment.
        server.markPaid(RetrofitWrap.api.getFundOnlineUrl("300", "1", 0).blockingFirst().getString("log_id"))
        val activity = Robolectric.buildActivity(ReservesDetailActivity::class.java).setup().get()
        val logs = activity.binding.rvLog.adapter as BaseQuickAdapter<*, *>
        waitUntil { activity.binding.tvTotal.text.isNotEmpty() }
        // The total being set shows that the first load has finished; the list it loaded is empty.
        assertEquals(0, logs.data.size)

        activity.binding.tvRecharge.performClick()
        // Only after switching to the top-ups tab does the paid top-up appear.
        waitUntil { logs.data.size == 1 }
        // The 300 top-up is listed as 320.00, the same 20 above the amount paid as in the balance
        // test.
        assertEquals("320.00", row(activity.binding.rvLog, 0).findViewById<TextView>(R.id.tv_money).text.toString())
    }
}
