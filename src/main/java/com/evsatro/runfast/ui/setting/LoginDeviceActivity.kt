/*
 * Lists the devices recently logged into. The current phone appears in a separate header card and
 * the other devices appear in a RecyclerView. initView builds the adapter over dataSource and
 * fills the card from local build info. fetchData then loads the list, moves the entry that
 * matches this phone's stored device id into the card, and refreshes the adapter. dataSource is
 * shared by the adapter and the network callback, and both use it on the main thread.
 */
package com.evsatro.runfast.ui.setting

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseCommonAdapter
import com.evsatro.runfast.base.BaseCommonViewHolder
import com.evsatro.runfast.databinding.ActivityLoginDeviceBinding
import com.evsatro.runfast.databinding.ItemLoginDeviceBinding
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.dp2px
import com.evsatro.runfast.utils.throttleClicks
import com.evsatro.runfast.utils.yyyymmddFormat
import com.zy.devicelibrary.utils.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * 登陆设备 界面
 */
class LoginDeviceActivity : BaseActivityNoP<ActivityLoginDeviceBinding>() {
    override fun getViewBinding(): ActivityLoginDeviceBinding {
        return ActivityLoginDeviceBinding.inflate(layoutInflater)
    }

    override fun initVariables() {

    }

    override fun initView() {
        binding.headBar.btnBack.throttleClicks {
            finish()
        }
        binding.headBar.tvTitle.text = "最近登录设备"
        binding.inLoginDevice.root.setBackgroundResource(R.drawable.bg_corner_8dp_white)
        binding.rvLoginDevice.layoutManager = LinearLayoutManager(this)
        binding.rvLoginDevice.adapter =
            object : BaseCommonAdapter<LoginDeviceBean>(R.layout.item_login_device, dataSource) {
                override fun convert(holder: BaseCommonViewHolder, item: LoginDeviceBean?) {
                    super.convert(holder, item)
                    val itemBinding = holder.binding as ItemLoginDeviceBinding
                    itemBinding.loginDeviceBean = item
                    // indexOf scans by equality. With 4 items, only index 3 gets an INVISIBLE
                    // divider, which still keeps its space in the layout.
                    itemBinding.vLine.visibility =
                        if (dataSource.indexOf(item) == dataSource.size - 1) View.INVISIBLE else View.VISIBLE
                }
            }.apply {
                // Placeholder text for an empty list, with 15dp left padding and 10dp top and
                // bottom padding.
                emptyView = TextView(this@LoginDeviceActivity).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    text = "暂无登录设备"
                    setPadding(dp2px(15), dp2px(10), 0, dp2px(10))
                    textSize = 13f
                }
            }

        // Until the request returns, the card shows this phone's brand, model and today's date,
        // with an empty device id.
        binding.inLoginDevice.loginDeviceBean =
            LoginDeviceBean("", Build.BRAND, Build.MODEL, yyyymmddFormat(Date()))
    }

    override fun fetchData() {
        getLoginDeviceList()
    }

    private val dataSource = ArrayList<LoginDeviceBean>()

    /**
     * 登陆设备列表
     */
    private fun getLoginDeviceList() {
        RetrofitWrap.api.getDeviceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                ApiSubscriber<List<LoginDeviceBean>>() {
                override fun onSuccess(res: List<LoginDeviceBean>) {
                    dataSource.clear()
                    dataSource.addAll(res)
                    // Compares each entry with the id from FileUtils.getSDDeviceTxt() and takes
                    // the first match.
                    val it = dataSource.firstOrNull { it.device_id == FileUtils.getSDDeviceTxt() }
                    // Removing the match keeps the current device out of the list below. When
                    // nothing matched, it is null and the list stays unchanged.
                    dataSource.remove(it)
                    binding.inLoginDevice.loginDeviceBean =
                        it ?: LoginDeviceBean("", Build.BRAND, Build.MODEL, yyyymmddFormat(Date()))

                    // The adapter reads dataSource directly, so it is refreshed after the list is
                    // changed.
                    binding.rvLoginDevice.adapter?.notifyDataSetChanged()
                }
            })
    }
}
