/*
 * Tests two rows of the account-and-security menu, each test starting with its own stub server and
 * signed in. The open helper builds the menu, lets the main looper run, checks the row was laid
 * out, clicks it and returns the started intent. Each test builds the sub-screen from that intent.
 * The password test proves the change by signing in again: the new password works and the old one
 * fails. The phone test checks the masked number and the dial intent.
 */
package com.evsatro.runfast.ui.setting

import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import android.content.Intent
import android.os.Looper
import com.evsatro.runfast.network.exception.NetErrorException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountAndSecurityActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The server starts before signIn, which goes through the network layer (it throws
        // NetErrorException in the test below).
        server = StubServer().start()
        signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the screen that a row of the account-and-security menu starts. */
    private fun open(row: (AccountAndSecurityActivity) -> android.view.View): Intent {
        val menu = Robolectric.buildActivity(AccountAndSecurityActivity::class.java).setup().get()
        // Runs pending main-looper work so the menu's posted setup is done before the row is
        // measured.
        shadowOf(Looper.getMainLooper()).idle()
        // A row that is GONE measures 0 high, so this fails if the row is hidden rather than
        // letting a click on an invisible view pass.
        assertTrue(row(menu).height > 0)
        row(menu).performClick()
        return shadowOf(menu).nextStartedActivity
    }

    @Test
    fun changedPasswordSignsInAndTheOldOneNoLonger() {
        val intent = open { it.binding.llChangePassword }
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        activity.binding.etPassword.setText("abc789")
        activity.binding.etRePassword.setText("abc789")
        activity.binding.btnConfirm.performClick()
        // The screen finishes itself once the change succeeds, so this waits for the request's
        // answer.
        waitUntil { activity.isFinishing }

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        // The new password signs in and returns the account's merchant; the old one is refused
        // with error code 201 rather than returning a merchant.
        assertEquals("13800000000", signIn(password = "abc789").merchant!!.tel)
        assertEquals(201, assertThrows(NetErrorException::class.java) { signIn(password = "123456") }.errorCode)
    }

    @Test
    fun changeTelShowsTheBoundNumber() {
        val intent = open { it.binding.llChangeTel }
        val activity = Robolectric.buildActivity(ChangeTelActivity::class.java, intent).setup().get()
        // The bound number 13800000000 is shown with its middle four digits masked: 138****0000.
        assertEquals("138****0000", activity.binding.tvTel.text.toString())

        activity.binding.btnContact.performClick()
        // The contact button starts a dial intent whose tel: URI is a different number from the
        // bound one.
        assertEquals("tel:13900000001", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
