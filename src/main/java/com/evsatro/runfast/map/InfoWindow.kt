package com.evsatro.runfast.map

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker

/**
 * Info window of a map marker: its title on a white card. A marker without a title has none.
 */
class InfoWindow(private val context: Context) : AMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        // A null view means a marker with no title shows no info window.
        if (marker.title.isNullOrEmpty()) return null
        // 8dp in pixels. For example, density 3 gives 24 px.
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        return TextView(context).apply {
            text = marker.title
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        }
    }

    override fun getInfoContents(marker: Marker): View? = null
}
