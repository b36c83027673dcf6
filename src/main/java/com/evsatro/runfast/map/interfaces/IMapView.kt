/*
 * Contract a screen uses to host a map without depending on a particular map SDK. The host creates
 * the view, forwards its lifecycle, then calls initMap to register an IMapListener. After that it
 * can locate the user, move the camera, place a marker or run searches. Search results come back
 * through a callback as a list of Address rather than through the listener.
 */
package com.evsatro.runfast.map.interfaces

import android.os.Bundle
import android.view.View
import com.evsatro.runfast.model.Address

interface IMapView {
    fun createMapView(): View
    fun onCreate(savedInstanceState: Bundle?)
    fun onSaveInstanceState(savedInstanceState: Bundle?)
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun initMap(mapListener: IMapListener)
    fun locationMyPlace()
    fun getCity()
    fun animateCamera(latitude: Double, longitude: Double)
    fun addMarker(x: Int, y: Int, addressSelect: Address?)
    fun poiSearch(
        latitude: Double?,
        longitude: Double?,
        keyWord: String?,
        city: String?,
        searchCallback: (ArrayList<Address>) -> Unit
    )

    fun tipsSearch(
        latitude: Double,
        longitude: Double,
        keyWord: String?,
        city: String?,
        searchCallback: (ArrayList<Address>) -> Unit
    )
}
