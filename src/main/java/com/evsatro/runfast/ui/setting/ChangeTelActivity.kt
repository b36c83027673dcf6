/*
 * Shows the bound phone number from GlobalVariables.merchant in masked form, with a button that
 * opens the dialer on the merchant's team phone. Nothing is fetched.
 */
package com.evsatro.runfast.ui.setting

import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ChangeTelActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.throttleClicks

/**
 * 更换手机号：显示当前绑定的手机号；绑定手机号由所属团队更换，点击联系团队
 */
class ChangeTelActivity : BaseActivityNoP<ChangeTelActivityBinding>() {

    override fun getViewBinding() = ChangeTelActivityBinding.inflate(layoutInflater)

    override fun initVariables() {
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "更换手机号"
        binding.rlHead.btnBack.throttleClicks { finish() }
        val tel = GlobalVariables.merchant?.tel ?: ""
        // Only an 11-character number is masked, keeping the first three and last four characters,
        // so "13812345678" gives "138****5678". Any other length is shown as is, including the
        // empty text used when no merchant is set.
        binding.tvTel.text = if (tel.length == 11) "${tel.substring(0, 3)}****${tel.substring(7)}" else tel
        binding.btnContact.throttleClicks {
            // A missing team or team_tel passes null, which call turns into an empty "tel:"
            // number.
            CommonUtils.call(this, GlobalVariables.merchant?.team?.team_tel)
        }
    }

    override fun fetchData() {
    }
}
