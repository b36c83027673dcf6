/*
 * Tests the freeze screen for an account signed in as merchant 103. It checks that the screen
 * shows the reason, thaw time and contact number, that an unfreeze appeal goes through
 * UnfreezeDialog to the server, and that the header's right button signs out. appeal fills the
 * dialog's reason and pictures, submits, and waits for a new toast. freezeStatus, read through
 * getInfo, then shows whether the server took the appeal.
 */
package com.evsatro.runfast.ui.freezing

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.evsatro.runfast.R
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.ui.login.LoginActivity
import com.evsatro.runfast.signIn
import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.views.UnfreezeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FreezingActivityTest {

    private lateinit var server: StubServer
    private lateinit var activity: FreezingActivity

    @Before
    fun setUp() {
        server = StubServer().start()
        // Signs in as merchant 103 before the activity is built, so the screen loads that account.
        signIn("13800000002", "654321", merchantId = "103")
        activity = Robolectric.buildActivity(FreezingActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun appeal(reason: String, pictures: List<String> = emptyList()): UnfreezeDialog {
        // Lets one second of posted main-thread work run before the unfreeze button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.btnUnfreeze.performClick()
        val dialog = ShadowDialog.getLatestDialog() as UnfreezeDialog
        dialog.findViewById<EditText>(R.id.et_reason)!!.setText(reason)
        // Pictures go straight into selectPicList and the adapter is told of the change, skipping
        // the picker.
        dialog.selectPicList.addAll(pictures)
        dialog.picAdapter.notifyDataSetChanged()
        // The toast count is taken before submitting, so the wait below ends on a new toast rather
        // than an older one.
        val toasts = ShadowToast.shownToastCount()
        shadowOf(Looper.getMainLooper()).idle()
        val submit = dialog.findViewById<View>(R.id.tv_update)!!
        // After idling, the submit view must have a measured size, so the click lands on a
        // laid-out view.
        assertTrue(submit.width > 0 && submit.height > 0)
        submit.performClick()
        waitUntil { ShadowToast.shownToastCount() > toasts }
        return dialog
    }

    private fun freezeStatus() = RetrofitWrap.api.getInfo().blockingFirst().freeze.freeze_status

    @Test
    fun showsTheFreezeAndAnAppealWithAReasonReachesTheServer() {
        assertEquals("多次恶意取消订单", activity.binding.tvReason.text.toString())
        assertEquals("2024-05-01 10:00", activity.binding.tvThawTime.text.toString())
        assertEquals("13900000003", activity.binding.tvTels.text.toString())

        appeal("")
        // An empty reason is refused with the server's message, and the status stays "1".
        assertEquals("缺少参数reason", ShadowToast.getTextOfLatestToast())
        assertEquals("1", freezeStatus())

        val pictures = (1..3).map { "http://127.0.0.1:8866/upload/$it.png" }
        val dialog = appeal("订单取消均为顾客要求", pictures)
        // All three pictures reached the adapter.
        assertEquals(3, dialog.picAdapter.count)
        assertEquals("申诉成功", ShadowToast.getTextOfLatestToast())
        assertEquals("2", freezeStatus())
    }

    @Test
    fun exitSignsOut() {
        activity.binding.rlHeader.tvRight.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Signing out leaves the token as an empty string.
        assertEquals("", GlobalVariables.token)
    }
}
