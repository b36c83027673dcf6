/*
 * Checks a password reset by SMS code end to end. The code StubServer holds under type "2" is
 * typed with a matching new password. Then the test expects the activity to finish with its toast,
 * the token to be empty, and a fresh password login with the new password to return a token.
 */
package com.evsatro.runfast.ui.login

import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        GlobalVariables.token = ""
    }

    @After
    fun tearDown() = server.stop()


    @Test
    fun smsCodeSetsNewPassword() {
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        activity.binding.etTel.setText("13800000000")
        activity.binding.tvSendCode.performClick()
        // Waits until a code exists for the phone under type "2"; the same lookup fills etCode.
        waitUntil { server.smsCode("13800000000", "2") != null }
        activity.binding.etCode.setText(server.smsCode("13800000000", "2"))
        activity.binding.etPassword.setText("abcdef")
        activity.binding.etRePassword.setText("abcdef")
        activity.binding.btnConfirm.performClick()
        // Finishing is the sign that the reset was accepted.
        waitUntil { activity.isFinishing }

        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals("", GlobalVariables.token)
        // A direct login with the new password shows the server changed it.
        val login = RetrofitWrap.api.newLogin(mapOf("tel" to "13800000000", "password" to "abcdef", "login_type" to "1")).blockingFirst()
        assertTrue(login.token.isNotEmpty())
    }
}
