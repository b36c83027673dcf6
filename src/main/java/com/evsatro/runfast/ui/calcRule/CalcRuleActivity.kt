/*
 * Reads the rule list once in initVariables and binds it into a RecyclerView built in initView.
 * fetchData requests nothing. The adapter reads rules directly and is never notified, so rules
 * must be filled before the list is first drawn.
 */
package com.evsatro.runfast.ui.calcRule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.CalcRuleActivityBinding
import com.evsatro.runfast.databinding.SendOrderMoneyBinding
import com.evsatro.runfast.model.PayFeeDetail

/**
 * The rules a channel's fee is made of: extra calcDesc holds the fee breakdown (a JSON list of
 * PayFeeDetail), shown one rule a row. A missing or unreadable breakdown shows no rows.
 */
class CalcRuleActivity : BaseActivityNoP<CalcRuleActivityBinding>() {

    /**
     * Starts empty, so the list shows no rows if parsing never assigns anything.
     */
    private var rules: List<PayFeeDetail> = emptyList()

    override fun getViewBinding() = CalcRuleActivityBinding.inflate(layoutInflater)

    override fun initVariables() {
        // A missing extra makes parseArray return null, which the elvis turns into an empty list;
        // malformed JSON throws and is caught below.
        rules = try {
            JSON.parseArray(intent.getStringExtra("calcDesc"), PayFeeDetail::class.java) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "计价规则"
        binding.rlHead.btnBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<BaseViewHolder<SendOrderMoneyBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BaseViewHolder(SendOrderMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: BaseViewHolder<SendOrderMoneyBinding>, position: Int) {
                holder.binding.tvName.text = rules[position].type_desc
                // money is shown as sent, followed by the yuan sign; for example "5.00" is shown
                // as "5.00元".
                holder.binding.tvMoney.text = rules[position].money + "元"
            }

            override fun getItemCount() = rules.size
        }
    }

    override fun fetchData() {
    }
}
