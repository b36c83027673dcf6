/*
 * Runs a full-screen dialog that sends one order, or a comma-joined batch of orders, either to a
 * delivery platform or as self delivery. The platform list and quotes come from the
 * activity-scoped MainActivityViewModel. The chosen platform, coupon, payment method, tip and
 * self-delivery rider live in the dialog's own SendOrderViewModel, and observe() turns each
 * LiveData change into view state. The send button goes through sendDelivery, which branches on
 * sendMode, and results reach the caller through callbacks. When the server answers with a payment
 * URL, a detached WebView loads it and hands app schemes to external apps, and onResume polls the
 * pay status when the user returns.
 */
package com.evsatro.runfast.ui.dialog

import android.app.Activity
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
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
import com.evsatro.runfast.databinding.AggregationAccountDialogBinding
import com.evsatro.runfast.databinding.SendOrderItemBinding
import com.evsatro.runfast.databinding.SendOrderMoneyBinding
import com.evsatro.runfast.model.Delivery
import com.evsatro.runfast.model.PayFeeDetail
import com.evsatro.runfast.model.Rider
import com.evsatro.runfast.ui.calcRule.CalcRuleActivity
import com.evsatro.runfast.ui.flutter.MyFlutterActivity
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.rider.RiderManagerActivity
import com.evsatro.runfast.utils.DialogUtils
import com.evsatro.runfast.utils.LogUtil
import com.evsatro.runfast.utils.PreTimeUtils
import com.evsatro.runfast.utils.TimeUtils
import com.evsatro.runfast.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread
import kotlin.text.contains
import kotlin.text.replace
import kotlin.text.startsWith

/**
 * Expects its arguments Bundle to carry orderId, delivery, order_from, order_mark, order_time,
 * pre_times, show_self and, optionally, select_self. Use newInstance and then show(manager,
 * callbacks).
 */
class AggregationSendOrderDialog : BaseDialogFragment<AggregationAccountDialogBinding>() {
    private lateinit var adapter : Adapter
    /**
     * Holds either a single order id or several ids joined by commas. A comma anywhere switches
     * the dialog into batch behaviour.
     */
    private var orderId: String = ""
    /**
     * Receives (result code, message, this dialog). Codes passed are 1 for success, -1, and -3
     * with a server message.
     */
    var callbacks: ((Int, String, AggregationSendOrderDialog) -> Unit)? = null
    private lateinit var pickerViewPreTime: OptionsPickerView<String>
    /**
     * Scheduled delivery time as produced by PreTimeUtils.getPreTime. It is 0 when delivery is
     * immediate, and is sent as a string to the self and non-channel-4 send calls.
     */
    var preTime = 0L
    private var compositeDisposable: CompositeDisposable? = null
    private var courier_name = ""
    private var courier_tel = ""
    /**
     * Platform selection and self delivery exclude each other: selfDelivery sets 1 and clears the
     * platform, and cancelSelfDelivery sets 0 when a platform is chosen.
     */
    private var sendMode = 0//0选择配送平台，1选择自行配送
    /**
     * Scoped to this dialog, so it is discarded with it.
     */
    val viewModel: SendOrderViewModel by viewModels()
    /**
     * Shared with the host activity, so delivery lists and quotes fetched there are seen here.
     */
    val mainViewModel : MainActivityViewModel by activityViewModels()
    /**
     * Must be registered as a property initializer, because the Activity Result API rejects
     * registration once the fragment is past creation. It delivers the rider picker's result to
     * selectRider(ActivityResult).
     */
    private val selectRider = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        selectRider(it)
    }
    /**
     * Created fresh by initWebView for each payment and never added to the layout. It exists only
     * to follow the pay URL's redirects.
     */
    private lateinit var webView : WebView
    /**
     * Last payment URL handed to payUrl. It is kept here but not read elsewhere in this class.
     */
    var agoPayUrl = ""
    companion object {
        fun newInstance(args : Bundle) : AggregationSendOrderDialog{
            val dialog = AggregationSendOrderDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = AggregationAccountDialogBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    /**
     * Batch mode hides the single-order title, fee breakdown, weight row and calculation-rule
     * link, and shows the batch title and a no-fee hint. It then asks for the payment methods of
     * the whole id string.
     */
    private fun setOrderId(string: String){
        orderId = string
        if (orderId.contains(",")){
            binding.tvTitle.isGone = true
            binding.llTitleTime.isGone = true
            binding.tvBatchTitle.isGone = false
            binding.rvMoney.isGone = true
            binding.tvNotMoney.isGone = false
            binding.llWeight.isGone = true
            binding.tvCalcRule.isGone = true
        }else{
            binding.tvTitle.isGone = false
            binding.llTitleTime.isGone = false
            binding.tvBatchTitle.isGone = true
            binding.rvMoney.isGone = false
            binding.tvNotMoney.isGone = true
            binding.llWeight.isGone = false
            binding.tvCalcRule.isGone = false
        }
        viewModel.getPayAway(orderId){}
    }

    private fun observe(){
        // Reacts to every change of the selected platform. It recomputes the bottom bar, the
        // coupon and payment-method rows and the question button, then refreshes the platform list
        // so the selection tick moves.
        viewModel.selectDelivery.observe(this){
            if (it != null){
                // A real selection ends self-delivery mode. A null selection, which selfDelivery
                // itself posts, does not, so self mode survives its own clearing.
                cancelSelfDelivery()
            }
            setBottomState(it)
            // Only channel "4" gets the coupon, payment and fee-breakdown handling. A null
            // selection or any other channel falls into the fully disabled branch below.
            if (it != null && it.channel == "4"){
                if (it.status == "204"){
                    binding.llCoupon.isEnabled = false
                    binding.llPayAway.isEnabled = false
                    binding.btQuestion.isEnabled = false
                    binding.btQuestion.alpha = 0F
                    binding.btQuestion.isEnabled = false
                    binding.tvCoupon.text = "无可用券"
                    binding.tvCoupon.setTextColor(resources.getColor(R.color.grey_light_D8))
                    binding.ivCouponInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                    binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
                    binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                }else if (it.status == "311"){
                    binding.llCoupon.isEnabled = false
                    binding.llPayAway.isEnabled = false
                    binding.btQuestion.isEnabled = false
                    binding.btQuestion.alpha = 0F
                    binding.btQuestion.isEnabled = false
                    binding.tvCoupon.text = "无可用券"
                    binding.tvCoupon.setTextColor(resources.getColor(R.color.grey_light_D8))
                    binding.ivCouponInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                    binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
                    binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                    setBottomState(null)
                    binding.tvSelfDelivery.isVisible = true
                    binding.tvSelfDelivery.text = "送达后结算"
                    binding.tvNoDeliveriesBottom.isVisible = false
                    binding.viewBlue.isVisible = true
                    binding.tvSendOrder.isVisible = true
                }else if (it.status == "312"){
                    binding.llCoupon.isEnabled = false
                    binding.llPayAway.isEnabled = false
                    binding.btQuestion.isEnabled = true
                    binding.btQuestion.alpha = 1F
                    binding.btQuestion.isEnabled = true
                    binding.tvCoupon.text = "无可用券"
                    binding.tvCoupon.setTextColor(resources.getColor(R.color.grey_light_D8))
                    binding.tvCoupon.isEnabled = false
                    binding.ivCouponInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                    binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
                    setBottomState(null)
                    binding.tvSelfDelivery.isVisible = true
                    binding.tvSelfDelivery.text = it.delivery_name
                    binding.tvNoDeliveriesBottom.isVisible = false
                    binding.viewBlue.isVisible = true
                    binding.tvSendOrder.isVisible = true
                }else{
                    binding.llCoupon.isEnabled = true
                    binding.llPayAway.isEnabled = true
                    binding.btQuestion.isEnabled = true
                    binding.btQuestion.alpha = 1F
                    // A batch cannot use coupons, so the coupon row stays greyed even though the
                    // row container was enabled above.
                    if (orderId.contains(",")){
                        binding.tvCoupon.text = "无可用券"
                        binding.tvCoupon.isEnabled = false
                        binding.tvCoupon.setTextColor(resources.getColor(R.color.grey_light_D8))
                    }else{
                        binding.tvCoupon.isEnabled = true
                        binding.tvCoupon.setTextColor(resources.getColor(R.color.black_text_main))
                    }

                    binding.ivCouponInto.imageTintList = resources.getColorStateList(R.color.grey_light_text)
                    binding.tvPayAway.setTextColor(resources.getColor(R.color.black_text_main))
                    binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.grey_light_text)
                    // fee_desc is a JSON array of fee lines. Unparsable text leaves the previous
                    // breakdown untouched instead of clearing it.
                    val list = try {
                        JSON.parseArray(it.fee_desc, PayFeeDetail::class.java)
                    }catch (e: Exception){
                        null
                    }
                    if (list != null){
                        viewModel.moneyList = list
                        // A positive tip is appended as an extra line with type "-1". For example,
                        // tips 3 gives a row reading 3元 under the tip label.
                        if (viewModel.tips > 0){
                            viewModel.moneyList.add(PayFeeDetail().apply {
                                type = "-1"
                                type_desc = "小费"
                                money = "${viewModel.tips}"
                            })
                        }
                        binding.rvMoney.adapter?.notifyDataSetChanged()
                    }
                }
                // A zero total (fee plus tips) means nothing is charged, so the payment-method
                // choice is locked to a fallback label.
                if (getTotalFee() == 0F){
                    disPayWay()
                }
                viewModel.setSelectCoupon(it.coupon_desc)
            }else{
                binding.llCoupon.isEnabled = false
                binding.llPayAway.isEnabled = false
                binding.btQuestion.isEnabled = false
                binding.btQuestion.alpha = 0f
                binding.btQuestion.isEnabled = false
                binding.tvCoupon.text = "无可用券"
                binding.tvCoupon.setTextColor(resources.getColor(R.color.grey_light_D8))
                binding.ivCouponInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
                binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
            }
            adapter.notifyDataSetChanged()
        }
        // Keeps the same channel selected when a fresh quote list arrives. If that channel is gone
        // or nothing was selected, it picks the first channel-4 entry with status 200 or 311, or
        // any entry with status 312. first() throws when nothing matches, and the catch then falls
        // back to the earlier lookup, possibly null.
        mainViewModel.deliveryList.observe(this){
            if (it != null){
                val delivery = try {
                    it.first{e -> e.channel == viewModel.selectDelivery.value?.channel  }
                }catch (e: Exception){
                    null
                }
                try {
                    if (delivery == null || viewModel.selectDelivery.value == null) {
                        it.first { e ->
                            (e.channel == "4" && (e.status == "200" || e.status == "311")) || e.status == "312"
                        }
                    } else delivery
                }catch (e: Exception){
                    delivery
                }.also{ de->
                    if (sendMode == 1){
                        viewModel.setSelectDelivery(null)
                    }else{
                        adapter.notifyDataSetChanged()
                        viewModel.setSelectDelivery(de)
                    }
                }
            }
            loadData()
        }
        mainViewModel.deliveryFee.observe(this){
            // Order details can be replaced after opening, so the order id, batch layout and
            // header texts are re-applied from the latest fee data.
            setOrderId(it.orderId ?: "")
            binding.tvFromMark.text = "${it.order_from} #${it.order_mark}"
            binding.tvSendTime.text = TimeUtils.getMDHMDate(it.order_time)
            // A time the user picked is not overwritten by the server's pre_times. A zero
            // pre_times becomes "0", which setPreTime shows as immediate delivery.
            if (!viewModel.isUserSelectTime){
                val time = if (it.pre_times > 0) PreTimeUtils.getPreTims(it.pre_times) else "0"
                setPreTime(time)
            }
            // Orders flagged is_mt_focus_order cannot be self-delivered here, so that section is
            // hidden.
            if (it.is_mt_focus_order == 1){
                setSelfVisble(false)
            }
        }
        viewModel.selectCoupon.observe(this){
            if (it != null){
                    // log_id "0" means no coupon chosen, and "-1" means none available. When the
                    // selected platform's coupon_info type is "1", the label is built from its
                    // amount as a discount-rate coupon instead of the coupon's own description.
                    binding.tvCoupon.text = if (it.log_id == "0"){
                        "未使用优惠券"
                    }else if (it.log_id == "-1"){
                        "无可用券"
                    }else{
                        if (viewModel.selectDelivery.value?.coupon_info?.type == "1"){
                            "${viewModel.selectDelivery.value?.coupon_info?.amount}折折扣券"
                        }else it.coupon_desc
                    }
            }else{
                binding.tvCoupon.text = "无可用券"
            }
        }
        // Asks the view model to set an empty selection when none exists yet, so the selection
        // observer can lay out the disabled state before any platform list arrives.
        if (viewModel.selectDelivery.value == null){
            viewModel.setSelectDelivery(null)
        }
        viewModel.showPayAwayString.observe(this){
            binding.tvPayAway.text = it
            // The two excluded labels are exactly the ones disPayWay writes back into this
            // LiveData. Without the check, a zero total would call disPayWay, which posts again,
            // and loop.
            if (viewModel.selectDelivery.value != null && getTotalFee() == 0F && it != "扣储备金" && it != "事后结算"){
                disPayWay()
            }
            // Only the reserve-deduction method shows the balance next to it. For example, a
            // balance of 50 shows (￥50).
            if (it.contains("扣储备金")){
                binding.tvMoney.text = "(￥${viewModel.balance})"
            }else{
                binding.tvMoney.text = ""
            }
        }
        // When the server enables self delivery and the caller passed select_self, the
        // merchant-self option is chosen straight away.
        viewModel.isOpenSelfDelivery.observe(this){
            setSelfVisble(it == true)
            if (it == true){
                val args = arguments
                if (args != null && args.getBoolean("select_self")){
                    selfDelivery(0)
                }
            }
        }
        viewModel.selfRider.observe(this){
            // Shows name and phone only when the rider has both an id and a name. Otherwise it
            // shows the add-rider prompt.
            binding.tvAddCourierInfo.text = if (it?.id == null || it.courier_name == null){
                "点击添加配送员信息"
            }else{
                "${it.courier_name} ${it.courier_tel}"
            }
        }
    }

    private fun setSelfVisble(isVisible: Boolean){
        binding.llSelfTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.viewSelfDivider.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.llSelfDelivery.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Fee string plus tip. For example, fee "5.5" and tips 2 give 7.5, and no selection counts as
     * fee "0".
     */
    private fun getTotalFee(): Float{
        val fee = viewModel.selectDelivery.value?.fee ?: "0"
        return fee.toFloat() + viewModel.tips
    }

    /**
     * Zero total disables the payment-method row and shows the label for payAway, where "2" maps
     * to reserve deduction and any other value to after-delivery settlement. A non-zero total
     * re-enables the row in black.
     */
    private fun disPayWay(){
        if (getTotalFee() == 0F){
            binding.llPayAway.isEnabled = false
            binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
            binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
            viewModel.setShowPayAwayString(when(viewModel.payAway){
                "2" -> "扣储备金"
                "1" -> "事后结算"
                else -> "事后结算"
            })
        }else{
            binding.llPayAway.isEnabled = true
            binding.tvPayAway.setTextColor(resources.getColor(R.color.black))
            binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.black)
        }
    }

    /**
     * Observers are registered first so that the order id, delivery list and pre-time set from the
     * arguments flow through them.
     */
    override fun initVariables() {
        observe()
        viewModel.getMerchantInfo()
        compositeDisposable = CompositeDisposable()
        setOrderId(arguments?.getString("orderId") ?: "")
        // Pushes the platform list passed in by the caller into the shared view model, which
        // triggers the deliveryList observer.
        mainViewModel.setDeliveryList(arguments?.getParcelableArrayList("delivery"))
        binding.tvFromMark.text = "${arguments?.getString("order_from")} #${arguments?.getString("order_mark")}"
        binding.tvSendTime.text = TimeUtils.getMDHMDate(arguments?.getLong("order_time",0L) ?: 0L)
        val time = arguments?.getLong("pre_times",0L) ?: 0L
        setSelfVisble(arguments?.getBoolean("show_self",true) ?: true)
        // Arguments give pre_times as a long. Zero shows immediate delivery, and any other value
        // is formatted by PreTimeUtils before setPreTime parses it back into preTime.
        setPreTime(if (time > 0) PreTimeUtils.getPreTims(time) else "立即送达")

        binding.viewEmpty.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        // This listener is set again further down with an AppointmentTimeDialog handler, and that
        // later assignment is the one in effect.
        binding.llPreTime.setOnClickListener { pickerViewPreTime.show() }
        binding.llDeliveryAuth.setOnClickListener {
            startActivity(Intent(mActivity, MyFlutterActivity::class.java)
                .putExtra("module","userCenter"))
            dismiss()
        }
        binding.tvSendOrder.setOnClickListener { sendDelivery() }
        binding.tvAddCourierInfo.setOnClickListener { addCourierInfo() }
        binding.llSelfDelivery.setOnClickListener { selfDelivery(0) }
        binding.llSelfOther.setOnClickListener { selfDelivery(1) }
        adapter = Adapter()
        binding.recyclerView.adapter = adapter
        binding.llWeight.setOnClickListener {
            val fee = mainViewModel.deliveryFee.value
            // is_mt_focus_order orders must change weight in the merchant app that owns them, so
            // only a toast is shown.
            if (fee != null && fee.is_mt_focus_order == 1){
                toast("请前往美团聚合商户端操作修改重量")
                return@setOnClickListener
            }
            // Reads the current weight from the label. For example, "3kg" gives 3, and unparsable
            // text falls back to 1 as the dialog's start value.
            val weight = try {
                binding.tvWeight.text.toString().replace("kg", "").toInt()
            } catch (e: Exception) {
                1
            }
            // Every editing dialog (weight, coupon, time, pay method, tip) ends by calling
            // getServerDelivery so the quote reflects the new choice.
            WeightDialog().show(childFragmentManager, weight){ _, _, _ ->
                getServerDelivery()
            }

        }
        // Both the question button and the cancel button toggle between the main content and the
        // fee breakdown panel.
        binding.btQuestion.setOnClickListener {
            changeShowView()
        }
        binding.tvCancel.setOnClickListener {
            changeShowView()
        }
        binding.tvCalcRule.setOnClickListener {
            startActivity(Intent(requireActivity(), CalcRuleActivity::class.java)
                .putExtra("calcDesc", viewModel.selectDelivery.value?.fee_desc))
        }
        binding.llCoupon.setOnClickListener {
            SelectCouponDialog().show(childFragmentManager, viewModel.selectDelivery.value?.coupon_id ?: "-1"){
                getServerDelivery()
            }
        }
        // The fee breakdown list reads viewModel.moneyList directly, which the selection observer
        // replaces and refreshes.
        binding.rvMoney.layoutManager = LinearLayoutManager(context)
        binding.rvMoney.adapter = MoneyList()

        binding.llPreTime.setOnClickListener {
            AppointmentTimeDialog().show(childFragmentManager) { _, _, _, _,_ ->
                getServerDelivery()
            }
        }

        binding.llPayAway.setOnClickListener {
            StringListDialog().show(childFragmentManager, viewModel.payList) { _, _ ->
                getServerDelivery()
            }
        }
        // Same restriction as weight: is_mt_focus_order orders cannot get an extra tip from here.
        binding.llTips.setOnClickListener {
            val fee = mainViewModel.deliveryFee.value
            if (fee != null && fee.is_mt_focus_order == 1){
                toast("请前往美团聚合商户端操作追加小费")
                return@setOnClickListener
            }
            AddMoneyDialog().show(childFragmentManager, viewModel.tips) { _, _, _ ->
                getServerDelivery()
            }
        }
    }

    /**
     * Re-requests quotes for this order with the weight label minus "kg" and the current time
     * index, coupon id and tip, all as strings.
     */
    fun getServerDelivery(){
        mainViewModel.getServerDelivery(orderId,
            binding.tvWeight.text.toString().replace("kg", ""),
            viewModel.timeIndex.toString(),viewModel.selectCouponId,viewModel.tips.toString())
    }

    /**
     * Swaps which panel is visible and slides the newly shown one up from its own height to its
     * place over 200 ms.
     */
    private fun changeShowView(){
        if (binding.linearLayoutCompat.visibility == View.VISIBLE){
            binding.linearLayoutCompat.clearAnimation()
            binding.clMoneyList.clearAnimation()
            binding.clMoneyList.alpha = 0f
            // The incoming panel is made visible at alpha 0 and animated in a posted block, so its
            // height is measured before the animation starts. onAnimationStart then restores
            // alpha, so the panel never flashes at its final position first.
            binding.clMoneyList.visibility = View.VISIBLE
            binding.linearLayoutCompat.visibility = View.GONE
            binding.llButtonList.isGone = true
            binding.clMoneyList.post {
                binding.clMoneyList.startAnimation(TranslateAnimation(0F,0F,binding.clMoneyList.height.toFloat(),0F).apply {
                    duration = 200
                    // fillAfter keeps the panel at its end position once the animation finishes.
                    fillAfter = true
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            binding.clMoneyList.alpha = 1f
                        }
                        override fun onAnimationEnd(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                })
            }
        }else{
            binding.clMoneyList.clearAnimation()
            binding.linearLayoutCompat.clearAnimation()
            binding.linearLayoutCompat.alpha = 0f
            binding.linearLayoutCompat.visibility = View.VISIBLE
            binding.llButtonList.isVisible = true
            binding.clMoneyList.isGone = true
            binding.linearLayoutCompat.post {
                binding.linearLayoutCompat.startAnimation(TranslateAnimation(0F,0F,binding.linearLayoutCompat.height.toFloat(),0F).apply {
                    duration = 200
                    fillAfter = true
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            binding.linearLayoutCompat.alpha = 1f
                        }
                        override fun onAnimationEnd(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                })
            }
        }
    }

    override fun fetchData() {
        mainViewModel.deliveries.filter { it.status == "200" }.forEach {
            if(viewModel.selectDelivery.value?.delivery == it.delivery){

            }
        }
        // Restores the footer for a selection that survived recreation, then updates the
        // empty-list hints.
        viewModel.selectDelivery.value?.also {
            setBottomState(it)
        }
        loadData()
    }

    /**
     * With no platforms at all, shows the authorisation entry, which opens the user centre, and
     * the empty hint. Otherwise both are hidden.
     */
    private fun loadData(){
        if (mainViewModel.deliveries.isEmpty()) {
            binding.llDeliveryAuth.visibility = View.VISIBLE
            binding.tvNoDeliveries.visibility = View.VISIBLE
        } else {
            binding.llDeliveryAuth.visibility = View.GONE
            binding.tvNoDeliveries.visibility = View.GONE
        }
    }

    /**
     * Hides every footer variant first and then shows exactly one: self delivery, no platforms, no
     * selection, or the selected platform's fee and send button.
     */
    private fun setBottomState(bean: Delivery?) {
        binding.tvNoDeliveriesBottom.isVisible = false
        binding.tvMultiDeliveries.isVisible = false
        binding.llSingleDelivery.isVisible = false
        binding.viewBlue.isVisible = false
        binding.tvSendOrder.isVisible = false
        binding.tvSelfDelivery.isVisible = false
        if (sendMode == 1){
            binding.tvSelfDelivery.isVisible = true
            binding.tvSelfDelivery.text = "商家自配送"
            binding.viewBlue.isVisible = true
            binding.tvSendOrder.isVisible = true
        }else{
            when {
                mainViewModel.deliveries.isEmpty() -> {
                    binding.tvNoDeliveriesBottom.isVisible = true
                    binding.tvNoDeliveriesBottom.text = "暂无配送平台可选择"
                }
                bean == null -> {
                    binding.tvNoDeliveriesBottom.isVisible = true
                    binding.tvNoDeliveriesBottom.text = "请选择配送平台"
                }
                else -> {
                    binding.llSingleDelivery.isVisible = true
                    setTvFeeText(bean.fee)
                    // fee and original_price are compared as strings. Any difference shows the
                    // discount label, so "10" against "10.0" would also show it.
                    if (bean.fee == bean.original_price){
                        binding.tvDiscountFee.isGone = true
                    }else{
                        binding.tvDiscountFee.isVisible = true
                        binding.tvDiscountFee.text = "已优惠￥${bean.discount_fee}"
                    }
                    binding.viewBlue.isVisible = true
                    binding.tvSendOrder.isVisible = true
                }
            }
        }
    }

    /**
     * Shows fee plus tip as a float string. For example, "8" with tips 2 shows "10.0", and a null
     * or non-numeric fee shows "0". It then re-evaluates whether the payment method must be
     * locked.
     */
    fun setTvFeeText(string: String?) {
        binding.tvFee.text = try {
            "${string!!.toFloat() + viewModel.tips}"
        } catch (e: Exception) {
            "0"
        }
        disPayWay()
    }

    /**
     * "0" means immediate delivery. Otherwise "12:30送达" shows 12:30 on the first label and 12:30送达
     * on the second, and preTime becomes getPreTime("12:30"). Text without ":", such as the
     * immediate label itself, gives preTime 0.
     */
    fun setPreTime(time: String){
        binding.tvPreTime.text = if (time == "0") "立即送达" else time
        binding.tvPreTimes.text = if (time == "0") "立即送达" else time.replace("送达","")+ "送达"
        preTime = if (time.contains(":")) PreTimeUtils.getPreTime(time.replace("送达",""))
        else 0L
    }

    /**
     * Platform mode delegates to sendDeliveryOrder. Self mode needs a name and phone, which come
     * from the merchant profile when selfType is 0 and from the picked rider when it is 1.
     */
    private fun sendDelivery(){
        if (sendMode == 0){
            sendDeliveryOrder()
        }else{
            val name = if (viewModel.selfType == 0) viewModel.merchant?.merchant_name
            else viewModel.selfRider.value?.courier_name
            if (name.isNullOrEmpty()){
                toast("骑手姓名不能为空")
                return
            }
            val tel = if (viewModel.selfType == 0) viewModel.merchant?.contact_tel
            else viewModel.selfRider.value?.courier_tel
            if (tel.isNullOrEmpty()){
                toast("骑手电话不能为空")
                return
            }
            showProgressDialog()
            mainViewModel.selfDeliveryOrder(orderId, name, tel, preTime.toString()){
                    code, message, data->
                dismissProgressDialog()
                // For a single order only code 1 is acknowledged, by a success dialog whose button
                // fires the callback. Other codes only close the progress dialog.
                if (!orderId.contains(",")){
                    if (code == 1) {
                        DialogUtils.show(dialog = this, message = "自配送下单成功！", singleButton = "知道了") {
                            callbacks?.invoke(code, message, this)
                        }
                    }
                }else if (orderId.contains(",")){
                    val success = data.getString("success_count")
                    val fail = data.getString("fail_count")
                    val total = data.getString("total_count")
                    if (total.toInt() > 10){
                        toast("操作成功")
                        mainViewModel.isBatch().postValue(false)
                    }else{
                        val dialog = SendStateDialog()
                        dialog.show(childFragmentManager, total.toString(),success, fail){
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun sendDeliveryOrder(){
        // Nothing happens when no platform is selected.
        val bean = viewModel.selectDelivery.value ?: return
        if (bean.channel == "4"){
            if (orderId.contains(",")){
                showProgressDialog()
                // A channel-4 batch sends only the time index and tip. Coupon, weight and pay type
                // are not per-batch options here.
                mainViewModel.batchSendOrders(orderId,viewModel.timeIndex.toString(),viewModel.tips.toString()){ jsonObject ->
                    dismissProgressDialog()
                    val success = jsonObject.getString("success_count")
                    val fail = jsonObject.getString("fail_count")
                    val total = jsonObject.getString("total_count")
                    if (total.toInt() > 10){
                        toast("操作成功")
                        dismiss()
                    }else{
                        val dialog = SendStateDialog()
                        dialog.show(childFragmentManager, total.toString(),success, fail){
                            dismiss()
                        }
                    }
                }
            }else{
                // A single channel-4 order reports a type: 1 succeeded and closes the dialog; 0
                // carries a payment URL; -1 is only passed on; -3 is passed on and its message
                // shown.
                mainViewModel.sendOrder(orderId, viewModel.payType, bean.delivery
                    , bean.coupon_id, binding.tvWeight.text.toString().replace("kg", "")
                    , viewModel.timeIndex.toString(),viewModel.tips.toString()){
                    type, _, url, msg ->
                    when(type){
                        1 -> {
                            toast("发往配送成功")
                            callbacks?.invoke(1, "", this)
                            dismiss()
                        }
                        0 -> url?.also { payUrl(it) }
                        -1 -> callbacks?.invoke(-1, "",this)
                        -3 ->{
                            callbacks?.invoke(-3, msg ?: "",this)
                            DialogUtils.show(this, message = msg, singleButton = "知道了") {
                            }
                        }
                    }

                }
            }
        }else{
            // Other channels send preTime and weight instead of the time index and coupon. A true
            // result closes the dialog, and false reports -3 with the message.
            mainViewModel.sendDeliveryOrder(orderId, bean.delivery,
                preTime.toString(), binding.tvWeight.text.toString().replace("kg", ""),viewModel.tips.toString()
            ){ boolean, msg ->
                try {
                    if (boolean!!){
                        toast("发往配送成功")
                        callbacks?.invoke(1, "", this)
                        dismiss()
                    }else{
                        callbacks?.invoke(-3, msg ?: "",this)
                    }
                }catch (e: Exception){

                }
            }
        }
    }

    /**
     * A picked rider selects the "other courier" option. Cancelling clears the rider and falls
     * back to the merchant-self option. Other result codes change nothing.
     */
    private fun selectRider(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val rider = it.data?.getParcelableExtra<Rider>("rider")
            viewModel.selfRider.postValue(rider)
            selfDelivery(1)
        }else if (it.resultCode == Activity.RESULT_CANCELED) {
            viewModel.selfRider.postValue(null)
            selfDelivery(0)
        }
    }

    private fun addCourierInfo(){
        selectRider.launch(Intent(mActivity, RiderManagerActivity::class.java))
    }

    /**
     * type 0 is the merchant delivering itself, and 1 is a chosen courier. Entering either mode
     * clears the platform selection and redraws the list so no platform keeps its tick.
     */
    private fun selfDelivery(type: Int){
        viewModel.selfType = type
        if (type == 0){
            binding.ivSelfDelivery.setImageResource(R.drawable.select_on)
            binding.ivSelfOther.setImageResource(R.drawable.select_off)
        }else{
            binding.ivSelfOther.setImageResource(R.drawable.select_on)
            binding.ivSelfDelivery.setImageResource(R.drawable.select_off)
        }
        sendMode = 1
        viewModel.setSelectDelivery(null)
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears both self-delivery ticks and returns to platform mode, then redraws the footer for
     * the current platform.
     */
    private fun cancelSelfDelivery(){
        binding.ivSelfDelivery.setImageResource(R.drawable.select_off)
        binding.ivSelfOther.setImageResource(R.drawable.select_off)
        sendMode = 0
        viewModel.selectDelivery.value?.also { setBottomState(it) }
    }

    /**
     * Rows mirror mainViewModel.deliveries by position, so the list and the row count always come
     * from the same source.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: SendOrderItemBinding) :
            BaseViewHolder<SendOrderItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                SendOrderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = mainViewModel.deliveries[position]
            holder.binding.tvDeliveryName.text = bean.delivery_name
            // Fee block for 200 and 310, status block for 204 and 311. A 312 row shows neither,
            // only the status text set below.
            holder.binding.llFee.isVisible = bean.status == "200" || bean.status == "310"
            holder.binding.llStatus204.isVisible = bean.status == "204" || bean.status == "311"
            // A 310 row is dimmed, always shows a selected tick and ignores taps. Its empty
            // listener replaces any listener left on the recycled view.
            if (bean.status == "310"){
                holder.binding.llContent.alpha = 0.6f
                holder.binding.tvFee.text = bean.fee
                if (bean.fee == bean.original_price){
                    holder.binding.tvDiscountFee.isGone = true
                }else{
                    holder.binding.tvDiscountFee.isVisible = true
                    holder.binding.tvDiscountFee.text = "已优惠${bean.discount_fee}元"
                }
                holder.binding.ivSelect.setImageResource(R.drawable.select_on)
                holder.binding.llContent.setOnClickListener {  }
            }else{
                if (bean.status == "200"){
                    holder.binding.llContent.alpha = 1f
                    holder.binding.tvFee.text = bean.fee
                    if (bean.fee == bean.original_price){
                        holder.binding.tvDiscountFee.isGone = true
                    }else{
                        holder.binding.tvDiscountFee.isVisible = true
                        holder.binding.tvDiscountFee.text = "已优惠${bean.discount_fee}元"
                    }
                }else if(bean.status == "311"){
                    holder.binding.llContent.alpha = 1f
                    holder.binding.tvFee.text = bean.fee
                    holder.binding.tvStatus204.text = "送达后结算"
                    holder.binding.ivStatus204.isGone = TextUtils.isEmpty(bean.desc)
                    holder.binding.ivStatus204.setOnClickListener { toast(bean.desc) }
                }else if(bean.status == "312"){
                    holder.binding.llContent.alpha = 1f
                    holder.binding.tvFee.text = bean.fee
                    holder.binding.tvStatus204.text = ""
                    holder.binding.ivStatus204.isGone = true
                } else{
                    holder.binding.llContent.alpha = 0.6f
                    holder.binding.tvStatus204.text = "询价失败"
                    holder.binding.ivStatus204.isGone = TextUtils.isEmpty(bean.desc)
                    holder.binding.ivStatus204.setOnClickListener { toast(bean.desc) }
                }

                // The tick compares channels, not row identity, so the row whose channel matches
                // the selected one is marked.
                if (viewModel.selectDelivery.value?.channel == bean.channel){
                    holder.binding.ivSelect.setImageResource(R.drawable.select_on)
                }else{
                    holder.binding.ivSelect.setImageResource(R.drawable.select_off)
                }
                holder.binding.llContent.setOnClickListener {
                    // Only 200, 311 and 312 rows can be selected. Taps on the others do nothing.
                    if (bean.status == "200" || bean.status == "311"|| bean.status == "312") {
                        viewModel.setSelectDelivery(bean)
                        notifyDataSetChanged()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
           return mainViewModel.deliveries.size
        }
    }

    /**
     * The callback is stored right after showing. It is read only later, from send results and
     * user actions.
     */
    fun show(manager: FragmentManager, callbacks: (Int, String, AggregationSendOrderDialog) -> Unit){
        super.show(manager, "sendOrder")
        this.callbacks = callbacks
    }


    /**
     * JavaScript, DOM storage and automatic window opening are enabled because payment pages rely
     * on scripts. Loads go through MyWebViewClient.
     */
    private fun initWebView() {
        webView = WebView(requireContext()).apply {
            settings.run {
                loadWithOverviewMode = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowContentAccess = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = 0
                }
            }
            webViewClient = MyWebViewClient()
        }
    }

    /**
     * Marks that a payment is in progress, so the next onResume, normally when the user comes back
     * from the payment app, checks the pay status.
     */
    fun payUrl(url: String) {
        agoPayUrl = url
        initWebView()
        goToPay = true
        webView.loadUrl(url)
    }

    private var goToPay = false

    /**
     * The status check runs on a background thread after a one-second pause. The flag is cleared
     * at once on the main thread, so only one check follows each payUrl.
     */
    override fun onResume() {
       super.onResume()
       if (goToPay){
           thread {
               Thread.sleep(1000)
               mainViewModel.getPayStatus(orderId){

               }
           }
           goToPay = false
       }
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * Returning true means the URL was handled here and the WebView must not load it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            LogUtil.d("PayUrl", url)
            if (url.startsWith("weixin://")) {
                // 当链接以 "weixin://" 开头时，尝试启动拦截微信客户端
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                } catch (e: java.lang.Exception) {
                    ToastUtils.toast("该手机没有安装微信")
                }
                return false
            } else if (url.startsWith("alipays://")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: java.lang.Exception) {
                    ToastUtils.toast("该手机没有安装支付宝")
                }
                return true
            } else if (url.contains("wx.tenpay.com")) {
                val referer = getString(R.string.pay_url)
                val extraHeaders: MutableMap<String,String> = mutableMapOf()
                extraHeaders["Referer"] = referer
                view?.loadUrl("$url&redirect_url=$referer",extraHeaders)
                return true
            } else if (!url.startsWith("http") && !url.startsWith("https")) {
                try {
                    // 以方 url 为地址的 scheme，调用其它的启动其它的应用
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    // 防止没有安装的情况
                    return super.shouldOverrideUrlLoading(view, url)
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // A page with a certificate error is not loaded. The request is cancelled.
            handler?.cancel()
        }
    }

    /**
     * Fee breakdown rows, one per entry of viewModel.moneyList, each showing the description and
     * the amount with the 元 suffix.
     */
    inner class MoneyList : RecyclerView.Adapter<MoneyList.ViewHolder>(){
        inner class ViewHolder(binding: SendOrderMoneyBinding) : BaseViewHolder<SendOrderMoneyBinding>(binding)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(SendOrderMoneyBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.tvMoney.text = "${viewModel.moneyList[position].money}元"
            holder.binding.tvName.text = viewModel.moneyList[position].type_desc
        }

        override fun getItemCount(): Int {
            return viewModel.moneyList.size
        }
    }
}
