/*
 * Shows a full-screen dialog where a merchant sends one order, or a comma-separated batch of order
 * IDs, to delivery channels. The merchant can also set the delivery time, weight, tip, coupon and
 * payment method, or switch to self-delivery. initVariables copies the argument lists into the
 * activity-scoped MainActivityViewModel and wires the click handlers. observe() reacts to
 * LiveData, above all selectDelivery, which restyles the coupon and payment controls and then
 * rebuilds the bottom bar through setBottomState. The channel adapters all read and toggle
 * viewModel.selectDeliveryList, and sendMode chooses whether sendDelivery posts to channels or
 * records a self-delivery. A fee that needs payment opens a WebView, and the next onResume polls
 * the payment status once.
 */
package com.evsatro.runfast.ui.dialog

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.view.OptionsPickerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.SendOrderDialogBinding
import com.evsatro.runfast.databinding.SendOrderItemBinding
import com.evsatro.runfast.databinding.SendOrderMoneyBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.Delivery
import com.evsatro.runfast.model.PayFeeDetail
import com.evsatro.runfast.ui.calcRule.CalcRuleActivity
import com.evsatro.runfast.ui.flutter.MyFlutterActivity
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.rider.RiderManagerActivity
import com.evsatro.runfast.utils.DialogUtils
import com.evsatro.runfast.utils.LogUtil
import com.evsatro.runfast.utils.PreTimeUtils
import com.evsatro.runfast.utils.TimeUtils
import com.evsatro.runfast.utils.ToastUtils
import com.evsatro.runfast.utils.max
import com.evsatro.runfast.utils.min
import com.evsatro.runfast.utils.round
import com.evsatro.runfast.utils.throttleClicks
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import kotlin.concurrent.thread

/**
 * Results reach the host only through callbacks: 1 after a successful send or payment, -3 with a
 * message after a failed send, -1 passed through from sendOrder, and -5 or -6 to ask a Flutter
 * host to open the wallet or delivery pages.
 */
class SendOrderDialog : BaseDialogFragment<SendOrderDialogBinding>() {

    /**
     * Scoped to this dialog for per-dialog choices. mainViewModel is scoped to the activity, so
     * the delivery lists and fee data it holds are shared with the host screen and outlive the
     * dialog.
     */
    val viewModel by viewModels<SendOrderViewModel>()
    private val mainViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Built in initVariables over a copy of mainViewModel.deliveries. It is refreshed after every
     * selection change together with the channel adapters.
     */
    private lateinit var adapter: Adapter
    /**
     * Lists the cooperating channels (type 1) and is always created in initVariables. The platform
     * (type 2) and self-built (type 3) adapters stay null unless their lists were non-empty at
     * that moment, so every use of them goes through ?.
     */
    var coopDeliveryAdapter: Adapter? = null
    private var palatformDeliveryAdapter: Adapter? = null
    private var selfDeliveryAdapter: Adapter? = null
    private lateinit var pickerViewPreTime: OptionsPickerView<String>

    /**
     * A comma in this value marks a batch of several orders. Many branches below test
     * orderId.contains(",") to hide per-order details such as the fee breakdown, weight and
     * coupon.
     */
    private var orderId = ""

    /**
     * Set to 1 only by selfDelivery. cancelSelfDelivery sets it back to 0, and it runs whenever a
     * non-null channel becomes the selected delivery.
     */
    private var sendMode = 0       // 0: 正常发单   1: 自配送


    private var courier_name = ""
    private var courier_tel = ""

    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * which the Activity Result API requires. RESULT_OK stores the returned rider and switches to
     * the other-rider option (type 1). RESULT_CANCELED clears the rider and falls back to the
     * merchant's own option (type 0).
     */
    private val selectRider = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            viewModel.selfRider.postValue(it.data?.getParcelableExtra("rider"))
            selfDelivery(1)
        } else if (it.resultCode == RESULT_CANCELED) {
            viewModel.selfRider.postValue(null)
            selfDelivery(0)
        }
    }

    /**
     * 0 means deliver immediately. Otherwise it holds what PreTimeUtils.getPreTime returns for the
     * chosen time text. It is sent as a string time index with self-delivery, channel and
     * special-delivery requests.
     */
    var preTime: Long = 0
    private lateinit var webView: WebView
    /**
     * agoPayUrl keeps the last payment URL. goToPay is raised by payUrl and cleared by the next
     * onResume, so each payment leads to one status check.
     */
    var agoPayUrl = ""
    private var goToPay = false
    private var compositeDisposable: CompositeDisposable? = null    // RxJava订阅对象
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the full-screen theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SendOrderDialogBinding.inflate(inflater, container, false)

    /** 设置订单ID时，对视窗控件做出动态变化 */
    private fun setOrderId(id: String) {
        orderId = id
        if (orderId.contains(",")) {
            binding.tvTitle.isVisible = false
            binding.llTitleTime.isVisible = false
            binding.tvFromMark.isVisible = false
            binding.tvBatchTitle.isVisible = true
            binding.rvMoney.isVisible = false
            binding.tvNotMoney.isVisible = true
            binding.llWeight.isVisible = false
            binding.tvCalcRule.isVisible = false
        } else {
            binding.tvTitle.isVisible = true
            binding.llTitleTime.isVisible = true
            binding.tvFromMark.isVisible = true
            binding.tvBatchTitle.isVisible = false
            binding.rvMoney.isVisible = true
            binding.tvNotMoney.isVisible = false
            binding.llWeight.isVisible = true
            binding.tvCalcRule.isVisible = true
        }
        viewModel.getPayAway(orderId) { }
    }

    /**
     * Registers every LiveData observer of the dialog. The selectDelivery observer is the centre:
     * it sets whether the coupon, payment-method and question controls are usable, and it finishes
     * by rebuilding the bottom bar and the flat adapter.
     */
    private fun observe() {
        viewModel.selectDelivery.observe(this) {
            // With no selection, the coupon and payment rows are greyed and disabled, and the
            // question button is hidden with alpha 0. Any real selection first leaves
            // self-delivery mode through cancelSelfDelivery.
            if (it == null) {
                binding.llCoupon.isEnabled = false
                binding.llPayAway.isEnabled = false
                binding.btQuestion.isEnabled = false
                binding.btQuestion.alpha = 0f
                binding.btQuestion.isEnabled = false
                binding.tvCoupon.text = "无可用券"
                binding.tvCoupon.setTextColor(
                    resources.getColor(
                        R.color.grey_light_D8
                    )
                )
                binding.ivCouponInto.imageTintList = resources.getColorStateList(
                    R.color.grey_light_D8
                )
                binding.tvPayAway.setTextColor(
                    resources.getColor(
                        R.color.grey_light_D8
                    )
                )
                binding.ivPayAwayInto.imageTintList = resources.getColorStateList(
                    R.color.grey_light_D8
                )
            } else {
                cancelSelfDelivery()
            }

            // The detailed styling below applies only to cooperating channels. A platform or
            // self-built selection skips it and only reaches setBottomState. A null selection is
            // not found by indexOf, so it skips too.
            if ((mainViewModel.coopDeliveryList.value ?: arrayListOf()).indexOf(it) != -1) {

                // Clicking a row that is already selected removes it from selectDeliveryList but
                // still sets it as selectDelivery. This membership check tells a fresh selection
                // from a deselection, and the deselection takes the greyed branch further down.
                if (viewModel.selectDeliveryList.indexOf(it) != -1) {
                    // Only channel "4" gets status-specific handling. Any other cooperating
                    // channel is greyed out in the else branch below.
                    if (it != null && it.channel == "4") {
                        if (it.status == "204") {
                            binding.llCoupon.isEnabled = false
                            binding.llPayAway.isEnabled = false
                            binding.btQuestion.isEnabled = false
                            binding.btQuestion.alpha = 0f
                            binding.btQuestion.isEnabled = false
                            binding.tvCoupon.text = "无可用券"
                            binding.tvCoupon.setTextColor(
                                resources.getColor(
                                    R.color.grey_light_D8
                                )
                            )
                            binding.ivCouponInto.imageTintList = resources.getColorStateList(
                                R.color.grey_light_D8
                            )
                            binding.tvPayAway.setTextColor(
                                resources.getColor(
                                    R.color.grey_light_D8
                                )
                            )
                            binding.ivPayAwayInto.imageTintList = resources.getColorStateList(
                                R.color.grey_light_D8
                            )
                        } else if (it.status == "311") { // 先送后付
                            binding.llCoupon.isEnabled = false
                            binding.llPayAway.isEnabled = false
                            binding.btQuestion.isEnabled = false
                            binding.btQuestion.alpha = 0f
                            binding.btQuestion.isEnabled = false
                            binding.tvCoupon.text = "无可用券"
                            binding.tvCoupon.setTextColor(
                                resources.getColor(
                                    R.color.grey_light_D8
                                )
                            )
                            binding.ivCouponInto.imageTintList = resources.getColorStateList(
                                R.color.grey_light_D8
                            )
                            binding.tvPayAway.setTextColor(
                                resources.getColor(
                                    R.color.grey_light_D8
                                )
                            )
                            binding.ivPayAwayInto.imageTintList = resources.getColorStateList(
                                R.color.grey_light_D8
                            )
                            setBottomState(null)
                            binding.tvSelfDelivery.isVisible = true
                            binding.tvSelfDelivery.text = "送达后结算"
                            binding.tvNoDeliveriesBottom.isVisible = false
                            binding.viewBlue.visibility = View.VISIBLE
                            binding.tvSendOrder.visibility = View.VISIBLE
                        } else if (it.status == "312") {
                            binding.llCoupon.isEnabled = false
                            binding.llPayAway.isEnabled = false
                            binding.btQuestion.isEnabled = true
                            binding.btQuestion.alpha = 1f
                            binding.btQuestion.isEnabled = true
                            binding.tvCoupon.text = "无可用券"
                            binding.tvCoupon.setTextColor(
                                resources.getColor(
                                    R.color.grey_light_D8
                                )
                            )
                            binding.tvCoupon.isEnabled = false
                            binding.ivCouponInto.imageTintList = resources.getColorStateList(
                                R.color.grey_light_D8
                            )
                            binding.tvPayAway.setTextColor(
                                resources.getColor(
                                    R.color.grey_light_D8
                                )
                            )
                            setBottomState(null)
                            binding.tvSelfDelivery.isVisible = true
                            binding.tvSelfDelivery.text = it.delivery_name
                            binding.tvNoDeliveriesBottom.isVisible = false
                            binding.viewBlue.visibility = View.VISIBLE
                            binding.tvSendOrder.visibility = View.VISIBLE
                        } else {
                            binding.llCoupon.isEnabled = true
                            binding.llPayAway.isEnabled = true
                            binding.btQuestion.isEnabled = true
                            binding.btQuestion.alpha = 1f

                            /**
                             *  多重订单，计算金额一个字段，不需要显示和选择优惠券
                             */
                            if (orderId.contains(",")) {
                                binding.tvCoupon.text = "无可用券"
                                binding.tvCoupon.isEnabled = false
                                binding.tvCoupon.setTextColor(
                                    resources.getColor(
                                        R.color.grey_light_D8
                                    )
                                )
                            } else {
                                binding.tvCoupon.isEnabled = true
                                binding.tvCoupon.setTextColor(
                                    resources.getColor(
                                        R.color.black_text_main
                                    )
                                )
                            }

                            binding.ivCouponInto.imageTintList = resources.getColorStateList(
                                R.color.grey_light_text
                            )
                            binding.tvPayAway.setTextColor(
                                resources.getColor(
                                    R.color.black_text_main
                                )
                            )
                            binding.ivPayAwayInto.imageTintList = resources.getColorStateList(
                                R.color.grey_light_text
                            )

                            // fee_desc is parsed as a JSON array of PayFeeDetail. A parse failure
                            // leaves list null, so the previous moneyList and breakdown stay on
                            // screen.
                            var list: MutableList<PayFeeDetail>? = null
                            try {
                                list = JSON.parseArray(
                                    it.fee_desc,
                                    PayFeeDetail::class.java
                                )
                            } catch (e: Exception) {
                            }
                            if (list != null) {
                                viewModel.moneyList = list
                                // A positive tip is shown as an extra breakdown row with type "-1"
                                // and the label for tip, after the fee items from the server.
                                if (viewModel.tips > 0) {
                                    viewModel.moneyList.add(PayFeeDetail().apply {
                                        type = "-1"
                                        type_desc = "小费"
                                        money = viewModel.tips.toString()
                                    })
                                }
                                binding.rvMoney.adapter?.notifyDataSetChanged()
                            }
                        }

                        // When the selected channel-4 fees plus the tip add up to zero, disPayWay
                        // locks the payment method to a fixed label.
                        if (totalFee == 0f) {
                            disPayWay()
                        }

                        // The coupon line follows the coupon_desc attached to the selected
                        // channel, which the selectCoupon observer turns into text.
                        viewModel.setSelectCoupon(it.coupon_desc)

                    } else {
                        binding.llCoupon.isEnabled = false
                        binding.llPayAway.isEnabled = false
                        binding.btQuestion.isEnabled = false
                        binding.btQuestion.alpha = 0f
                        binding.btQuestion.isEnabled = false
                        binding.tvCoupon.text = "无可用券"
                        binding.tvCoupon.setTextColor(
                            resources.getColor(
                                R.color.grey_light_D8
                            )
                        )
                        binding.ivCouponInto.imageTintList = resources.getColorStateList(
                            R.color.grey_light_D8
                        )
                        binding.tvPayAway.setTextColor(
                            resources.getColor(
                                R.color.grey_light_D8
                            )
                        )
                        binding.ivPayAwayInto.imageTintList = resources.getColorStateList(
                            R.color.grey_light_D8
                        )
                    }
                } else {
                    binding.llCoupon.isEnabled = false
                    binding.llPayAway.isEnabled = false
                    binding.btQuestion.isEnabled = false
                    binding.btQuestion.alpha = 0f
                    binding.btQuestion.isEnabled = false
                    binding.tvCoupon.text = "无可用券"
                    binding.tvCoupon.setTextColor(
                        resources.getColor(
                            R.color.grey_light_D8
                        )
                    )
                    binding.ivCouponInto.imageTintList = resources.getColorStateList(
                        R.color.grey_light_D8
                    )
                    binding.tvPayAway.setTextColor(
                        resources.getColor(
                            R.color.grey_light_D8
                        )
                    )
                    binding.ivPayAwayInto.imageTintList = resources.getColorStateList(
                        R.color.grey_light_D8
                    )
                }
            }

            setBottomState(it)
            adapter.notifyDataSetChanged()
        }

        // Rebuilds the selection each time the delivery list changes. It first looks for an item
        // with the same channel as the current selection. Example: the current channel is "4" and
        // the new list is [A channel "2", B channel "4"], so B is chosen.
        mainViewModel.deliveryList.observe(this) {
            viewModel.selectDeliveryList.clear()
            if (it != null) {
                var c: Delivery? = null
                try {
                    /** 取之前的默认选择 */
                    c = it.firstOrNull { item ->
                        item.channel == viewModel.selectDelivery.value?.channel
                    }
                } catch (ignored: Exception) {
                }

                // Fallback pick: the first channel-"4" item with status "200" or "311", or any
                // item with status "312". If none match, c stays null and nothing is selected.
                if (c == null || viewModel.selectDelivery.value == null) {
                    try {
                        c = it.firstOrNull { delivery ->
                            (delivery.channel == "4" && (delivery.status == "200" || delivery.status == "311")) ||
                                delivery.status == "312"
                        }
                    } catch (ignored: Exception) {
                    }
                }
                /**
                 * 默认选择配送
                 */
                if (sendMode == 1) {
                    viewModel.setSelectDelivery(null)
                } else {
                    c?.also { it1 -> viewModel.selectDeliveryList.add(it1) }
                    viewModel.setSelectDelivery(c)
                    coopDeliveryAdapter?.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                }
            }
            // Refreshes the empty-list message after every list change, including a null list.
            loadData()
        }

        // A new fee response resets the bottom bar and reapplies the order ID, which re-toggles
        // the batch layout and reloads the payment methods. It also refreshes the header.
        mainViewModel.deliveryFee.observe(this) {
            setBottomState(null)
            setOrderId(it.orderId ?: "")
            binding.tvFromMark.text = it.order_from + " #" + it.order_mark
            binding.tvSendTime.text = TimeUtils.getMDHMDate(it.order_time)
            // A time the user picked is never overwritten. Otherwise pre_times (epoch seconds)
            // decides: a past value gives immediate delivery, a future one is formatted, and 0
            // gives "0", which setPreTime also shows as immediate. Example: pre_times one minute
            // ago becomes immediate.
            if (!viewModel.isUserSelectTime) {
                val preTimes = if (it.pre_times > 0) {
                    if (it.pre_times < (Date().time / 1000)) {
                        "立即送达"
                    } else {
                        PreTimeUtils.getPreTims(it.pre_times)
                    }
                } else {
                    "0"
                }
                setPreTime(preTimes)
            }

            // For orders with this flag the self-delivery section is hidden. The weight and tip
            // handlers also refuse to edit these orders.
            if (it.is_mt_focus_order() == 1) {
                setSelfVisble(false)
            }
        }

        viewModel.selectCoupon.observe(this) {
            if (it != null) {
                // log_id "-1" shows no coupon available and "0" shows not using a coupon. Any
                // other id shows the coupon's own description.
                binding.tvCoupon.text = when (it.log_id) {
                    "-1" -> "无可用券"
                    "0" -> "不使用优惠券"
                    else -> it.coupon_desc
                }
            } else {
                binding.tvCoupon.text = "无可用券"
            }
        }
        // The special-delivery card shows only when the description is non-empty, the
        // isHideSpecially argument is not true, and there is at least one cooperating channel.
        // Otherwise the card is hidden.
        mainViewModel.speciallyDesc.observe(this) {
            var isSpeciallyVisible = false

            if (it != "") {
                if (!(arguments?.getBoolean("isHideSpecially", false) ?: false)) {
                    if ((mainViewModel.coopDeliveryList.value ?: arrayListOf()).isNotEmpty()) {
                        isSpeciallyVisible = true
                        binding.clSpecially.isVisible = true
                        binding.tvSpeciallyDesc.text = it
                        // Tapping the card flips the flag between SELECT and UNSELECT. The
                        // isSelectPersonDelivery observer then reacts to the new value.
                        binding.clSpecially.throttleClicks {
                            viewModel.isSelectPersonDelivery.value =
                                if (viewModel.isSelectPersonDelivery.value == PersonDeliveryType.SELECT.value) {
                                    PersonDeliveryType.UNSELECT.value
                                } else {
                                    PersonDeliveryType.SELECT.value
                                }
                        }
                    }
                }
            }
            if (!isSpeciallyVisible) {
                binding.clSpecially.isVisible = false
            }
        }
        mainViewModel.speciallyTime.observe(this) {
            if (it != "") {
                binding.tvSpeciallyLabel.text = it
                binding.tvSpeciallyLabel.visibility = View.VISIBLE
            } else {
                binding.tvSpeciallyLabel.visibility = View.GONE
            }
        }

        // INIT is ignored, so the first value does not trigger a request. Every later change
        // updates the check icon and note, then asks the server for prices with the new flag.
        viewModel.isSelectPersonDelivery.observe(this) {
            if (it != PersonDeliveryType.INIT.value) {
                binding.ivSpecially.setImageResource(
                    if (it == PersonDeliveryType.SELECT.value) {
                        R.mipmap.iv_check_specially
                    } else {
                        R.mipmap.iv_un_check_specially
                    }
                )
                binding.tvSpeciallyText.visibility =
                    if (it == PersonDeliveryType.SELECT.value) View.VISIBLE else View.GONE
                mainViewModel.getServerDelivery(
                    orderId,
                    timeIndex = preTime.toString(),
                    speciallyDelivery = viewModel.isSelectPersonDelivery.value!!
                ) { success ->
                    if (!success && it == PersonDeliveryType.UNSELECT.value) {
                        viewModel.isSelectPersonDelivery.value =
                            PersonDeliveryType.SELECT.value
                    }
                }
            }
        }

        // New lists are swapped into the existing adapters. The platform and self-built adapters
        // are null-safe here because they exist only if their lists were non-empty in
        // initVariables.
        mainViewModel.coopDeliveryList.observe(this) {
            coopDeliveryAdapter?.deliveries = it
            coopDeliveryAdapter?.notifyDataSetChanged()
        }
        mainViewModel.selfDeliveryList.observe(this) {
            selfDeliveryAdapter?.deliveries = it
            selfDeliveryAdapter?.notifyDataSetChanged()
        }
        mainViewModel.palatformDeliveryList.observe(this) {
            palatformDeliveryAdapter?.deliveries = it
            palatformDeliveryAdapter?.notifyDataSetChanged()
        }
        viewModel.platformBalance.observe(this) {
            binding.tvAccountBalance.text = "平台运力账户余额：￥$it"
        }

        // Emits an explicit null selection when there is none yet, so the greyed, nothing-selected
        // state is applied on the first pass.
        if (viewModel.selectDelivery.value == null) {
            viewModel.setSelectDelivery(null)
        }

        // disPayWay sets one of the two fixed labels checked here, and setting it runs this
        // observer again. Excluding those labels stops that loop after one round. The reserve
        // balance is shown only when the label mentions the reserve deduction.
        viewModel.showPayAwayString.observe(this) {
            binding.tvPayAway.text = it
            /** 扣储备金无法调整 */
            if (viewModel.selectDelivery.value != null &&
                totalFee == 0f &&
                it != "扣储备金" &&
                it != "事后结算"
            ) {
                disPayWay()
            }

            /** 显示余额 */
            if (it.contains("扣储备金")) {
                binding.tvMoney.text = "(￥${viewModel.balance})"
            } else {
                binding.tvMoney.text = ""
            }
        }

        // Self-delivery can be shown or hidden by the merchant settings. With the select_self
        // argument, the merchant's own self-delivery option (type 0) is preselected as soon as the
        // section opens.
        viewModel.isOpenSelfDelivery.observe(this) {
            setSelfVisble(it == true)

            if (it == true) {
                if (arguments?.getBoolean("select_self") == true) {
                    selfDelivery(0)
                }
            }

        }
        viewModel.selfRider.observe(this) {
            // Shows the rider's name and phone only when the rider has both an id and a name.
            // Otherwise it shows the prompt to add courier details.
            binding.tvAddCourierInfo.text = if (it?.id == null || it.courier_name == null) {
                "点击添加配送员信息"
            } else {
                "${it.courier_name} ${it.courier_tel}"
            }
        }
    }

    private fun setSelfVisble(boolean: Boolean) {
        binding.llSelfTitle.isVisible = boolean
        binding.viewSelfDivider.isVisible = boolean
        binding.llSelfDelivery.isVisible = boolean
    }

    /**
     * Sums the fees of the selected channel-"4" deliveries with BigDecimal, then adds the tip.
     * Example: fees "5.5" and "4.5" with no tip give 10.0. If only other channels are selected,
     * the result is just the tip. A fee that is not numeric makes BigDecimal throw.
     */
    private val totalFee: Float
        get() {

            var fee = BigDecimal(0)
            viewModel.selectDeliveryList.forEach {
                if (it?.channel.orEmpty() == "4") {
                    fee = fee.add(BigDecimal(it!!.fee))
                }
            }
            return fee.toFloat() + viewModel.tips
        }

    /**
     * A zero total disables the payment-method row and forces a label from payAway: "2" gives the
     * reserve deduction, and anything else gives settle-later. A non-zero total re-enables the row
     * but leaves the current label unchanged.
     */
    private fun disPayWay() {
        if (totalFee == 0f) {
            binding.llPayAway.isEnabled = false
            binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
            binding.ivPayAwayInto.imageTintList =
                resources.getColorStateList(R.color.grey_light_D8)

            viewModel.setShowPayAwayString(
                when (viewModel.payAway) {
                    "2" -> "扣储备金"
                    "1" -> "事后结算"
                    else -> "事后结算"
                }
            )

        } else {
            binding.llPayAway.isEnabled = true
            binding.tvPayAway.setTextColor(resources.getColor(R.color.black))
            binding.ivPayAwayInto.imageTintList =
                resources.getColorStateList(R.color.black)

        }
    }

    /**
     * Wires the observers, loads merchant info and then seeds the shared view model from the
     * arguments. After that it sets up the header, time, listeners and adapters.
     */
    override fun initVariables() {
        observe()
        viewModel.getMerchantInfo()
        compositeDisposable = CompositeDisposable()

        setOrderId(arguments?.getString("orderId") ?: "")

        // The delivery list is seeded from the same coopDeliveryList argument as the cooperating
        // list, so the automatic selection in the deliveryList observer picks only from
        // cooperating channels.
        mainViewModel.setDeliveryList(arguments?.getParcelableArrayList("coopDeliveryList"))
        mainViewModel.setCoopDeliveryList(arguments?.getParcelableArrayList("coopDeliveryList"))
        mainViewModel.setPalatformDeliveryList(arguments?.getParcelableArrayList("palatformDeliveryList"))
        mainViewModel.setSelfDeliveryList(arguments?.getParcelableArrayList("selfDeliveryList"))
        mainViewModel.setSpeciallyDesc(
            arguments?.getString("speciallyDesc") ?: ""
        )

        mainViewModel.setSpeciallyTime(
            arguments?.getString("speciallyTime") ?: ""
        )

        binding.tvFromMark.text =
            arguments?.getString("order_from") + " #" + arguments?.getString("order_mark")
        // When the dialog was opened from Flutter, navigation goes through callbacks (-5 for the
        // wallet, -6 for delivery authorization). Otherwise MyFlutterActivity is started directly
        // with a module name.
        isFromFlutter = arguments?.getBoolean("is_from_flutter") ?: false
        binding.tvSendTime.text = TimeUtils.getMDHMDate(arguments?.getLong("order_time", 0) ?: 0)
        val preTimes = arguments?.getLong("pre_times", 0) ?: 0L
        setSelfVisble(arguments?.getBoolean("show_self", true) ?: true)

        binding.tvTopUp.throttleClicks {
            // 点击后，跳到flutter钱包页面
            if (isFromFlutter) {
                callbacks?.invoke(-5, "", this@SendOrderDialog)
            } else {
                requireContext().startActivity(
                    Intent(requireContext(), MyFlutterActivity::class.java).putExtra(
                        "module",
                        "payMoney"
                    )
                )
            }
        }

        /** 默认值尝试取他的预约值 */
        var preTimeStr = "立即送达"
        // pre_times is in epoch seconds, so it is compared with the current time divided by 1000.
        // Example: one hour ahead is formatted as a booking time, while 0 or a past value keeps
        // immediate delivery.
        if (preTimes > 0 && preTimes >= (Date().time / 1000)) {
            preTimeStr = PreTimeUtils.getPreTims(preTimes)
        }

        setPreTime(preTimeStr)

        // The elvis binds tighter than ==, so a missing merchant or flag counts as "0". For
        // special-delivery merchants, an extra price request asks only for the special-delivery
        // option.
        if (GlobalVariables.merchant?.is_special_delivery
                ?: "0" == "1"
        ) {
            mainViewModel.getServerDelivery(
                orderId,
                timeIndex = preTime.toString(),
                speciallyDelivery = "1",
                onlySpeciallyDelivery = true
            )
        }

        // 空白关闭
        binding.viewEmpty.setOnClickListener { dismiss() }
        // 关闭按钮
        binding.btnClose.setOnClickListener { dismiss() }
        // 预约时间
        binding.llPreTime.setOnClickListener {
            pickerViewPreTime.show()
        }
        // The page opens through the Flutter host or MyFlutterActivity, and in both cases this
        // dialog is dismissed.
        binding.llDeliveryAuth.setOnClickListener {
            // 此处跳flutter页面
            if (isFromFlutter) {
                callbacks?.invoke(-6, "", this)
            } else {
                // 跳页面到flutter页面 deliveryHomePage
                startActivity(
                    Intent(mActivity, MyFlutterActivity::class.java)
                        .putExtra("module", "deliveryHomePage")
                )
            }

            dismiss()
        }


        binding.tvSendOrder.setOnClickListener {
            sendDelivery()
        }

        binding.tvAddCourierInfo.setOnClickListener {
            addCourierInfo()
        }

        binding.llSelfDelivery.setOnClickListener {
            selfDelivery(0)
        }


        binding.llSelfOther.setOnClickListener {
            selfDelivery(1)
        }


        // The flat adapter gets a copy of the list. The cooperating adapter gets the current
        // LiveData list, and its observer swaps the list later.
        val deliveries = ArrayList(mainViewModel.deliveries)
        adapter = Adapter(deliveries, 1)
        coopDeliveryAdapter = Adapter(mainViewModel.coopDeliveryList.value ?: arrayListOf(), 1)
        binding.recyclerView.adapter = coopDeliveryAdapter

        // The platform and self-built sections, with their cards, are created only for non-empty
        // lists, so empty sections stay hidden.
        if ((mainViewModel.palatformDeliveryList.value ?: arrayListOf()).isNotEmpty()) {
            palatformDeliveryAdapter =
                Adapter(mainViewModel.palatformDeliveryList.value ?: arrayListOf(), 2)
            binding.rvPalatform.adapter = palatformDeliveryAdapter
            binding.cvPalatform.visibility = View.VISIBLE
        }
        if ((mainViewModel.selfDeliveryList.value ?: arrayListOf()).isNotEmpty()) {
            selfDeliveryAdapter =
                Adapter(mainViewModel.selfDeliveryList.value ?: arrayListOf(), 3)
            binding.rvSelfBuilt.adapter = selfDeliveryAdapter
            binding.cvSelfBuilt.visibility = View.VISIBLE
        }

        // Weight text has the form "3kg". Stripping "kg" and parsing gives 3. Unparsable text
        // starts the picker at 1. A confirmed weight rewrites the text and reloads prices through
        // getServerDelivery.
        binding.llWeight.setOnClickListener {
            if (mainViewModel.deliveryFee.value?.is_mt_focus_order() == 1) {
                toast("请前往美团聚合商户端操作修改重量")
                return@setOnClickListener
            }
            var weight = 1
            try {
                weight = binding.tvWeight.text.toString().replace("kg", "").toInt()
            } catch (ignored: Exception) {
            }

            WeightDialog().show(
                childFragmentManager,
                weight
            ) { newWeight, _, _ ->
                binding.tvWeight.text = "${newWeight}kg"
                getServerDelivery()
            }
        }

        /** 问号 */
        binding.btQuestion.setOnClickListener {
            changeShowView()
        }

        /** 取消零钱列表 */
        binding.tvCancel.setOnClickListener {
            changeShowView()
        }

        /** 公式计算规则 */
        binding.tvCalcRule.setOnClickListener {
            // The rule page receives the selected channel's raw fee_desc, which is null when
            // nothing is selected.
            startActivity(
                Intent(requireActivity(), CalcRuleActivity::class.java).putExtra(
                    "calcDesc",
                    viewModel.selectDelivery.value?.fee_desc
                )
            )
        }

        /** 优惠券 */
        binding.llCoupon.setOnClickListener {
            // The coupon picker gets the current coupon_id, or "-1" when there is none, plus the
            // merchant pay fee from the selection's coupon data, defaulting to "0".
            val id: String? = viewModel.selectDelivery.value?.coupon_id
            val dialog = SelectCouponDialog()
            dialog.arguments = Bundle().apply {
                putString("payFee", viewModel.selectDelivery.value?.coupon_desc?.primary_merchant_pay_fee ?: "0")
            }
            dialog.show(
                childFragmentManager,
                id ?: "-1",
                CouponSelected(this)
            )
        }

        // The breakdown adapter reads viewModel.moneyList directly. The selectDelivery observer
        // refreshes it after replacing that list.
        binding.rvMoney.layoutManager = LinearLayoutManager(context)
        binding.rvMoney.adapter = MoneyList()

        binding.llPreTime.setOnClickListener {
            AppointmentTimeDialog().show(
                childFragmentManager,
                AppointmentTimeSelected(this)
            )
        }


        // The chosen payment-method text goes to showPayAwayString, and its observer updates the
        // label and balance.
        binding.llPayAway.setOnClickListener {
            StringListDialog().show(
                childFragmentManager,
                viewModel.payList
            ) { _, item ->
                viewModel.setShowPayAwayString(item.toString())
            }
        }

        // Tips cannot be changed here for flagged orders. Otherwise the tip picker starts from the
        // current tip.
        binding.llTips.setOnClickListener {
            if (mainViewModel.deliveryFee.value?.is_mt_focus_order() == 1) {
                toast("请前往美团聚合商户端操作追加小费")
                return@setOnClickListener
            }
            AddMoneyDialog().show(
                childFragmentManager,
                viewModel.tips,
                TipChanged(this)
            )
        }
    }

    /**
     * Reloads channel prices with the current weight (with "kg" removed), time index, coupon and
     * tip. The special flag is passed through only when it is SELECT; INIT and UNSELECT are both
     * sent as UNSELECT. The !! requires the flag to hold a value.
     */
    fun getServerDelivery() {
        mainViewModel.getServerDelivery(
            orderId,
            binding.tvWeight.text.toString().replace("kg", ""),
            viewModel.timeIndex.toString(),
            viewModel.selectCouponId,
            viewModel.tips.toString(),
            speciallyDelivery = if (viewModel.isSelectPersonDelivery.value!! == PersonDeliveryType.SELECT.value) {
                viewModel.isSelectPersonDelivery.value!!
            } else {
                PersonDeliveryType.UNSELECT.value
            }
        )

        // Special-delivery merchants get a second request that asks only for special-delivery
        // pricing, with the same parameters and the flag forced to "1".
        if (GlobalVariables.merchant?.is_special_delivery
                ?: "0" == "1"
        ) {
            mainViewModel.getServerDelivery(
                orderId,
                binding.tvWeight.text.toString().replace("kg", ""),
                viewModel.timeIndex.toString(),
                viewModel.selectCouponId,
                viewModel.tips.toString(),
                speciallyDelivery = "1",
                onlySpeciallyDelivery = true
            )
        }
    }

    /**
     * Swaps the main panel and the fee breakdown panel, and slides in the one being shown from its
     * own height below up to 0 over 200 ms. Example: a 400 px panel starts 400 px lower.
     */
    fun changeShowView() {
        if (binding.linearLayoutCompat.visibility == View.VISIBLE) {
            binding.linearLayoutCompat.clearAnimation()
            binding.clMoneyList.clearAnimation()
            // Alpha stays 0 until the animation starts, so the panel does not flash at its final
            // place. post waits for layout, so height is measured after the panel leaves GONE.
            binding.clMoneyList.alpha = 0f
            binding.clMoneyList.visibility = View.VISIBLE
            binding.linearLayoutCompat.visibility = View.GONE
            binding.llButtonList.visibility = View.GONE
            binding.clMoneyList.post {
                binding.clMoneyList.startAnimation(
                    TranslateAnimation(
                        0f,
                        0f,
                        binding.clMoneyList.height.toFloat(),
                        0f
                    ).apply {        // 开始的Y坐标,结束的Y坐标
                        duration = 200
                        fillAfter = true
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(p0: Animation?) {
                                binding.clMoneyList.alpha = 1f
                            }

                            override fun onAnimationEnd(p0: Animation?) {}
                            override fun onAnimationRepeat(p0: Animation?) {}
                        })
                    }
                )
            }

        } else {

            binding.clMoneyList.clearAnimation()
            binding.linearLayoutCompat.clearAnimation()
            binding.linearLayoutCompat.alpha = 0f
            binding.linearLayoutCompat.visibility = View.VISIBLE
            binding.llButtonList.visibility = View.VISIBLE
            binding.clMoneyList.visibility = View.GONE

            binding.linearLayoutCompat.post {
                binding.linearLayoutCompat.startAnimation(
                    TranslateAnimation(
                        0f,
                        0f,
                        binding.linearLayoutCompat.height.toFloat(),
                        0f
                    ).apply {        // 开始的Y坐标,结束的Y坐标
                        duration = 200
                        fillAfter = true
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(p0: Animation?) {
                                binding.linearLayoutCompat.alpha = 1f
                            }

                            override fun onAnimationEnd(p0: Animation?) {}
                            override fun onAnimationRepeat(p0: Animation?) {}
                        })
                    }
                )
            }
        }
    }

    /**
     * Reapplies the bottom bar for an existing selection, then refreshes the empty-list message.
     */
    override fun fetchData() {
        mainViewModel.deliveries.filter {
            it.status == "200"
        }.filter {
            viewModel.selectDelivery.value?.delivery == it.delivery
        }

        viewModel.selectDelivery.value?.also {
            setBottomState(it)
        }
        loadData()
    }

    /**
     * 根据配送列表显示空状态
     */
    private fun loadData() {
        // With isReSend, the empty message says the order has already gone to the delivery team.
        // Whether the message shows depends only on mainViewModel.deliveries being empty.
        if (arguments?.getBoolean("isReSend", false) ?: false) {
            binding.tvNoDeliveries.text = "订单已发往配送团队，请选择其他配送"
        }

        if (mainViewModel.deliveries.isEmpty()) {
            binding.tvNoDeliveries.visibility = View.VISIBLE
        } else {
            binding.tvNoDeliveries.visibility = View.GONE
        }
    }

    /**
     * Hides every bottom-bar element first, then shows one layout. A batch with selections shows
     * the single channel's name or the count, for example "已选择3个渠道" for three. Self mode shows the
     * merchant self-delivery label. Otherwise it shows the fee, or a prompt when nothing is
     * selected or no channels exist.
     */
    private fun setBottomState(it: Delivery?) {
        binding.tvNoDeliveriesBottom.visibility = View.GONE
        binding.tvMultiDeliveries.visibility = View.GONE
        binding.llSingleDelivery.visibility = View.GONE
        binding.viewBlue.visibility = View.GONE
        binding.tvSendOrder.visibility = View.GONE
        binding.tvSelfDelivery.visibility = View.GONE
        binding.btQuestion.visibility = View.GONE
        /**
         * 批量订单
         */
        if (orderId.contains(",") && viewModel.selectDeliveryList.size > 0) {
            if (viewModel.selectDeliveryList.size == 1) {
                binding.btQuestion.isEnabled = true
                binding.btQuestion.alpha = 1f
                binding.btQuestion.visibility = View.VISIBLE
                binding.tvSelfDelivery.text = "发往${viewModel.selectDeliveryList[0]?.delivery_name}"
            } else {
                binding.tvSelfDelivery.text =
                    "已选择" + viewModel.selectDeliveryList.size.toString() + "个渠道"
            }
            binding.tvSelfDelivery.visibility = View.VISIBLE
            binding.viewBlue.visibility = View.VISIBLE
            binding.tvSendOrder.visibility = View.VISIBLE
        } else if (sendMode == 1) {
            /**
             * 自配送
             */
            binding.tvSelfDelivery.visibility = View.VISIBLE
            binding.tvSelfDelivery.text = "商家自配送"
            binding.viewBlue.visibility = View.VISIBLE
            binding.tvSendOrder.visibility = View.VISIBLE
        } else {
            /** 所有渠道如果暂无 */
            if ((mainViewModel.coopDeliveryList.value?.size ?: 0) +
                (mainViewModel.selfDeliveryList.value?.size ?: 0)
                + (mainViewModel.palatformDeliveryList.value?.size ?: 0) == 0
            ) {
                binding.tvNoDeliveriesBottom.visibility = View.VISIBLE
                binding.tvNoDeliveriesBottom.text = "暂无配送平台可选择"
            } else if (viewModel.selectDeliveryList.size == 0) {
                binding.tvNoDeliveriesBottom.visibility = View.VISIBLE
                binding.tvNoDeliveriesBottom.text = "请选择配送平台"
            } else {
                binding.llSingleDelivery.visibility = View.VISIBLE
                setTvFeeText(it?.fee.orEmpty())
                binding.viewBlue.visibility = View.VISIBLE
                binding.tvSendOrder.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the fee as one value or as a low-high range over all selected channels, with the tip
     * added to each end. Example: fees 8 and 12.5 with tip 2 show the values from 10 and 14.5
     * joined by a dash. Unparsable fees count as 0, and an empty selection shows 0 through the
     * null fallbacks.
     */
    fun setTvFeeText(str: String) {
        try {
            val feeList = ArrayList<BigDecimal>()
            viewModel.selectDeliveryList.forEach {
                try {
                    feeList.add(BigDecimal(it?.fee))
                } catch (e: Exception) {
                    feeList.add(BigDecimal(0))
                }
            }
            val maxFee = feeList.max() ?: BigDecimal(0)
            val minFee = feeList.min() ?: BigDecimal(0)
            if (maxFee.compareTo(minFee) == 0) {
                binding.tvFee.text =
                    BigDecimal(maxFee.toDouble() + viewModel.tips).round(2).toPlainString()

            } else {
                binding.tvFee.text =
                    "${BigDecimal(minFee.toDouble() + viewModel.tips).round(2).toPlainString()}" + "-${
                        BigDecimal(maxFee.toDouble() + viewModel.tips).round(2).toPlainString()
                    }"
            }

        } catch (e: Exception) {
            binding.tvFee.text = 0.toString()
        }
        // Re-evaluates the payment-method lock after every fee update, since the total may have
        // dropped to zero.
        disPayWay()
    }


    /**
     * "0" shows immediate delivery. tvPreTimes removes any existing delivery suffix before adding
     * one, so "14:30送达" does not get a second suffix. Only text containing ":" produces a time;
     * the immediate label gives preTime 0.
     */
    fun setPreTime(preTimeStr: String) {
        binding.tvPreTime.text =
            if (preTimeStr == "0") "立即送达" else preTimeStr
        binding.tvPreTimes.text =
            if (preTimeStr == "0") "立即送达" else preTimeStr.replace("送达", "") + "送达"
        preTime = if (preTimeStr.contains(":")) {
            PreTimeUtils.getPreTime(
                preTimeStr.replace("送达", "")
            )
        } else {
            0
        }
    }

    /**
     * Mode 0 sends through channels. In self mode the name and phone come from the merchant when
     * selfType is 0, or from the chosen rider otherwise. Each must be non-empty before the request
     * is sent.
     */
    private fun sendDelivery() {
        if (sendMode == 0) {
            sendDeliveryOrder()
        } else {
            val name = if (viewModel.selfType == 0) {
                viewModel.merchant?.merchant_name
            } else {
                viewModel.selfRider.value?.courier_name
            }

            if (name.isNullOrEmpty()) {
                toast("骑手姓名不能为空")
                return
            }
            val phone = if (viewModel.selfType == 0) {
                viewModel.merchant?.contact_tel
            } else {
                viewModel.selfRider.value?.courier_tel
            }

            if (phone.isNullOrEmpty()) {
                toast("骑手电话不能为空")
                return
            }
            showProgressDialog()
            mainViewModel.selfDeliveryOrder(
                orderId,
                name,
                phone,
                preTime.toString()
            ) { success, msg, obj ->
                dismissProgressDialog()
                // A single order gets a confirmation dialog, and the host callback runs only after
                // the user taps it. A batch reads success, fail and total counts from the result
                // object.
                if (!orderId.contains(",")) {
                    if (success == 1) {
                        DialogUtils.show(this, hintText = "自配送下单成功！", btnRightString = "知道了") {
                            callbacks?.invoke(success, msg, this)
                        }
                    }
                } else {
                    if (orderId.contains(",")) {
                        val sucCount = obj.getString("success_count")
                        val failCount = obj.getString("fail_count")
                        val total_count = obj.getString("total_count")
                        // More than 10 orders only shows a short toast and clears the batch flag.
                        // Smaller batches show per-count results, then close this dialog.
                        if (total_count.toInt() > 10) {
                            toast("操作成功")
                            mainViewModel.isBatch.postValue(false)
                        } else {
                            SendStateDialog().show(
                                childFragmentManager,
                                total_count.toString(),
                                sucCount,
                                failCount
                            ) {
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /** 发单 */
    private fun sendDeliveryOrder() {
        val deliveryList1 = ArrayList<Delivery?>()
        val deliveryList2 = ArrayList<Delivery?>()
        //渠道
        viewModel.selectDeliveryList.forEach {

            if (it?.channel == "4") {
                deliveryList1.add(it)
            } else {
                deliveryList2.add(it)
            }
        }
        if (deliveryList1.isNotEmpty()) {
            teamSendDeliveryOrder(deliveryList1[0]!!)
        }
        if (deliveryList2.isNotEmpty()) {
            val stringList = ArrayList<String?>()
            deliveryList2.forEach {
                stringList.add(it?.delivery)
            }
            otherSendDeliveryOrder(stringList.joinToString(","))
        }
    }

    /**
     * For a batch only the time index and tip are sent, and the result handling matches the
     * self-delivery batch path. A single order also sends pay type, coupon, weight and the
     * special-delivery flag.
     */
    private fun teamSendDeliveryOrder(delivery: Delivery) {
        if (orderId.contains(",")) {
            showProgressDialog()
            mainViewModel.batchSendOrders(
                orderId,
                timeIndex = viewModel.timeIndex.toString(),
                viewModel.tips.toString()
            ) {
                dismissProgressDialog()
                val sucCount = it.getString("success_count")
                val failCount = it.getString("fail_count")
                val total_count = it.getString("total_count")
                if (total_count.toInt() > 10) {
                    toast("操作成功")
                    dismiss()
                } else {
                    SendStateDialog().show(
                        childFragmentManager,
                        total_count.toString(),
                        sucCount,
                        failCount,
                        TeamSendDone(this)
                    )
                }
            }
        } else {
            mainViewModel.sendOrder(
                orderId,
                viewModel.payType,
                delivery.delivery,
                coupon_id = delivery.coupon_id,
                binding.tvWeight.text.toString().replace("kg", ""),
                timeIndex = viewModel.timeIndex.toString(),
                tips = viewModel.tips.toString(),
                open_special_delivery = if (viewModel.isSelectPersonDelivery.value == PersonDeliveryType.SELECT.value) {
                    // Special delivery is requested as "1" only when the option is selected and
                    // its card is actually visible.
                    if (binding.clSpecially.visibility == View.VISIBLE) "1" else "0"
                } else "0"
            ) { type, status, url, message ->
                when (type) {
                    1 -> {
                        toast("发往配送成功")
                        callbacks?.invoke(type, "", this)
                        dismiss()
                    }
                    0 -> {
                        url?.also { payUrl(it) }
                    }
                    -3 -> {
                        callbacks?.invoke(type, message ?: "", this)
                        DialogUtils.show(this, hintText = message, btnRightString = "知道了") {}
                    }
                    -1 -> {
                        callbacks?.invoke(type, "", this)
                    }
                }
            }
        }
    }

    /**
     * Any failure passes the server message to the host with code -3. Exceptions thrown while
     * handling the result are caught and dropped.
     */
    private fun otherSendDeliveryOrder(delivery: String) {
        mainViewModel.sendDeliveryOrder(
            orderId,
            delivery,
            preTime.toString(),
            binding.tvWeight.text.toString().replace("kg", ""),
            viewModel.tips.toString()
        ) { success, msg ->
            try {
                if (success) {
                    toast("发往配送成功")
                    callbacks?.invoke(1, "", this)
                    dismiss()
                } else {
                    callbacks?.invoke(-3, msg, this)
                }
            } catch (e: Exception) {
            }
        }
    }


    private fun addCourierInfo() {
        // The result comes back to the selectRider launcher, which updates selfRider and the
        // option icons.
        selectRider.launch(Intent(mActivity, RiderManagerActivity::class.java))
    }

    /**
     * Type 0 is the merchant's own self-delivery and any other value is another rider. Entering
     * self mode clears the channel selection, sets a null selection so the coupon and payment rows
     * grey out, and turns special delivery off. Turning it off makes its observer reload prices.
     */
    private fun selfDelivery(type: Int) {
        viewModel.selfType = type
        when (type) {
            0 -> {
                binding.ivSelfDelivery.setImageResource(R.drawable.select_on)
                binding.ivSelfOther.setImageResource(R.drawable.select_off)
            }
            else -> {
                binding.ivSelfOther.setImageResource(R.drawable.select_on)
                binding.ivSelfDelivery.setImageResource(R.drawable.select_off)
            }

        }
        sendMode = 1
        viewModel.selectDeliveryList.clear()
        viewModel.setSelectDelivery(null)
        if (viewModel.isSelectPersonDelivery.value == PersonDeliveryType.SELECT.value) {
            viewModel.isSelectPersonDelivery.postValue(PersonDeliveryType.UNSELECT.value)
        }

        notifyAllAdapter()
    }

    /**
     * Called by the selectDelivery observer for any non-null selection. It unticks both self
     * options, returns to channel mode, and rebuilds the bottom bar when channels are selected.
     */
    private fun cancelSelfDelivery() {
        binding.ivSelfDelivery.setImageResource(R.drawable.select_off)
        binding.ivSelfOther.setImageResource(R.drawable.select_off)
        sendMode = 0
        if (viewModel.selectDeliveryList.size > 0) {
            setBottomState(null)
        }
    }

    fun show(manager: FragmentManager, callbacks: (Int, String, SendOrderDialog) -> Unit) {
        // The callback is stored right after show. DialogFragment.show commits its transaction
        // asynchronously, so the field is set before the dialog's lifecycle methods run.
        super.show(manager, "sendOrder")
        this.callbacks = callbacks
    }

    /**
     * The callback receives a result code, a message (often empty) and this dialog.
     */
    var callbacks: ((Int, String, SendOrderDialog) -> Unit)? = null

    /**
     * Binds one section of channels. type 1 (cooperating) shows a tip icon that opens the fee
     * breakdown. Row clicks toggle membership in viewModel.selectDeliveryList, which all adapters
     * share.
     */
    inner class Adapter(
        var deliveries: ArrayList<Delivery>,
        val type: Int
    ) :
        RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: SendOrderItemBinding) :
            BaseViewHolder<SendOrderItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                SendOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val delivery = deliveries[position]

            holder.binding.tvDeliveryName.text = delivery.delivery_name

            if (type == 1) {
                holder.binding.ivTips.visibility = View.VISIBLE
            } else {
                holder.binding.ivTips.visibility = View.GONE
            }

            holder.binding.ivTips.throttleClicks {
                changeShowView()
            }
            if (delivery.distance.orEmpty() == "") {
                holder.binding.tvDistance.visibility = View.GONE
            } else {
                holder.binding.tvDistance.text = delivery.distance
                holder.binding.tvDistance.visibility = View.VISIBLE
            }

            // The fee block shows for statuses "200" and "310". The status line shows for "204"
            // and "311".
            holder.binding.llFee.isVisible = delivery.status == "200" || delivery.status == "310"
            holder.binding.llStatus204.isVisible = delivery.status == "204" || delivery.status == "311"
            when (delivery.status) {
                "200" -> {
                    holder.binding.llContent.alpha = 1f
                    holder.binding.tvFee.text = delivery.fee
                    val zero = "0"
                    // A missing discount counts as "0" and hides the discount text. Example:
                    // discount_fee "1.5" shows "已优惠1.5元". A non-numeric discount makes
                    // toBigDecimal throw.
                    val discountZero =
                        (delivery.discount_fee ?: zero).toBigDecimal() <= BigDecimal.ZERO
                    if (discountZero) {
                        holder.binding.tvDiscountFee.visibility = View.GONE
                    } else {
                        holder.binding.tvDiscountFee.visibility = View.VISIBLE
                        holder.binding.tvDiscountFee.text = "已优惠" + delivery.discount_fee + "元"
                    }
                }
                "311" -> { // 先送后付
                    holder.binding.llContent.alpha = 1f
                    holder.binding.tvFee.text = delivery.fee
                    holder.binding.tvStatus204.text = "送达后结算"
                    holder.binding.ivStatus204.isVisible = !TextUtils.isEmpty(delivery.desc)
                    holder.binding.ivStatus204.setOnClickListener {
                        toast(delivery.desc)
                    }
                }
                "312" -> {
                    holder.binding.llContent.alpha = 1f
                    holder.binding.tvFee.text = delivery.fee
                    holder.binding.tvStatus204.text = ""
                    holder.binding.ivStatus204.isVisible = false
                }
                "310" -> { // 不可选
                    // Status "310" rows are dimmed, always show the selected icon, get an empty
                    // click handler and return early. This skips the selection toggle below.
                    holder.binding.llContent.alpha = 0.6f

                    holder.binding.tvFee.text = delivery.fee
                    val zero = "0"
                    val discountZero =
                        (delivery.discount_fee ?: zero).toBigDecimal() <= BigDecimal.ZERO
                    if (discountZero) {
                        holder.binding.tvDiscountFee.visibility = View.GONE
                    } else {
                        holder.binding.tvDiscountFee.visibility = View.VISIBLE
                        holder.binding.tvDiscountFee.text = "已优惠" + delivery.discount_fee + "元"
                    }
                    holder.binding.ivSelect.setImageResource(R.drawable.select_on)
                    holder.binding.llContent.setOnClickListener { }
                    return
                }
                else -> {
                    holder.binding.llContent.alpha = 0.6f
                    holder.binding.tvStatus204.text = "询价失败"
                    holder.binding.ivStatus204.isVisible = !TextUtils.isEmpty(delivery.desc)
                    holder.binding.ivStatus204.setOnClickListener {
                        toast(delivery.desc)
                    }
                }
            }

            // Membership is checked with indexOf, which relies on Delivery.equals, so the same
            // equality decides selection in the observers and in sendDeliveryOrder.
            if (viewModel.selectDeliveryList.indexOf(delivery) == -1) {
                holder.binding.ivSelect.setImageResource(R.drawable.select_off)
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.select_on)
            }
            holder.binding.llContent.setOnClickListener {
                // Only statuses "200", "311" and "312" respond to a tap. The row becomes
                // selectDelivery, and its membership flips, so a second tap removes it from the
                // sent set.
                if (delivery.status == "200" || delivery.status == "311" || delivery.status == "312") {
                    viewModel.setSelectDelivery(delivery)

                    if (viewModel.selectDeliveryList.indexOf(delivery) == -1) {
                        viewModel.selectDeliveryList.add(delivery)
                    } else {
                        viewModel.selectDeliveryList.remove(delivery)
                    }
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int {
            return deliveries.size
        }
    }

    /**
     * Shows viewModel.moneyList as name and amount rows, adding the currency suffix to each
     * amount.
     */
    inner class MoneyList : RecyclerView.Adapter<MoneyList.ViewHolder>() {
        inner class ViewHolder(binding: SendOrderMoneyBinding) :
            BaseViewHolder<SendOrderMoneyBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                SendOrderMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.tvMoney.text = viewModel.moneyList[position].money + "元"
            holder.binding.tvName.text = viewModel.moneyList[position].type_desc
        }

        override fun getItemCount(): Int {
            return viewModel.moneyList.size
        }
    }

    /**
     * Builds a fresh WebView on every payUrl call. It only loads the payment page and routes its
     * redirects through MyWebViewClient. JavaScript, pop-up windows and DOM storage are turned on
     * for that page.
     */
    private fun initWebView() {
        // 初始化web对象
        webView = WebView(requireContext())
        //设置web属性
        val settings = webView.settings
        //自适应屏幕
        settings.loadWithOverviewMode = true
        //可执行JS脚本
        settings.javaScriptEnabled = true
        //允许JS弹出窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        //开启DOM存储
        settings.domStorageEnabled = true
        //允许访问 Content Provider
        settings.allowContentAccess = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false      //隐藏缩放控制器
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //适配5.0不允许http和https混合使用情况
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
        }
        webView.webViewClient = MyWebViewClient()
    }


    inner class MyWebViewClient : WebViewClient() {
        /**
         * Returning true stops the WebView from loading the URL itself. The first app scheme
         * returns false when no app handles it. The second returns true whether or not launching
         * worked.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String
        ): Boolean {
            LogUtil.d("PayUrl", url)
            if (url.startsWith("weixin://")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                } catch (e: Exception) {
                    ToastUtils.toast("该手机没有安装微信")
                }
                return false
            } else if (url.startsWith("alipays://")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    ToastUtils.toast("该手机没有安装支付宝")
                }
                return true
            } else if (url.contains("wx.tenpay.com")) {
                // 微信h5支付设置referer
                val referer = getString(R.string.pay_url)
                val extraHeaders = LinkedHashMap<String, String>()
                extraHeaders["Referer"] = referer
                view?.loadUrl("$url&redirect_url=$referer", extraHeaders)
                return true
            }
            // Any other non-http scheme is handed to the system with ACTION_VIEW. If no activity
            // accepts it, the default handling is used instead.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                } catch (e: java.lang.Exception) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,        //该WebView组件
            handler: SslErrorHandler?,    //该对象负责对这个请求进行处理
            error: SslError?        //错误对象
        ) {
            handler?.cancel() // 证书无效时取消加载
        }
    }

    /**
     * Raising goToPay makes the next onResume, which usually follows the user's return from a
     * payment app, check the payment status.
     */
    fun payUrl(url: String) {
        agoPayUrl = url
        initWebView()
        goToPay = true
        webView.loadUrl(url)
    }

    /**
     * Refreshes only the three channel adapters, not the flat adapter.
     */
    private fun notifyAllAdapter() {
        selfDeliveryAdapter?.notifyDataSetChanged()
        coopDeliveryAdapter?.notifyDataSetChanged()
        palatformDeliveryAdapter?.notifyDataSetChanged()
    }

    private var isFromFlutter = false

    /**
     * After a payment, waits one second on a background thread, then checks the payment status. On
     * success it refreshes home lists 0, 2 and 1 in sequence, reloads the account, reports code 1
     * and dismisses the dialog. goToPay is cleared at once, so this runs once per payment. The
     * account balance is reloaded on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (goToPay) {
            thread {
                Thread.sleep(1000L)
                mainViewModel.getPayStatus(orderId) {
                    // 支付成功后，刷新列表数据
                    mainViewModel.refreshHomeListData(0) {
                        mainViewModel.refreshHomeListData(2) {
                            mainViewModel.refreshHomeListData(1) {
                                // 支付成功之后，获取账户余额
                                viewModel.getAggregationAccount()
                                callbacks?.invoke(1, "", this)
                                dismiss()
                            }
                        }
                    }
                }
            }
            goToPay = false
        }
        viewModel.getAggregationAccount()
    }

    companion object {
        /**
         * The bundle supplies every key read in initVariables and the observers, such as orderId,
         * the three delivery lists, speciallyDesc, pre_times and the show_self and isReSend flags.
         */
        fun newInstance(args: Bundle?): SendOrderDialog {
            val dialog = SendOrderDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
