/*
 * Drives the whole app under Robolectric for 15 seconds while StubServer runs. It launches the
 * package's launch intent, then every 50ms advances the main looper and launches any activity the
 * app has started. It also destroys finished activities from the top of its own back stack and
 * resumes the one below. Whenever the toasts or the top screen's visible texts change, it prints
 * them. The stack list is the only record of which activity is on top. The server is stopped in
 * finally even if a step throws.
 */
package com.evsatro.runfast

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * Runs the app as Android would, with Robolectric as the host (not a test; the surefire defaults
 * leave it out): starts the stand-in server, launches the manifest's launcher activity under the
 * manifest's Application, starts each activity that the app starts, and for 15 seconds prints
 * every screen it shows: the activity and the texts on it and on its dialogs, and each toast.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    /**
     * Controllers in start order, with the last one as the foreground activity.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        val server = StubServer().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // Throws if the package has no launcher activity.
            launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            var shown = ""
            var toasts = 0
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end) {
                Thread.sleep(50)
                // The real sleep lets other threads make progress while the looper's clock
                // advances 50ms.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // Takes one started intent per tick, and any others wait for later ticks.
                shadowOf(app).nextStartedActivity?.let { launch(it) }
                // Loops so that several activities finishing at once are all unwound, with each
                // new top brought back through restart and resume.
                while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                    stack.removeAt(stack.size - 1).pause().stop().destroy()
                    stack.lastOrNull()?.restart()?.resume()
                }
                // Compares counts, so when several toasts appear within one tick only the latest
                // is printed.
                if (ShadowToast.shownToastCount() > toasts) println("  (toast) " + ShadowToast.getTextOfLatestToast())
                toasts = ShadowToast.shownToastCount()
                val screen = stack.lastOrNull()?.let { screen(it.get()) } ?: "(no activity)"
                // Printing only on change keeps the output to screen transitions.
                if (screen != shown) println(screen)
                shown = screen
            }
        } finally {
            server.stop()
        }
    }

    private fun launch(intent: Intent) {
        // Implicit intents have no component, so they are printed and not started.
        val name = intent.component?.className ?: return println("  (intent) $intent")
        // With CLEAR_TASK, every tracked activity is destroyed before the new one starts.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.forEach { it.pause().stop().destroy() }
            stack.clear()
        }
        // The previous top is paused and stopped but kept, so it can be restarted when the new one
        // finishes.
        stack.lastOrNull()?.pause()?.stop()
        // setup() creates, starts, resumes and shows the activity, so it is on screen once added.
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
    }

    private fun screen(activity: Activity): String {
        val lines = arrayListOf("[${activity.javaClass.name}]")
        texts(activity.window.decorView, "  ", lines)
        // Only dialogs that are still showing and were created from this activity's context are
        // listed under it.
        ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) == activity }
            .forEach { texts(it.window!!.decorView, "  (dialog) ", lines) }
        return lines.joinToString("\n")
    }

    /**
     * Unwraps context wrappers until it reaches an Activity or a context that is not a wrapper.
     */
    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    private fun texts(view: View, prefix: String, into: MutableList<String>) {
        // Skips views that are not shown, along with their whole subtree.
        if (!view.isShown) return
        if (view is TextView) {
            // An empty EditText contributes its hint in brackets, so a hint of Phone gives
            // [Phone].
            val text = view.text.toString().ifEmpty { if (view is EditText) view.hint?.let { "[$it]" } ?: "" else "" }
            if (text.isNotBlank()) into += prefix + text
        }
        // Walks depth-first, so the texts come out in view-tree order.
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it), prefix, into) }
    }
}
