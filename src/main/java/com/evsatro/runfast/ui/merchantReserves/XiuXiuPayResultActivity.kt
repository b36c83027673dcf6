/*
 * Displays a recharge result screen showing the amount and payment type passed in through Intent
 * extras. Every exit path, the confirm button or back press, goes through back(), which always
 * returns RESULT_OK to the caller and finishes.
 */
package com.evsatro.runfast.ui.merchantReserves

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.XiuxiuPayResultActivityBinding

open class XiuXiuPayResultActivity :BaseActivityNoP<XiuxiuPayResultActivityBinding>(){

    companion object{
        @JvmField
        var PAY =10002
    }

    /**
     * Cleared on back press and in onDestroy, so nothing queued on it runs after the screen
     * closes.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var payMoney = ""
    private var payType = ""

    override fun getViewBinding(): XiuxiuPayResultActivityBinding = XiuxiuPayResultActivityBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rlHead.tvTitle.text = "充值结果"
        binding.btnConfirm.setOnClickListener { back() }
    }

    override fun initVariables() {
        // If the extra is missing, toString() on null yields the text "null", which then shows in
        // the formatted fields.
        payMoney = intent.getStringExtra("payMoney").toString()
        payType = intent.getStringExtra("payType").toString()
    }

    override fun fetchData() {
        binding.tvPayMoney.text = String.format("￥%s",payMoney)
        binding.tvPayType.text = String.format("%s支付",payType)
    }

    private fun back() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Does not call super, so the default back handling is replaced by setting the result and
     * finishing.
     */
    override fun onBackPressed() {
        mHandler.removeCallbacksAndMessages(null)
        back()
    }
    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
