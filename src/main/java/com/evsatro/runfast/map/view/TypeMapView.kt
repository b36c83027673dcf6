/*
 * A FrameLayout that picks BaiduMapView or AMapView from a global flag when it is constructed,
 * creates that implementation's map view and keeps it as its only child.
 */
package com.evsatro.runfast.map.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.map.interfaces.IMapView

class TypeMapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs){
     var map:IMapView
     init {
        map = if (GlobalVariables.isUseBaiduMap){
            BaiduMapView(context, this)
        }else{
            AMapView(context, this)
        }
         val mapView = map.createMapView()
         // Clears any children before the map view is added.
         removeAllViews()
         addView(mapView)
    }
}
