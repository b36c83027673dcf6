package com.evsatro.runfast.map.marker

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions

/**
 * Builds the options of a map marker: the icon, with the title as a label above it when there is
 * one, anchored at the bottom centre so the icon's tip sits on the position.
 */
object MarkerOptionsGenerator {
    fun generate(context: Context, title: String, iconRes: Int): MarkerOptions {
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // 4dp in pixels, truncated. For example, density 2.75 gives 11 px.
            val padding = (4 * context.resources.displayMetrics.density).toInt()
            addView(TextView(context).apply {
                text = title
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.WHITE)
                setPadding(padding, padding, padding, padding)
                // GONE rather than an empty label, so no blank white box sits above the icon.
                visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            })
            addView(ImageView(context).apply { setImageResource(iconRes) })
        }
        // Anchor (0.5, 1) puts the bottom centre of the view on the position. The title is also
        // set on the options, so InfoWindow can show it.
        return MarkerOptions().title(title).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromView(view))
    }
}
