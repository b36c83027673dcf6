/*
 * Tests the scan-to-send screen. scan opens the screen and feeds a code through scanView's
 * callback, and resultPop waits for a result dialog by its title. Each test then checks the dialog
 * text, the order read back from the server, the text spoken aloud, or the next screen started.
 * Each test signs in itself because one of them uses a second merchant account.
 */
package com.evsatro.runfast.ui.scan

import android.app.Dialog
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import com.evsatro.runfast.R
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.ui.merchantReserves.ReservesRechargeActivity
import com.evsatro.runfast.signIn
import com.evsatro.runfast.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ScanSendOrdersActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // what ML Kit's start-up provider does on a device
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        // No sign-in here; each test picks its own account.
        server = StubServer().start()
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the screen and hands the scanner a code, as the camera would. */
    private fun scan(code: String): ScanSendOrdersActivity {
        val activity = Robolectric.buildActivity(ScanSendOrdersActivity::class.java).setup().get()
        activity.binding.scanView.onScanResult!!(code)
        return activity
    }

    /** Waits for the result pop with this title and returns its dialog. */
    private fun resultPop(title: String): Dialog {
        waitUntil {
            // Dialogs are matched by being shown and by their tv_title text; the safe call skips
            // dialogs that lack that view.
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tv_title)?.text == title }
        }
        // last picks the newest matching dialog when more than one has been shown.
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<TextView>(R.id.tv_title)?.text == title }
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aSeededOrderCodeSendsThatOrderAndSpeaksTheResult() {
        signIn()
        scan("RF0001")
        assertEquals("RF0001已发往配送团队", resultPop("发单成功").text(R.id.tv_content))
        // Reading the order back shows its status is no longer "1" once it has been sent.
        assertNotEquals("1", RetrofitWrap.api.getOrder(null, "1001").blockingFirst().status)
        // The last TextToSpeech created is the screen's own, and its shadow records what was
        // spoken.
        val tts: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertEquals("零零零一发单成功", shadowOf(tts).lastSpokenText)
    }

    @Test
    fun anUnknownCodeShowsTheServersMessage() {
        signIn()
        scan("RF9999")
        assertEquals("未找到该订单", resultPop("发单失败").text(R.id.tv_content))
    }

    @Test
    fun anOrderOutOfRangeGoesToTheGuaranteedDelivery() {
        signIn()
        scan("RF0002")
        val pop = resultPop("发单失败")
        // The failure pop's ok button offers the guaranteed-delivery fallback.
        assertEquals("发保底配送", pop.text(R.id.tv_ok))
        pop.findViewById<TextView>(R.id.tv_ok).performClick()
        // Clicking it sends again, and a success pop must follow.
        resultPop("发单成功")
        // The server records the fallback as the order's delivery_name.
        assertEquals("保底配送", RetrofitWrap.api.getOrder(null, "1002").blockingFirst().delivery_name)
    }

    @Test
    fun lowReservesOpenTheTopUpScreen() {
        // A second merchant account, whose order RF2001 fails to send.
        signIn("13800000002", "654321", "102")
        val activity = scan("RF2001")
        resultPop("发单失败").findViewById<TextView>(R.id.tv_ok).performClick()
        // For this account the ok button opens the reserve top-up screen.
        assertEquals(ReservesRechargeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHelpPopShowsOnlyOnFirstUse() {
        signIn()
        // The first build shows the help dialog.
        Robolectric.buildActivity(ScanSendOrdersActivity::class.java).setup()
        val help = ShadowDialog.getLatestDialog()
        help.findViewById<View>(R.id.ivClose).performClick()
        // Idling the main looper lets the dismissal finish before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, help.isShowing)
        Robolectric.buildActivity(ScanSendOrdersActivity::class.java).setup()
        // The second build adds no new dialog, so the latest is still the one closed above; the
        // first-use state outlasts the first activity.
        assertEquals(help, ShadowDialog.getLatestDialog())
    }
}
