/*
 * Checks that picking an account on the team choice screen opens MainActivity and stores that
 * account's merchant globally. The token is cleared first. Then a password login is sent for a
 * phone with several accounts, wrapped in runCatching because only its effect on the server is
 * wanted and it may throw. Finally ChooseTeamActivity is started with the tel and login_type
 * extras that LoginActivityTest expects the login screen to pass.
 */
package com.evsatro.runfast.ui.chooseTeam

import android.content.Intent
import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ChooseTeamActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        // Cleared so that any token afterwards comes from the sign-in under test.
        GlobalVariables.token = ""
    }

    @After
    fun tearDown() = server.stop()


    @Test
    fun chosenAccountSignsInToMain() {
        // the password login that answered 208 for this phone
        runCatching { RetrofitWrap.api.newLogin(mapOf("tel" to "13800000002", "password" to "654321", "login_type" to "1")).blockingFirst() }
        // These two extras are the ones the login screen adds when one phone has several accounts.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseTeamActivity::class.java)
            .putExtra("tel", "13800000002").putExtra("login_type", "1")
        val activity = Robolectric.buildActivity(ChooseTeamActivity::class.java, intent).setup().get()
        // Both rows must be drawn before the one at index 1 can be tapped.
        waitUntil { activity.binding.rvTeam.childCount == 2 }
        activity.binding.rvTeam.getChildAt(1).performClick()
        // peekNextStartedActivity waits without consuming the intent; nextStartedActivity below
        // then takes that same intent.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The merchant stored is the one from the second row, not the first.
        assertEquals("阿香面馆(二店)", GlobalVariables.merchant!!.merchant_name)
    }
}
