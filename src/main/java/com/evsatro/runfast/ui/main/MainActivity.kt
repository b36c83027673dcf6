/*
 * Runs the merchant's main order screen: a five-tab pager of order lists, a batch mode for
 * cancelling or dispatching selected orders, a store picker, and an exception banner.
 * initVariables wires the views and the MainActivityViewModel observers and starts push, crash
 * reporting and map SDKs, while fetchData loads merchant info, the unread count, device info and
 * tips and starts two repeating polls. The banner combines three sources in showExceptionTip: the
 * tips array from checkIndexTips and the two "1"/"0" flags set by the polls. Store choice and tab
 * moves travel through GlobalVariables, the shared ViewModel and EventBus events. onDestroy
 * unregisters from EventBus, clears pending handler tasks and stops both polls.
 */
package com.evsatro.runfast.ui.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.ups.JPushUPSManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.MapsInitializer
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.evsatro.runfast.R
import com.evsatro.runfast.application.KeloopApplication
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.MainActivityBinding
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.image.imageUploader.IImageUploader
import com.evsatro.runfast.image.imageUploader.ImageUploader
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.LogEvent
import com.evsatro.runfast.model.Merchant
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.model.OrderStat
import com.evsatro.runfast.model.Store
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.push.PushHelper
import com.evsatro.runfast.ui.dialog.ExceptionTipDialog
import com.evsatro.runfast.ui.dialog.SendOrderDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.ui.flutter.MyFlutterActivity
import com.evsatro.runfast.ui.orderCount.CountRechargeActivity
import com.evsatro.runfast.ui.orderList.OrderListFragment
import com.evsatro.runfast.ui.searchOrder.SearchOrderActivity
import com.evsatro.runfast.utils.AnimUtils
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.DisplayUtils
import com.evsatro.runfast.utils.LogUtil
import com.evsatro.runfast.utils.getDp
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.tencent.bugly.crashreport.CrashReport
import com.zy.devicelibrary.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import permissions.dispatcher.ktx.constructPermissionsRequest

class MainActivity : BaseActivityNoP<MainActivityBinding>(), View.OnClickListener {

    // ========== 成员变量 ==========

    var exceptionArr: JSONArray? = null
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * is always more than 2000 ms after it and only shows the toast.
     */
    private var exitTime: Long = 0
    // 超时提示轮询的 Disposable，在 Activity 销毁时停止
    private var loopDisposable: Disposable? = null
    // 菜品出餐超时轮询的 Disposable，在 Activity 销毁时停止
    private var mealOutOverTimeDisposable: Disposable? = null
    // 主线程 Handler，用于延迟任务
    private val handler = Handler(Looper.getMainLooper())
    // 超时订单标识（"1" 表示有超时订单）
    private var has_over_time_order = "0"
    // 菜品出餐超时标识
    private var hasMealOutOverTime = "0"

    // 门店列表数据源
    private val stores: MutableList<Store> = ArrayList()

    // 使用 viewModels() 委托，生命周期自动管理
    private val mainActivityViewModel: MainActivityViewModel by viewModels()

    // ========== 单图上传回调 ==========

    /** 拍照上传：上传完成后跳转到 Flutter 页面创建订单 */
    private val imageOrderUploader = object : IImageUploader {
        override fun onStart() {
            showProgressDialog()
        }
        // Opens the Flutter order-creation page with the uploaded image's URL, then closes the
        // progress dialog.
        override fun onSuccess(url: String?) {
            // 将图片 URL 传给 Flutter 页面
            startActivity(Intent(this@MainActivity, MyFlutterActivity::class.java)
                .putExtra("module", "creatOrder")
                .putExtra("imgUrl", url))
            dismissProgressDialog()
        }
        override fun onFail(error: String?) {
            toast(error)
            dismissProgressDialog()
        }

        override fun onFinish() {
            dismissProgressDialog()
        }
    }

    // ========== 多图上传回调 ==========

    /** 从相册选多图：收集所有图片 URL，完成后用分号拼接传给 Flutter */
    private val imageOrderUploaders = object : IImageUploader {
        // Collects the URL of each successful upload across one album upload. It is cleared only
        // in onStart, so it holds every URL reported between onStart and onFinish.
        private val list = ArrayList<String>()
        fun getList() = list
        override fun onStart() {
            list.clear() // 每次上传前清空列表
            showProgressDialog()
        }
        // A null URL is skipped, so a failed or empty result adds nothing to the joined string.
        override fun onSuccess(url: String?) {
            if (url != null) {
                list.add(url)
            }
            dismissProgressDialog()
        }
        override fun onFail(error: String?) {
            toast(error)
            dismissProgressDialog()
        }

        // Fires once the album upload ends and sends every collected URL at once. For example,
        // ["a.jpg", "b.jpg"] becomes imgUrl "a.jpg;b.jpg".
        override fun onFinish() {
            startActivity(Intent(this@MainActivity, MyFlutterActivity::class.java)
                .putExtra("module", "creatOrder")
                .putExtra("imgUrl", list.joinToString(";", ))) // 多图用分号拼接
            dismissProgressDialog()
        }
    }

    override fun getViewBinding(): MainActivityBinding {
        return MainActivityBinding.inflate(layoutInflater)
    }

    /**
     * Routes every listed view's click to onClick below, which dispatches by view id.
     */
    override fun initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this).statusBarColor(R.color.ps_color_f2).statusBarDarkFont(true).init()
        binding.btnCenter.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.tvCreateNormalOrder.setOnClickListener(this)
        binding.tvCreateImageOrder.setOnClickListener(this)
        binding.llExceptionTip.setOnClickListener(this)
        binding.clStore.setOnClickListener(this)
        binding.btnStoreCancel.setOnClickListener(this)
        binding.btnStoreAll.setOnClickListener(this)
        binding.viewCloseSelectStore.setOnClickListener(this)
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber is registered
     * twice.
     */
    override fun initVariables() {
        // 注册 EventBus（接收订单状态更新、标签索引等推送）
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 初始化极光推送和腾讯 Bugly
        startPush()
        initBugly()
        // 初始化第三方 SDK（高德/百度地图）
        initSdk()
        // 延迟 10 秒清理非当天的日志
        handler.postDelayed({ deleteLogs() }, 1000 * 10)

        // 记录应用启动日志（用于问题排查）
        LogEvent().apply {
            // Writes one LogEvent row through LitePal. Rows dated before today are removed later
            // by deleteLogs.
            phoneVersion = CommonUtils.getPhoneVersion()
            appInfo = CommonUtils.getAppInfo()
            userTel = GlobalVariables.getMerchant()?.getTel()
            topics = GlobalVariables.getAlias()
            event = "MainActivity onCreate"
            time = CommonUtils.getTime()
            date = CommonUtils.getDate()
            save()
        }

        val bundles = Array(8) { Bundle().apply { putInt("orderType", it) } }

        // ========== Tab 页面初始化（5 个 Tab）==========

        // 构建 5 个 OrderListFragment，每个通过 status 区分订单状态
        val pages = FragmentPagerItems.with(this)
            .add("新订单", OrderListFragment::class.java, Bundle().apply { putInt("status", 0) })   // 新订单
            .add("待接单", OrderListFragment::class.java, Bundle().apply { putInt("status", 1) })   // 待接单
            .add("待取货", OrderListFragment::class.java, Bundle().apply { putInt("status", 2) })   // 待取货
            .add("配送中", OrderListFragment::class.java, Bundle().apply { putInt("status", 3) })   // 配送中
            .add("异常单", OrderListFragment::class.java, Bundle().apply { putInt("status", 4) })   // 异常单
            .create()

        var fragmentPagerItemAdapter = FragmentPagerItemAdapter(supportFragmentManager, pages)

        // 历史订单按钮宽度为 Tab 空间平分
        val screenWidth = DisplayUtils.getScreenWidth()
        // Sets the history button's width to one sixth of the screen width minus 30.getDp(). For
        // example, with a 1080 px screen and 30.getDp() returning 90, the width is (1080 - 90) / 6
        // = 165.
        binding.llHistoryOrder.layoutParams.width = (screenWidth - 30.getDp()) / 6

        binding.ivHistoryIcon.setColorFilter(resources.getColor(R.color.main))

        val icons = arrayListOf(R.mipmap.icon_new_order, R.mipmap.icon_wait_order, R.mipmap.icon_claim_order, R.mipmap.icon_delivery_order, R.mipmap.icon_exception_order)

        binding.pager.adapter = fragmentPagerItemAdapter
        // With five pages, a limit of 5 keeps every OrderListFragment alive, so switching tabs
        // does not recreate them.
        binding.pager.offscreenPageLimit = 5
        binding.tabLayout.setViewPager(binding.pager, icons)

        // 观察 ViewModel 的加载状态（显示/隐藏进度条）
        mainActivityViewModel.getLoadingLiveData().observe(this) { isLoading ->
            if (isLoading) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
        // 仅首页(pos=0)显示批量操作按钮
        mainActivityViewModel.getShowBatchButton().observe(this) {
            binding.btnBatch.visibility = if (it) View.VISIBLE else View.GONE
        }

        // ViewPager 页面切换监听：切换到非首页时退出批量模式、隐藏批量按钮
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Leaving page 0 also forces batch mode off, so the batch bar never stays open on a
            // tab without the batch button.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mainActivityViewModel.getShowBatchButton().value = true
                } else {
                    mainActivityViewModel.getShowBatchButton().value = false
                    mainActivityViewModel.isBatch().postValue(false) // 非首页自动退出批量模式
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })


        // 全选/批量操作区域点击不传递到下层
        binding.llAllLayout.setOnClickListener(null)

        // 批量操作按钮：切换批量模式
        binding.btnBatch.setOnClickListener {
            // Toggles batch mode. The !! relies on isBatch already holding a value, which the
            // postValue(false) near the end of initVariables supplies.
            mainActivityViewModel.isBatch().value = mainActivityViewModel.isBatch().value!!.not()
        }


        // Tab 索引变化时切换页面
        mainActivityViewModel.getTabIndex().observe(this) {
            it?.let {
                binding.pager.setCurrentItem(it, false)
            }
        }

        // 跳转至 Flutter 历史订单页
        binding.llHistoryOrder.setOnClickListener {
            startActivity(Intent(this, MyFlutterActivity::class.java)
                .putExtra("module", "hisOrder"))
        }

        // 批量模式切换时控制底部操作栏显示/隐藏
        mainActivityViewModel.isBatch().observe(this) {
            binding.cvBtView.isVisible = it.not()    // 非批量时显示正常底部栏
            binding.llAllLayout.isVisible = it        // 批量时显示全选操作区
        }
        // 全选状态变化时切换图标
        mainActivityViewModel.isSelectAll().observe(this) {
            binding.ivSelectAllItem.setImageResource(if (it) R.drawable.select_on else R.drawable.select_off)
        }
        // 批量选中订单数量变化时更新"全选(N)"文字
        mainActivityViewModel.getSelectedIds().observe(this) {
            binding.tvAll.text = "全选(${it.size})"
        }

        binding.ivSelectAllItem.setOnClickListener {
            // Works as a change counter, not a boolean. A null value becomes 0, and each later tap
            // adds one (0 to 1, 1 to 2), so every tap posts a new value.
            mainActivityViewModel.getAllSelectChange().postValue(
                (mainActivityViewModel.getAllSelectChange().value?.plus(1)) ?: 0
            )
        }
        binding.tvAll.setOnClickListener {
            mainActivityViewModel.getAllSelectChange().postValue(
                (mainActivityViewModel.getAllSelectChange().value?.plus(1)) ?: 0
            )
        }
        // Needs at least one selected id; otherwise it only toasts and stops before any dialog
        // appears.
        binding.btBatchCancel.setOnClickListener{
            // 没有选中订单时提示
            if (mainActivityViewModel.getSelectedIds().value.isNullOrEmpty()){
                toast("请选择订单")
                return@setOnClickListener
            }
            // 将选中的订单 ID 列表拼接为 "id1,id2,id3" 字符串
            var ids = mainActivityViewModel.getSelectedIds().value?.let {
                // Joins the ids with commas and no trailing comma. For example, [12, 15, 20] gives
                // "12,15,20" because the comma is skipped at lastIndex.
                it.foldIndexed(StringBuilder()) { index, acc, i ->
                    acc.append(i)
                    if (index != it.lastIndex) acc.append(",")
                    acc
                }.toString()
            }?:return@setOnClickListener
            // 二次确认弹窗
            SimpleDialog.Builder()
                .setTitle("取消配送")
                .setMessage("取消配送后，不上传订单状态，可在【取消单】选择再次配送，重新选择配送渠道继续配送该订单，订单配送完成后，上传配送信息")
                .setPositiveButton("确定取消") {
                    // 调用 ViewModel 执行批量取消
                    mainActivityViewModel.batchRepealOrders(ids) { _, _ -> }
                    it.dismiss()
                }
                .setNegativeButton("取消") { it.dismiss() }
                .show(this)
        }

        // ── 批量指定配送按钮 ──
        // 收集当前选中订单 ID，获取配送信息后弹出 SendOrderDialog 批量配送
        binding.btBatchSend.setOnClickListener {
            // Uses the same empty-selection guard and comma-joined id string as the batch-cancel
            // button.
            if (mainActivityViewModel.getSelectedIds().value.isNullOrEmpty()){
                toast("请选择订单")
                return@setOnClickListener
            }
            var ids = mainActivityViewModel.getSelectedIds().value?.let {
                it.foldIndexed(StringBuilder()) { index, acc, i ->
                    acc.append(i)
                    if (index != it.lastIndex) acc.append(",")
                    acc
                }.toString()
            }?:return@setOnClickListener
            // Shows SendOrderDialog only after getServerDelivery calls back. The returned codes
            // are not passed on; the dialog gets only the joined order ids and isHideSpecially =
            // true.
            mainActivityViewModel.getServerDelivery(ids) { codes ->
                SendOrderDialog().apply {
                    arguments = Bundle().apply {
                        putBoolean("isHideSpecially", true)
                        putString("orderId",ids)
                    }
                }.show(supportFragmentManager, { _, _, _ -> })
            }
        }



        // 默认非批量模式
        mainActivityViewModel.isBatch().postValue(false)

        // Runs last in initVariables, after all observers and listeners are in place.
        initNotificationPermission()
    }

    /** Android 13+ 动态请求通知权限 */
    private fun initNotificationPermission() {
        // Requests POST_NOTIFICATIONS only on API 33 and above. Below that level the method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If a rationale is needed, a dialog lets the user proceed or cancel. A denial or a
            // "never ask again" result only shows a toast, and a grant runs an empty block.
            constructPermissionsRequest(
                Manifest.permission.POST_NOTIFICATIONS,
                onShowRationale = {
                    AlertDialog.Builder(this)
                        .setMessage("需要通知权限,否则通知栏无法显示消息")
                        .setPositiveButton("确定", { _, _ -> it.proceed() })
                        .setNegativeButton("取消", { _, _ -> it.cancel() })
                        .show()
                },
                onPermissionDenied = {
                    toast("通知权限被拒绝")
                },
                onNeverAskAgain = {
                    toast("请前往设置打开通知权限")
                },
                requiresPermission = {}
            ).launch()
        }
    }



    /**
     * Starts the one-time loads and both polls. loopCheck and mealOutOverTimeCheck each dispose of
     * their earlier poll first, so calling fetchData again does not stack timers.
     */
    override fun fetchData() {
        getInfo()
        getNoReadMsgCount()
        saveDeviceInfo()
        checkIndexTips()
        loopCheck()
        mealOutOverTimeCheck()
        // 获取协议信息
        mainActivityViewModel.getAgreement(this)
    }

    fun initSdk() {
        // Records privacy consent for the AMap SDK before any map use. This runs whether or not
        // Baidu is in use.
        MapsInitializer.updatePrivacyShow(this@MainActivity, true, true)
        MapsInitializer.updatePrivacyAgree(this@MainActivity, true)
        // 使用百度地图时才初始化百度 SDK
        if (GlobalVariables.isUseBaiduMap) {
            // Baidu consent and setup run only when GlobalVariables.isUseBaiduMap is true. An
            // initialisation exception is printed and swallowed, so the activity keeps starting.
            SDKInitializer.setAgreePrivacy(applicationContext, true)
            LocationClient.setAgreePrivacy(true)
            try {
                SDKInitializer.initialize(applicationContext)
                SDKInitializer.setCoordType(CoordType.GCJ02)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初始化极光推送
     */
    private fun startPush() {
        // 打开调试模式
        JPushInterface.setDebugMode(true)
        // Passes the application instance rather than the activity to JCollectionAuth, so the SDK
        // is not tied to this activity's lifetime.
        JCollectionAuth.setAuth(KeloopApplication.getInstance(), true)
        // 关闭自动唤醒
        JCollectionAuth.enableAutoWakeup(KeloopApplication.getInstance(), false)
        // Registers the push token with the app key from resources. The callback logs the result,
        // turns off smart push and clears tags, and sets them again 10 s later.
        JPushUPSManager.registerToken(
            KeloopApplication.getInstance(),
            this@MainActivity.getString(R.string.JPUSH_APPKEY),
            null,
            ""
        ) {
            LogUtil.d("UPS", it.toString())
            JPushInterface.setSmartPushEnable(KeloopApplication.getInstance(), false)

            // 清除标签
            PushHelper.cleanTags()
            // 延迟 10 秒设置标签
            handler.postDelayed({
                // Posted on the shared handler, so onDestroy's removeCallbacksAndMessages cancels
                // it if the activity dies within those 10 s.
                PushHelper.setTags()
            }, 1000 * 10)


        }
    }

    /**
     * 初始化bugly
     */
    private fun initBugly() {
        // 获取当前包名
        val packageName: String = this.packageName
        // 获取当前进程名
        val processName = CommonUtils.getProcessName(android.os.Process.myPid())
        // 设置是否为上报进程
        val strategy: CrashReport.UserStrategy = CrashReport.UserStrategy(this)
        // Crash reports are uploaded only from the main process, which is the one whose name
        // equals the package name, or when the process name cannot be read (null).
        strategy.setUploadProcess(processName == null || processName == packageName)
        // 初始化Bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private fun getInfo() {
        // When started with from_login = true, this uses the merchant already held in
        // GlobalVariables. Otherwise it fetches the merchant from the server first, and the
        // subscriber then calls loadMerchantInfo.
        if (!this.intent.getBooleanExtra("from_login", false)) {
            getMerchantInfo()
        } else {
            loadMerchantInfo()
        }
    }

    private fun loadMerchantInfo() {
        // 是否开通拍照上传
        binding.viewImageOrder?.visibility =
            if (GlobalVariables.getMerchant()?.getOpen_photo_order() == "1") View.VISIBLE else View.GONE
        binding.tvCreateImageOrder?.visibility =
            if (GlobalVariables.getMerchant()?.getOpen_photo_order() != "1") View.GONE else View.VISIBLE
    }

    /**
     * 更新商家信息
     */
    private fun getMerchantInfo() {
        // On success this stores the merchant globally before refreshing the photo-order views,
        // because loadMerchantInfo reads from GlobalVariables. A failure is ignored and the views
        // stay as they were.
        class MerchantInfoSubscriber : ApiSubscriber<Merchant>() {
            override fun onSuccess(res: Merchant) {
                GlobalVariables.setMerchant(res)
                loadMerchantInfo()
            }

            override fun onFail(error: NetErrorException) {
            }
        }

        // Added to the base class's composite, like the other one-shot requests here, rather than
        // held in a field of its own.
        composite?.add(
            RetrofitWrap.getApi().getInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(MerchantInfoSubscriber())
        )
    }

    /**
     * 上传设备信息
     */
    private fun saveDeviceInfo() {
        // The try covers building the request, including reading the device text file, so an
        // exception there is printed and the upload is skipped.
        try {
            composite?.add(
                RetrofitWrap.getApi()
                    .saveDeviceInfo(
                        FileUtils.getSDDeviceTxt(),
                        android.os.Build.BRAND,
                        android.os.Build.MODEL
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : ApiSubscriber<Any>() {
                        override fun onSuccess(res: Any) {
                        }
                    })
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun getNoReadMsgCount() {
        class NoReadMsgCountSubscriber : ApiSubscriber<JSONObject>() {
            override fun onSuccess(res: JSONObject) {
                // Only the exact string "0" hides the red dot. Any other count, including a
                // missing one (null), shows it.
                val count = res?.getString("count")
                if (count == "0") {
                    binding.redPoint.visibility = View.GONE
                } else
                    binding.redPoint.visibility = View.VISIBLE
            }

            override fun onFail(error: NetErrorException) {
            }
        }

        composite?.add(
            RetrofitWrap.getApi().getNoReadMsgCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NoReadMsgCountSubscriber())
        )
    }

    /**
     * 订单异常提醒
     */
    private fun checkIndexTips() {
        // Tips arrive as a failure with errorCode 202: its raw response holds a data array. A
        // plain success means no tips and sets an empty array. Any other error leaves exceptionArr
        // unchanged.
        class IndexTipsSubscriber : ApiSubscriber<List<EmptyData>>() {
            override fun onSuccess(res: List<EmptyData>) {
                exceptionArr = JSONArray()
                showExceptionTip()
            }

            override fun onFail(error: NetErrorException) {
                if (error.errorCode == 202) {
                    val array: JSONArray =
                        JSON.parseObject(error.response).getJSONArray("data")
                    exceptionArr = array

                    // 过滤掉 type 为 4 的提示
                    var msgTips: JSONObject? = null
                    // If several entries have type "4", only the last one found is removed. If
                    // none match, msgTips stays null and the remove finds nothing.
                    exceptionArr?.forEach {
                        if (it is JSONObject && it.getString("type") == "4") msgTips = it
                    }
                    exceptionArr?.remove(msgTips)

                    // Runs only after exceptionArr is non-null, and that non-null value is what
                    // lets the banner appear at all.
                    showExceptionTip()
                }
            }
        }

        composite?.add(
            RetrofitWrap.getApi().checkIndexTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(IndexTipsSubscriber())
        )
    }

    /**
     * 每五分钟定时检查超时订单
     */
    private fun loopCheck() {
        // 避免创建多个任务，先取消上次任务
        loopDisposable?.dispose()


        // Fires immediately (delay 0) and then every 5 minutes on the main thread. The disposable
        // is taken in onSubscribe, so a later loopCheck call or onDestroy can stop it.
        Observable.interval(0, 5, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    loopDisposable = d
                }

                // The tick value is ignored; each tick just makes one overtime request.
                override fun onNext(t: Long) {
                    checkOverTimeOrder()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

    }

    /**
     * 每三分钟定时检查 mealOutOverTime
     */
    private fun mealOutOverTimeCheck() {
        // 避免创建多个任务，先取消上次任务
        mealOutOverTimeDisposable?.dispose()

        // Same pattern as loopCheck: it fires at once and then every 3 minutes, and it is stopped
        // through mealOutOverTimeDisposable.
        Observable.interval(0, 3, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mealOutOverTimeDisposable = d
                }

                override fun onNext(t: Long) {
                    checkMealOutOverTime()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

    }

    /**
     * 检查是否有超时订单
     */
    private fun checkOverTimeOrder() {
        class OverTimeOrderSubscriber : ApiSubscriber<JSONObject>() {
            override fun onSuccess(res: JSONObject) {
                // Stores the raw server string. Only "1" counts as an alert in showExceptionTip;
                // any other value, including null, counts as none.
                has_over_time_order = res.getString("has_over_time_order")
                showExceptionTip()
            }

            override fun onFail(error: NetErrorException) {

            }
        }

        composite?.add(
            RetrofitWrap.getApi().checkOverTimeOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(OverTimeOrderSubscriber())
        )

    }

    /**
     * 检查是否有出餐超时订单
     */
    private fun checkMealOutOverTime() {
        class MealOutOverTimeSubscriber : ApiSubscriber<JSONObject>() {
            override fun onSuccess(res: JSONObject) {
                // Reads the is_prepared_timeout field into the meal-out flag, which
                // showExceptionTip compares against "1".
                hasMealOutOverTime = res.getString("is_prepared_timeout")
                showExceptionTip()
            }

            override fun onFail(error: NetErrorException) {

            }
        }

        composite?.add(
            RetrofitWrap.getApi().checkMealOutOverTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(MealOutOverTimeSubscriber())
        )
    }

    /**
     * 显示或隐藏异常提示
     */
    fun showExceptionTip() {
        // While exceptionArr is null, the banner stays hidden even if a poll flag is "1". The
        // flags show only after checkIndexTips has produced an array.
        if (exceptionArr == null) {
            binding.llExceptionTip.visibility = View.GONE
            return
        }
        if (exceptionArr!!.size > 0 || has_over_time_order == "1" || hasMealOutOverTime == "1") {
            binding.llExceptionTip.visibility = View.VISIBLE
        } else {
            binding.llExceptionTip.visibility = View.GONE
            return
        }
        // The count is the number of tips plus one for each flag equal to "1". For example, 2 tips
        // with both flags set gives 4.
        var total = exceptionArr!!.size
        if (has_over_time_order == "1") ++total
        if (hasMealOutOverTime == "1") ++total
        binding.tvExceptionCount.text = total.toString()
        var exceptionDesc = ""
        // With no tips, a single flag picks its specific message. If both flags are set, total is
        // 2 and the text below replaces it anyway.
        if (exceptionArr?.size == 0) {
            if (has_over_time_order == "1") {
                exceptionDesc = "您有订单超时未送达，请尽快送达"
            } else if (hasMealOutOverTime == "1") {
                exceptionDesc = "您有订单即将出餐超时，请及时处理"
            }
        } else {
            // Keeps the desc of the last entry only. With one tip and no flags, that tip's desc is
            // shown.
            for (i in 0 until exceptionArr!!.size) {
                exceptionDesc = exceptionArr?.getJSONObject(i)?.getString("desc") ?: ""
            }
        }
        // Whenever more than one item is counted, the specific text is replaced by the generic
        // "multiple exceptions" message.
        exceptionDesc = if (total > 1)
            "您有多条异常信息需处理"
        else
            exceptionDesc
        binding.tvExceptionDesc.text = "异常提醒：$exceptionDesc"


    }

    /**
     * The arrow turns to -180° only if the panel was hidden, so a second open does not spin it
     * again. Closing always animates from -180° back to 0°, even if the panel is already closed.
     */
    private fun showSelectStore(show: Boolean) {
        if (show) {
            if (binding.rlSelectStore.isVisible.not()) {
                AnimUtils.createRotateAnimator(binding.ivStoreArrow, 0f, -180f).start()
            }
        } else {
            AnimUtils.createRotateAnimator(binding.ivStoreArrow, -180f, 0f).start()
        }
        binding.rlSelectStore.isVisible = show
    }

    private fun getStores() {
        class StoreListSubscriber : ApiSubscriber<List<Store>>() {
            /**
             * Replaces the cached store list rather than appending to it, then refreshes the name
             * label and rebuilds the list adapter. No onFail is overridden here.
             */
            override fun onSuccess(res: List<Store>) {
                stores.clear()
                stores.addAll(res)
                loadStoreInfo()
                notifyStore()
            }
        }
        composite?.add(
            RetrofitWrap.getApi().getStoreList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(StoreListSubscriber())
        )
    }

    private fun loadStoreInfo() {
        // An empty store id means "all stores". A set id that matches no store in the cached list
        // shows the unknown-store label.
        if (!TextUtils.isEmpty(GlobalVariables.getStoreId())) {
            binding.tvStoreName.text =
                stores.find { it.getStore_id() == GlobalVariables.getStoreId() }?.getStore_name()
                    ?: "未知门店"  // 未找到门店时显示未知门店
        } else {
            binding.tvStoreName.text = "全部门店"
        }
    }

    /**
     * Each resume refreshes the store list and the exception tips, so changes made on other
     * screens show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        getStores()
        checkIndexTips()
    }

    private fun deleteLogs() {
        // Deletes every LogEvent row whose date string differs from today's, including the launch
        // rows written by this activity on earlier days.
        LitePal.deleteAll(LogEvent::class.java, "date != ?", CommonUtils.getDate())
    }

    /**
     * EventBus routes by class and generics are erased, so every MessageEvent reaches all
     * subscribers here. Each one filters by action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkOverTimeOrder(event: MessageEvent<Any?>) {
        // Lets other screens trigger an immediate overtime check between the 5-minute polls.
        if (event.action == EventAction.CHECK_OVER_TIME_ORDER)
            checkOverTimeOrder()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMerchantInfo(event: MessageEvent<Any?>) {
        if (EventAction.GET_MERCHANT_INFO == event.action) {
            getMerchantInfo()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_search -> {
                startActivity(Intent(this, SearchOrderActivity::class.java))
            }
            R.id.btn_center -> {
                startActivity(Intent(this, MyFlutterActivity::class.java).putExtra("module", "userCenter"))
            }
            R.id.tv_create_normal_order -> {
                startActivity(Intent(this, MyFlutterActivity::class.java)
                    .putExtra("module", "creatOrder"))
            }
            R.id.tv_create_image_order -> {
                // Opens a bottom sheet offering camera, album or cancel. Each choice dismisses the
                // sheet right after starting its upload.
                val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
                dialog.setCanceledOnTouchOutside(true)
                val view = layoutInflater.inflate(R.layout.upload_image_dialog, null)
                val takePhoto = view.findViewById<TextView>(R.id.tv_take_photo)
                val album = view.findViewById<TextView>(R.id.tv_album)
                val cancel = view.findViewById<TextView>(R.id.tv_cancel)
                cancel.setOnClickListener {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                takePhoto.setOnClickListener {
                    // The camera path uses the single-URL callback, which opens the Flutter page
                    // on success. The album path uses the collecting callback, which opens it on
                    // finish.
                    ImageUploader().uploadImageFromCamera(this, imageOrderUploader)
                    dialog.dismiss()
                }
                album.setOnClickListener {
                    ImageUploader().uploadImageFromAlbum(this,9,imageOrderUploaders)
                    dialog.dismiss()
                }
                dialog.setContentView(view)
                dialog.show()
            }
            R.id.ll_exception_tip -> {
                // Copies the tips into a new array for the dialog. removeTip below edits
                // exceptionArr itself, and the dialog keeps its own list.
                var newExceptionArr = JSONArray()
                (exceptionArr ?: JSONArray()).forEach {
                    newExceptionArr.add(it)
                }

                var bundle = Bundle().apply {
                    putSerializable("exceptionArr",newExceptionArr)
                    putString("has_over_time_order", has_over_time_order)
                    putString("hasMealOutOverTime", hasMealOutOverTime)
                }
                var mExceptionTipDialg = ExceptionTipDialog.newInstance(bundle)
                mExceptionTipDialg.setOnItemClick { type, obj,isDo ->
                    mExceptionTipDialg.dismiss()
                    // Finds the last entry whose type equals tipType, removes it and redraws the
                    // banner. For example, types ["1", "5", "1"] with "1" remove index 2. It
                    // assumes exceptionArr is non-null.
                    val removeTip: (String) -> Unit = { tipType ->
                        var removeIndex = -1
                        exceptionArr!!.let{
                            for (i in 0 until it.size){
                                if (exceptionArr!!.getJSONObject(i).getString("type") == tipType){
                                    removeIndex = i
                                }
                            }
                            if (removeIndex != -1){
                                exceptionArr!!.remove(exceptionArr!!.getJSONObject(removeIndex))
                            }
                        }
                        showExceptionTip()
                    }
                    // Each listed type except "4" and "6" acts and returns. Those two fall through
                    // to the shared code below the when, and unknown types do nothing.
                    when (type) {
                        "1" -> {//余额不足，执行去处理否则关闭当前异常
                            if (isDo){
                                startActivity(Intent(this@MainActivity, CountRechargeActivity::class.java))
                            }else{
                                removeTip.invoke(type)
                            }
                            return@setOnItemClick
                        }
                        "2" -> {//未缴纳保证金，跳转个人中心
                            startActivity(
                                Intent(this, MyFlutterActivity::class.java).putExtra(
                                    "module",
                                    "userCenter"
                                )
                            )
                            return@setOnItemClick
                        }
                        "3" -> {//未开通保险，切换 Tab
                            // Switches straight to the tab at index 3, the fourth of the five
                            // order tabs.
                            binding.tabLayout.currentTab = 3
                            return@setOnItemClick
                        }
                        "4", "6" -> {
                        }
                        "5" -> {//渠道授权过期
                            startActivity(
                                Intent(
                                    this, MyFlutterActivity::class.java
                                ).putExtra("module", "channelManage")
                                    .putExtra("intoChannelManageIndex", 7)
                            )
                            return@setOnItemClick
                        }
                        "7" -> {
                            startActivity(
                                Intent(this, SearchOrderActivity::class.java)
                                    .putExtra("searchType", "6")
                            )
                            return@setOnItemClick
                        }
                        else -> return@setOnItemClick
                    }

                    // type 4、6：去处理时跳转渠道管理，否则关闭当前异常
                    if (isDo){
                        var index = 0 // 默认渠道下标
                        try{
                             // Turns channel_id into a zero-based index, so channel_id 3 gives
                             // index 2. A missing or unparseable id throws, and the index stays 0.
                             index = obj.getInteger("channel_id").minus(1)
                        }catch (e:Exception){}
                        startActivity(Intent(this,MyFlutterActivity::class.java).putExtra("module", "channelManage")
                            .putExtra("intoChannelManageIndex", index))
                    }else{
                        // Declining removes this tip locally and redraws the banner without any
                        // server call.
                        removeTip.invoke(type)
                    }
                }
                mExceptionTipDialg.show(supportFragmentManager,null)

            }
            R.id.cl_store -> {
                // Shows the cached stores at once (or a toast if there are none), and getStores
                // then replaces them with fresh data.
                notifyStore()
                getStores()
                showSelectStore(true)
            }
            R.id.btn_store_cancel, R.id.view_close_select_store -> {
                showSelectStore(false)
            }
            R.id.btn_store_all -> {
                // Clearing the store id selects all stores. The posted event asks order lists to
                // reload under the new filter.
                GlobalVariables.setStoreId("")
                loadStoreInfo()
                showSelectStore(false)
                EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
            }
        }
    }

    private fun notifyStore() {
        if (stores.isEmpty()) {
            toast("没有更多门店")
            return
        }
        // Builds a new adapter for each refresh. Choosing a store saves its id globally, updates
        // the label, closes the panel and posts the same reload event as the all-stores button.
        val adapter = StoreAdapter(stores)
        adapter.selectStore {
            GlobalVariables.setStoreId(it)
            loadStoreInfo()
            showSelectStore(false)
            EventBus.getDefault().post(MessageEvent<Any>(EventAction.PUSH_REFRESH_ORDERS))
        }
        binding.rvStore.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTableIndex(event: MessageEvent<Int>) {
        if (event.action == EventAction.UPDATE_TAB_INDEX) {
            // A null value falls back to tab 0. The getTabIndex observer in initVariables then
            // moves the pager without animation.
            mainActivityViewModel.setTabIndex(event.value ?: 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOrderStat(event: MessageEvent<OrderStat>) {
        if (event.action == EventAction.UPDATE_ORDER_STAT) {
            val value = event.value

            // Matches tabs by title text, not by position, and each title maps to one count field
            // of OrderStat.
            for (i in 0 until binding.tabLayout.tabCount) {
                val tabTitle = binding.tabLayout.getTitleView(i).text
                if (tabTitle.contains("新订单")) {
                    showOrHideMsgView(0, value?.getWait_send_count())
                } else if (tabTitle.contains("待接单")) {
                    showOrHideMsgView(1, value?.getWait_get_count())
                } else if (tabTitle.contains("待取货")) {
                    showOrHideMsgView(2, value?.getWait_take_count())
                } else if (tabTitle.contains("配送中")) {
                    showOrHideMsgView(3, value?.getSend_count())
                } else if (tabTitle.contains("异常单")) {
                    showOrHideMsgView(4, value?.getAbnormal_count())
                }
            }
        }
    }

    /**
     * 显示或隐藏角标
     * @param pos
     * @param count 角标数
     */
    private fun showOrHideMsgView(pos: Int, count: String?) {
        try {
            // A null count becomes "0" and hides the badge. Non-numeric text throws
            // NumberFormatException, which is caught and also hides the badge.
            val c = Integer.parseInt(count ?: "0")
            if (c > 0) {
                binding.tabLayout.showMsgHasImg(pos, c)
            } else {
                binding.tabLayout.hideMsg(pos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tabLayout.hideMsg(pos)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The first back press consumes the event and shows a toast. A second press within 2000 ms
        // calls finish and then passes the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("再按一次退出程序")
                exitTime = System.currentTimeMillis()
                return true
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Unregisters before any other cleanup, so no event handler runs against a view that is
        // being destroyed.
        EventBus.getDefault().unregister(this)
        // Removes every pending task on the handler, including the delayed log cleanup and the
        // delayed push-tag setup.
        handler.removeCallbacksAndMessages(null)
        LogEvent().apply {
            phoneVersion = CommonUtils.getPhoneVersion()
            appInfo = CommonUtils.getAppInfo()
            userTel = GlobalVariables.getMerchant()?.getTel()
            topics = GlobalVariables.getAlias()
            event = "MainActivity onDestroy"
            time = CommonUtils.getTime()
            date = CommonUtils.getDate()
            save()
        }
        // Stops both repeating polls. They were not added to the composite, so nothing else ends
        // them.
        loopDisposable?.dispose()
        mealOutOverTimeDisposable?.dispose()
        super.onDestroy()
    }


}
