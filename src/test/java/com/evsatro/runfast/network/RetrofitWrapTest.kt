package com.evsatro.runfast.network

import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.exception.NetErrorException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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
        GlobalVariables.token = ""
    }

    @After
    fun stop() = server.stop()

    private fun signIn(tel: String = "13800000000", password: String = "123456", vid: String = "", imageCode: String = "") =
        RetrofitWrap.api.newLogin(
            mapOf("login_type" to "1", "tel" to tel, "password" to password, "vid" to vid, "image_code" to imageCode, "login_lock" to "1")
        ).blockingFirst()

    @Test
    fun signsInAndReadsOrders() {
        val login = signIn()
        GlobalVariables.token = login.token
        assertEquals("快跑配送团队", login.merchant!!.team.team_name)

        val page = RetrofitWrap.api.getWaitSendOrders(1, "").blockingFirst()
        assertEquals(listOf("1009", "1001", "1002"), page.list.map { it.order_id })
        assertEquals("3", page.stat!!.wait_send_count)
    }

    @Test
    fun repeatedWrongPasswordsRequireTheImageCode() {
        repeat(2) { assertEquals(201, assertThrows(NetErrorException::class.java) { signIn(password = "x") }.errorCode) }
        assertEquals(207, assertThrows(NetErrorException::class.java) { signIn() }.errorCode)

        val vid = RetrofitWrap.api.getImageVerify().blockingFirst().getString("vid")
        assertEquals("13800000000", signIn(vid = vid, imageCode = server.captcha(vid)!!).merchant!!.tel)
    }

    @Test
    fun aPhoneWithTwoAccountsChoosesOne() {
        assertEquals(208, assertThrows(NetErrorException::class.java) { signIn("13800000002", "654321") }.errorCode)
        val accounts = RetrofitWrap.api.checkMultiTeam("13800000002").blockingFirst()
        assertEquals(2, accounts.size)
        val login = RetrofitWrap.api.getToken("1", accounts.getJSONObject(1).getString("merchant_id")).blockingFirst()
        assertEquals("闪达配送团队", login.merchant!!.team.team_name)
    }

    @Test
    fun sendingPaysFromReservesAndCancellingAfterPickupNeedsForce() {
        GlobalVariables.token = signIn().token
        val api = RetrofitWrap.api
        api.sendOrder("1001", "3", "team", "0", "1", "0", "0", "0").blockingFirst()
        assertEquals("94.00", api.getBalance().blockingFirst().getString("balance"))
        assertEquals(listOf("1001", "1003"), api.getWaitGetOrders(1, "").blockingFirst().list.map { it.order_id })

        assertEquals(219, assertThrows(NetErrorException::class.java) { api.repealOrder("1004", "0").blockingFirst() }.errorCode)
        api.repealOrder("1004", "1").blockingFirst()
        assertEquals("7", api.getOrder(null, "1004").blockingFirst().status)
    }

    @Test
    fun onlinePaymentSendsOnlyOncePaid() {
        GlobalVariables.token = signIn().token
        val api = RetrofitWrap.api
        val unpaid = assertThrows(NetErrorException::class.java) { api.sendOrder("1001", "1", "team", "0", "1", "0", "0", "0").blockingFirst() }
        assertEquals(216, unpaid.errorCode)
        assertThrows(NetErrorException::class.java) { api.getPayStatus("1001").blockingFirst() }

        server.markPaid(server.payments().single().getString("pay_id"))
        api.getPayStatus("1001").blockingFirst()
        assertEquals("2", api.getOrder(null, "1001").blockingFirst().status)
    }
}
