/*
 * Checks the about-us screen against a fresh stub server after sign-in. It waits for the screen to
 * finish loading, then checks the version and filing texts. It then checks that the fifth
 * agreement row starts a screen with that agreement's title and id, and that the team row opens a
 * team screen showing the team's name and address.
 */
package com.evsatro.runfast.ui.setting

import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own started server, which
     * tearDown stops.
     */
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsVersionAgreementsFilingAndTheCertifiedTeam() {
        signIn()
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val binding = activity.binding!!
        // All three conditions are awaited together so no assertion runs against a half-filled
        // screen; five rows are needed because row index 4 is clicked below.
        waitUntil { binding.llTeam.visibility == View.VISIBLE && binding.recyclerView.childCount == 5 && binding.tvFilingsNumber.text.isNotEmpty() }

        assertEquals("V7.6.9", binding.tvVersion.text.toString())
        assertEquals("APP备案号：浙ICP备00000000号-1A", binding.tvFilingsNumber.text.toString())
        binding.recyclerView.getChildAt(4).performClick()
        val agreement = shadowOf(activity).nextStartedActivity
        assertEquals("配送服务合同", agreement.getStringExtra("title"))
        assertEquals("5", agreement.getStringExtra("id"))

        binding.llTeam.performClick()
        // The team screen is built from the intent the about-us screen really started, so it gets
        // the extras the app passes.
        val team = Robolectric.buildActivity(TeamAuthActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("快跑配送团队", team.binding.tvName.text.toString())
        assertEquals("杭州市西湖区文三路1号", team.binding.tvAdd.text.toString())
    }
}
