/*
 * Groups map items into distance-based clusters and shows each cluster as one marker on a Tencent
 * map, regrouping them whenever the camera stops moving. Grouping runs on a dedicated
 * HandlerThread through SignClusterHandler, which works on mClusterItems and mClusters. Finished
 * results are copied and sent as messages to MarkerHandler on the main looper, which creates,
 * refreshes or removes markers. The merge radius in meters is the current meters-per-pixel times
 * the pixel clusterSize, so it is recomputed on each camera stop. Live markers and their icon
 * generators are kept in an 80-entry LRU cache, which is the set that redraw, hide, show and
 * destroy walk over.
 */
package com.example.tencent_map.tencent_cluster

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.LruCache
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evsatro.runfast.R
import com.tencent.map.geolocation.TencentLocationUtils
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlin.math.pow

/**
 * clusterSize is a distance in screen pixels: two items merge when they are closer on the ground
 * than that many pixels at the current zoom. Constructing the overlay registers it as the map's
 * camera listener and starts the clustering thread, so onDestroy must be called to stop that
 * thread.
 */
class TencentClusterOverlay(
    amap: TencentMap,
    clusterItems: MutableList<MMarkerClusterItem>?,
    clusterSize: Int,
    context: Context
) : TencentMap.OnCameraChangeListener {


    /**
     * Starts with no items, which are then supplied one at a time through addClusterItem.
     */
    constructor(amap: TencentMap,
                clusterSize: Int,
                context: Context) : this(amap, null, clusterSize, context){

    }

    private val tencentMap: TencentMap = amap
    /**
     * A null list is replaced with an empty ArrayList. After construction the list is only
     * appended to, on the clustering thread, when a ZOOM_ADD_SINGLE message is handled.
     */
    private var mClusterItems: MutableList<MMarkerClusterItem>? = clusterItems ?: ArrayList()
    private val mClusterSize = clusterSize
    private val mContext = context

    /**
     * Zoom of the last finished camera move, which onCameraChangeFinished compares against to
     * choose ZOOM_IN or ZOOM_OUT. Because it starts at 0, the first camera stop at any nonzero
     * zoom counts as a zoom change.
     */
    var level = 0f

    /**
     * Merge radius in meters used by getCluster, equal to mPXInMeters times mClusterSize.
     */
    private var mClusterDistance = 0.0

    /**
     * Working cluster list, rebuilt and extended only on the clustering thread; the main thread
     * receives copies or single clusters by message.
     */
    private val mClusters = ArrayList<TencentCluster>()


    private lateinit var mMarkerhandler:Handler

    private var mPXInMeters = 0f
    private lateinit var mSignClusterHandler:Handler  //单线程的handler
    private val mSignClusterThread = HandlerThread("calculateCluster")
    /**
     * Set on the caller's thread; while true, camera stops do not queue any reclustering.
     */
    private var hideAllMarkers = false
    private var scaleAnimation:ScaleAnimation? = null
    private var mClusterClickListener:TencentClusterClickListener? = null
    private var mClusterRender:TencentClusterRender? = null

    /**
     * Keys are live markers and values are their icon generators. Beyond 80 entries the least
     * recently used entry is dropped, and entryRemoved calls that generator's destroyMarker.
     * evictAll in onDestroy takes the same path for every entry, while a value replaced by put
     * arrives with evicted false and is not destroyed.
     */
    private val mLruCache: LruCache<Marker,TencentMarkIconGlideGenerator> =
        object : LruCache<Marker,TencentMarkIconGlideGenerator>(80){

            override fun entryRemoved(evicted: Boolean, key: Marker?, oldValue: TencentMarkIconGlideGenerator?, newValue: TencentMarkIconGlideGenerator?) {
                if(evicted && oldValue!=null) {
                    oldValue.destroyMarker()
                }
            }

        }


    /**
     * Order matters: the radius must exist before the first pass, and initThreadHandler must set
     * the lateinit handlers before initAssignClusters posts to one of them.
     */
    init {

        mPXInMeters = getScalePerPixel(tencentMap)
        mClusterDistance = (mPXInMeters * mClusterSize).toDouble()
        tencentMap.setOnCameraChangeListener(this)
        initThreadHandler()
        initAssignClusters()
    }

    fun setClusterRenderer(render:TencentClusterRender) {
        this.mClusterRender = render
    }

    /**
     * 对marker进行聚合
     */
    private fun initAssignClusters() {
        // Dropping any queued ZOOM_INIT first means a burst of pans collapses into one pending
        // full pass.
        mSignClusterHandler.removeMessages(ZOOM_INIT)
        mSignClusterHandler.sendEmptyMessage(ZOOM_INIT)
    }



    fun setOnClusterClickListener(clusterClickListener: TencentClusterClickListener?) {
        mClusterClickListener = clusterClickListener
    }

     /**
      * Both appending the item and placing it happen on the clustering thread, so a caller on any
      * thread never touches mClusterItems directly.
      */
     fun addClusterItem(item: MMarkerClusterItem?) {
         val message = Message.obtain()
         message.what = ZOOM_ADD_SINGLE
         message.obj = item
         mSignClusterHandler.sendMessage(message)
    }


    private fun initThreadHandler() {
        mSignClusterThread.start()
        mMarkerhandler = MarkerHandler(mContext.getMainLooper())
        mSignClusterHandler = SignClusterHandler(mSignClusterThread.getLooper())
    }


    override fun onCameraChange(cameraPosition: CameraPosition) {}

    override fun onCameraChangeFinished(cameraPosition: CameraPosition) {

        // The radius is refreshed before any pass is queued, so the pass uses the new zoom.
        // Example at latitude 0, zoom 10 and clusterSize 100: about 152.87 m per pixel gives a
        // radius of about 15,287 m.
        mPXInMeters = getScalePerPixel(tencentMap)
        mClusterDistance = (mPXInMeters * mClusterSize).toDouble()

        // A zoom change triggers a full recluster on the clustering thread. A pan at the same zoom
        // posts ZOOM_INIT, so calculateClusters also runs on the clustering thread.
        if(cameraPosition.zoom!=level) {
            // A new zoom below level sends ZOOM_OUT, otherwise ZOOM_IN. level is updated even
            // while hidden, because assignClusters only skips the send.
            if(level>cameraPosition.zoom) {
                //缩小
                assignClusters(ZOOM_OUT)
            }else {
                assignClusters(ZOOM_IN)
            }
            level = cameraPosition.zoom
        }else {
            if(hideAllMarkers) return
            initAssignClusters()
        }


    }


    /**
     * 对marker按照distance进行聚合
     */
    private fun assignClusters(zoomtype: Int) {

        if(hideAllMarkers) return

        mSignClusterHandler.sendEmptyMessage(zoomtype)

    }

    /**
     * 算法获得不同的聚合数量的区域
     *
     */
    private fun calculateClusters() {
        // Greedy single pass: each visible item joins the first existing cluster within
        // mClusterDistance, or else starts a new cluster at its own position. Items outside the
        // visible bounds are left out, and the grouping depends on list order. Clearing first
        // means every pass drops the previous clusters along with their links to markers.
        mClusters.clear()
        val latLngBounds = tencentMap!!.projection.visibleRegion.latLngBounds
        for (item in mClusterItems!!) {
            // An item with a null position is skipped, and the pass goes on with the items after it.
            val position = item.getPosition() ?: continue

            //判断是否在当前聚合可视范围内
            if (latLngBounds.contains(position)) {
                //在原有的聚合点上增加
                val cluster = getCluster(position, mClusters)
                if (cluster != null) {
                    cluster.addClusterItem(item)
                    continue
                }
                // The new cluster is built from this item's position, so later items in the pass
                // are measured against it.
                val newCluster = TencentCluster(position,"")
                mClusters.add(newCluster)
                newCluster.addClusterItem(item)
            }
        }

        //复制一份数据，规避同步
        val clusters: List<TencentCluster> =
            ArrayList<TencentCluster>(mClusters)
        // The main thread only ever reads this copy, so later changes to mClusters on the
        // clustering thread do not alter the list addClusterToMap is iterating.
        val message = Message.obtain()
        message.what = ADD_CLUSTER_LIST
        message.obj = clusters
        mMarkerhandler.sendMessage(message)
    }


    /**
     * Runs the same bounded greedy pass as calculateClusters for a zoom-in; the list is rebuilt
     * from all items rather than split from the previous clusters.
     */
    private fun zoomInClusters() {
        mClusters.clear()
        val latLngBounds = tencentMap.projection.visibleRegion.latLngBounds
        for (item in mClusterItems!!) {
            val position = item.getPosition() ?: continue

            //判断是否在当前聚合可视范围内
            if (latLngBounds.contains(position)) {
                //在原有的聚合点上增加
                val cluster = getCluster(position, mClusters)
                if (cluster != null) {
                    cluster.addClusterItem(item)
                    continue
                }
                val newCluster = TencentCluster(position,"")
                mClusters.add(newCluster)
                newCluster.addClusterItem(item)
            }
        }

        //复制一份数据，规避同步
        val clusters: List<TencentCluster> =
            ArrayList<TencentCluster>(mClusters)
        val message = Message.obtain()
        message.what = ADD_CLUSTER_LIST
        message.obj = clusters
        mMarkerhandler.sendMessage(message)
    }


    /**
     * A zoom-out is also a full rebuild from all items, so clusters are never merged from the
     * previous ones.
     */
    private fun zoomOutClusters() {
        mClusters.clear()
        val latLngBounds = tencentMap.projection.visibleRegion.latLngBounds
        for (item in mClusterItems!!) {
            val position = item.getPosition() ?: continue

            //判断是否在当前聚合可视范围内
            if (latLngBounds.contains(position)) {
                //在原有的聚合点上增加
                val cluster = getCluster(position, mClusters)
                if (cluster != null) {
                    cluster.addClusterItem(item)
                    continue
                }
                val newCluster = TencentCluster(position,"")
                mClusters.add(newCluster)
                newCluster.addClusterItem(item)
            }
        }

        //复制一份数据，规避同步
        val clusters: List<TencentCluster> =
            ArrayList<TencentCluster>(mClusters)
        val message = Message.obtain()
        message.what = ADD_CLUSTER_LIST
        message.obj = clusters
        mMarkerhandler.sendMessage(message)
    }

    /**
     * 计算单个新增的实时item
     * @param clusterItem
     */
    private fun calculateSingleCluster(clusterItem: MMarkerClusterItem) {
        // Places one new item against the current clusters without redoing the pass. An item with
        // a null position or outside the visible bounds is stored but gets no marker until the
        // next full pass.
        val latLngBounds = tencentMap.projection.visibleRegion.latLngBounds
        val position = clusterItem.getPosition() ?: return
        if (latLngBounds.contains(position)) {
            //在原有的聚合点上增加
            val cluster = getCluster(position, mClusters)
            if (cluster != null) {
                cluster.addClusterItem(clusterItem)

                val message = Message.obtain()
                message.what = UPDATE_SINGLE_CLUSTER
                message.obj = cluster
                // Any update still queued is removed before this one is queued 5 ms out, so among
                // quick successive joins only the last queued cluster update runs.
                mMarkerhandler.removeMessages(UPDATE_SINGLE_CLUSTER)
                mMarkerhandler.sendMessageDelayed(message, 5.toLong())
                return
            }
            val newCluster = TencentCluster(position,"")
            mClusters.add(newCluster)
            newCluster.addClusterItem(clusterItem)
            // A brand-new cluster goes to the main thread at once as ADD_SINGLE_CLUSTER.
            val message = Message.obtain()
            message.what = ADD_SINGLE_CLUSTER
            message.obj = newCluster
            mMarkerhandler.sendMessage(message)
        }
    }

    /**
     * 将获得的聚合区域，添加到地图
     */
    private fun addClusterToMap(clusters: List<TencentCluster>) {
        // Every marker held in the cache is removed from the map before the new set is drawn; the
        // entries themselves stay in the cache until evicted.
        val removeMarkers: Map<Marker,TencentMarkIconGlideGenerator> = mLruCache.snapshot() //复制一份
        if (!removeMarkers.isEmpty()) {
            val iterator: Iterator<Map.Entry<Marker,TencentMarkIconGlideGenerator>> = mLruCache.snapshot()
                .entries.iterator()
            while (iterator.hasNext()) {
                val marker = iterator.next().key
                if(marker!=null) {
                    marker.remove()
                }

            }
        }
        for (cluster in clusters) { //添加新的点
            addSingleClusterToMap(cluster)
        }
    }

    /**
     * 将单个新增的Cluster添加到地图
     * @param cluster
     */
    private fun addSingleClusterToMap(cluster: TencentCluster) {

        // Runs on the main thread. A cluster without a marker gets one anchored at its bottom
        // center, using the renderer's view for its count, and its icon generator is cached under
        // that marker. A cluster that already has a marker only has the generator's icon
        // refreshed.
        val latlng = cluster!!.getCenterLatLng()
        val clustercount = cluster!!.getClusterCount()
        val avatar = cluster!!.avatar

        if (cluster.marker == null) {
            val marker = tencentMap.addMarker(
                MarkerOptions(
                    latlng
                ).anchor(0.5f,1f).icon(
                    BitmapDescriptorFactory.fromView(
                        mClusterRender!!.getView(
                            null,
                            clustercount
                        )
                    )
                )

            )
            cluster.marker = marker
            mLruCache.put(marker,TencentMarkIconGlideGenerator(mContext,marker,clustercount,avatar,mClusterRender))
            loadIcon(cluster)
        }else{
            val glideMarker = mLruCache.get(cluster.marker)
            glideMarker!!.setRefreshIcon(clustercount,avatar)
        }


    }

    /**
     * No request is made for a null or empty avatar. Glide loads it at 40 by 40 pixels with a
     * placeholder, and the bitmap goes to the generator that was looked up when the request
     * started.
     */
    private fun loadIcon(cluster: TencentCluster) {
        if(!TextUtils.isEmpty(cluster.avatar)) {
            val markerloader = mLruCache.get(cluster.marker)
            if(markerloader!=null) {
                Glide.with(mContext)
                    .asBitmap()
                    .load(cluster.avatar)
                    .placeholder(R.drawable.userheadholder)
                    .override(40,40)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            markerloader!!.onResourceReady(bitmap,transition)
                        }

                    })
            }


        }
    }

    /**
     * 根据一个点获取是否可以依附的聚合点，没有则返回null
     *
     * @param latLng
     * @return
     */
    private fun getCluster(latLng: LatLng, clusters: List<TencentCluster>): TencentCluster? {
        // Returns the first cluster in list order whose center is nearer than mClusterDistance,
        // not the nearest one. At camera zoom 22 or above no cluster qualifies, so each item gets
        // its own cluster.
        for (cluster in clusters) {
            val centerLatLng = cluster!!.getCenterLatLng()
            // Example with a 15,287 m radius: an item 10 km from a cluster center joins it, and
            // one 20 km away starts its own cluster.
            val distance: Double = TencentLocationUtils.distanceBetween(latLng.latitude,
                latLng.longitude, centerLatLng.latitude, centerLatLng.longitude)
            if (distance < mClusterDistance && (tencentMap.getCameraPosition().zoom < 22)) {
                return cluster
            }
        }
        return null
    }

    /**
     * 更新聚合点，没有marker时生成marker
     *
     * @param cluster
     */
    private fun updateCluster(cluster: TencentCluster) {
        // Handles UPDATE_SINGLE_CLUSTER. A new marker here is anchored at its center, unlike the
        // bottom-center anchor in addSingleClusterToMap; an existing marker gets its icon
        // refreshed and its avatar reloaded.
        val latlng = cluster.getCenterLatLng()
        val clustercount = cluster.getClusterCount()
        val avatar = cluster.avatar
        if (cluster.marker == null) {
            val marker = tencentMap.addMarker(
                MarkerOptions(
                    latlng
                ).anchor(0.5f, 0.5f).icon(
                    BitmapDescriptorFactory.fromView(
                        mClusterRender!!.getView(
                            null,
                            clustercount
                        )
                    )
                )

            )
            cluster.marker = marker
            mLruCache.put(marker,TencentMarkIconGlideGenerator(mContext,marker,clustercount,avatar,mClusterRender))
            loadIcon(cluster)
        } else {
            mLruCache.get(cluster.marker)?.setRefreshIcon(clustercount,avatar)
            loadIcon(cluster)
        }
    }

    /**
     * Created once and then reused: scales from 0 to full size over 600 ms with a bounce.
     */
    private fun getScaleAnimation(): ScaleAnimation? {
        if (scaleAnimation == null) {
            scaleAnimation = ScaleAnimation(0f, 1.0f, 0f, 1.0f)
            scaleAnimation!!.setInterpolator(BounceInterpolator())
            scaleAnimation!!.duration = 600
        }
        return scaleAnimation
    }

    /**
     * 获取当前地图每像素对应的米数
     *
     */
    fun getScalePerPixel(map: TencentMap): Float {
        // Ground meters per screen pixel on a Mercator map with 256-pixel tiles: the equatorial
        // circumference, 2π times 6378137 m, times cos(latitude), divided by 256·2^zoom. Example:
        // at latitude 0 and zoom 0 this is about 156,543 m, and each zoom step halves it.
        val mCenterPoint = map!!.getCameraPosition().target
        val mCurrentZoom: Float = map!!.getCameraPosition().zoom
        val dense: Double = Math.PI * mCenterPoint.latitude / 180
        return (2 * Math.PI * 6378137 * Math.cos(dense) / (256 * 2.0.pow(mCurrentZoom.toDouble()))).toFloat()
    }

    /**
     * marker动画监听
     */
    inner class MyAnimationListener(private val mRemoveMarkers: Marker) :
        Animation.AnimationListener {
        /**
         * All three callbacks are empty, so attaching this listener changes nothing about the
         * marker it holds.
         */
        override fun onAnimationStart(arg0: Animation) {}
        override fun onAnimationRepeat(arg0: Animation) {}
        override fun onAnimationEnd(arg0: Animation) {}

    }

    /**
     * 移动的动画 从开始位置，移动到结束位置
     *
     * @param mCurrentMarker 要移动的Marker
     * @param isInMap        开始时是否显示
     */
    private fun moveMarkerAnim(mCurrentMarker: Marker, cur: LatLng,des:LatLng, isInMap: Boolean) {
        // Slides a marker from cur to des over 300 ms with accelerate-decelerate timing, setting
        // its position on each frame.
        val animation = ValueAnimator()

        animation.setDuration(300)
        animation.setObjectValues(cur, des)
        animation.setInterpolator(AccelerateDecelerateInterpolator())
        animation.setEvaluator(object : TypeEvaluator<Any?> {
            override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any {

                val start = startValue as LatLng
                val end = endValue as LatLng
                // Latitude and longitude are interpolated separately and linearly. Example: from
                // (0, 0) to (10, 20) at fraction 0.5 gives (5, 10).
                val lng: Double = start.longitude + (end.longitude - start.longitude) * fraction
                val lat: Double =
                    start.latitude + fraction * (end.latitude - start.latitude)
                return LatLng(lat, lng)
            }
        })
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                if (isInMap) {
                    mCurrentMarker.setVisible(true)
                }
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                // The marker is hidden when the slide ends, whatever value isInMap had.
                mCurrentMarker.setVisible(false)
                animation.removeListener(this)
            }
        })
        animation.addUpdateListener { animation -> // 更新VIEW
            val trueCenter = animation.animatedValue as LatLng
            mCurrentMarker.setPosition(trueCenter)
        }
        animation.start()
    }

    /**
     * Runs on the main looper and applies results sent from the clustering thread to map markers.
     */
    inner class MarkerHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ADD_CLUSTER_LIST -> {
                    val clusters: MutableList<TencentCluster> = msg.obj as MutableList<TencentCluster>
                    addClusterToMap(clusters)
                }
                ADD_SINGLE_CLUSTER -> {
                    val cluster = msg.obj as TencentCluster
                    addSingleClusterToMap(cluster)
                }
                UPDATE_SINGLE_CLUSTER -> {
                    val cluster = msg.obj as TencentCluster
                    updateCluster(cluster)
                }
                else -> {}
            }
        }

    }

    /**
     * Runs on the single clustering thread and handles one message at a time, so the passes never
     * change mClusterItems or mClusters concurrently with each other.
     */
    inner class SignClusterHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ZOOM_ADD_SINGLE -> {
                    val clusterItem = msg.obj as MMarkerClusterItem
                    mClusterItems!!.add(clusterItem)
                    calculateSingleCluster(clusterItem)
                }
                ZOOM_INIT -> {
                    calculateClusters()
                }
                ZOOM_IN -> {
                    zoomInClusters()
                }
                ZOOM_OUT -> {
                    zoomOutClusters()
                }
                else -> {}
            }
        }

    }

    /**
     * Queued work is cleared on both handlers before the thread quits, so no queued pass or marker
     * update runs afterwards.
     */
    fun onDestroy() {
        mSignClusterHandler.removeCallbacksAndMessages(null)
        mMarkerhandler.removeCallbacksAndMessages(null)
        mSignClusterThread.quit()
        if (!mLruCache.snapshot().isEmpty()) {
            val iterator: Iterator<Map.Entry<Marker,TencentMarkIconGlideGenerator>> = mLruCache.snapshot()
                .entries.iterator()
            while (iterator.hasNext()) {
                val marker = iterator.next().key
                if(marker!=null) {
                    marker.remove()
                }

            }
        }
        // evictAll reports each entry as evicted, so every generator's destroyMarker also runs.
        mLruCache.evictAll() //清除所有的坐标点
    }

    /**
     * The flag takes effect at once on the caller's thread, while the markers are hidden later on
     * the main thread.
     */
    fun hideAllMarkers() {
        hideAllMarkers = true
        mMarkerhandler.post {
            if (!mLruCache.snapshot().isEmpty()) {
                val iterator: Iterator<Map.Entry<Marker,TencentMarkIconGlideGenerator>> = mLruCache.snapshot()
                    .entries.iterator()
                while (iterator.hasNext()) {
                    val marker: Marker? = iterator.next().key
                    if(marker==null) continue
                    marker.setVisible(false)
                }
            }
        }
    }

    /**
     * Clearing the flag lets the next camera stop queue reclustering again; no pass is queued
     * here.
     */
    fun showAllMarkers() {
        hideAllMarkers = false
        mMarkerhandler.post {
            if (!mLruCache.snapshot().isEmpty()) {
                val iterator: Iterator<Map.Entry<Marker,TencentMarkIconGlideGenerator>> = mLruCache.snapshot()
                    .entries.iterator()
                while (iterator.hasNext()) {
                    val marker: Marker? = iterator.next().key
                    if(marker==null) continue
                    marker.setVisible(true)
                }
            }
        }
    }

    /**
     * Codes 0 to 2 are sent to MarkerHandler and codes 54 to 57 to SignClusterHandler; each
     * handler ignores any other value.
     */
    companion object {
        const val ADD_CLUSTER_LIST = 0
        const val ADD_SINGLE_CLUSTER = 1
        const val UPDATE_SINGLE_CLUSTER = 2
        const val ZOOM_ADD_SINGLE = 54
        const val ZOOM_INIT = 55
        const val ZOOM_IN = 56
        const val ZOOM_OUT = 57
    }
}
