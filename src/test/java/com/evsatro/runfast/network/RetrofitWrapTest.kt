/*
 * Checks the app's Retrofit client end to end against StubServer. Each test starts a fresh server
 * and clears the global token, then signs in and reads the first page of waiting orders using the
 * token that signIn stored.
 */
package com.evsatro.runfast.network

import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The app's network client (RetrofitWrap.api) against the stand-in backend, started in-process.
 */
@RunWith(RobolectricTestRunner::class)
class RetrofitWrapTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // Clears any token left in the global state by an earlier test.
        GlobalVariables.token = ""
    }

    @After
    fun stop() = server.stop()

    @Test
    fun signsInAndReadsOrders() {
        val login = signIn()
        assertEquals("快跑配送团队", login.merchant!!.team.team_name)

        val page = RetrofitWrap.api.getWaitSendOrders(1, "").blockingFirst()
        // The order ids are in the order StubServer returns them for the default account, and the
        // page's count agrees with the four ids.
        assertEquals(listOf("1009", "1001", "1010", "1002"), page.list.map { it.order_id })
        assertEquals("4", page.stat!!.wait_send_count)
    }
}
