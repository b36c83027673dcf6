package com.evsatro.runfast

import android.os.Looper
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.LoginBean
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signs in to the stand-in server as the app does (merchant_id picks one of a phone's several accounts). */
fun signIn(tel: String = "13800000000", password: String = "123456", merchantId: String? = null): LoginBean {
    val api = RetrofitWrap.api
    val login = try {
        api.newLogin(mapOf("login_type" to "1", "tel" to tel, "password" to password)).blockingFirst()
    } catch (e: NetErrorException) {
        // Only error 208 falls back to getToken, and merchantId must then be given or the !!
        // throws.
        if (e.errorCode != 208) throw e
        api.getToken("1", merchantId!!).blockingFirst()
    }
    // Both sign-in paths leave the same state in GlobalVariables.
    GlobalVariables.token = login.token
    GlobalVariables.merchant = login.merchant
    return login
}

/** Runs the main looper until done() holds. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        // Gives up after 10 seconds of wall time.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
