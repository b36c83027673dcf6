package com.evsatro.runfast.ui.login

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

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

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun smsCodeSetsNewPassword() {
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        activity.binding.etTel.setText("13800000000")
        activity.binding.tvSendCode.performClick()
        waitUntil { server.smsCode("13800000000", "2") != null }
        activity.binding.etCode.setText(server.smsCode("13800000000", "2"))
        activity.binding.etPassword.setText("abcdef")
        activity.binding.etRePassword.setText("abcdef")
        activity.binding.btnConfirm.performClick()
        waitUntil { activity.isFinishing }

        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals("", GlobalVariables.token)
        val login = RetrofitWrap.api.newLogin(mapOf("tel" to "13800000000", "password" to "abcdef", "login_type" to "1")).blockingFirst()
        assertTrue(login.token.isNotEmpty())
    }
}
