/*
 * fetchData loads the order, fills the text views through showOrder, and then launches the
 * location permission request. The requester is built lazily and shows a notice pop first; its
 * granted callback is ShowLocationDismissAndLoadMap, built with this activity. loadMap draws the
 * store and customer markers. For an order being carried it attaches one OrderDetailHandleObserver
 * to the lifecycle, whose updates move the single courier marker. Each activity lifecycle call is
 * forwarded to the MapView.
 */
package com.evsatro.runfast.ui.orderDetail

import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.OrderDetailActivityBinding
import com.evsatro.runfast.map.marker.MarkerOptionsGenerator
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.pop.OrderProductsBottomSheet
import com.evsatro.runfast.pop.PermissionNotifyPop
import com.evsatro.runfast.pop.PermissionNotifyType
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.throttleClicks
import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructLocationPermissionRequest

/**
 * One order's details (extra "orderId"): state, store, customer, goods, fees and courier, and a
 * map with the store and the customer; while a courier carries the order (statuses 4, 5 and 10)
 * the courier's position is refreshed every 30 seconds.
 */
class OrderDetailActivity : BaseActivityNoP<OrderDetailActivityBinding>() {

    private lateinit var orderId: String
    /**
     * Set only by fetchData's answer. showOrder, loadMap and addCourierMarker all read it, so they
     * must not run before that answer has arrived.
     */
    lateinit var order: Order
    lateinit var aMap: AMap
    /**
     * At most one courier marker is kept. It is replaced on every position update and forgotten
     * when the map is cleared.
     */
    private var courierMarker: Marker? = null
    /**
     * Non-null once an observer has been attached, which stops a second loadMap from attaching
     * another one.
     */
    private var courierObserver: OrderDetailHandleObserver? = null

    // 请求定位权限，授权后加载地图
    private val showLocation: PermissionsRequester by lazy {
        // Runs when the lazy value is first read, which is the first launch(). Later launches
        // reuse the same requester without showing the pop again.
        PermissionNotifyPop.show(this, PermissionNotifyType.LOCATION)
        constructLocationPermissionRequest(
            LocationPermission.FINE,
            onPermissionDenied = DismissPermissionNotifyAction,
            onNeverAskAgain = DismissPermissionNotifyAction,
            requiresPermission = ShowLocationDismissAndLoadMap(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView receives the saved state here. The overrides below forward onResume,
        // onPause, onSaveInstanceState and onDestroy in the same way.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun getViewBinding(): OrderDetailActivityBinding = OrderDetailActivityBinding.inflate(layoutInflater)

    override fun initVariables() {
        orderId = intent?.getStringExtra("orderId").toString()
        aMap = binding.mapView.map
        // Hides the map's zoom buttons.
        aMap.uiSettings.isZoomControlsEnabled = false
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "订单详情"
        binding.rlHead.btnBack.setOnClickListener { finish() }
    }

    override fun fetchData() {
        request(RetrofitWrap.getApi().getOrder(orderId = orderId)) { res: Order ->
            order = res
            showOrder()
            // The permission request is launched after the order is known, since drawing the map
            // reads the order's tags.
            showLocation.launch()
        }
    }

    private fun showOrder() {
        // Maps status codes to labels; any unknown code gives an empty label.
        val state = when (order.status) {
            "1" -> "待接单"
            "2" -> "待配送"
            "3" -> "配送中"
            "4" -> "待取货"
            "5" -> "已取货"
            "10" -> "已发出"
            "6" -> "已完成"
            "7" -> "已取消"
            else -> ""
        }
        // For example, status "3" with a first process entry whose status is X shows "配送中 · X".
        // With no process entries, only "配送中" is shown.
        binding.tvStatus.text = order.new_process?.firstOrNull()?.status?.let { "$state · $it" } ?: state
        binding.tvOrderMark.text = "${order.order_mark} ${order.order_from}"
        binding.tvStore.text = "${order.get_name}\n${order.get_address}"
        binding.tvCustomer.text = "${order.customer_name} ${order.customer_tel}\n${order.customer_address}"
        binding.tvCustomer.throttleClicks { CommonUtils.call(this, order.customer_tel) }
        val goods = order.order_content_arr
        // With a goods list the count is shown; without one the tap shows the raw order_content
        // text instead.
        binding.tvGoods.text = if (goods.isNullOrEmpty()) "商品详情" else "共${goods.size}件商品"
        binding.tvGoods.throttleClicks {
            if (goods.isNullOrEmpty()) {
                OrderProductsBottomSheet(this).showContent(order.order_content ?: "")
            } else {
                OrderProductsBottomSheet(this).show(goods)
            }
        }
        binding.tvNote.text = "备注：${order.order_note ?: ""}"
        binding.tvFee.text = "订单金额：￥${order.order_price}  配送费：￥${order.merchant_pay_fee}  小费：￥${order.tip}"
        val courier = order.courier
        // With no courier the row is hidden, but its text is still filled in with "null" parts.
        binding.tvCourier.visibility = if (courier != null) View.VISIBLE else View.GONE
        binding.tvCourier.text = "骑手：${courier?.courier_name} ${courier?.courier_tel}"
        binding.tvCourier.throttleClicks { CommonUtils.call(this, courier?.courier_tel) }
        binding.tvOrderNo.text = "订单编号：${order.order_no ?: ""}"
        binding.tvOrderTime.text = "下单时间：${order.order_time}"
    }

    /**
     * Tags are "longitude,latitude"; one that cannot be read gives no marker.
     */
    private fun tagToLatLng(tag: String?): LatLng? = try {
        // For example, "120.1,30.2" gives LatLng(30.2, 120.1), with the latitude taken from the
        // second part. A null tag or one with fewer than two parts throws, and the catch turns
        // that into null.
        tag!!.split(",").let { LatLng(it[1].toDouble(), it[0].toDouble()) }
    } catch (e: Exception) {
        null
    }

    internal fun loadMap() {
        // clear() removes every marker, so the old courier marker reference is dropped as well.
        // Otherwise a later remove() would act on a marker that is gone.
        aMap.clear()
        courierMarker = null
        val start = tagToLatLng(order.get_tag)
        start?.let {
            aMap.addMarker(MarkerOptionsGenerator.generate(this, "", R.drawable.marker_start).position(it))
            // The camera moves to the store at zoom 15, but only when the store tag can be read.
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(it, 15f, 0f, 0f)))
        }
        tagToLatLng(order.customer_tag)?.let {
            aMap.addMarker(MarkerOptionsGenerator.generate(this, "", R.drawable.marker_end).position(it))
        }
        // 骑手配送中时每30秒刷新骑手位置；观察者随界面的 resume/pause 开停
        if (order.status in listOf("4", "5", "10") && courierObserver == null) {
            // Created once per activity instance. A second loadMap sees courierObserver set and
            // does not add another.
            courierObserver = OrderDetailHandleObserver(orderId).apply {
                setCourierLatLngListener { latLng, tagState, tagRemind ->
                    latLng?.let { addCourierMarker(it) }
                    binding.tvLocationException.text = tagRemind
                    // tagState "0" hides the warning; any other value shows tagRemind.
                    binding.tvLocationException.visibility = if (tagState != "0") View.VISIBLE else View.GONE
                }
            }
            lifecycle.addObserver(courierObserver!!)
        }
    }

    internal fun addCourierMarker(courierLatLng: LatLng) {
        // Removing the old marker first keeps just one courier marker on the map.
        courierMarker?.remove()
        courierMarker = aMap.addMarker(
            MarkerOptionsGenerator.generate(this, order.courier?.courier_name ?: "", R.drawable.marker_courier)
                .position(courierLatLng)
        )
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The MapView is destroyed before the activity's own teardown.
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
