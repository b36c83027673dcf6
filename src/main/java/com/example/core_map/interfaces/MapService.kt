package com.example.core_map.interfaces

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.example.core_map.entity.MArcOptions
import com.example.core_map.entity.MCustomMapStyleOptions
import com.example.core_map.entity.MHeatMapOption
import com.example.core_map.entity.MLatLng
import com.example.core_map.entity.MLatLngBounds
import com.example.core_map.entity.MLatLngBoundsRect
import com.example.core_map.entity.MLocationStyleOption
import com.example.core_map.entity.MMapOptions
import com.example.core_map.entity.MMarker
import com.example.core_map.entity.MMarkerOptions
import com.example.core_map.entity.MNewCameraPosition
import com.example.core_map.entity.MPolylineOptions

/**
 * Map view interface created through KeloopMapFactory.createMapService for the configured map
 * type. The lifecycle methods are meant to be forwarded from the host's matching lifecycle
 * callbacks.
 */
interface MapService {

    /**
     * Route type codes. There is no value for 1.
     */
    companion object {
        // 路线类型
        const val ROUTE_TYPE_DRIVE = 2
        /**
         * Walking route type.
         */
        const val ROUTE_TYPE_WALK = 3
        /**
         * Riding route type.
         */
        const val ROUTE_TYPE_RIDE = 4
    }

    //添加地图View
    fun addMapView(container: ViewGroup, options: MMapOptions? = null)

    // 初始化地图
    fun onCreate(savedInstanceState: Bundle?)

    // 地图销毁
    fun onDestroy()

    // 地图暂停
    fun onPause()

    // 地图开启
    fun onResume()

    // 地图保存
    fun onSaveInstanceState(outState: Bundle?)

    // 地图启动
    fun onStart()

    //获取地图view
    fun getMapView(): View?

    /**
     * 设置缩放按钮是否显示
     *
     * @param bool               true:显示
     */
    fun setZoomControlsEnabled(bool: Boolean)

    /**
     * 旋转手势是否开启
     *
     * @param bool              true:开启
     */
    fun setRotateGesturesEnabled(bool: Boolean)

    /**
     * 所有手势是否开启
     *
     * @param bool               true:开启
     */
    fun setAllGesturesEnabled(bool: Boolean)

    /**
     * 设置我的位置按钮是否启用
     *
     * @param bool               true:启用
     */
    fun setMyLocationButtonEnabled(bool: Boolean)

    /**
     * 地图上弧形连线
     * 只支持三点之间才能画弧线
     * MArcOptions 连线配置
     */
    fun addArcLine(mArcOptions: MArcOptions)

    /**
     * 地图上画线
     * MPolylineOptions 连线配置
     */
    fun addPolyline(mPolylineOptions: MPolylineOptions)

    /**
     * 地图移动
     * newCameraPosition 目标移动地点
     * duration 移动时间
     * cancelableCallback 回调
     */
    fun animateCameraNewCameraPosition(newCameraPosition: MNewCameraPosition, duration: Long? = 500, cancelableCallback: MCancelableCallback? = null)


    /**
     * Callback for a camera animation, reporting either that it finished or that it was cancelled.
     */
    interface MCancelableCallback {
        /**
         * 取消回调
         */
        fun onCancel()

        /**
         * 执行回调
         */
        fun onFinish()
    }

    /**
     * latLngBounds 经纬度范围
     */
    fun animateCameraNewLatLngBounds(bounds: MLatLngBounds)

    /**
     * 地图如果执行该方法，那么地图的显示中心就是想要的区域中心
     * left, right, top, bottom四个参数是相对地图view左右上下的边距
     */
    fun animateCameraNewLatLngBoundsRect(bounds: MLatLngBoundsRect)

    /**
     * 缩小
     */
    fun animateCameraZoomOut()

    /**
     * 放大
     */
    fun animateCameraZoomIn()

    /**
     * 地图实际上并没有定位到这个用户位置的中心
     * 不调用这个方法，默认是在呈现的center为用户中心点
     * 如果x,y传入中心的参数点比如height/2,width/2
     * 那么中心的偏移就比较大
     * 调用该方法后，需要把第一次定位回来的位置设置为中心点
     */
    fun setPointToCenter(x: Int, y: Int)

    /**
     * 设置定位的方式
     * option配置参考[MLocationStyleOption]
     */
    fun setMyLocationStyle(option: MLocationStyleOption)

    /**
     * 移动地图到指定位置
     * latLng 目标经纬度
     */
    fun animateNewLatLng(latLng: MLatLng)

    /**
     * 添加新的ICON
     *
     * @param res  资源id
     */
    fun fromResource(res: Int): Bitmap

    /**
     * 开启定位识别
     *
     * @param bool true 开启定位
     */
    fun setMyLocationEnabled(bool: Boolean)

    /**
     * 创建标记点
     *
     * @param flag          标记点的标签
     * @param markerOptions 配置参看 [MMarkerOptions]
     */
    fun addMarker(flag: String, markerOptions: MMarkerOptions)

    /**
     * 显示Marker的InfoWindow覆盖物
     */
    fun showMarkerInfoWindow(flag: String)

    /**
     * 设置Marker旋转角度
     */
    fun setMarkerRotateAngle(flag: String, rotateAngle: Float)

    /**
     * 设置Marker图标
     */
    fun setMarkerIcon(flag: String, bitmap: Bitmap)

    /**
     * Overload that takes a resource id instead of a Bitmap.
     */
    fun setMarkerIcon(flag: String, res: Int)

    /**
     * 隐藏Marker的InfoWindow覆盖物
     */
    fun hideMarkerInfoWindow(flag: String)

    /**
     * 判断flag标签的Marker是否存在
     */
    fun markerIsNull(flag: String): Boolean

    /**
     *判断flag标签的Marker是否显示
     */
    fun markerVisible(flag: String): Boolean

    /**
     * Marker刷新经纬度
     *
     * @param flag      标记点的标签
     * @param latLng    刷新经纬度
     */
    fun setMarkerPosition(flag: String, latLng: MLatLng)

    /**
     * 根据屏幕上的像素点的位置移动Marker
     */
    fun setMarkerPositionByPixels(flag: String, x: Int, y: Int)

    /**
     * 删除指定标签的Marker
     */
    fun markerRemove(flag: String)


    /**
     * 聚合展示地图标点，带有文字
     */
    fun showAllCluster(list: List<MLatLng>)

    /**
     * Hides the clusters shown by showAllCluster.
     */
    fun hideAllCluster()


    /**
     * 聚合展示地图标点
     * 带数字
     *
     */
    fun markerCluster(list: List<MLatLng>)


    /**
     * 热力图
     *  每一个点相同
     */
    fun markerHeatMap(option: MHeatMapOption)

    /**
     * 计算两点间距离
     */
    fun calculateLineDistance(latLng1: MLatLng, latLng2: MLatLng): Float

    /**
     * 自定义地图样式
     */
    fun setCustomMapStyle(options: MCustomMapStyleOptions)

    /**
     * 获取地图当前缩放级别
     */
    fun getCurrentZoom(): Float

    /**
     * 添加点击监听
     */
    fun addOnPOIClickListener(onMapPOIClickListener: OnMapPOIClickListener)


    /**
     * 开启3D地图
     *
     * @param bool 是否开启3D地图，true：开启3D地图，false：设置为2D地图
     */
    fun set3DMapEnabled(bool: Boolean)

    /**
     * 设置信息加载器
     *
     * @param infoWindowAdapter 自定义信息窗器
     */
    fun setInfoWindowAdapter(infoWindowAdapter: InfoWindowAdapter)

    /**
     * 设置地图点击事件监听
     *
     * @param onMapClickListener 地图点击监听器
     */
    fun setOnMapClickListener(onMapClickListener: OnMapClickListener)

    /**
     * 设置标记点点击事件监听
     *
     * @param onMarkerClickListener 标记点点击监听器
     */
    fun setOnMarkerClickListener(onMarkerClickListener: OnMarkerClickListener)

    /**
     * 设置地图手势监听
     *
     * @param mapGestureListener 地图手势监听器
     */
    fun setOnMapTouchListener(mapGestureListener: MapGestureListener)

    /**
     * 设置信息窗口点击事件监听
     *
     * @param onInfoWindowClickListener 标记点信息点击监听器
     */
    fun setOnInfoWindowClickListener(onInfoWindowClickListener: OnInfoWindowClickListener)

    /**
     * 设置地图移动监听
     *
     * @param onCameraChangeListener 地图移动监听器
     */
    fun setOnCameraChangeListener(onCameraChangeListener: OnCameraChangeListener)

    /**
     * 设置地图定位变化监听
     *
     * @param onMyLocationChangeListener 定位变化监听器
     */
    fun setOnMyLocationChangeListener(onMyLocationChangeListener: OnMyLocationChangeListener)

    /**
     * 移除地图中全部Markers
     */
    fun removeMapScreenMarkers()

    /**
     * 清除所有地图点
     */
    fun clear()

    /**
     * 地图移动监听接口
     */
    interface OnCameraChangeListener {
        /**
         * 地图移动监听
         *
         * @param latLng 移动终点经纬度
         */
        fun onCameraChange(latLng: MLatLng)

        /**
         * 地图移动结束监听
         *
         * @param latLng 移动终点经纬度
         */
        fun onCameraChangeFinish(latLng: MLatLng)
    }

    /**
     * 地图手势监听接口
     * #注意这里的x,y是相对地图中心的坐标（比如 贝塞尔 的绘制中心）
     */
    interface MapGestureListener {
        /**
         * 手指按下
         *
         * @param x 相对地图中心 x坐标
         * @param y 相对地图中心 y坐标
         */
        fun onDown(x: Float, y: Float)

        /**
         * 滚动
         *
         * @param x 相对地图中心 x坐标
         * @param y 相对地图中心 y坐标
         */
        fun onScroll(x: Float?, y: Float?)

        /**
         * 手指抬起/结束
         *
         * @param x 相对地图中心 x坐标
         * @param y 相对地图中心 y坐标
         */
        fun onUp(x: Float, y: Float)
    }

    /**
     * Listener for changes of the user's own position on the map.
     */
    interface OnMyLocationChangeListener {
        /**
         * 位置移动监听回调
         */
        fun onMyLocationChange(latLng: MLatLng)

    }

    /**
     * Only the coordinates of the clicked POI are passed to the listener.
     */
    interface OnMapPOIClickListener {

        //返回点击的兴趣点位置
        fun onMapPOIClick(poi: MLatLng)
    }


    /**
     * 标记点点击事件监听
     */
    interface OnMarkerClickListener {
        /**
         * 标记点点击监听
         *
         * @param marker 点击的标记点
         */
        fun onMarkerClick(marker: MMarker): Boolean
    }


    /**
     * 信息窗口点击事件监听
     */
    interface OnInfoWindowClickListener {
        /**
         * 标记点信息窗口点击监听
         *
         * @param marker 点击的标记点
         */
        fun onInfoWindowClick(marker: Any)
    }


    /**
     * 信息窗默认显示器，可进行信息窗样式定义，不定义则采用默认信息窗样式
     */
    interface InfoWindowAdapter {
        /**
         * 信息窗口内容
         */
        fun getInfoContents(): View?

        /**
         * 信息窗口视图
         */
        fun getInfoWindow(): View?

    }

    /**
     * 地图点击事件监听接口
     */
    interface OnMapClickListener {
        /**
         * 地图点击监听
         *
         * @param latLng 点击经纬度
         */
        fun onMapClick(latLng: MLatLng)
    }

}
