/*
 * Runs the login screen, which has two modes chosen by loginType: password login and SMS-code
 * login. Every text field's watcher and each mode switch calls checkButtonState, which enables the
 * login button only when the fields for the current mode are filled in. Both login calls send a
 * parameter map to newLogin. On success they save the token and merchant in GlobalVariables and
 * open MainActivity. A 208 error opens ChooseTeamActivity, and a 207 error shows the image-code
 * row, whose image and vid come from getImageVerify. Login is refused until the agreement toggle
 * in onClick has set selectedAgreement.
 */
package com.evsatro.runfast.ui.login

import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.LoginActivityStyle1Binding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.image.Base64BitmapUtil
import com.evsatro.runfast.model.Agreement
import com.evsatro.runfast.model.LoginBean
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.agreement.AgreementActivity
import com.evsatro.runfast.ui.chooseTeam.ChooseTeamActivity
import com.evsatro.runfast.ui.main.MainActivity
import com.evsatro.runfast.utils.CountDownTimer
import com.evsatro.runfast.utils.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil

/**
 * Uses itself as the click listener for the views wired in initView. The send-code view later gets
 * other listeners from the countdown timer.
 */
class LoginActivity : BaseActivityNoP<LoginActivityStyle1Binding>(),
    View.OnClickListener {

    /**
     * Created in initVariables. onDestroy cancels it, so it must be assigned before the activity
     * is destroyed.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Only 0 and 1 are assigned. Every other method checks only for 0 or 1, and any value other
     * than 0 counts as code login in setLoginType, checkButtonState and the login click.
     */
    private var loginType: Int = 0 //0密码登录，1验证码

    /**
     * Starts false on every launch and is flipped only by the ll_agreement click. The login click
     * checks it before any request is sent.
     */
    private var selectedAgreement = false
    /**
     * Holds the id returned with the last image captcha. It is sent as "vid" with both login types
     * and is cleared by setLoginType, so a captcha id from one mode is never reused in the other.
     */
    private var vid: String = ""

    /**
     * Nothing in this class adds to or reads this list.
     */
    private val agreements = mutableListOf<Agreement>()

    override fun getViewBinding() =
        LoginActivityStyle1Binding.inflate(layoutInflater)


    /**
     * Sets the status-bar style, chooses the logo from GlobalVariables.OEM, and wires click and
     * text listeners. The four watchers all recheck the login button after any edit, so the button
     * state always matches the current field contents.
     */
    override fun initView() {

        //设置状态栏字体颜色
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()

        if (GlobalVariables.OEM == "0") {
            binding.ivLogo.setImageResource(R.drawable.login_logo)
        } else {
            //其他商户
            binding.ivLogo.setImageResource(R.mipmap.ic_launcher)
        }

        //密码登录
        binding.llPwdLogin.setOnClickListener(this)
        //验证码登录
        binding.llCodeLogin.setOnClickListener(this)
        //发送验证码
        binding.tvSendCode.setOnClickListener(this)
        //图形验证码
        binding.ivVerifyImage.setOnClickListener(this)
        //登录
        binding.btnLogin.setOnClickListener(this)
        //忘记密码
        binding.btnResetPassword.setOnClickListener(this)
        //已阅读用户与隐私协议
        binding.llAgreement.setOnClickListener(this)

        //手机号
        binding.etTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkButtonState()
            }
        })

        //密码
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkButtonState()
            }
        })

        //验证码
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkButtonState()
            }
        })

        //图形验证码
        binding.etImageCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkButtonState()
            }
        })


        // When the phone field loses focus in code-login mode, the number is checked for multiple
        // teams, which may show or hide the team phone row.
        binding.etTel.setOnFocusChangeListener { view, b ->
            if (!b) {
                if (loginType == 1) {
                    checkMerchantTeam()
                }
            }
        }


    }

    /**
     * Sets up a 60-second countdown with a 1-second tick for the send-code view. While it runs,
     * the view's listener is swapped for a toast, and when it finishes the listener is swapped for
     * a direct sendCode call.
     */
    override fun initVariables() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the label never shows a second too few. For example, 58400 ms gives
                // ceil(58.4) = 59, and 59000 ms gives 59.
                val second = ceil(millisUntilFinished.toFloat() / 1000).toInt()
                // A remaining time of 0 ms would give 0. That tick is skipped so the label goes
                // straight to onFinish's text instead of showing "0s".
                if (second == 0) {
                    return
                }

                binding.tvSendCode.setTextColor(resources.getColor(R.color.grey_light_text))
                binding.tvSendCode.text = "重新获取 ${second}s"
                // Replaces the listener on every tick so the toast shows the current remaining
                // seconds. Clicking during the countdown cannot send another code.
                binding.tvSendCode.setOnClickListener {
                    toast("还需${second}秒才能发送短信验证码")
                }
            }

            override fun onFinish() {
                binding.tvSendCode.setTextColor(resources.getColor(R.color.main))
                binding.tvSendCode.text = "重新获取"

                // After the first countdown, this lambda replaces the activity listener, so later
                // clicks call sendCode directly instead of going through onClick.
                binding.tvSendCode.setOnClickListener {
                    sendCode()
                }
            }
        }
    }

    /**
     * Order matters only on screen. The mode UI is laid out first, then the agreement dialog may
     * be shown, then the clickable agreement text is built.
     */
    override fun fetchData() {
        setLoginType()
        getAgreements()
        parseAgreements()
    }


    private fun getAgreements(showLoading: Boolean = false) {
        showAgreementDialog()
    }

    /**
     * Shows the agreement dialog only while the "show_agreement" preference is false or missing.
     * Whatever sets that flag lives outside this class.
     */
    private fun showAgreementDialog() {
        if (!SharedPreferenceUtil.getBoolean("show_agreement", false)) {
            DialogUtils.showAgreement(this)
        }
    }

    /**
     * Switches the tab styling and field visibility to match loginType, and clears the input of
     * the newly shown field. It also resets the captcha: vid is cleared, the image is blanked, and
     * the image-code row is hidden. The button check runs last so it sees the new visibility.
     */
    private fun setLoginType() {
        if (loginType == 0) {
            binding.tvPwdLogin.paint.isFakeBoldText = true
            binding.tvPwdLogin.textSize = 20f
            binding.viewPwdLogin.visibility = View.VISIBLE
            binding.etPasswordLayout.visibility = View.VISIBLE
            binding.etPassword.setText("")

            binding.tvCodeLogin.textSize = 15f
            binding.tvCodeLogin.paint.isFakeBoldText = false
            binding.viewCodeLogin.visibility = View.INVISIBLE
            binding.rlCode.visibility = View.GONE
            binding.btnResetPassword.text = "忘记密码"
            binding.btnResetPassword.isEnabled = true
        } else {
            binding.tvPwdLogin.paint.isFakeBoldText = false
            binding.tvPwdLogin.textSize = 15f
            binding.viewPwdLogin.visibility = View.INVISIBLE
            binding.etPasswordLayout.visibility = View.GONE

            binding.tvCodeLogin.paint.isFakeBoldText = true
            binding.tvCodeLogin.textSize = 20f
            binding.viewCodeLogin.visibility = View.VISIBLE
            binding.rlCode.visibility = View.VISIBLE
            binding.etCode.setText("")

            // In code mode this button is turned into disabled hint text. The hint appears only
            // when OEM is "0" and is blank otherwise, so it can no longer open the reset-password
            // screen.
            binding.btnResetPassword.text =
                if (GlobalVariables.OEM == "0") {
                    "未注册的手机号验证后自动创建商户账号"
                } else {
                    ""
                }
            binding.btnResetPassword.isEnabled = false

        }
        vid = ""
        binding.ivVerifyImage.setImageResource(R.drawable.transparent)
        binding.rlImageCode.visibility = View.GONE
        checkButtonState()
    }

    /**
     * The button is enabled only if the phone is non-empty, plus the password (mode 0) or the SMS
     * code (mode 1) is non-empty, plus the image code whenever its row is visible. For example, in
     * mode 1 with phone and code filled in but the image row shown and empty, the result is false.
     */
    private fun checkButtonState() {
        var isAble = !TextUtils.isEmpty(binding.etTel.text)
        isAble = if (loginType == 0) {
            isAble && !TextUtils.isEmpty(binding.etPassword.text)
        } else {
            isAble && !TextUtils.isEmpty(binding.etCode.text)
        }

        // The login button also depends on the image-code row's visibility. Anything that shows or
        // hides that row must call this method again, as setLoginType and getImageVerify do.
        if (binding.rlImageCode.visibility == View.VISIBLE) {
            isAble = isAble && !TextUtils.isEmpty(binding.etImageCode.text)
        }

        binding.btnLogin.isEnabled = isAble
    }

    /**
     * Requests an SMS code for the typed phone number and starts the countdown only after the
     * request succeeds. An empty number stops it before any request is made.
     */
    private fun sendCode() {
        if (TextUtils.isEmpty(binding.etTel.text.toString())) {
            toast("请填写手机号")
            return
        }

        val subscriber = object : ApiSubscriber<JSONObject>() {
            override fun onFinish() {
                super.onFinish()
                // The request has no matching showProgressDialog. Dismissing here only matters if
                // a dialog is already open.
                dismissProgressDialog()
            }

            override fun onSuccess(res: JSONObject) {
                toast("短信验证码已下发到您的手机，请注意查收")
                countDownTimer.start()
            }
        }

        composite.add(
            RetrofitWrap.api.sendLoginMessage(binding.etTel.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber)
        )
    }


    /**
     * Asks checkMultiTeam about the typed number. An empty result array shows the team phone
     * field, and a non-empty result or a failure hides it. Both paths clear the field, so a stale
     * team phone is never sent by telLogin.
     */
    private fun checkMerchantTeam() {
        //仅OEM为"0"时检查
        if (!TextUtils.equals(GlobalVariables.OEM, "0")) {
            return
        }

        val subscriber = object : ApiSubscriber<JSONArray>() {
            override fun onSuccess(res: JSONArray) {
                teamTelState(res.size == 0)
            }

            override fun onFail(error: NetErrorException) {
                //请求失败，则默认不显示团队监督电话
                teamTelState(false)
            }

        }

        composite.add(
            RetrofitWrap.api.checkMultiTeam(binding.etTel.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber)
        )
    }

    /**
     * Sets the row's visibility and always clears its text. telLogin reads this field even when
     * the row is hidden, so clearing keeps it empty in that case.
     */
    private fun teamTelState(show: Boolean) {
        binding.rlTeamTel.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.etTeamTel.setText("")
    }

    /**
     * 密码登录
     */
    private fun loginPassword() {
        // A LinkedHashMap keeps the keys in insertion order. login_type "1" marks password login,
        // and telLogin uses "3". image_code and vid are sent even when empty.
        val params = linkedMapOf<String, String>()
        params["login_type"] = "1"
        params["tel"] = binding.etTel.text.toString()
        params["password"] = binding.etPassword.text.toString()
        params["image_code"] = binding.etImageCode.text.toString()
        params["vid"] = vid
        params["login_lock"] = "1"

        val subscriber = object : ApiSubscriber<LoginBean>() {

            override fun onStart() {
                super.onStart()
                hideSoftInput()
                showProgressDialog()
            }

            override fun onFinish() {
                super.onFinish()
                dismissProgressDialog()
            }

            // Error 208 skips the base failure handling and opens team selection instead, passing
            // the phone number and this login type. Other errors use the base handling. If the
            // error is 207, or the captcha row is already shown, a fresh image and vid are fetched
            // so the next attempt can send a new captcha.
            override fun onFail(error: NetErrorException) {
                if (error.errorCode == 208) {
                    //需要选择账号登录
                    startActivity(
                        Intent(
                            this@LoginActivity,
                            ChooseTeamActivity::class.java
                        )
                            .putExtra("tel", binding.etTel.text.toString())
                            .putExtra("login_type", "1")
                    )
                } else {
                    super.onFail(error)

                    if (error.errorCode == 207) {
                        binding.rlImageCode.visibility = View.VISIBLE
                    }
                    if (binding.rlImageCode.visibility == View.VISIBLE) {
                        //图形验证码登录
                        getImageVerify()
                    }
                }

            }

            // Saves the token and merchant globally before opening MainActivity with from_login
            // set. Calling finish removes this screen from the back stack.
            override fun onSuccess(res: LoginBean) {
                GlobalVariables.token = res.token
                GlobalVariables.merchant = res.merchant

                startActivity(
                    Intent(
                        this@LoginActivity,
                        MainActivity::class.java
                    ).putExtra("from_login", true)
                )
                toast("登录成功")
                finish()
            }
        }

        composite.add(
            RetrofitWrap.api.newLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber)
        )

    }


    /**
     * 验证码登录
     */
    private fun telLogin() {
        // Same flow as loginPassword, but it sends the SMS code and team_tel instead of a password
        // and login_lock. team_tel is empty unless checkMerchantTeam showed the team row and the
        // user filled it in.
        val params = linkedMapOf<String, String>()
        params["login_type"] = "3"
        params["tel"] = binding.etTel.text.toString()
        params["code"] = binding.etCode.text.toString()
        params["image_code"] = binding.etImageCode.text.toString()
        params["vid"] = vid
        params["team_tel"] = binding.etTeamTel.text.toString()

        val subscriber = object : ApiSubscriber<LoginBean>() {

            override fun onStart() {
                super.onStart()
                hideSoftInput()
                showProgressDialog()
            }

            override fun onFinish() {
                super.onFinish()
                dismissProgressDialog()
            }

            // Handles errors 208 and 207 the same way as loginPassword, but passes login_type "3"
            // to ChooseTeamActivity.
            override fun onFail(error: NetErrorException) {
                if (error.errorCode == 208) {
                    //需要选择账号登录

                    startActivity(
                        Intent(
                            this@LoginActivity,
                            ChooseTeamActivity::class.java
                        )
                            .putExtra("tel", binding.etTel.text.toString())
                            .putExtra("login_type", "3")
                    )
                } else {
                    super.onFail(error)

                    if (error.errorCode == 207) {
                        binding.rlImageCode.visibility = View.VISIBLE
                    }
                    if (binding.rlImageCode.visibility == View.VISIBLE) {
                        //图形验证码登录
                        getImageVerify()
                    }
                }

            }

            override fun onSuccess(res: LoginBean) {
                GlobalVariables.token = res.token
                GlobalVariables.merchant = res.merchant

                startActivity(
                    Intent(
                        this@LoginActivity,
                        MainActivity::class.java
                    ).putExtra("from_login", true)
                )
                toast("登录成功")
                finish()
            }
        }

        composite.add(
            RetrofitWrap.api.newLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber)
        )
    }

    /**
     * 获取图片验证码
     */
    private fun getImageVerify() {
        // Stores the new vid and shows the image. The button check is repeated here because the
        // image-code row's visibility may just have changed in a login failure handler.
        val subscriber = object : ApiSubscriber<JSONObject>() {

            override fun onSuccess(res: JSONObject) {
                vid = res.getString("vid")
                binding.ivVerifyImage.setImageBitmap(
                    Base64BitmapUtil.base64ToBitmap(res.getString("image").substring(22))
                )
                checkButtonState()
            }
        }

        composite.add(
            RetrofitWrap.api.getImageVerify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber)
        )
    }


    /**
     * Builds the agreement sentence with two clickable ranges. Each range opens AgreementActivity
     * with its own type and title.
     */
    private fun parseAgreements() {
        binding.llAgreement.visibility = View.VISIBLE
        val agreementStr = "我已阅读并同意《用户协议》和《隐私协议》"
        val agreementClick = SpannableString(agreementStr)

        agreementClick.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@LoginActivity, AgreementActivity::class.java).apply {
                    putExtra("type", "2")
                    putExtra("title", "用户协议")
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.main)//颜色自定
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, agreementClick.lastIndexOf("《用户协议》"), agreementClick.lastIndexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        agreementClick.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@LoginActivity, AgreementActivity::class.java).apply {
                    putExtra("type", "4")
                    putExtra("title", "隐私协议")
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.main)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, agreementClick.lastIndexOf("《隐私协议》"), agreementClick.lastIndexOf("《隐私协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // LinkMovementMethod is what makes the ClickableSpans respond to taps. The transparent
        // highlight stops the tapped span from being tinted.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance();
        binding.tvAgreement.highlightColor = resources.getColor(R.color.transparent);
        binding.tvAgreement.text = agreementClick
    }


    private fun hideSoftInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the login button's window token to close the keyboard. Both login subscribers call
        // this at start.
        imm.hideSoftInputFromWindow(binding.btnLogin.windowToken, 0)
    }


    ///////////////////////////////////   点击事件   ////////////////////////////////////////////

    override fun onClick(v: View?) {
        // Each mode switch sets loginType first, because setLoginType and checkMerchantTeam both
        // read it. Switching to password mode also hides and clears the team phone row, since only
        // code login uses it.
        when (v?.id) {
            //密码登录
            R.id.ll_pwd_login -> {
                loginType = 0
                setLoginType()
                teamTelState(false)
            }

            //验证码登录
            R.id.ll_code_login -> {
                loginType = 1
                setLoginType()
                checkMerchantTeam()
            }

            //发送验证码
            R.id.tv_send_code -> {
                sendCode()
            }

            //图形验证码
            R.id.iv_verify_image -> {
                getImageVerify()
            }

            //登录
            R.id.btn_login -> {
                // Without the agreement ticked, login shows a toast and the reminder text and
                // returns before any request is made.
                if (!selectedAgreement) {
                    toast("需阅读并同意《用户协议》和《隐私协议》")
                    binding.tvReadAgreement.visibility = View.VISIBLE
                    return
                }

                if (loginType == 0) {
                    loginPassword()
                } else {
                    telLogin()
                }
            }

            //忘记密码
            R.id.btn_reset_password -> {
                startActivity(Intent(this, ResetPasswordActivity::class.java))
            }

            //勾选用户协议
            R.id.ll_agreement -> {
                // Toggles the check icon and the flag together, then hides the reminder when
                // ticked and shows it when unticked.
                if (selectedAgreement) {
                    binding.ivAgreement.setImageResource(R.drawable.select_off)
                } else {
                    binding.ivAgreement.setImageResource(R.drawable.select_on)
                }
                selectedAgreement = !selectedAgreement

                binding.tvReadAgreement.visibility =
                    if (selectedAgreement) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // Stops pending ticks before the base teardown, so callbacks no longer update the
        // send-code view or swap its listener after the activity is gone.
        countDownTimer.cancel()

        super.onDestroy()
    }
}
