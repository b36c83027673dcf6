/*
 * Tests where the start screen leads, each test with its own stub server and no token to begin
 * with. The next helper advances the paused main looper and real time until the screen starts
 * something, then returns that intent. The tests cover three cases. On first run, accepting the
 * agreement without a token leads to login and saves the acceptance. If the server offers a newer
 * version, the package is downloaded and an install is started. With a stored token, the screen
 * goes to the main screen.
 */
package com.evsatro.runfast.ui.start

import android.app.Activity
import android.content.Intent
import android.view.View
import com.evsatro.runfast.R
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.waitUntil
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipFile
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
        // GlobalVariables.token is shared state, so it is cleared here; only a test that sets a
        // token should reach the main screen.
        GlobalVariables.token = ""
    }

    @After
    fun tearDown() = server.stop()

    /** What StartActivity starts, once the update check is done. */
    private fun next(activity: Activity): Intent {
        // Polls for up to 10 s. Each round sleeps 20 ms of real time for network threads and
        // advances the main looper 20 ms for delayed posts, so there are at most about 500 rounds.
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null) {
            // check throws IllegalStateException with "timed out" once the deadline passes with
            // nothing started.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // peekNextStartedActivity only looks, while nextStartedActivity takes the intent off the
        // queue for the caller.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun firstRunAgreedWithoutTokenGoesToLogin() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(LoginActivity::class.java.name, next(activity).component!!.className)
        // Accepting the agreement stores SHOW_AGREEMENT as true, so the dialog is not shown on
        // later starts.
        assertEquals(true, SharedPreferenceUtil.getBoolean(SPConst.SHOW_AGREEMENT, false))
    }

    @Test
    fun newVersionDownloadsAndStartsTheInstall() {
        // The default server is replaced by one fed a copy of the seed whose versionCode is raised
        // from 769 to 770, so the start screen sees a newer version.
        server.stop()
        val seed = File.createTempFile("seed", ".json")
        seed.writeText(File("stubs/stubserver/seed.json").readText().replace("\"versionCode\": 769", "\"versionCode\": 770"))
        server = StubServer(seed).start()
        // The agreement is marked as already accepted so the first-run dialog does not sit in
        // front of the update dialog.
        SharedPreferenceUtil.putBoolean(SPConst.SHOW_AGREEMENT, true)
        // With install permission granted, the screen can go straight to the install intent
        // instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is SimpleDialog } }
        // single() also asserts that exactly one update dialog is showing before its positive
        // button is clicked.
        activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialog>().single().requireView().findViewById<View>(R.id.btn_positive).performClick()

        val install = next(activity)
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The download is kept as filesDir/merchant.apk. Reading its version.txt entry as "7.6.9
        // (770)" shows the served package, not some other file, was stored.
        assertEquals("7.6.9 (770)", ZipFile(File(activity.filesDir, "merchant.apk")).use { it.getInputStream(it.getEntry("version.txt")).reader().readText() })
    }

    @Test
    fun storedTokenGoesToMain() {
        SharedPreferenceUtil.putBoolean(SPConst.SHOW_AGREEMENT, true)
        // The token comes from a direct login call rather than signIn, so only the token is set
        // before the screen starts.
        GlobalVariables.token = RetrofitWrap.api.newLogin(mapOf("tel" to "13800000000", "password" to "123456", "login_type" to "1")).blockingFirst().token
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()

        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)
    }
}
