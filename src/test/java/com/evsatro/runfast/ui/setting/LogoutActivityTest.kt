/*
 * Tests the two ways into account deletion, each with its own stub server. The first signs in as
 * merchant 102 of a phone number that also has merchant 103. It confirms the deletion and expects
 * the login screen, an empty token, and only 103 left for that number. The second makes a request
 * with a stale token and expects the logout screen to be started in its signed-out mode.
 */
package com.evsatro.runfast.ui.setting

import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import android.app.AlertDialog
import android.content.Intent
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LogoutActivityTest {

    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun deletingTheAccountSignsOut() {
        // This number is bound to more than one merchant, so deleting 102 can be told apart from
        // removing the whole number.
        signIn("13800000002", "654321", merchantId = "102")
        val activity = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        assertEquals("将138****0002所绑定的账户注销", activity.binding.tvTel.text.toString())

        activity.binding.btnLogout.performClick()
        (ShadowDialog.getShownDialogs().last() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // nextStartedActivity removes the intent it returns, so the polled value is kept in next
        // rather than read a second time.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitUntil { next = app.nextStartedActivity; next != null }

        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // Deletion clears the stored token as well as leaving the screen.
        assertEquals("", GlobalVariables.token)
        // Only merchant 103 is still listed for the number, so exactly the signed-in account (102)
        // was removed.
        assertEquals(listOf("103"), RetrofitWrap.api.checkMultiTeam("13800000002").blockingFirst().map { (it as Map<*, *>)["merchant_id"] })
    }

    @Test
    fun aSignedOutAnswerOpensTheLogoutScreen() {
        signIn()
        val activity = Robolectric.buildActivity(AccountAndSecurityActivity::class.java).setup().get()
        // The token is spoiled only after the menu is built, so the menu's own loading still runs
        // signed in.
        GlobalVariables.token = "expired"
        // onErrorReturnItem keeps the refused call from throwing in the test; blockingFirst waits
        // for the answer, after which the test expects the logout screen's start to be recorded.
        RetrofitWrap.api.getInfo().onErrorReturnItem(GlobalVariables.merchant!!).blockingFirst()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LogoutActivity::class.java.name, next.component!!.className)
        // The logouting flag marks the signed-out case, unlike the menu-driven deletion.
        assertTrue(next.getBooleanExtra("logouting", false))
    }
}
