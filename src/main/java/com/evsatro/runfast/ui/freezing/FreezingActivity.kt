/*
 * Shows a frozen merchant account's freeze details and lets the user appeal the freeze, phone the
 * team or log out. initView reads each freeze field from the launching Intent, falls back to
 * GlobalVariables.merchant.freeze and then to an empty string, and binds the values to the screen.
 * The appeal button opens an UnfreezeDialog whose callback passes the reason and image strings to
 * freezePlead, which posts them and reports the result in a toast. Closing the screen with the
 * back key takes two presses within two seconds.
 */
package com.evsatro.runfast.ui.freezing

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ActivityFreezingBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.okhttpUtils.UrlConstants
import com.evsatro.runfast.push.PushHelper
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.login.LoginActivity
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.throttleClicks
import com.evsatro.runfast.views.UnfreezeDialog
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

class FreezingActivity : BaseActivityNoP<ActivityFreezingBinding>() {
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; it starts at 0, so
     * the first press always prompts.
     */
    private var exitTime: Long = 0
    private var team_id: String = ""
    private var relate_id: String = ""
    private var team_tel: String = ""
    private var freeze_time: String = ""
    private var freeze_reason: String = ""
    private var freeze_status: String = ""


    /**
     * Created in initView before any click handler can show it; freezePlead's response handler
     * dismisses it.
     */
    private lateinit var unfreezeDialog: UnfreezeDialog
    override fun initView() {

        unfreezeDialog = UnfreezeDialog(this)

        // Intent extras take precedence, and only a missing (null) extra falls through to the
        // global freeze record, so an empty extra string is kept as it is.
        team_id = intent.getStringExtra("team_id") ?: GlobalVariables.merchant?.freeze?.team_id ?: ""
        team_tel = intent.getStringExtra("team_tel") ?: GlobalVariables.merchant?.freeze?.team_tel?:""
        relate_id = intent.getStringExtra("relate_id") ?: GlobalVariables.merchant?.freeze?.relate_id?:""
        freeze_time = intent.getStringExtra("freeze_time") ?: GlobalVariables.merchant?.freeze?.freeze_time?:""
        freeze_reason =intent.getStringExtra("freeze_reason") ?: GlobalVariables.merchant?.freeze?.freeze_reason?:""
        // The status defaults to "0" rather than an empty string; either way the status label
        // stays hidden when no source supplies a status.
        freeze_status =intent.getStringExtra("freeze_status") ?: GlobalVariables.merchant?.freeze?.freeze_status?:"0"

        // Only status "2" shows the status label; every other value, including the default, hides
        // it.
        if (freeze_status=="2"){
            binding.tvFreezeStatus.visibility =View.VISIBLE
        }else{
            binding.tvFreezeStatus.visibility =View.GONE
        }
        binding.rlHeader.btnBack.throttleClicks {
            finish()
        }

        // Here the precedence is reversed: a non-empty global freeze_time wins over the value read
        // above, which is used only when the global one is null or empty.
        binding.tvThawTime.text = if (GlobalVariables.merchant?.freeze?.freeze_time.isNullOrEmpty()) freeze_time else GlobalVariables.merchant?.freeze?.freeze_time

        // Same reversed precedence as the time: the global reason wins unless it is null or empty.
        binding.tvReason.text = if (GlobalVariables.merchant?.freeze?.freeze_reason.isNullOrEmpty()) freeze_reason else GlobalVariables.merchant?.freeze?.freeze_reason

        binding.rlHeader.tvTitle.text = "账号冻结"

        binding.rlHeader.tvRight.text="退出"
        binding.rlHeader.tvRight.visibility =View.VISIBLE
        binding.rlHeader.tvRight.throttleClicks {
            // Clears stored preferences, in-memory globals and push state before leaving; the
            // NEW_TASK and CLEAR_TASK flags then start login in a fresh task, so back cannot
            // return to this screen.
            SharedPreferenceUtil.logout()
            GlobalVariables.logout()
            PushHelper.logout()
            val intent = Intent(this@FreezingActivity, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        // If merchant.team or team_tel is null or empty, the intent-supplied team_tel is used.
        binding.tvTels.text = GlobalVariables.merchant?.team?.team_tel?.ifEmpty { team_tel } ?: team_tel

        binding.llCall.throttleClicks {
            showBottomPhoneDialog()
        }

        binding.tvTels.throttleClicks {
            showBottomPhoneDialog()
        }
        //申诉
        binding.btnUnfreeze.throttleClicks {
            unfreezeDialog.setCanceledOnTouchOutside(true)
            unfreezeDialog.setCancelable(true)
            // The change listener is registered on every click, just before the dialog is shown.
            unfreezeDialog.setIChangeState(object : UnfreezeDialog.IChangeState {
                override fun onChange(
                    reason: String,
                    imageString: ArrayList<String>
                ) {
                    freezePlead(reason,imageString)
                }
            })
            unfreezeDialog.show()
        }
    }
    /**
     * Builds a new bottom sheet on each call; the number shown uses the same fallback as the
     * header phone text, and tapping it dials that text and closes the sheet.
     */
    private fun showBottomPhoneDialog() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.bottom_sheet_phone, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvPhoneNumber = view.findViewById<TextView>(R.id.tv_phone_number)
        val btn_cancel = view.findViewById<View>(R.id.btn_cancel)
        tvPhoneNumber.text = GlobalVariables.merchant?.team?.team_tel?.ifEmpty { team_tel } ?: team_tel
        tvPhoneNumber.setOnClickListener {
            CommonUtils.call(this, tvPhoneNumber.text.toString())
            dialog.dismiss()
        }
        btn_cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    override fun getViewBinding(): ActivityFreezingBinding {
        return ActivityFreezingBinding.inflate(layoutInflater)
    }

    override fun initVariables() {

    }
    /**
     * Team and merchant ids prefer non-empty global freeze values and fall back to the fields read
     * in initView; images go as one comma-joined string, so ["a.jpg","b.jpg"] becomes
     * "a.jpg,b.jpg" and an empty list becomes "".
     */
    fun freezePlead(reason:String,imageString:ArrayList<String>){
        showProgressDialog()
        OkHttpUtils
            .post()
            .url(UrlConstants.FREEZE_PLEAD)
            .addParams("team_id", GlobalVariables.merchant?.freeze?.team_id?.ifEmpty { team_id } ?: team_id)
            .addParams("merchant_id", GlobalVariables.merchant?.freeze?.relate_id?.ifEmpty { relate_id } ?: relate_id)
            .addParams("reason", reason)
            .addParams("images",  imageString.joinToString(","))
            .build()
            .execute(object : StringCallback() {
                // Handles request failures: hides the progress dialog and shows a generic network
                // message, leaving the appeal dialog open so the user can submit again.
                override fun onError(call: Call, e: Exception, id: Int) {
                    dismissProgressDialog()
                    toast("网络错误")
                }

                override fun onResponse(response: String, id: Int) {
                    dismissProgressDialog()
                    // The appeal dialog closes on any server reply, whether or not it succeeded,
                    // before the body is parsed.
                    if (unfreezeDialog.isShowing) {
                        unfreezeDialog.dismiss()
                    }
                    try {
                        // Success is code 200; any other code shows the server's message field. If
                        // parsing or reading the body throws, the exception is only printed and no
                        // toast appears.
                        val responseInfo = JSONObject.parseObject(response)
                        val code = responseInfo.getIntValue("code")
                        if (code == 200) {
                            toast("申诉成功")
                        } else {
                            toast(responseInfo.getString("message"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun fetchData() {

    }
    /**
     * The first back ACTION_DOWN more than 2000 ms after the last prompt shows a toast, records
     * the time and consumes the event. A press within 2000 ms calls finish and still passes the
     * event to super. Example: a prompt at 10000 and a press at 11500 (difference 1500) finishes
     * the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    toast("再按一次退出程序")
                    exitTime = System.currentTimeMillis()
                    return true
                } else {
                    finish()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
