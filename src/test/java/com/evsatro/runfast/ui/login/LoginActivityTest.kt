/*
 * Tests LoginActivity's password and SMS code logins against StubServer. A good login opens
 * MainActivity with from_login set and stores the merchant. A phone with several accounts opens
 * ChooseTeamActivity. Repeated wrong passwords bring up the image captcha, and an empty phone is
 * refused. Each test starts from launch, after setUp has stored the agreement flag and cleared the
 * token.
 */
package com.evsatro.runfast.ui.login

import com.evsatro.runfast.waitUntil
import android.view.View
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.global.SPConst
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.chooseTeam.ChooseTeamActivity
import com.evsatro.runfast.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        // Stored before any activity is built, so each launch reads it at start.
        SharedPreferenceUtil.putBoolean(SPConst.SHOW_AGREEMENT, true)
        GlobalVariables.token = ""
    }

    @After
    fun tearDown() = server.stop()


    /** The login screen with the agreement ticked. */
    private fun launch() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        .also { it.binding.llAgreement.performClick() }

    /** Types the account into the password form and taps login. */
    private fun signIn(activity: LoginActivity, tel: String, password: String) {
        activity.binding.etTel.setText(tel)
        activity.binding.etPassword.setText(password)
        activity.binding.btnLogin.performClick()
    }

    @Test
    fun seededAccountSignsInToMain() {
        val activity = launch()
        signIn(activity, "13800000000", "123456")
        // peekNextStartedActivity waits without consuming the intent; nextStartedActivity below
        // then takes that same intent.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("from_login", false))
        assertEquals("老王小吃", GlobalVariables.merchant!!.merchant_name)
    }

    @Test
    fun smsCodeSignsInToMain() {
        val activity = launch()
        activity.binding.llCodeLogin.performClick()
        activity.binding.etTel.setText("13800000000")
        activity.binding.tvSendCode.performClick()
        // The button text gains the resend prefix once the send went through, and only then is
        // there a code to read.
        waitUntil { activity.binding.tvSendCode.text.startsWith("重新获取") }
        // smsCode returns the code StubServer issued for this phone, so the real code is typed.
        activity.binding.etCode.setText(server.smsCode("13800000000"))
        activity.binding.btnLogin.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordShowsServerMessageThenCaptcha() {
        val activity = launch()
        signIn(activity, "13800000000", "000000")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast())
        // After one wrong password the captcha row is still hidden.
        assertEquals(View.GONE, activity.binding.rlImageCode.visibility)

        // Trace: toast 1 is the first wrong try and toast 2 the second. The third try, even with
        // the right password, gets toast 3 asking for the image code, with the captcha row now
        // shown and no activity started.
        signIn(activity, "13800000000", "000000")
        waitUntil { ShadowToast.shownToastCount() == 2 }
        signIn(activity, "13800000000", "123456")
        waitUntil { ShadowToast.shownToastCount() == 3 }
        assertEquals("请输入正确的图形验证码", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.binding.rlImageCode.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyPhoneAsksForIt() {
        val activity = launch()
        activity.binding.llCodeLogin.performClick()
        // There is no wait because the empty phone is refused before any request, so the toast is
        // already shown.
        activity.binding.tvSendCode.performClick()

        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun phoneOfSeveralAccountsGoesToTeamChoice() {
        val activity = launch()
        signIn(activity, "13800000002", "654321")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChooseTeamActivity::class.java.name, next.component!!.className)
        assertEquals("13800000002", next.getStringExtra("tel"))
        // These are the same extras ChooseTeamActivityTest passes to start that screen.
        assertEquals("1", next.getStringExtra("login_type"))
    }
}
