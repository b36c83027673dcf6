/*
 * Checks the city picker reached from the address search. tvCity starts the city screen, which the
 * test builds from the started intent. The test filters the cities with the keyboard's search
 * action and clicks the first row. The search screen's city then changes, so the same keyword now
 * finds the place in that city. PoiSearchV2 is given one place in each of two cities.
 */
package com.evsatro.runfast.ui.searchAddress

import android.Manifest
import com.evsatro.runfast.waitUntil
import com.evsatro.runfast.signIn
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiSearchV2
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
class SearchAddressCityActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        PoiSearchV2.setPois(listOf(
            PoiItemV2(LatLonPoint(30.2770, 120.1630), "武林文化广场", "杭州市下城区").apply { cityName = "杭州市" },
            PoiItemV2(LatLonPoint(30.8700, 120.0900), "湖州文化广场", "湖州市吴兴区").apply { cityName = "湖州市" },
        ))
    }

    @After
    fun tearDown() = server.stop()


    @Test
    fun choosingACitySwitchesTheSearchToIt() {
        val search = Robolectric.buildActivity(MapSearchAddressActivity::class.java).setup().get()
        search.binding.tvCity.performClick()
        // Built from the intent the search screen started; no result is fed back later, yet tvCity
        // still changes, so the chosen city reaches the search screen without the activity-result
        // path.
        val cities = Robolectric.buildActivity(SearchAddressCityActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        // the whole list shows first, as the merchant sees it before typing; a search sent before
        // it answers could be replaced by it
        waitUntil { (cities.binding.rvContent.adapter?.itemCount ?: 0) > 2 }
        cities.binding.etSearch.setText("湖")
        // Sends the keyboard's search action, as pressing search on the keyboard would.
        cities.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the one matching city and the divider after its group
        waitUntil { cities.binding.rvContent.adapter?.itemCount == 2 }
        @Suppress("UNCHECKED_CAST") val adapter = cities.binding.rvContent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds and clicks the first row, the matching city.
        adapter.createViewHolder(cities.binding.rvContent, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        waitUntil { search.binding.tvCity.text == "湖州市" }
        assertEquals(true, cities.isFinishing)

        search.binding.etSearch.setText("文化广场")
        search.binding.btnSearch.performClick()
        // No row is clicked here; with one match in the new city, confirm becomes enabled and
        // returns that place.
        waitUntil { search.binding.btnConfirm.isEnabled }
        search.binding.btnConfirm.performClick()
        assertEquals("湖州文化广场", shadowOf(search).resultIntent.getStringExtra("name"))
    }
}
