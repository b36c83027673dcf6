/*
 * Drives the aggregation account screen against StubServer after a password login has stored a
 * token. It opens the activity, finds the fragment whose moneyType argument is 1, and checks three
 * things: today's movements load one page, scrolling to the end loads the next page, and a date
 * range confirmed in RangeDateDialog replaces the list with that range's rows. Row contents are
 * read by binding a fresh view holder rather than from the laid-out list.
 */
package com.evsatro.runfast.ui.aggregationAccount

import com.evsatro.runfast.waitUntil
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.ui.dialog.RangeDateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AggregationAccountActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        // The token is set before the activity is built, so the screen's first requests go out
        // signed in.
        GlobalVariables.token = RetrofitWrap.api.newLogin(mapOf("tel" to "13800000000", "password" to "123456", "login_type" to "1")).blockingFirst().token
    }

    @After
    fun tearDown() = server.stop()


    @Test
    fun todaysLogsPageThroughAndAPickedRangeShowsItsOwn() {
        val activity = Robolectric.buildActivity(AggregationAccountActivity::class.java).setup().get()
        lateinit var fragment: AggregationAccountFragment
        // The fragment may not be attached yet when setup returns, so the fragment manager is
        // polled until the one with moneyType 1 appears.
        waitUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<AggregationAccountFragment>()
                .firstOrNull { it.arguments?.getInt("moneyType") == 1 }?.also { fragment = it } != null
        }
        val list = fragment.binding.recyclerView
        // 16 movements today, 15 a page, plus the footer row.
        waitUntil { list.adapter?.itemCount == 16 }
        // Scrolling to the footer at position 15 asks for page two. That adds one movement, so 15
        // rows plus the footer becomes 16 rows plus the footer, which is 17.
        list.smoothScrollToPosition(15)
        waitUntil { list.adapter?.itemCount == 17 }

        fragment.binding.tvFilter.performClick()
        lateinit var dialog: RangeDateDialog
        waitUntil { fragment.childFragmentManager.fragments.filterIsInstance<RangeDateDialog>().firstOrNull()?.also { dialog = it } != null }
        // The range starts 41 days back. The same Calendar is then moved 2 days forward for the
        // end, so the range covers three calendar days.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -41) }
        dialog.binding.dpStart.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        day.add(Calendar.DAY_OF_MONTH, 2)
        dialog.binding.dpEnd.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        dialog.binding.tvConfirm.performClick()
        // The picked range yields 2 items, and row 0 is the one checked below.
        waitUntil { list.adapter?.itemCount == 2 }

        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creating and binding a holder for position 0 reads the row as the adapter draws it,
        // without relying on the RecyclerView having laid out children.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("充值", row.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
