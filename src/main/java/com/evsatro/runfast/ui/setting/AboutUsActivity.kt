/*
 * Shows the about screen: app name and version, a customer service contact dialog, a list of
 * agreements that open AgreementActivity, an optional team certification row, and a filing number
 * line. initView sets the header. initVariables fills the version, wires the list to the inner
 * Adapter and sets up the contact click. fetchData then fires three independent requests on the io
 * scheduler. Each result comes back on the main thread, where it fills the shared agreements list
 * or shows and hides views.
 */
package com.evsatro.runfast.ui.setting

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.AboutUsActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.Agreement
import com.evsatro.runfast.model.FilingsNumberResult
import com.evsatro.runfast.model.TeamAuthBean
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.agreement.AgreementActivity
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.throttleClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AboutUsActivity : BaseActivityNoP<AboutUsActivityBinding>() {
    /**
     * Backing list for Adapter. getAgreements replaces its contents, and onBindViewHolder reads it
     * by position, so it is only changed on the main thread and is followed by
     * notifyDataSetChanged.
     */
    private val agreements = mutableListOf<Agreement>()
    private var adapter = Adapter()

    override fun getViewBinding(): AboutUsActivityBinding {
        return AboutUsActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding!!.rlHead.tvTitle.text = "关于我们"
        binding!!.rlHead.btnBack.throttleClicks { finish() }
    }

    override fun initVariables() {
        binding!!.tvVersion.text = CommonUtils.getVersionName()
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = adapter
        binding!!.tvAppName.text = getString(R.string.app_name)
        // The version gets a V prefix, so version name 2.3.1 shows as V2.3.1. This replaces the
        // text set a few lines above.
        binding!!.tvVersion.text = "V" + CommonUtils.getVersionName()
        binding!!.llContactKf.throttleClicks {
            // Fall back to the default service number when the team has no phone set
            var tel: String? = "000-00000000"
            // A null merchant, team or phone and an empty phone all collapse to an empty string,
            // so only a non-empty team phone replaces the default.
            if ((GlobalVariables.merchant?.team?.team_tel ?: "") != "") {
                tel = GlobalVariables.merchant?.team?.team_tel
            }
            SimpleDialog.Builder()
                .setTitle("联系客服")
                .setMessage(tel)
                .setPositiveButton("联系") {
                    // The positive button dials the same number that the dialog message shows.
                    CommonUtils.call(this, tel)
                }
                .show(this)
        }
    }

    override fun fetchData() {
        // The three requests do not depend on each other and may finish in any order. Each one
        // updates only its own views.
        getAgreements()

        getTeamAuth()

        getFilingsNumber()
    }

    private fun getAgreements() {
        // The team id is passed as is and is null when no merchant is loaded. The disposable is
        // added to the activity's composite.
        val o = RetrofitWrap.api.getAgreements(null, GlobalVariables.merchant?.team?.team_id, "0", "1").subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<Agreement>>() {
                override fun onSuccess(res: List<Agreement>) {
                    // Clearing before adding means a repeated fetch replaces the rows instead of
                    // appending duplicates.
                    agreements.clear()
                    agreements.addAll(res)
                    adapter.notifyDataSetChanged()
                }
            })
        composite.add(o)
    }

    private fun getTeamAuth() {
        val o = RetrofitWrap.api.getTeamAuth(GlobalVariables.merchant?.team?.team_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<TeamAuthBean>() {
                override fun onSuccess(res: TeamAuthBean) {
                    // Only status "1" reveals the team row and gives it a click listener. Any
                    // other status leaves llTeam as the layout defines it.
                    if (res.status == "1") {
                        binding!!.llTeam.visibility = View.VISIBLE
                        binding!!.llTeam.setOnClickListener {
                            val intent = Intent(this@AboutUsActivity, TeamAuthActivity::class.java)
                            // The whole TeamAuthBean is passed under the key "data", which
                            // putExtra accepts only for a Parcelable or Serializable type.
                            intent.putExtra("data", res)
                            startActivity(intent)
                        }
                        // The team photo path is turned into a URL by CommonUtils.getImageUrl and
                        // shown circle-cropped.
                        Glide.with(this@AboutUsActivity).load(CommonUtils.getImageUrl(res.photo))
                            .circleCrop().into(binding!!.ivLogoImage)
                    }
                }
            })
        composite.add(o)
    }

    private fun getFilingsNumber() {
        RetrofitWrap.api.getFilingsNumber().subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<FilingsNumberResult>() {
                override fun onSuccess(res: FilingsNumberResult) {
                    // A null or empty filing number hides the line. Otherwise the text is the
                    // label followed by the number.
                    if ((res.filings_number ?: "") == "") {
                        binding?.tvFilingsNumber?.visibility = View.GONE
                    } else {
                        binding?.tvFilingsNumber?.visibility = View.VISIBLE
                        binding?.tvFilingsNumber?.text = "APP备案号：" + res.filings_number
                    }
                }

                // This override has an empty body, so a failed lookup leaves tvFilingsNumber
                // unchanged.
                override fun onFail(error: NetErrorException) {
                }
            })
    }

    /**
     * Renders one row per entry in agreements, with a title and a divider line. Tapping a row
     * opens that agreement.
     */
    private inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
            var viewLine: View = itemView.findViewById(R.id.view_line)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_agreement, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemData = agreements[position]
            holder.tvTitle.text = itemData.title
            // Hides the divider under the last row. With 3 agreements, only position 2 equals
            // itemCount - 1.
            if (position == itemCount - 1) {
                holder.viewLine.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                val intent = Intent(this@AboutUsActivity, AgreementActivity::class.java)
                intent.putExtra("type", itemData.agreement_type)
                intent.putExtra("title", itemData.title)
                // An id of "0" is not sent, so AgreementActivity then receives only the type and
                // the title.
                if (itemData.id != "0") {
                    intent.putExtra("id", itemData.id)
                }
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return agreements.size
        }

    }
}
