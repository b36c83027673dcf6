/*
 * Shows a team's qualification screen from a TeamAuthBean passed in the launching intent under the
 * key "data", filling in the name, the address, a title and a business image loaded with Glide.
 * Tapping the phone view builds a popup from the team's comma-separated contact numbers. Picking a
 * number dismisses the popup and places a call. If no bean is passed, only the back button is
 * wired up and the other views keep their layout defaults.
 */
package com.evsatro.runfast.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.ActivityTeamAuthBinding
import com.evsatro.runfast.model.ItemCommonMenuBean
import com.evsatro.runfast.model.TeamAuthBean
import com.evsatro.runfast.ui.dialog.CommonMenuPop
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.ToastUtils
import com.evsatro.runfast.utils.throttleClicks
import com.lxj.xpopup.core.BasePopupView

class TeamAuthActivity:AppCompatActivity() {
    val binding:ActivityTeamAuthBinding by lazy {
        ActivityTeamAuthBinding.inflate(layoutInflater)
    }
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Null when the extra is absent, which skips the whole let block below.
        val data = intent.getParcelableExtra<TeamAuthBean>("data")
        binding.rlHead.btnBack.setOnClickListener { finish() }
        data?.let{ bean ->
            binding.tvName.text = bean.team_name
            binding.tvAdd.text = bean.address

            binding.rlHead.tvTitle.text = "团队资质"
            Glide.with(this).load(bean.business_img).into(binding.ivImage)
            binding.tvTel.throttleClicks {
                // A null contact value becomes an empty string: splitting it gives one empty
                // piece, which is skipped, so the toast path runs.
                telBottomPop(bean.backup_contact_tel ?:"")
            }
        }
    }
    /**
     * For example "123,,456" splits into "123", "" and "456", and yields the header plus two
     * number rows.
     */
    private fun telBottomPop(telList: String) {
        val tels = arrayListOf<ItemCommonMenuBean>()
        // Header row: its title matches the check in the click callback, so tapping it does
        // nothing.
        tels.add(ItemCommonMenuBean("联系电话"))
        try {
            telList.split(",").forEach {tel->
                if(tel != ""){
                    tels.add(ItemCommonMenuBean(tel,R.color.main, null, null))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the header is present, so no usable number was found.
        if(tels.size == 1){
            ToastUtils.toast("团队未设置联系电话")
            return
        }
        CommonMenuPop(
            this,
            tels
        ) { view: BasePopupView?, _, telBean ->
            if (!telBean.title.equals("联系电话")) {
                view?.dismiss()
                CommonUtils.call(this,telBean.title)
            }
        }.show()
    }
}
