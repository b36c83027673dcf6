package com.evsatro.runfast.ui.start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.global.SPConst
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.login.LoginActivity
import com.evsatro.runfast.ui.main.MainActivity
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
class StartActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        GlobalVariables.token = ""
    }

    @After
    fun tearDown() = server.stop()

    /** The activity StartActivity goes on to, once the update check is done. */
    private fun next(activity: Activity): String {
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun firstRunAgreedWithoutTokenGoesToLogin() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(LoginActivity::class.java.name, next(activity))
        assertEquals(true, SharedPreferenceUtil.getBoolean(SPConst.SHOW_AGREEMENT, false))
    }

    @Test
    fun storedTokenGoesToMain() {
        SharedPreferenceUtil.putBoolean(SPConst.SHOW_AGREEMENT, true)
        GlobalVariables.token = RetrofitWrap.api.newLogin(mapOf("tel" to "13800000000", "password" to "123456", "login_type" to "1")).blockingFirst().token
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()

        assertEquals(MainActivity::class.java.name, next(activity))
    }
}
