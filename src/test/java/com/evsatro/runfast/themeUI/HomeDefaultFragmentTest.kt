/*
 * Each test hosts one home fragment in a bare FragmentActivity. Before each test, setUp starts
 * StubServer, stores the agreement flag, clears the store id and calls signIn, which leaves the
 * token and merchant in GlobalVariables. The tests then run the main looper by hand and read views
 * through the fragment's binding. tearDown stops the server after each test.
 */
package com.evsatro.runfast.themeUI

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evsatro.runfast.signIn
import androidx.fragment.app.FragmentActivity
import com.evsatro.runfast.databinding.HomeDefaultFragmentBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.global.SPConst
import com.evsatro.runfast.storage.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeDefaultFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        SharedPreferenceUtil.putBoolean(SPConst.SHOW_AGREEMENT, true)
        GlobalVariables.storeId = ""
        // Signs in only after the server is up, so the request has something to reach.
        signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tabsShowTheOrderCounts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeDefaultFragment()
        // commitNow attaches the fragment immediately, so its binding exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tabs = fragment.binding.tabLayout
        val end = System.currentTimeMillis() + 10_000
        // Polls until the title changes: sleeping lets the work off the main thread finish, and
        // idling the looper delivers its result. The title reads count, newline, label.
        while (tabs.getTitleView(0).text.toString() != "4\n新订单") {
            // Fails after 10 seconds and reports the title last seen.
            check(System.currentTimeMillis() < end) { "timed out: ${tabs.getTitleView(0).text}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // These counts are the ones StubServer returns, and the first matches the four waiting
        // orders checked in RetrofitWrapTest.
        assertEquals(listOf("4\n新订单", "1\n待接单", "1\n待取货", "1\n配送中"), (0..3).map { tabs.getTitleView(it).text.toString() })
    }

    @Test
    fun theXiuXiuMenuOffersScanSendByTheScanRight() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeXiuXiuFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // One second of looper time lets the fragment's startup work settle before the rule ids
        // are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // may send orders and scan to send, but not see the order history
        GlobalVariables.merchant!!.rule_ids = listOf("2201", "2202")
        // away from the first tab the menu holds no batch entry
        fragment.binding.pager.currentItem = 1
        // Opening the menu shows a dialog, which ShadowDialog then reports as the latest.
        fragment.binding.ivMenu.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val found = ArrayList<View>()
        // If there is no dialog or window, the ?. chain leaves found empty, so the assert fails
        // instead of throwing.
        ShadowDialog.getLatestDialog()?.window?.decorView?.findViewsWithText(found, "扫码发单", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(true, found.any { (it as TextView).text.toString() == "扫码发单" })
    }

    @Test
    fun theFirstTapOfBatchStartsBatchMode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeWzFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The button's text is read straight after the click, with no looper idling in between.
        fragment.binding.btBatch.performClick()
        assertEquals("退出", fragment.binding.btBatch.text.toString())
    }
}
