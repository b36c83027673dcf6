/*
 * Turns a scanned receipt barcode or QR code straight into a delivery order and keeps the scanner
 * running between orders. Each decoded result is stored in qrCode, scanning stops, and
 * scanSendOrder posts the code to the server. On success, sendSuccess speaks the last four digits
 * and shows a popup. On failure the server's error code picks a popup: code 202 offers a fallback
 * order built from the order_id in the error body, code 213 opens the recharge screen, and other
 * codes only report the message. Scanning restarts when the user closes any of these popups, when
 * the activity resumes, or when a ReScanEvent arrives on the event bus.
 */
package com.evsatro.runfast.ui.scan

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ActivityScanSendOrdersBinding
import com.evsatro.runfast.event.ReScanEvent
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.pop.CommonTipsPop
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.dialog.ScanTipPop
import com.evsatro.runfast.ui.merchantReserves.ReservesRechargeActivity
import com.evsatro.runfast.utils.EventBus
import com.evsatro.runfast.utils.TTSSpeaker
import com.evsatro.runfast.utils.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 用于商户扫码该单发单配送
 */
class ScanSendOrdersActivity : BaseActivityNoP<ActivityScanSendOrdersBinding>() {

    /**
     * Holds the most recent scan result. sendSuccess reads this field rather than taking a
     * parameter, so it has to be set before any request starts.
     */
    var qrCode = ""

    override fun getViewBinding() = ActivityScanSendOrdersBinding.inflate(layoutInflater)

    /**
     * Assigned in initEvent, which initView calls. onDestroy reads it, so it is only initialised
     * if initView ran first.
     */
    private lateinit var reScanEvent: Disposable

    override fun initView() {
        binding.headBar.tvTitle.text = "扫码发单"
        binding.headBar.ivRight.visibility = View.VISIBLE
        binding.headBar.ivRight.setImageResource(R.drawable.question_white)
        binding.headBar.btnBack.throttleClicks {
            finish()
        }
        binding.headBar.ivRight.throttleClicks {
            showScanTipPop()
        }
        // The torch and the icon both follow the checked state after it is toggled, so they cannot
        // drift apart.
        binding.tvLighter.throttleClicks {
            binding.tvLighter.toggle()
            binding.scanView.enableTorch(binding.tvLighter.isChecked)
            val icon =
                if (binding.tvLighter.isChecked) R.drawable.flashlight_on else R.drawable.flashlight_off
            binding.tvLighter.setBackgroundResource(icon)
        }
        // Builds the scan tip text, with the closing phrase drawn in the highlight colour through
        // a span.
        val builder = SpannableStringBuilder()
        builder.append("请对准小票上的条形码/二维码扫码成功后将")
            .append(
                "自动发往配送", ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FFC53C
                    )
                ), 0
            )
        binding.tvScanTip.text = builder
        initEvent()
        binding.scanView.init(this)
        // Every decoded result goes down the same path, which stops the scanner before the network
        // call.
        binding.scanView.setOnScanResult {
            onScanQRCodeSuccess(it)
        }
    }

    override fun initVariables() {
        //首次扫码时弹出扫码提示
        if (SharedPreferenceUtil.getBoolean("IS_FIRST_SCAN")) {
            showScanTipPop()
        }
    }

    override fun fetchData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from ReservesRechargeActivity, so the scanner
        // is live again afterwards.
        binding.scanView.startScan()
    }

    override fun onDestroy() {
        EventBus.getInstance().unRegister(reScanEvent)
        super.onDestroy()
    }

    private fun initEvent() {
        // Listens to every object posted on the bus and reacts only to ReScanEvent. It is observed
        // on the main thread because the handler touches the scan view.
        reScanEvent = EventBus.getInstance().toObservable(Any::class.java)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //接收继续扫描事件
                if (it is ReScanEvent) {
                    binding.scanView.startScan()
                }
            }
    }

    //显示扫码提示弹窗
    private fun showScanTipPop() {
        // The first callback only dismisses the popup. The second clears the first-scan flag that
        // initVariables checks.
        ScanTipPop(this, { view ->
            view?.dismiss()
        }, {
            SharedPreferenceUtil.putBoolean("IS_FIRST_SCAN", false)
        }).show()
    }

    private fun onScanQRCodeSuccess(result: String) {
        // The code is stored first so that sendSuccess can announce it. Stopping the scan keeps
        // the same receipt from firing again while the request is in flight.
        qrCode = result
        //停止扫描
        binding.scanView.stopScan()
        scanSendOrder(result)
    }

    private fun numToChinese(text: String): String {
        val numMap = mapOf(
            "0" to "零",
            "1" to "一",
            "2" to "二",
            "3" to "三",
            "4" to "四",
            "5" to "五",
            "6" to "六",
            "7" to "七",
            "8" to "八",
            "9" to "九"
        )
        // split("") yields an empty string at each end plus one string per character. Non-digits
        // map to "" and are filtered out, so "A1203" becomes "一二零三".
        return text.split("").map { numMap[it] ?: "" }.filter { it.isNotEmpty() }.joinToString("")
    }

    private fun sendSuccess() {
        // For "ORD95027", takeLast gives "5027", which is spoken as "五零二七发单成功". A code shorter
        // than four characters is used whole.
        val speakStr = numToChinese(qrCode.takeLast(4)) + "发单成功"
        //语音播报
        TTSSpeaker.speakText(speakStr)
        val message = "${qrCode}已发往配送团队"
        // Closing the popup stops any speech that is still playing and starts the next scan.
        CommonTipsPop(
            this,
            "发单成功",
            message,
            "知道了",
            null,
            itemListener = { view ->
                view?.dismiss()
                binding.scanView.startScan()
                TTSSpeaker.stopSpeak()
            }).show()
    }

    /**
     * 扫码发单
     */
    private fun scanSendOrder(qrCode: String) {
        // The request runs on the IO scheduler and its callbacks run on the main thread, since
        // they show popups and touch the scan view.
        val disposable = RetrofitWrap
            .getApi()
            .scanSendOrder(qrCode)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onSuccess(res: JSONObject) {
                    sendSuccess()
                }

                override fun onFail(error: NetErrorException) {
                    // Each branch shows a different popup, and every close or confirm path ends
                    // with scanning restarted or handed to scanSendBaseOrder.
                    when (error.errorCode) {
                        //202：提示去发保底配送
                        202 -> {
                            CommonTipsPop(
                                this@ScanSendOrdersActivity,
                                "发单失败",
                                error.message,
                                "发保底配送",
                                "关闭",
                                itemListener = { view ->
                                    //生成保底订单
                                    try {
                                        // The body's "data" field holds JSON text, so it is parsed
                                        // a second time to reach order_id. Any parse or
                                        // missing-key error toasts and restarts scanning instead
                                        // of sending.
                                        val response = org.json.JSONObject(error.response)
                                        val data = org.json.JSONObject(response.getString("data"))
                                        val orderId = data.getString("order_id")
                                        // Scanning is not restarted here. The popups from
                                        // scanSendBaseOrder restart it instead.
                                        scanSendBaseOrder(orderId)
                                    } catch (e: Exception) {
                                        toast("获取订单号失败")
                                        binding.scanView.startScan()
                                    }
                                    view?.dismiss()
                                },
                                rightItemListener = { view ->
                                    view?.dismiss()
                                    binding.scanView.startScan()
                                }).show()
                        }
                        //213：提示去充值
                        213 -> {
                            // startScan is called right after the recharge screen opens, and
                            // onResume starts the scan again when the user comes back.
                            CommonTipsPop(
                                this@ScanSendOrdersActivity,
                                "发单失败",
                                error.message,
                                "去充值",
                                "关闭",
                                itemListener = { view ->
                                    view?.dismiss()
                                    val intent = Intent(
                                        this@ScanSendOrdersActivity,
                                        ReservesRechargeActivity::class.java
                                    )
                                    startActivity(intent)
                                    binding.scanView.startScan()
                                },
                                rightItemListener = { view ->
                                    view?.dismiss()
                                    binding.scanView.startScan()
                                }).show()
                        }
                        else -> {
                            // Any other error code gets a single-button popup, and closing it
                            // restarts scanning.
                            CommonTipsPop(
                                this@ScanSendOrdersActivity,
                                "发单失败",
                                error.message,
                                "知道了",
                                null,
                                itemListener = { view ->
                                    view?.dismiss()
                                    binding.scanView.startScan()
                                }).show()
                        }
                    }

                }

                // The progress dialog stays up from subscription until the request finishes,
                // whether it succeeds or fails.
                override fun onStart() {
                    showProgressDialog()
                }

                override fun onFinish() {
                    dismissProgressDialog()
                }

            })
        // The subscription is added to the shared composite together with the others made by this
        // screen.
        composite.add(disposable)
    }

    /**
     * 发保底配送单
     */
    fun scanSendBaseOrder(orderId: String) {
        val disposable = RetrofitWrap
            .getApi()
            .scanSendBaseOrder(orderId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onSuccess(res: JSONObject) {
                    sendSuccess()
                }

                override fun onFail(error: NetErrorException) {
                    // Every failure of the fallback order gets the same single-button popup,
                    // whatever the error code, and closing it restarts scanning.
                    CommonTipsPop(
                        this@ScanSendOrdersActivity,
                        "发单失败",
                        error.message,
                        "知道了",
                        null,
                        itemListener = { view ->
                            view?.dismiss()
                            binding.scanView.startScan()
                        }).show()
                }

                override fun onStart() {
                    showProgressDialog()
                }

                override fun onFinish() {
                    dismissProgressDialog()
                }

            })
        // Added to the same composite as the first order request.
        composite.add(disposable)
    }
}
