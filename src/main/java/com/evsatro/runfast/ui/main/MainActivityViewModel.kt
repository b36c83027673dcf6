/*
 * Holds home-screen state in LiveData and runs the screen's network calls. Each request subscribes
 * on the io scheduler, is observed on the main thread and joins one CompositeDisposable that
 * onCleared clears. The batch selection is a list of ids replaced on each add or remove. Prices
 * from getServerDelivery fan out into one LiveData per channel group for the send-order sheet, and
 * the send methods answer through callbacks. The themed home screens get LiveData that start their
 * own loads when observed, plus an EventBus registration that lasts only while orderStat is
 * observed.
 */
package com.evsatro.runfast.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.SPConst
import com.evsatro.runfast.model.Delivery
import com.evsatro.runfast.model.DeliveryFee
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.utils.DialogUtils
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.Merchant
import com.evsatro.runfast.model.OrderDownCount
import com.evsatro.runfast.model.OrderStat
import com.evsatro.runfast.model.Store
import com.evsatro.runfast.themeUI.helper.HomeHelper
import com.evsatro.runfast.themeUI.model.BadinHandle
import com.evsatro.runfast.views.selectView.view.ItemSingleSelectBean
import com.alibaba.fastjson.JSONArray
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * State shared by the home screen, its order lists and the send-order sheet: batch mode and the
 * chosen order ids, the current tab, and the delivery prices of the orders being sent.
 */
class MainActivityViewModel : ViewModel() {

    private val composite = CompositeDisposable()
    /**
     * This is a main-thread flag set around requests. Outside code reads it through
     * getLoadingLiveData and changes it only with setLoading.
     */
    private val loading = MutableLiveData<Boolean>()

    // Kotlin callers read these as properties, MainActivity through the get/is functions below.
    @get:JvmName("showBatchButtonData") val showBatchButton = MutableLiveData(true)
    /**
     * The renamed getters are needed because the default JVM getter names would clash with the
     * get/is functions declared below.
     */
    @get:JvmName("isBatchData") val isBatch = MutableLiveData(false)
    @get:JvmName("tabIndexData") val tabIndex = MutableLiveData<Int>()
    @get:JvmName("isSelectAllData") val isSelectAll = MutableLiveData(false)
    /**
     * The list is immutable and is replaced on every change, so observers receive a new value each
     * time. It starts empty, not null.
     */
    @get:JvmName("selectedIdsData") val selectedIds = MutableLiveData<List<String>>(emptyList())
    @get:JvmName("allSelectChangeData") val allSelectChange = MutableLiveData<Int>()

    val deliveryFee = MutableLiveData<DeliveryFee>()
    val deliveryList = MutableLiveData<ArrayList<Delivery>?>()
    val coopDeliveryList = MutableLiveData<ArrayList<Delivery>>()
    val palatformDeliveryList = MutableLiveData<ArrayList<Delivery>>()
    val selfDeliveryList = MutableLiveData<ArrayList<Delivery>>()
    val speciallyDesc = MutableLiveData<String>()
    val speciallyTime = MutableLiveData<String>()
    /**
     * This is a plain list, not LiveData. getServerDelivery replaces its contents with fee_info,
     * and readers see the change only when they read it again.
     */
    val deliveries = ArrayList<Delivery>()

    fun getLoadingLiveData(): LiveData<Boolean> = loading
    fun getShowBatchButton() = showBatchButton
    fun isBatch() = isBatch
    fun getTabIndex() = tabIndex
    fun setTabIndex(index: Int) {
        tabIndex.value = index
    }
    fun isSelectAll() = isSelectAll
    fun getSelectedIds() = selectedIds
    fun getAllSelectChange() = allSelectChange

    fun addSelectedId(id: String) {
        // Ids are appended without a duplicate check. Adding "12" twice gives ["12","12"], and one
        // removeSelectedId("12") leaves one "12", because minus drops only the first match.
        selectedIds.value = (selectedIds.value ?: emptyList()) + id
    }

    fun removeSelectedId(id: String) {
        // An id that is not in the list leaves the contents unchanged but still sets a new value.
        selectedIds.value = (selectedIds.value ?: emptyList()) - id
    }

    // A sheet opened without lists (a batch) keeps those getServerDelivery loaded.
    fun setDeliveryList(list: ArrayList<Delivery>?) { list?.let { deliveryList.value = it } }
    /**
     * As with setDeliveryList, null keeps the current value.
     */
    fun setCoopDeliveryList(list: ArrayList<Delivery>?) { list?.let { coopDeliveryList.value = it } }
    fun setPalatformDeliveryList(list: ArrayList<Delivery>?) { list?.let { palatformDeliveryList.value = it } }
    fun setSelfDeliveryList(list: ArrayList<Delivery>?) { list?.let { selfDeliveryList.value = it } }
    fun setSpeciallyDesc(desc: String) { speciallyDesc.value = desc }
    fun setSpeciallyTime(time: String) { speciallyTime.value = time }

    /** Shows the agreement dialog until the merchant has accepted it. */
    fun getAgreement(activity: AppCompatActivity) {
        // The flag defaults to false, so a device with no saved value shows the dialog.
        if (!SharedPreferenceUtil.getBoolean(SPConst.SHOW_AGREEMENT, false)) {
            DialogUtils.showAgreement(activity)
        }
    }

    /**
     * Cancels the deliveries of the comma-joined order ids. On success the selection is cleared,
     * batch mode ends and the order lists reload.
     */
    fun batchRepealOrders(ids: String, callback: (Boolean, JSONObject?) -> Unit) {
        // loading is true from subscription until the request finishes. On success, the selection
        // and batch mode are cleared before the refresh event and the callback.
        composite.add(
            RetrofitWrap.api.batchRepealOrders(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONObject>() {
                    override fun onStart() {
                        super.onStart()
                        loading.value = true
                    }

                    override fun onFinish() {
                        super.onFinish()
                        loading.value = false
                    }

                    override fun onSuccess(res: JSONObject) {
                        selectedIds.value = emptyList()
                        isBatch.value = false
                        // REFRESH_ORDERS is posted here without a tab index, unlike
                        // refreshHomeListData, which passes one.
                        EventBus.getDefault().post(MessageEvent<Any>(EventAction.REFRESH_ORDERS))
                        callback(true, res)
                    }

                    override fun onFail(error: NetErrorException) {
                        super.onFail(error)
                        // A failure leaves the selection and batch mode unchanged.
                        callback(false, null)
                    }
                })
        )
    }

    /**
     * Loads the delivery channels and prices for the order ids (comma-joined in batch mode).
     * A special-delivery-only query updates just the special-delivery text and time.
     */
    fun getServerDelivery(
        orderId: String,
        weight: String? = null,
        timeIndex: String? = null,
        couponId: String? = null,
        tips: String? = null,
        speciallyDelivery: String = "0",
        onlySpeciallyDelivery: Boolean = false,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // The argument order differs from this method's parameters: the API call takes timeIndex
        // before weight.
        composite.add(
            RetrofitWrap.api.getAllDeliveryFeeNew(orderId, timeIndex, weight, couponId, tips, speciallyDelivery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<DeliveryFee>() {
                    override fun onStart() {
                        super.onStart()
                        loading.value = true
                    }

                    override fun onFinish() {
                        super.onFinish()
                        loading.value = false
                    }

                    override fun onSuccess(res: DeliveryFee) {
                        // The special-delivery text and time are always taken, with null becoming
                        // an empty string. The channel lists are replaced only for a full query.
                        speciallyDesc.value = res.special_delivery_desc ?: ""
                        speciallyTime.value = res.special_delivery_save_time ?: ""
                        if (!onlySpeciallyDelivery) {
                            // The ids are written onto the fee object, so observers of deliveryFee
                            // know which order or orders the prices belong to.
                            res.orderId = orderId
                            deliveries.clear()
                            deliveries.addAll(res.fee_info)
                            // deliveryList and coopDeliveryList both receive the team list.
                            deliveryList.value = res.team
                            coopDeliveryList.value = res.team
                            palatformDeliveryList.value = res.platform
                            selfDeliveryList.value = res.oneself
                            deliveryFee.value = res
                        }
                        // The callback runs after every LiveData value is set, so it sees the new
                        // state.
                        callback?.invoke(true)
                    }

                    override fun onFail(error: NetErrorException) {
                        super.onFail(error)
                        callback?.invoke(false)
                    }
                })
        )
    }

    // ---------------------------------------------------------------- send-order sheet (SendOrderDialog)

    /**
     * Sends one order through a team channel. The callback gets (type, code, pay url, message):
     * 1 sent; 0 online payment needed (code 216, pay at the url); -3 refused, with the server's
     * message; -1 no answer.
     */
    fun sendOrder(
        orderId: String, payType: String, orderKey: String, coupon_id: String, weight: String,
        timeIndex: String, tips: String, open_special_delivery: String = "0",
        callback: (Int, Int, String?, String?) -> Unit
    ) {
        composite.add(
            RetrofitWrap.api.sendOrder(orderId, payType, orderKey, coupon_id, weight, timeIndex, tips, open_special_delivery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                    override fun onSuccess(res: List<EmptyData>) {
                        callback(1, 200, null, null)
                    }

                    override fun onFail(error: NetErrorException) {
                        // The raw error code picks the callback type. Only the -1 branch also runs
                        // the base onFail handling.
                        when (error.errorCode) {
                            // For 216, the payment url is read from data.url in the raw response.
                            // A missing data object gives a null url.
                            216 -> callback(0, 216, JSON.parseObject(error.response).getJSONObject("data")?.getString("url"), error.message)
                            -1 -> {
                                super.onFail(error)
                                callback(-1, -1, null, error.message)
                            }
                            else -> callback(-3, error.errorCode, null, error.message)
                        }
                    }
                })
        )
    }

    /** Sends the comma-joined order ids through the team; the callback gets the counts. */
    fun batchSendOrders(orderIds: String, timeIndex: String, tips: String, callback: (JSONObject) -> Unit) {
        composite.add(
            RetrofitWrap.api.batchSendOrders(orderIds, timeIndex, tips)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONObject>() {
                    override fun onSuccess(res: JSONObject) {
                        // Only success reaches the caller. On failure the callback never runs and
                        // the base subscriber handles the error.
                        callback(res)
                    }
                })
        )
    }

    /** Sends one order through the comma-joined delivery codes of other channels. */
    fun sendDeliveryOrder(
        orderId: String, delivery: String, preTime: String, weight: String, tips: String,
        callback: (Boolean, String) -> Unit
    ) {
        // The values are sent as a map with these keys. delivery may hold several codes joined by
        // commas.
        val params = mapOf("order_id" to orderId, "delivery" to delivery, "pre_time" to preTime, "weight" to weight, "tips" to tips)
        composite.add(
            RetrofitWrap.api.sendDeliveryOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONObject>() {
                    override fun onSuccess(res: JSONObject) {
                        callback(true, "")
                    }

                    override fun onFail(error: NetErrorException) {
                        super.onFail(error)
                        callback(false, error.message ?: "")
                    }
                })
        )
    }

    /**
     * The merchant (or a rider of its own) delivers the order, or the comma-joined orders; the
     * callback gets 1 on success, the message and the answer (the counts for a batch).
     */
    fun selfDeliveryOrder(orderId: String, name: String, tel: String, preTime: String, callback: (Int, String, JSONObject) -> Unit) {
        // Any comma marks a batch. "12,13" goes to batchSelfDeliveryOrders under order_ids, and
        // "12" goes to selfDeliveryOrder under order_id.
        val batch = orderId.contains(",")
        val params = mapOf((if (batch) "order_ids" else "order_id") to orderId, "courier_name" to name, "courier_tel" to tel, "pre_time" to preTime)
        composite.add(
            (if (batch) RetrofitWrap.api.batchSelfDeliveryOrders(params) else RetrofitWrap.api.selfDeliveryOrder(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONObject>() {
                    override fun onSuccess(res: JSONObject) {
                        callback(1, "", res)
                    }

                    override fun onFail(error: NetErrorException) {
                        super.onFail(error)
                        // A failed batch does not call back at all. A single failure passes the
                        // error code, the message and an empty JSONObject.
                        if (!batch) callback(error.errorCode, error.message ?: "", JSONObject())
                    }
                })
        )
    }

    /** Asks the billing service whether the order's online payment went through; calls back only if paid. */
    fun getPayStatus(orderId: String, callback: () -> Unit) {
        composite.add(
            RetrofitWrap.api.getPayStatus(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONObject>() {
                    override fun onSuccess(res: JSONObject) {
                        // Only success reaches the callback. A failed request stays silent.
                        callback()
                    }
                })
        )
    }

    /** Has the order lists reload (the list of tab index among them), then calls back. */
    fun refreshHomeListData(index: Int, callback: () -> Unit) {
        // The event is posted and the callback runs at once. The callback does not wait for any
        // list to finish reloading.
        EventBus.getDefault().post(MessageEvent(EventAction.REFRESH_ORDERS, index))
        callback()
    }

    // ---------------------------------------------------------------- end of send-order sheet

    // ---------------------------------------------------------------- themed home screens (themeUI.Home*Fragment, HomeHelper)

    /** Set by the home fragment that shares this view model; its actions need the activity. */
    lateinit var homeHelper: HomeHelper

    /**
     * The setter is renamed so the generated setTimeSelect does not clash with the function of the
     * same signature below. orderTimeType is renamed for the same reason.
     */
    @set:JvmName("timeSelectValue") var timeSelect = ""
    @set:JvmName("orderTimeTypeValue") var orderTimeType = ""
    var isShowFreezeDialog = false
    /**
     * getStores_2 fills this list, replacing its whole contents on each success.
     */
    val stores = ArrayList<Store>()
    val storeId = MutableLiveData<String>()
    val notifyStore = MutableLiveData<Boolean>()
    val dealData = MutableLiveData<Boolean>()
    val notifyOrderList = MutableLiveData<Int>()
    val orderDownCount = MutableLiveData<OrderDownCount?>()

    // Tag ids: 0-2 below, 3 wait-meal, 4 self-delivery (shown on some tabs only).
    val filterDateList = arrayListOf(ItemSingleSelectBean("0", "总单"), ItemSingleSelectBean("1", "即时单"), ItemSingleSelectBean("2", "预约单"))
    val waitMealBean = ItemSingleSelectBean("3", "待出餐")
    val selfShippingBean = ItemSingleSelectBean("4", "自配送")

    /** A home screen coming into view reloads what it shows; MainActivity observes none of these. */
    private fun <T> loadOnActive(initial: T?, load: () -> Unit) = object : MutableLiveData<T>() {
        // A null initial value leaves the LiveData unset, so observers receive nothing until a
        // load sets a value.
        init { initial?.let { value = it } }
        // onActive fires each time the observer count goes from zero to one, so every return of a
        // home screen into view reloads the data.
        override fun onActive() = load()
    }

    /** Tab counts, posted by the order lists while a home screen observes them. */
    val orderStat = object : MutableLiveData<OrderStat?>() {
        override fun onActive() {
            // The registration is checked first because EventBus throws when the same subscriber
            // registers twice.
            if (!EventBus.getDefault().isRegistered(this@MainActivityViewModel)) EventBus.getDefault().register(this@MainActivityViewModel)
        }

        // This unregisters the whole view model, so onHomeEvent stops receiving every action, not
        // only UPDATE_ORDER_STAT, while nothing observes orderStat.
        override fun onInactive() = EventBus.getDefault().unregister(this@MainActivityViewModel)
    }
    /**
     * It starts false and becomes true only when getMerchantInfo succeeds. setLoadMerchantInfo can
     * reset it.
     */
    val loadMerchantInfo: MutableLiveData<Boolean> = loadOnActive(false) { getMerchantInfo() }
    val isShowRedPoint: MutableLiveData<Boolean> = loadOnActive(false) { getNoReadMsgCount() }
    /**
     * Three independent requests each merge their own field into badinHandle, in whatever order
     * the answers arrive.
     */
    val badinHandle: MutableLiveData<BadinHandle?> = loadOnActive(null) {
        checkIndexTips()
        checkOverTimeOrder()
        checkMealOutOverTime()
    }

    fun setLoading(show: Boolean) { loading.value = show }
    fun clearSelectedId() { selectedIds.value = emptyList() }
    fun setTimeSelect(id: String) { timeSelect = id }
    fun setOrderTimeType(id: String) { orderTimeType = id }
    fun setStoreId(id: String) { storeId.value = id }
    fun setNotifyStore(notify: Boolean) { notifyStore.value = notify }
    fun setLoadMerchantInfo(load: Boolean) { loadMerchantInfo.value = load }
    fun setBadinHandle(handle: BadinHandle) { badinHandle.value = handle }

    /**
     * This overload is for callers that expect an error slot. The Throwable it passes is always
     * null.
     */
    fun batchRepealOrders(ids: String, callback: (Boolean, JSONObject?, Throwable?) -> Unit) =
        batchRepealOrders(ids) { ok, json -> callback(ok, json, null) }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeEvent(event: MessageEvent<Any?>) {
        when (event.action) {
            // The cast accepts null. A value of any other type throws.
            EventAction.UPDATE_ORDER_STAT -> orderStat.value = event.value as OrderStat?
            EventAction.GET_MERCHANT_INFO -> getMerchantInfo()
            EventAction.CHECK_OVER_TIME_ORDER -> checkOverTimeOrder()
        }
    }

    /** Loads the stores; the store name and, if asked for, the store list are shown again. */
    fun getStores_2() {
        composite.add(
            RetrofitWrap.api.getStoreList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<List<Store>>() {
                    override fun onSuccess(res: List<Store>) {
                        stores.clear()
                        stores.addAll(res)
                        // The selection is taken from GlobalVariables.storeId, not from the
                        // previous value. Setting the same id still notifies observers.
                        storeId.value = GlobalVariables.storeId
                        // true is set again only if the flag is already true, so observers receive
                        // a fresh true. A false or unset flag stays as it is.
                        if (notifyStore.value == true) notifyStore.value = true
                    }
                })
        )
    }

    private fun getMerchantInfo() {
        composite.add(
            RetrofitWrap.api.getInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<Merchant>() {
                    override fun onSuccess(res: Merchant) {
                        GlobalVariables.merchant = res
                        // Failures are swallowed, so loadMerchantInfo keeps its previous value and
                        // GlobalVariables.merchant is left as it was.
                        loadMerchantInfo.value = true
                    }

                    override fun onFail(error: NetErrorException) {}
                })
        )
    }

    private fun getNoReadMsgCount() {
        composite.add(
            RetrofitWrap.api.getNoReadMsgCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONObject>() {
                    override fun onSuccess(res: JSONObject) {
                        // Any count other than the exact string "0" shows the dot, including a
                        // missing count, which reads as null.
                        isShowRedPoint.value = res.getString("count") != "0"
                    }

                    override fun onFail(error: NetErrorException) {}
                })
        )
    }

    private fun updateBadinHandle(change: BadinHandle.() -> Unit) {
        // The change is applied to a copy of the current value, or to a new BadinHandle if none is
        // set, and the copy is then set. Each check keeps the fields the others wrote, and
        // observers receive a new object.
        badinHandle.value = (badinHandle.value ?: BadinHandle()).copy().apply(change)
    }

    /** A success means no tips; code 202 carries them (less type 4, which the tip dialog adds itself). */
    private fun checkIndexTips() {
        composite.add(
            RetrofitWrap.api.checkIndexTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                    override fun onSuccess(res: List<EmptyData>) {
                        updateBadinHandle { exceptionArr = JSONArray() }
                    }

                    override fun onFail(error: NetErrorException) {
                        // Only code 202 carries tips. Other failures leave exceptionArr as it was.
                        if (error.errorCode == 202) {
                            val array = JSON.parseObject(error.response).getJSONArray("data")
                            // Only the last element whose type is "4" is removed. Earlier ones
                            // stay in the array.
                            array.remove(array.lastOrNull { it is JSONObject && it.getString("type") == "4" })
                            updateBadinHandle { exceptionArr = array }
                        }
                    }
                })
        )
    }

    private fun checkOverTimeOrder() {
        composite.add(
            RetrofitWrap.api.checkOverTimeOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONObject>() {
                    override fun onSuccess(res: JSONObject) {
                        // A missing flag becomes "0".
                        updateBadinHandle { has_over_time_order = res.getString("has_over_time_order") ?: "0" }
                    }

                    override fun onFail(error: NetErrorException) {}
                })
        )
    }

    private fun checkMealOutOverTime() {
        composite.add(
            RetrofitWrap.api.checkMealOutOverTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONObject>() {
                    override fun onSuccess(res: JSONObject) {
                        // The flag is read from is_prepared_timeout, and a missing value becomes
                        // "0".
                        updateBadinHandle { hasMealOutOverTime = res.getString("is_prepared_timeout") ?: "0" }
                    }

                    override fun onFail(error: NetErrorException) {}
                })
        )
    }

    // ---------------------------------------------------------------- end of themed home screens

    override fun onCleared() {
        // Clearing disposes the pending requests, so no callback reaches a cleared view model.
        composite.clear()
    }
}
