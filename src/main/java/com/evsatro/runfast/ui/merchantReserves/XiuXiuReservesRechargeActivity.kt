/*
 * A merchant reserve top-up screen that fetches the current balance and the allowed amount range
 * with preset amounts each time it resumes, and keeps the recharge button's label and background
 * in step with the typed amount. The text watcher, the preset grid and the balance callback all
 * lead into getMoney, which compares the input with the bounds that getFundCases fills in. Tapping
 * the button runs recharge, which checks the agreement toggle, the merchant's online-payment flag
 * and the range before opening the payment screen for a result. A successful result refreshes the
 * balance and posts a balance event.
 */
package com.evsatro.runfast.ui.merchantReserves

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.XiuxiuReservesRechargeActivityBinding
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.model.XiuXiuFundCase
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack
import com.evsatro.runfast.network.okhttpUtils.UrlConstants
import com.evsatro.runfast.ui.webPage.WebPageActivity
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.ToastUtils
import com.evsatro.runfast.utils.colorStatusList
import com.evsatro.runfast.utils.createSpannerString
import com.evsatro.runfast.utils.throttleClicks
import com.zhy.http.okhttp.OkHttpUtils

import java.text.DecimalFormat

import okhttp3.Call
import okhttp3.Request

import org.greenrobot.eventbus.EventBus

class XiuXiuReservesRechargeActivity : BaseActivityNoP<XiuxiuReservesRechargeActivityBinding>(), View.OnClickListener {

    /**
     * Starts as a default-constructed instance and is replaced whole when getFundCases succeeds;
     * the adapter always reads fundList from the current instance.
     */
    private var fundCases = XiuXiuFundCase()
    private var minFundMoney = 0f   //最小充值金额
    /**
     * Both bounds stay 0 until the fund cases load, so an empty field shows the ready label, and
     * any positive amount shows the maximum label with 0 as the limit.
     */
    private var maxFundMoney = 0f
    /**
     * Flipped by the agreement row; recharge refuses to continue while it is false.
     */
    private var isAgree = false
    private lateinit var adapter: Adapter

    override fun getViewBinding(): XiuxiuReservesRechargeActivityBinding {
        return XiuxiuReservesRechargeActivityBinding.inflate(
            layoutInflater)
    }

    override fun initVariables() {

    }

    override fun initView() {
        binding.btnRecharge.setOnClickListener(this)
        // The tint is applied only when switching on, so after switching off the tint set earlier
        // stays on the icon.
        binding.llAgreement.throttleClicks {
            isAgree = !isAgree
            binding.ivAgreement.setImageResource(if (isAgree) R.drawable.select_on else R.drawable.select_off)
            if (isAgree) {
                binding.ivAgreement.backgroundTintList = colorStatusList(R.color.main)
            }
        }
        // The lambda opens the agreement page in WebPageActivity, passing the page URL and a
        // header value as extras.
        binding.tvAgreement.createSpannerString("我已阅读并同意《商户充值协议》",
            "《商户充值协议》",
            false,
            R.color.main) {
            val intent = Intent(this, WebPageActivity::class.java)
            intent.putExtra(
                "url",
                "https://api.vendor.example/home/index/statement?type=2&agreement_type=14&team_id=null&id=null&is_origin=0")
            intent.putExtra("oemHeader","511")
            startActivity(intent)
        }

        binding.depositInputBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str = s.toString()
                // Clearing the field re-enters this watcher with an empty string, which reaches
                // getMoney and counts as 0.
                if (str.startsWith(".")) {
                    binding.depositInputBox.setText("")
                    return
                }


                // Keeps at most two decimals. For "1.2345" the length is 6 and the dot is at 1, so
                // 6 - 1 = 5 > 3 and one character is dropped. Each setText fires this watcher
                // again, so trimming repeats until "1.23".
                if (str.contains(".")) {
                    val startOfDot = str.indexOf(".")
                    if (str.length - startOfDot > 3) {
                        binding.depositInputBox.setText(str.substring(0, str.length - 1))
                        //移动光标到最后
                        binding.depositInputBox.setSelection(binding.depositInputBox.text.toString().length)
                    }
                }

                // Runs after every edit, including the nested edits above, so the button always
                // matches the final text.
                getMoney()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        // The Done action hides the keyboard and consumes the event; other actions return false
        // and get default handling.
        binding.depositInputBox.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                true
            } else false
        }

        // Preset amounts are laid out three per row.
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rvRechargePlan.layoutManager = layoutManager
        adapter = Adapter()
        binding.rvRechargePlan.adapter = adapter


    }

    override fun fetchData() {

    }

    /**
     * Both requests run on every resume, so returning from any screen refreshes the balance and
     * the limits.
     */
    override fun onResume() {
        super.onResume()
        getBalance()
        getFundCases()
    }

    private fun getBalance() {
        // A GET_BALANCE event goes to other subscribers before this screen requests its own
        // balance.
        EventBus.getDefault().post(MessageEvent<Any>(EventAction.GET_BALANCE))
        OkHttpUtils.get().url(UrlConstants.GET_XIUXIU_BALANCE).tag(XiuXiuReservesRechargeActivity::class.java)
            .build().execute(object : JSONCallBack() {
                override fun onResponse(response: JSONObject, id: Int) {
                    // Any code other than 200 shows the server message and leaves the displayed
                    // balance unchanged.
                    if (response.getIntValue("code") != 200) {
                        CommonUtils.toast(response.getString("message"))
                        return
                    } else {
                        val data = JSON.parseObject(response.getString("data"))
                        binding.tvBalance.text = data.getString("balance")
                        // Re-applies the button state. The state does not depend on the balance.
                        getMoney()
                    }
                }
                override fun onError(call: Call, e: Exception, id: Int) {
                    CommonUtils.toast("网络异常")
                }

            })
    }

    private fun getFundCases() {
        OkHttpUtils.get().url(UrlConstants.GET_XIUXIU_FUND_CASES).tag(ReservesRechargeActivity::class.java)
            .build().execute(object : JSONCallBack() {
                override fun onResponse(response: JSONObject, id: Int) {
                    if (response.getIntValue("code") != 200) {
                        CommonUtils.toast(response.getString("message"))
                        return
                    } else {
                        // The bounds change only on success. The hint prints raw floats, so a
                        // minimum of 100 appears as "100.0", while the button labels use
                        // formatFloat and show "100".
                        fundCases = JSON.parseObject(response.getString("data"), XiuXiuFundCase::class.java)
                        minFundMoney = fundCases.fundMin.toFloat()
                        maxFundMoney = fundCases.fundMax.toFloat()
                        binding.depositInputBox.hint = "请输入充值金额${minFundMoney}-${maxFundMoney}元"
                        // The whole grid is rebound because the list now belongs to a new
                        // fundCases object.
                        adapter.notifyDataSetChanged()
                    }
                }

                // A progress dialog is shown while the fund cases load and is dismissed in
                // onAfter.
                override fun onBefore(request: Request, id: Int) {
                    super.onBefore(request, id)

                    showProgressDialog()

                }

                override fun onAfter(id: Int) {
                    super.onAfter(id)

                    dismissProgressDialog()

                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    CommonUtils.toast("网络异常")
                }
            })
    }

    /**
     * 设置立即充值金额
     */
    @SuppressLint("SetTextI18n")
    private fun getMoney() {
        // An empty field is treated as 0, so with a positive minimum the button shows the minimum
        // label.
        var money = binding.depositInputBox.text.toString()
        if (money.isEmpty()) {
            money = "0"
        }
        when {
            // Below-minimum is checked first. With min 10 and max 5000: input 3 gives "10元起充" on
            // grey, 6000 gives "最高5000元" on grey, and 200 gives "立即充值" on the main colour. The
            // button stays clickable in every case, so recharge repeats the range checks.
            money.toFloat() < minFundMoney -> {
                binding.btnRecharge.text = "${formatFloat(minFundMoney)}元起充"
                binding.btnRecharge.setBackgroundResource(R.drawable.bg_corner_22dp_ccccc)
            }
            money.toFloat() > maxFundMoney -> {
                binding.btnRecharge.text = "最高${formatFloat(maxFundMoney)}元"
                binding.btnRecharge.setBackgroundResource(R.drawable.bg_corner_22dp_ccccc)
            }
            else -> {
                binding.btnRecharge.text = "立即充值"
                binding.btnRecharge.setBackgroundResource(R.drawable.bg_corner_22dp_main)
            }
        }
    }

    /**
     * 浮点型保留两位小数点
     */
    private fun formatFloat(number: Float): String {
        // "#.##" rounds to at most two decimals and drops trailing zeros, e.g. 10.5f gives "10.5"
        // and 100f gives "100".
        val df = DecimalFormat("#.##")
        return df.format(number)
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflate = LayoutInflater.from(this@XiuXiuReservesRechargeActivity)
                .inflate(R.layout.xiuxiu_recharge_plan_item, parent, false)
            return ViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position indexes fundList directly, so getItemCount must report that same list's
            // size.
            val p: String = fundCases.fundList[position]
            holder.text.text = "￥${p}"
            holder.itemView.setOnClickListener {
                // setText already triggers the watcher, which calls getMoney; the direct call
                // below repeats it.
                binding.depositInputBox.setText(p)
                getMoney()
            }
        }

        override fun getItemCount(): Int {
            return fundCases.fundList.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val text = itemView.findViewById<View>(R.id.tvTwoHundred) as TextView
        }
    }

    private fun recharge() {
        // The checks run in order: agreement, merchant present with wechat_pay not "0", non-empty
        // amount, then the range. The first failure shows a toast and stops.
        if (!isAgree) {
            ToastUtils.toast("需阅读并同意《商户充值协议》")
            return
        }
        //只有微信在线商户可以充值
        val merchant = GlobalVariables.merchant
        if (merchant == null) {
            CommonUtils.toast("团队未开启在线支付")
            return
        } else if (merchant.wechat_pay == "0") {
            CommonUtils.toast("团队未开启在线支付")
            return
        } else {
            val moneyStr = binding.depositInputBox.text.toString()
            if (moneyStr.isEmpty()) {
                CommonUtils.toast("请输入充值金额")
                return
            }
            if (moneyStr.toFloat() < minFundMoney) {
                CommonUtils.toast("充值金额不可低于${formatFloat(minFundMoney)}元")
                return
            }
            if (moneyStr.toFloat() > maxFundMoney) {
                CommonUtils.toast("充值金额不可高于${formatFloat(maxFundMoney)}元")
                return
            }

            // The raw input text is passed as the amount, unformatted, together with the isXiuXiu
            // flag.
            val intent = Intent(this, ReservesPayOnlineActivity::class.java).apply {
                putExtra("money", moneyStr)
                putExtra("isXiuXiu",true)
            }
            // This request code is the one matched in onActivityResult.
            startActivityForResult(intent, XiuXiuPayResultActivity.PAY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with this request code triggers the refresh here; onResume also runs on
        // return, so the balance is fetched again there too.
        if (resultCode == RESULT_OK && requestCode == XiuXiuPayResultActivity.PAY) {
            getBalance()
            EventBus.getDefault().post(MessageEvent<Any>(EventAction.GET_BALANCE))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the recharge button is registered with this listener.
            R.id.btn_recharge -> recharge()
        }
    }

}
