/*
 * Lets the signed-in account set a new password. The confirm button sends both entered fields to
 * setPassword through the base class's request helper. On success it shows a toast and closes the
 * screen.
 */
package com.evsatro.runfast.ui.setting

import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ChangePasswordActivityBinding
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.utils.throttleClicks

/**
 * 修改密码：为当前登录的账号设置新密码
 */
class ChangePasswordActivity : BaseActivityNoP<ChangePasswordActivityBinding>() {

    override fun getViewBinding() = ChangePasswordActivityBinding.inflate(layoutInflater)

    override fun initVariables() {
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "修改密码"
        binding.rlHead.btnBack.throttleClicks { finish() }
        binding.btnConfirm.throttleClicks { changePassword() }
    }

    override fun fetchData() {
    }

    private fun changePassword() {
        // Both fields are sent exactly as typed, including empty text. No local check compares
        // them before the request.
        request(RetrofitWrap.api.setPassword(binding.etPassword.text.toString(), binding.etRePassword.text.toString())) { _: List<EmptyData> ->
            toast("密码修改成功")
            finish()
        }
    }
}
