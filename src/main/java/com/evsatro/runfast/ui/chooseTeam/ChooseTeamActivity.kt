/*
 * Opened with the extras tel and login_type. fetchData asks the server for the accounts tied to
 * tel, fills teams and redraws the list. Tapping a row requests a token for that row's
 * merchant_id, stores the token and merchant in GlobalVariables, and starts MainActivity on a
 * fresh task. The adapter holds teams itself, so every update must change that same list and then
 * notify.
 */
package com.evsatro.runfast.ui.chooseTeam

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ChooseTeamActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.LoginBean
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.main.MainActivity
import com.evsatro.runfast.utils.throttleClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择账号登录：手机号关联多个团队的商户账号时（登录返回208），选择其中一个登录
 */
class ChooseTeamActivity : BaseActivityNoP<ChooseTeamActivityBinding>() {

    /**
     * The adapter keeps this reference; assigning a new list instead of clearing this one would
     * leave the adapter showing the old rows.
     */
    private val teams = mutableListOf<JSONObject>()

    override fun getViewBinding() = ChooseTeamActivityBinding.inflate(layoutInflater)

    override fun initVariables() {
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "选择账号"
        binding.rlHead.btnBack.throttleClicks { finish() }
        binding.rvTeam.layoutManager = LinearLayoutManager(this)
        binding.rvTeam.adapter =
            object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_choose_team, teams) {
                override fun convert(holder: BaseViewHolder, item: JSONObject) {
                    holder.setText(R.id.tv_merchant_name, item.getString("merchant_name"))
                    holder.setText(R.id.tv_team_name, item.getString("team_name"))
                    // The listener is set on each bind, so a recycled row always logs in with the
                    // merchant it currently shows.
                    holder.itemView.throttleClicks { login(item.getString("merchant_id")) }
                }
            }
    }

    override fun fetchData() {
        composite.add(
            RetrofitWrap.api.checkMultiTeam(intent.getStringExtra("tel") ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONArray>() {
                    override fun onSuccess(res: JSONArray) {
                        // Clearing first keeps a repeated fetch from duplicating rows.
                        teams.clear()
                        res.forEach { teams.add(it as JSONObject) }
                        binding.rvTeam.adapter?.notifyDataSetChanged()
                    }
                })
        )
    }

    private fun login(merchantId: String) {
        // login_type defaults to "1" when the extra is missing.
        request(RetrofitWrap.api.getToken(intent.getStringExtra("login_type") ?: "1", merchantId)) { res: LoginBean ->
            GlobalVariables.token = res.token
            GlobalVariables.merchant = res.merchant
            // 清掉登录页，登录后返回键不再回到登录
            startActivity(
                Intent(this, MainActivity::class.java)
                    .putExtra("from_login", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            toast("登录成功")
            finish()
        }
    }
}
