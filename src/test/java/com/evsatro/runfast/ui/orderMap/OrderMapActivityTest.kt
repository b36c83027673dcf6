/*
 * Checks the order map screen's markers for two seeded orders, with fine location granted before
 * each screen is built. open passes the order id as the orderId extra. markerAt finds a marker by
 * its exact position among the map's screen markers.
 */
package com.evsatro.runfast.ui.orderMap

import android.Manifest
import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import android.content.Intent
import android.os.Looper
import android.view.View
import com.amap.api.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderMapActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() = server.stop()


    private fun open(orderId: String): OrderMapActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderMapActivity::class.java).putExtra("orderId", orderId)
        return Robolectric.buildActivity(OrderMapActivity::class.java, intent).setup().get()
    }

    /**
     * Takes longitude first while LatLng takes latitude first, hence the swapped order; matching
     * is exact equality, so the stub's coordinates must agree to the digit, and the result is null
     * when nothing matches.
     */
    private fun OrderMapActivity.markerAt(lng: Double, lat: Double) =
        aMap.mapScreenMarkers.firstOrNull { it.position == LatLng(lat, lng) }

    @Test
    fun deliveringOrderShowsStoreCustomerAndCourier() {
        // order 1008 is on its way: store 11 at 120.13,30.28, customer at 120.16,30.275, courier 501 at 120.135,30.278
        val activity = open("1008")
        // Waits only on the courier marker; the store and customer markers are then checked
        // without waiting.
        waitUntil { activity.markerAt(120.1350, 30.2780) != null }

        assertTrue(activity.markerAt(120.1300, 30.2800) != null)
        assertTrue(activity.markerAt(120.1600, 30.2750) != null)
        // The courier marker's title starts with the distance-to-delivery prefix.
        assertTrue(activity.markerAt(120.1350, 30.2780)!!.title.startsWith("距离收货地点"))
        assertEquals(View.VISIBLE, activity.binding.rlHead.tvRight.visibility)
    }

    @Test
    fun orderNotYetTakenShowsDistanceToCustomerAndNoCourier() {
        // order 1001 awaits a courier: 120.13,30.28 -> 120.14,30.29 is about 1.47 km
        val activity = open("1001")
        waitUntil { activity.markerAt(120.1400, 30.2900) != null }
        // Lets main-looper tasks posted up to one second ahead run before the title is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The 1.47 km shown is rounded to one decimal, giving 1.5km.
        assertEquals("距离收货地点1.5km", activity.markerAt(120.1400, 30.2900)!!.title)
        // Exactly two markers, store and customer, because no courier has taken the order yet.
        assertEquals(2, activity.aMap.mapScreenMarkers.size)
    }
}
