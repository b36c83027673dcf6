/*
 * Tests buying an order-count package and the purchase log it fills. Unlike the other tests, setUp
 * logs in through the API with fixed credentials and stores the token in GlobalVariables before
 * any screen is built. Buying leaves the app through a view intent. Resuming before payment gives
 * a toast and an empty log; after markPaid, the next resume adds one log entry and a success
 * toast.
 */
package com.evsatro.runfast.ui.orderCount

import android.content.Intent
import com.evsatro.runfast.waitUntil
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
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
class CountRechargeActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        // The login response's token is stored in GlobalVariables.token, which in this file stands
        // in for signIn.
        val login = RetrofitWrap.api.newLogin(mapOf("tel" to "13800000000", "password" to "123456", "login_type" to "1")).blockingFirst()
        GlobalVariables.token = login.token
    }

    @After
    fun tearDown() = server.stop()


    @Test
    fun aBoughtPackageIsLoggedOnlyOncePaid() {
        val controller = Robolectric.buildActivity(CountRechargeActivity::class.java).setup()
        val activity = controller.get()
        val packages = activity.binding.rvPackage
        waitUntil { packages.adapter?.itemCount == 2 }
        @Suppress("UNCHECKED_CAST") val adapter = packages.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds row 0 by hand so its buy button can be clicked without layout.
        val row = adapter.createViewHolder(packages, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        row.itemView.findViewById<View>(R.id.tv_buy).performClick()
        // The peek waits without consuming the recorded start; nextStartedActivity then consumes
        // it for the check.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // This pause and resume acts as the return from the payment page before anything is paid.
        controller.pause().resume()
        waitUntil { ShadowToast.getTextOfLatestToast() == "未支付" }
        assertEquals(0, activity.binding.rvLog.adapter?.itemCount)

        server.markPaid(server.payments().last().getString("pay_id"))
        // The same return after markPaid now succeeds, and the log gains exactly one entry.
        controller.pause().resume()
        waitUntil { activity.binding.rvLog.adapter?.itemCount == 1 }
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast())
    }
}
