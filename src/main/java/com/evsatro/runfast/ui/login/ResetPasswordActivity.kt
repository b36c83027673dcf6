/*
 * Runs the forgotten-password flow in two requests. sendCode asks the server to text a code to the
 * entered number and, on success, starts a 60-second countdown on the send button. resetPassword
 * chains findPwd, which checks the number and the code, into setPassword. It stores findPwd's
 * token globally in between and clears it again when the chain finishes. The countdown is
 * cancelled in onDestroy.
 */
package com.evsatro.runfast.ui.login

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ResetPasswordActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.CountDownTimer
import com.evsatro.runfast.utils.throttleClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 忘记密码：短信验证手机号（findPwd 返回临时 token），再设置新密码
 */
class ResetPasswordActivity : BaseActivityNoP<ResetPasswordActivityBinding>() {

    private lateinit var countDownTimer: CountDownTimer

    override fun getViewBinding() = ResetPasswordActivityBinding.inflate(layoutInflater)

    override fun initVariables() {
        // The timer runs 60000 ms in 1000 ms steps. It is lateinit, so it must be built here
        // before sendCode starts it or onDestroy cancels it.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendCode.isEnabled = false
                // The seconds are rounded up: 59001 ms left shows 60s and 1 ms left shows 1s.
                binding.tvSendCode.text = "重新获取 ${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.text = "重新获取"
            }
        }
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "忘记密码"
        binding.rlHead.btnBack.throttleClicks { finish() }
        binding.tvSendCode.throttleClicks { sendCode() }
        binding.btnConfirm.throttleClicks { resetPassword() }
    }

    override fun fetchData() {
    }

    private fun sendCode() {
        // Only emptiness is checked on the device. The number's format is left to the server.
        if (TextUtils.isEmpty(binding.etTel.text.toString())) {
            toast("请填写手机号")
            return
        }
        composite.add(
            RetrofitWrap.api.sendResetPasswordMessage(binding.etTel.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONObject>() {
                    override fun onSuccess(res: JSONObject) {
                        toast("短信验证码已下发到您的手机，请注意查收")
                        // The countdown starts only after the server accepts the request, so a
                        // failed request leaves the button usable.
                        countDownTimer.start()
                    }
                })
        )
    }

    private fun resetPassword() {
        // Both password fields are sent as typed. Whether they match is not checked on the device.
        val password = binding.etPassword.text.toString()
        val rePassword = binding.etRePassword.text.toString()
        composite.add(
            RetrofitWrap.api.findPwd(binding.etTel.text.toString(), binding.etCode.text.toString())
                .flatMap {
                    // 设置密码接口凭 findPwd 返回的 token 鉴权
                    GlobalVariables.token = it.getString("token")
                    // setPassword runs only after findPwd succeeds, and it uses the token just
                    // stored as its credentials.
                    RetrofitWrap.api.setPassword(password, rePassword)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                    override fun onStart() {
                        super.onStart()
                        showProgressDialog()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // 只用于改密，不保持登录
                        GlobalVariables.token = ""
                        dismissProgressDialog()
                    }

                    override fun onSuccess(res: List<EmptyData>) {
                        toast("密码已重置，请重新登录")
                        finish()
                    }
                })
        )
    }

    override fun onDestroy() {
        // The timer is cancelled before the activity is torn down, so no later tick updates the
        // button of a destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
