/*
 * Shows one order on an AMap map. initVariables sets up the map and the order id, fetchData loads
 * the order, and a successful load launches a fine-location permission request whose grant
 * callback runs loadMap. loadMap draws the start and end markers and a riding route, and for some
 * statuses starts a 30-second courier poll whose results go to CourierTagSubscriber.
 * Distance-labelled markers come from asynchronous ride searches, so the marker fields are filled
 * in callbacks rather than at the call site. The map view gets each lifecycle call forwarded.
 */
package com.evsatro.runfast.ui.orderMap

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener
import com.amap.api.services.route.WalkRouteResult
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.OrderMapActivityBinding
import com.evsatro.runfast.map.AMapUtil.convertToLatLng
import com.evsatro.runfast.map.AMapUtil.convertToLatLonPoint
import com.evsatro.runfast.map.marker.MarkerOptionsGenerator
import com.evsatro.runfast.map.routeOverlay.OrderDetailRouteOverlay
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.pop.PermissionNotifyPop
import com.evsatro.runfast.pop.PermissionNotifyType
import com.evsatro.runfast.utils.MapUtil
import com.evsatro.runfast.utils.throttleClicks
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructLocationPermissionRequest

class OrderMapActivity : BaseActivityNoP<OrderMapActivityBinding>() {

  /**
   * Each marker is kept so a redraw can remove the previous one before adding a new one.
   */
  private var startMarker: Marker? = null
  private var courierMarker: Marker? = null
  private var endMarker: Marker? = null

  private lateinit var orderId: String
  lateinit var order: Order
  private lateinit var mRouteSearch: RouteSearch
  /**
   * Handle of the courier polling loop; getCourierTag checks it so that only one loop runs at a
   * time.
   */
  private var loopDisposable: Disposable? = null
  var orderDetailRouteOverlay: OrderDetailRouteOverlay? = null
  lateinit var aMap: AMap

  // 请求定位权限，授权后加载地图
  private val showLocation: PermissionsRequester by lazy {
    // Because of `lazy`, the notice popup is shown only the first time the requester is read;
    // every outcome callback dismisses it.
    PermissionNotifyPop.show(this, PermissionNotifyType.LOCATION)
    constructLocationPermissionRequest(
        LocationPermission.FINE,
        onPermissionDenied = { PermissionNotifyPop.dismiss() },
        onNeverAskAgain = { PermissionNotifyPop.dismiss() }
    ) {
      PermissionNotifyPop.dismiss()
      loadMap()
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // MapView needs the activity's saved state on create and the matching lifecycle calls below.
    binding.mapView.onCreate(savedInstanceState)
  }

  override fun getViewBinding(): OrderMapActivityBinding {
    return OrderMapActivityBinding.inflate(layoutInflater)
  }

  override fun initView() {
    binding.rlHead.tvTitle.text = "订单监控"
    binding.rlHead.tvRight.text = "导航"
  }

  override fun initVariables() {
    initMap()
    // A missing extra turns into the text "null" here, because toString on a null String? returns
    // that text.
    orderId = intent?.getStringExtra("orderId").toString()
  }

  override fun fetchData() {
    getOrder()
  }

  private fun initMap() {
    aMap = binding.mapView.map
    aMap.uiSettings.isZoomControlsEnabled = false
  }

  /**
   * Runs the request on the IO scheduler and handles it on the main thread with a progress dialog;
   * the subscription joins composite.
   */
  private fun getOrder() {
    RetrofitWrap.getApi().getOrder(orderId = orderId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : ApiSubscriber<Order>() {
          override fun onStart() {
            super.onStart()
            showProgressDialog()
          }

          override fun onFinish() {
            super.onFinish()
            dismissProgressDialog()
          }

          override fun onSuccess(res: Order) {
            order = res
            // loadMap runs only after location permission is granted.
            showLocation.launch()
          }
        })
        .apply { composite.add(this) }
  }

  internal fun loadMap() {
    // clear wipes every overlay and marker, so loadMap redraws everything from the stored order.
    aMap.clear()
    binding.mapView.visibility = View.VISIBLE
    val startPoint =
        try {
          // Tags are "longitude,latitude": "116.4,39.9" becomes LatLonPoint(39.9, 116.4). Any
          // parse failure falls back to (0, 0).
          LatLonPoint(order.get_tag.split(",")[1].toDouble(), order.get_tag.split(",")[0].toDouble())
        } catch (e: Exception) {
          LatLonPoint(0.0, 0.0)
        }
    startMarker?.remove()
    startMarker = aMap.addMarker(
        MarkerOptionsGenerator.generate(this@OrderMapActivity, "", R.drawable.marker_start).position(convertToLatLng(startPoint))
    )
    val endPoTag = order.customer_tag
    // With a delivery location, a ride route is searched; without one, the camera only centres on
    // the start at zoom 16.
    if (!TextUtils.isEmpty(endPoTag)) {
      mRouteSearch = RouteSearch(this@OrderMapActivity).apply {
        setRouteSearchListener(object : OnRouteSearchListener {

          override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) {
            // Only a successful search with at least one path is drawn, and only the first path is
            // used.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
              if (result?.paths != null) {
                if (result.paths.size > 0) {
                  val ridePath = result.paths[0]
                  orderDetailRouteOverlay = OrderDetailRouteOverlay(
                      this@OrderMapActivity,
                      aMap,
                      ridePath,
                      result.startPos,
                      result.targetPos
                  ).apply {
                    removeFromMap()
                    addToMap()
                    zoomToSpan(100, 0)
                  }
                  val convertToLatLng = LatLng(result.targetPos.latitude, result.targetPos.longitude)
                  // The navigation button appears only after a route is found. Tapping it offers
                  // map apps for the route's target position and the customer address.
                  binding.rlHead.tvRight.visibility = View.VISIBLE

                  binding.rlHead.tvRight.throttleClicks {
                    MapUtil.showMapSelect(
                        this@OrderMapActivity, convertToLatLng, order.customer_address
                    )
                  }

                }
              }
            }
          }

          // Only ride queries are issued, so these callbacks stay empty.
          override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {

          }

          override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {

          }

          override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {

          }
        })

      }
      // Parsed in the same longitude,latitude order as the start tag.
      val endPoint = LatLonPoint(
          endPoTag.split(",")[1].toDouble(), endPoTag.split(",")[0].toDouble()
      )
      val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)
      val rideRouteQuery = RouteSearch.RideRouteQuery(fromAndTo)
      // The result arrives in onRideRouteSearched above.
      mRouteSearch.calculateRideRouteAsyn(rideRouteQuery)
      // 这些状态下终点标记带距离说明，其余状态只显示普通终点标记
      val statusList = listOf("1", "2", "3", "6", "7")
      // For these statuses, the end marker carries the ride distance from the start to the end. It
      // is placed at the end point and stored when the search returns. Any courier poll is
      // stopped.
      if (order.status in statusList) {
        endMarker?.remove()
        calculateDistance(
            convertToLatLng(endPoint), convertToLatLng(startPoint), convertToLatLng(endPoint), "距离收货地点", R.drawable.marker_end
        ) { endMarker = it }
        loopDisposable?.dispose()
      } else {
        endMarker?.remove()
        endMarker = aMap.addMarker(
            MarkerOptionsGenerator.generate(this@OrderMapActivity, "", R.drawable.marker_end).position(convertToLatLng(endPoint))
        )
      }
    } else {
      aMap.animateCamera(
          CameraUpdateFactory.newCameraPosition(
              CameraPosition(convertToLatLng(startPoint), 16f, 0f, 0f)
          )
      )
      // Stopped here, but the status check below can start the poll again for statuses 4, 5 and
      // 10.
      loopDisposable?.dispose()
    }

    // 这些状态下循环获取骑手位置并绘制骑手图标
    val statusList = listOf("4", "5", "10")
    if (order.status in statusList) {
      getCourierTag()
    }
  }


  private fun getCourierTag() {
    // A new loop starts only if none exists or the last one was disposed, so repeated loadMap
    // calls don't stack timers.
    if (loopDisposable == null || loopDisposable!!.isDisposed) {
      // The first tick fires immediately, then one every 30 seconds; ticks are handled on the main
      // thread.
      Observable.interval(0, 30, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
              // The handle is stored on subscription, so the guard above and the later dispose
              // calls see the live loop.
              loopDisposable = d
            }

            override fun onNext(t: Long) {
              // Each tick sends a fresh request; its subscription joins composite.
              RetrofitWrap.getApi().getCourierTag(orderId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeWith(CourierTagSubscriber(this@OrderMapActivity))
                  .apply { composite.add(this) }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
          })
    }
  }


  /**
   * Chooses the courier marker label from the order status. Status 4 shows the ride distance to
   * the pickup point; 5 or 10 with a delivery tag shows the distance to the delivery point;
   * anything else gets a plain marker at the courier position.
   */
  internal fun addCourierMarker(courierLatLng: LatLng) {
    val startPoTag = order.get_tag
    val startPoint = LatLng(
        startPoTag.split(",")[1].toDouble(), startPoTag.split(",")[0].toDouble()
    )
    // The old marker is removed at once. For the distance cases, the new one is only stored when
    // the search returns.
    courierMarker?.remove()
    // 显示骑手到发货地点的距离
    if (order.status == "4") {
      calculateDistance(
          courierLatLng,
          courierLatLng,
          startPoint,
          "距离发货地点",
          R.drawable.marker_courier
      ) {
        courierMarker = it
      }
      return
    }
    // 显示骑手到收货地点的距离
    if (order.status == "5" || order.status == "10") {
      if (!TextUtils.isEmpty(order.customer_tag)) {
        val endPoTag = order.customer_tag
        val endPoint = LatLng(
            endPoTag.split(",")[1].toDouble(), endPoTag.split(",")[0].toDouble()
        )
        calculateDistance(
            courierLatLng,
            courierLatLng,
            endPoint,
            "距离收货地点",
            R.drawable.marker_courier
        ) {
          courierMarker = it
        }
        return
      }
    }

    courierMarker = (aMap.addMarker(
        MarkerOptionsGenerator.generate(this@OrderMapActivity, "", R.drawable.marker_courier)
            .position(courierLatLng)
    ))
  }

  /**
   * Makes a new RouteSearch for each call and asks for the ride route from `from` to `to`.
   * CalculateDistanceListener gets the icon, target and description along with callBack, through
   * which the caller receives the marker.
   */
  private fun calculateDistance(
      target: LatLng, from: LatLng, to: LatLng, desc: String, icon: Int, callBack: (Marker) -> Unit
  ) {
    RouteSearch(this).apply {
      setRouteSearchListener(CalculateDistanceListener(callBack, this@OrderMapActivity, icon, target, desc))
      val fromAndTo = RouteSearch.FromAndTo(convertToLatLonPoint(from), convertToLatLonPoint(to))
      calculateRideRouteAsyn(RouteSearch.RideRouteQuery(fromAndTo))
    }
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

  /**
   * The map view is destroyed before super, and the poll is disposed so no more ticks send
   * requests.
   */
  override fun onDestroy() {
    binding.mapView.onDestroy()
    super.onDestroy()
    loopDisposable?.dispose()

  }

}
