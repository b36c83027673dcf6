/*
 * Checks that the login-device screen puts this device in its header and lists only the account's
 * other devices. Two devices are saved first: one under the id "other-phone" and one under the id
 * FileUtils.getSDDeviceTxt returns. The screen should then show the second one (Xiaomi) as this
 * device, leaving "other-phone" alone in the list.
 */
package com.evsatro.runfast.ui.setting

import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import com.evsatro.runfast.base.BaseCommonAdapter
import com.evsatro.runfast.network.RetrofitWrap
import com.zy.devicelibrary.UtilsApp
import com.zy.devicelibrary.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginDeviceActivityTest {

    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun thisDeviceHeadsTheAccountsDevices() {
        signIn()
        UtilsApp.init(RuntimeEnvironment.getApplication())
        // blockingFirst waits for each save to be answered, so both devices are stored before the
        // screen asks for the list.
        RetrofitWrap.api.saveDeviceInfo("other-phone", "HUAWEI", "P40").blockingFirst()
        RetrofitWrap.api.saveDeviceInfo(FileUtils.getSDDeviceTxt(), "Xiaomi", "MI 11").blockingFirst()

        val activity = Robolectric.buildActivity(LoginDeviceActivity::class.java).setup().get()
        // The header shows the device saved under this device's id, named Xiaomi, so its arrival
        // marks the load as done.
        waitUntil { activity.binding.inLoginDevice.loginDeviceBean?.device_name == "Xiaomi" }

        @Suppress("UNCHECKED_CAST")
        val list = activity.binding.rvLoginDevice.adapter as BaseCommonAdapter<LoginDeviceBean>
        // This device is not repeated in the list: of the two saved, only "other-phone" appears.
        assertEquals(listOf("other-phone"), list.data.map { it.device_id })
    }
}
