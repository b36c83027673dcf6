/*
 * Holds the state of an order-sending dialog (tip, chosen delivery, coupon and payment method) and
 * loads the merchant data it needs. getPayAway stores the merchant's payment settings, from which
 * payList builds the payment labels; the first label is posted as the default choice, and payType
 * turns whichever label is shown back into a request code. getMerchantInfo and
 * getAggregationAccount fill in merchant details, the self-delivery flag and the platform balance.
 * Every request runs on the io scheduler, delivers its result on the main thread and is added to
 * compositeDisposable.
 */
package com.evsatro.runfast.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evsatro.runfast.model.AggregationAccountResult
import com.evsatro.runfast.model.CouponDesc
import com.evsatro.runfast.model.Delivery
import com.evsatro.runfast.model.Merchant
import com.evsatro.runfast.model.PayFeeDetail
import com.evsatro.runfast.model.PayType
import com.evsatro.runfast.model.Rider
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SendOrderViewModel : ViewModel() {
    var tips = 0 //小费
    var selectDeliveryList = arrayListOf<Delivery>()
    var isSelectPersonDelivery = MutableLiveData<String>(PersonDeliveryType.INIT.value) //是否选择了指定配送
    private val _selectDelivery = MutableLiveData<Delivery>()
    val selectDelivery: LiveData<Delivery>
        get() = _selectDelivery
    var moneyList: MutableList<PayFeeDetail> = arrayListOf()
    var isUserSelectTime = false
    var timeIndex: Long = 0
    var selectCouponId: String? = "-1"

    //默认为-1
    private val _selectCoupon = MutableLiveData<CouponDesc>().apply {
        CouponDesc(selectCouponId = "-1")
    }
    val selectCoupon: LiveData<CouponDesc>
        get() = _selectCoupon
    private val _showPayAwayString = MutableLiveData<String>()
    val showPayAwayString: LiveData<String>
        get() = _showPayAwayString
    private var selectTeamDelivery: Delivery? = null
    var selfType = 0//配送方式

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    var payAway = "-1" //付款方式
    var onlinePayAway = "-1" //online_payment 在线支付方式
    var balance: String = "0" //商户余额
    var selfRider = MutableLiveData<Rider>() //第三方配送

    //商户信息
    var merchant: Merchant? = null

    //自配送模式  0  不开通   1开通
    var isOpenSelfDelivery: MutableLiveData<Boolean> = MutableLiveData(false)

    //平台余额
    var platformBalance: MutableLiveData<String> = MutableLiveData("0")

    /**
     * postValue applies the value later on the main thread, so reading selectDelivery.value
     * straight after this call may still return the old delivery; null is posted as it is.
     */
    fun setSelectDelivery(delivery: Delivery?) {
        _selectDelivery.postValue(delivery)
    }

    /**
     * A null coupon is ignored, so this method cannot clear a coupon that was already chosen.
     */
    fun setSelectCoupon(coupon: CouponDesc?) {
        coupon?.let {
            _selectCoupon.postValue(it)
        }
    }

    fun setShowPayAwayString(str: String) {
        _showPayAwayString.postValue(str)
    }


    /**
     * payList checks onlinePayAway against the ONLINE_PAY values and payAway against the same
     * literals as the PAY_AWAY values.
     */
    companion object {
        const val ONLINE_PAY_NOT = "0"
        const val ONLINE_PAY_WECHAT = "1"
        const val ONLINE_PAY_ALIPAY = "2"
        const val ONLINE_PAY_BOTH = "3"
        const val PAY_AWAY_ONLY_AFTER = "1"
        const val PAY_AWAY_ONLY_RESERVES = "2"
        const val PAY_AWAY_BOTH = "3"
    }


    /**
     * 获取支付方式
     */
    fun getPayAway(orderId: String, callback: (payType: PayType) -> Unit) {
        RetrofitWrap.api.getMerchantPayType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<PayType>() {
                override fun onStart() {
                    super.onStart()
                }

                // payAway, onlinePayAway and balance are set before payList is read, because the
                // labels are built from them.
                override fun onSuccess(res: PayType) {
                    payAway = res.payment_type
                    //多个订单一起下单时不提供在线支付
                    onlinePayAway = if (orderId.contains(",")) "0" else res.online_payment
                    balance = res.balance ?: "0"
                    // The first label becomes the default shown choice; if the list is empty,
                    // showPayAwayString keeps its old value.
                    val list = payList
                    if (list.size > 0) {
                        _showPayAwayString.postValue(list.first())
                    }
                    // The callback runs only after the fields are updated, so it sees the new
                    // payment settings.
                    callback(res)
                }

                // On failure the fields stay as they were and the callback is not called.
                override fun onFail(error: NetErrorException) {

                }

                override fun onFinish() {
                    super.onFinish()
                }

            }).apply {
                compositeDisposable.add(this)
            }
    }


    /**
     * Labels always come in this order: reserve deduction, then online methods, then settle-later.
     * For example, payAway "3" with onlinePayAway "1" gives 扣储备金, 微信支付, 事后结算.
     */
    val payList: ArrayList<String> get() {
        val list = arrayListOf<String>()
        when (payAway) {
            "2" -> {
                list.add("扣储备金")
            }
            "3" -> {
                list.add("扣储备金")
            }
        }
        when (onlinePayAway) {
            ONLINE_PAY_WECHAT -> {
                list.add("微信支付")
            }
            ONLINE_PAY_ALIPAY -> {
                list.add("支付宝支付")
            }
            ONLINE_PAY_BOTH -> {
                list.add("微信支付")
                list.add("支付宝支付")
            }
            else -> {
            }
        }
        when (payAway) {
            "1" -> {
                list.add("事后结算")
            }
            "3" -> {
                list.add("事后结算")
            }
        }
        return list
    }

    /**
     * Any label not matched here, including null when no label has been shown yet, maps to "3".
     */
    val payType: String get() {
        return when (_showPayAwayString.value) {
            "微信支付" -> {
                "1"//微信
            }
            "事后结算" -> {
                "2"//事后
            }
            "支付宝支付" -> {
                "5"//支付宝
            }
            else -> {
                "3"//扣储备金
            }
        }
    }

    /**
     * 查询商户信息
     */

    fun getMerchantInfo() {
        RetrofitWrap.api.getInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<Merchant>() {
                override fun onSuccess(res: Merchant) {
                    merchant = res
                    selfRider.postValue(res.other_courier)
                    // The flag is true only when the server value is exactly "1".
                    isOpenSelfDelivery.postValue(res.is_open_self_delivery == "1")
                }
            }).apply { compositeDisposable.add(this) }

    }


    /**
     * 聚合查询账户余额
     */

    fun getAggregationAccount() {
        RetrofitWrap.api.getAggregationAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<AggregationAccountResult>() {
                override fun onSuccess(res: AggregationAccountResult) {
                    platformBalance.postValue(
                        try {
                            // A missing normal_balance is posted as "0".
                            res.normal_balance ?: "0"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "0"
                        })
                }
            }).apply { compositeDisposable.add(this) }
    }


}
