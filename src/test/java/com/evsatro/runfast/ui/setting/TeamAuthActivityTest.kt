/*
 * Checks that a team phone is dialled from the team screen's pop-up menu. The team record from
 * getTeamAuth("1") is passed under the "data" extra. Clicking the phone opens a dialog list, and
 * its second row starts a dial intent for that team number.
 */
package com.evsatro.runfast.ui.setting

import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.network.RetrofitWrap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class TeamAuthActivityTest {

    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun teamPhonesAreDialledFromTheMenu() {
        signIn()
        // The intent is built by hand with the fetched team record rather than taken from the
        // about-us screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamAuthActivity::class.java)
            .putExtra("data", RetrofitWrap.api.getTeamAuth("1").blockingFirst())
        val team = Robolectric.buildActivity(TeamAuthActivity::class.java, intent).setup().get()

        team.binding.tvTel.performClick()
        val menu = ShadowDialog.getShownDialogs().last().findViewById<RecyclerView>(R.id.rv_content)
        // Both rows must be present because the second one (index 1) is clicked.
        waitUntil { menu.childCount == 2 }
        menu.getChildAt(1).performClick()
        // The second row dials 13900000002 as a tel: URI.
        assertEquals("tel:13900000002", shadowOf(team).nextStartedActivity.data.toString())
    }
}
