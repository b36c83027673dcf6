package com.evsatro.runfast.ui.merchantReserves

import android.content.Intent
import android.net.Uri
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ReservesPayOnlineActivityBinding
import com.evsatro.runfast.global.IntentKeys
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.utils.throttleClicks

/**
 * Pays the amount it is given ("money") online: the server opens the payment and answers its pay
 * page, which is opened in the browser; back on this screen the payment is checked, and once it
 * is paid the result screen shows (XiuXiu's for "isXiuXiu"). Leaving that returns RESULT_OK here,
 * which is handed on to the caller.
 */
class ReservesPayOnlineActivity : BaseActivityNoP<ReservesPayOnlineActivityBinding>() {

    private var money = ""
    private var isXiuXiu = false
    // The payment waiting for its check when the screen returns, and how it is paid.
    private var payLogId: String? = null
    private var payType = ""

    override fun getViewBinding(): ReservesPayOnlineActivityBinding = ReservesPayOnlineActivityBinding.inflate(layoutInflater)

    override fun initVariables() {
        // The amount is shown and sent exactly as given; it is empty when the extra is missing.
        money = intent.getStringExtra("money") ?: ""
        isXiuXiu = intent.getBooleanExtra(IntentKeys.IS_XIUXIU, false)
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "在线支付"
        binding.rlHead.btnBack.setOnClickListener { finish() }
        binding.tvMoney.text = "￥$money"
        binding.btnPay.throttleClicks { pay() }
    }

    override fun fetchData() {

    }

    private fun pay() {
        val wechat = binding.rbWechat.isChecked
        // The method is sent as "1" for WeChat and "5" otherwise; the last argument is 1 only for
        // XiuXiu.
        request(RetrofitWrap.api.getFundOnlineUrl(money, if (wechat) "1" else "5", if (isXiuXiu) 1 else 0)) { res: JSONObject ->
            payLogId = res.getString("log_id")
            payType = if (wechat) "微信" else "支付宝"
            // payLogId is already set when the browser opens, so the onResume on return runs the
            // check.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(res.getString("url"))))
        }
    }

    override fun onResume() {
        super.onResume()
        // When nothing is waiting, there is nothing to check; every return to this screen checks
        // again until the payment is paid.
        val logId = payLogId ?: return
        // The server answers an error (shown as a toast) while the payment is unpaid.
        request(RetrofitWrap.api.checkFundPayStatus(logId)) { _: JSONObject ->
            payLogId = null
            // payLogId has been cleared above, so later resumes do not open the result screen a
            // second time.
            val intent = Intent(this, if (isXiuXiu) XiuXiuPayResultActivity::class.java else PaySuccessActivity::class.java)
                .putExtra(IntentKeys.PAY_MONEY, money)
                .putExtra(IntentKeys.PAY_TYPE, payType)
            startActivityForResult(intent, if (isXiuXiu) XiuXiuPayResultActivity.PAY else PaySuccessActivity.PAY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result leaves this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
