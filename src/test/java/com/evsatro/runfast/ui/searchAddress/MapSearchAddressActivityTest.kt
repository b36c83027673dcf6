/*
 * Tests the map address search screen. PoiSearchV2.setPois gives the search three places, two in
 * 杭州市 and one in 湖州市. A keyword search returns only the two from the current city, and choosing
 * one returns its name, address and coordinates as the result. A second test checks the
 * ignore-address button, which shows only when the screen is opened with from set to "3".
 */
package com.evsatro.runfast.ui.searchAddress

import android.Manifest
import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.evsatro.runfast.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MapSearchAddressActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        PoiSearchV2.setPois(listOf(
            place("武林文化广场", "杭州市下城区中山北路", 30.2770, 120.1630, "杭州市"),
            place("西湖文化广场", "杭州市下城区环城北路", 30.2790, 120.1660, "杭州市"),
            place("湖州文化广场", "湖州市吴兴区", 30.8700, 120.0900, "湖州市"),
        ))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Takes latitude before longitude, the same order LatLonPoint uses.
     */
    private fun place(name: String, address: String, lat: Double, lng: Double, city: String) =
        PoiItemV2(LatLonPoint(lat, lng), name, address).apply { cityName = city }


    @Test
    fun keywordSearchHandsBackTheChosenPlace() {
        val activity = Robolectric.buildActivity(MapSearchAddressActivity::class.java).setup().get()
        activity.binding.etSearch.setText("文化广场")
        activity.binding.btnSearch.performClick()
        val list = activity.binding.recyclerView
        // Three places match the keyword, but only two are listed, so the place in the other city
        // is left out.
        waitUntil { list.adapter?.itemCount == 2 }
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates a holder of view type 0 and binds position 1, the second match.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 1) }
        row.itemView.findViewById<View>(R.id.ll_item).performClick()
        // Confirm becomes enabled only after a place is chosen.
        waitUntil { activity.binding.btnConfirm.isEnabled }
        activity.binding.btnConfirm.performClick()

        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("西湖文化广场", result.getStringExtra("name"))
        assertEquals("杭州市下城区环城北路", result.getStringExtra("address"))
        // The tag is longitude then latitude: 120.1660 and 30.2790 print as 120.166,30.279.
        assertEquals("120.166,30.279", result.getStringExtra("tag"))
    }

    @Test
    fun onlyTheOrderEntryMayIgnoreTheAddress() {
        val plain = Robolectric.buildActivity(MapSearchAddressActivity::class.java).setup().get()
        // Opened without the from extra, the ignore button stays hidden.
        assertEquals(View.GONE, plain.binding.btnIgnoreAddress.visibility)

        val intent = Intent(RuntimeEnvironment.getApplication(), MapSearchAddressActivity::class.java).putExtra("from", "3")
        val fromOrder = Robolectric.buildActivity(MapSearchAddressActivity::class.java, intent).setup().get()
        fromOrder.binding.btnIgnoreAddress.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(fromOrder).resultCode)
        // Ignoring returns RESULT_OK with an empty tag and no coordinates.
        assertEquals("", shadowOf(fromOrder).resultIntent.getStringExtra("tag"))
    }
}
