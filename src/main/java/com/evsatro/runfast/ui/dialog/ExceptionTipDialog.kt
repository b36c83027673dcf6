/*
 * Shows a full-screen dialog listing exception tips from a JSON array passed in the fragment
 * arguments. initVariables reads that array and two flag strings. For type 4 or type 7, it adds a
 * local entry when the matching flag is "1" and the array has no entry of that type yet. It then
 * binds the list to a RecyclerView. Each row's buttons pass the entry's type, the entry itself and
 * which button was pressed to the callback set through setOnItemClick.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.ExceptionTipDialogBinding
import com.evsatro.runfast.databinding.HolderExceptionTipBinding

class ExceptionTipDialog : BaseDialogFragment<ExceptionTipDialogBinding>() {

    private lateinit var exceptionArr: JSONArray
    /**
     * With no callback set, row button clicks do nothing; the Boolean is true for the main button
     * and false for the small one.
     */
    private var onItemClick: ((type: String, JSONObject, isMain: Boolean) -> Unit)? = null
    fun setOnItemClick(onItemClick: (type: String, JSONObject, isMain: Boolean) -> Unit) { this.onItemClick = onItemClick }
    private lateinit var has_over_time_order: String
    private lateinit var hasMealOutOverTime: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the full-screen theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ExceptionTipDialogBinding {
        return ExceptionTipDialogBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Expects args to hold the JSONArray under "exceptionArr" and optional
         * "has_over_time_order" and "hasMealOutOverTime" strings; missing flags read as "0".
         */
        fun newInstance(args: Bundle?): ExceptionTipDialog {
            val fragment = ExceptionTipDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initVariables() {
        binding.viewEmpty.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        // A missing key or null arguments makes the cast of null to JSONArray throw, so the catch
        // falls back to an empty list.
        exceptionArr = try {
            arguments?.getSerializable("exceptionArr") as JSONArray
        } catch (e: Exception) {
            JSONArray()
        }
        has_over_time_order = arguments?.getString("has_over_time_order") ?: "0"
        hasMealOutOverTime = arguments?.getString("hasMealOutOverTime") ?: "0"
        // These flags record whether type 4 or type 7 already appears anywhere in the array, so
        // the local entries below are not added twice. For example, if types 1 and 7 are present
        // and both flags are "1", only a type 4 entry is appended.
        var has4 = 0
        var has7 = 0
        for (index in 0 until exceptionArr.size) {
            val item = exceptionArr.getJSONObject(index)
            if (item.getString("type") == "4") {
                has4 = 1
            }
            if (item.getString("type") == "7") {
                has7 = 1
            }
        }
        // Add local tips for overdue orders when the list does not already contain them
        if (has4 == 0) {
            if (has_over_time_order == "1") {
                val jsonObject = JSONObject()
                jsonObject.put("type", "4")
                jsonObject.put("desc", "您有订单超时未送达，请尽快送达")
                exceptionArr.add(jsonObject)
            }
        }
        if (has7 == 0) {
            if (hasMealOutOverTime == "1") {
                val jsonObject = JSONObject()
                jsonObject.put("desc", "您的订单即将出餐超时，请及时处理")
                jsonObject.put("type", "7")
                exceptionArr.add(jsonObject)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reads the same array instance that the local entries were appended to, so
        // they appear at the end of the list.
        binding.recyclerView.adapter = Adapter(exceptionArr)
    }

    override fun fetchData() {

    }

    inner class Adapter(private val arr: JSONArray) :
        RecyclerView.Adapter<Adapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = HolderExceptionTipBinding.inflate(layoutInflater, parent, false)
            return Holder(binding)
        }

        override fun getItemCount(): Int {
            return arr.size
        }

        /**
         * Visibilities are reset to VISIBLE before the type checks because holders are reused;
         * without that, a row could keep views hidden by an earlier binding of type 2, 3, 5 or 7.
         * The title shows the entry's desc field and the body shows its info field.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            arr.getJSONObject(position)?.apply {
                val type = getString("type")
                val desc = getString("desc")
                val info = getString("info")
                holder.holderBinding.tvDesc.text = info
                holder.holderBinding.tvTitle.text = desc
                holder.holderBinding.tvDesc.visibility = View.VISIBLE
                holder.holderBinding.tvMainButton.visibility = View.VISIBLE
                holder.holderBinding.tvSmallButton.visibility = View.VISIBLE
                if (type == "1") {
                    holder.holderBinding.tvSmallButton.text = "忽略"
                    holder.holderBinding.tvMainButton.text = "去购买"
                }
                if (type == "2") {
                    holder.holderBinding.tvSmallButton.visibility = View.GONE
                    holder.holderBinding.tvMainButton.text = "去授权"
                }
                if (type == "3") {
                    holder.holderBinding.tvDesc.visibility = View.GONE
                    holder.holderBinding.tvMainButton.text = "去确认"
                }
                if (type == "6") {
                    holder.holderBinding.tvSmallButton.text = "忽略"
                    holder.holderBinding.tvMainButton.text = "去设置"
                }
                if (type == "5") {
                    holder.holderBinding.tvDesc.visibility = View.GONE
                    holder.holderBinding.tvSmallButton.visibility = View.GONE
                    holder.holderBinding.tvMainButton.text = "去授权"
                }
                if (type == "7") {
                    holder.holderBinding.tvDesc.visibility = View.GONE
                    holder.holderBinding.tvSmallButton.visibility = View.GONE
                    holder.holderBinding.tvMainButton.text = "去处理"
                }
                // The listeners capture this row's JSONObject and type, so each bind replaces
                // whatever listener a previous position left on the reused holder.
                holder.holderBinding.tvMainButton.setOnClickListener {
                    onItemClick?.invoke(type, this, true)
                }
                holder.holderBinding.tvSmallButton.setOnClickListener {
                    onItemClick?.invoke(type, this, false)
                }
            }
        }

        inner class Holder(val holderBinding: HolderExceptionTipBinding) :
            RecyclerView.ViewHolder(holderBinding.root)

    }

}
