/*
 * Callbacks through which a map view reports location fixes, the looked-up city name and camera
 * movement.
 */
package com.evsatro.runfast.map.interfaces

interface IMapListener {
    fun onLocationChanged(latitude: Double, longitude: Double)

    fun getCityCallback(city: String)

    fun onCameraChange()
    fun onCameraChangeFinish(latitude: Double, longitude: Double)
}
