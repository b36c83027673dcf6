/*
 * Base activity that inflates the subclass's view binding, makes its root the content view, and
 * then calls initVariables, initView and fetchData in that order. It adds a default back action to
 * title-bar arrows and lazily builds one loading dialog per activity. It also offers request,
 * which runs an Observable on the io scheduler, delivers on the main thread and keeps the
 * subscription in composite. onDestroy dismisses the dialog and clears composite, stopping
 * callbacks from requests still running.
 */
package com.evsatro.runfast.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.evsatro.runfast.R
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.views.LoadingDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Activity 基类（无 Presenter）
 *
 */
abstract class BaseActivityNoP<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate, before any subclass hook runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * 界面内的请求，Activity 销毁时一并取消
     */
    val composite = CompositeDisposable()

    private var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        // The content view is set before the init hooks, so findViewById and binding views work
        // inside them.
        setContentView(binding.root)
        initVariables()
        initView()
        // The back-arrow wiring below runs after initView, so an arrow the subclass already gave a
        // listener keeps it. Ids absent from the layout yield null and are dropped by mapNotNull.
        fetchData()
        // 标题栏返回箭头：界面未设置点击时，按返回键处理
        listOf(R.id.btn_back, R.id.ll_back).mapNotNull { findViewById<View>(it) }.filter { !it.hasOnClickListeners() }
            .forEach { it.setOnClickListener { onBackPressed() } }
    }

    /**
     * 填充ViewBinding实例
     */
    protected abstract fun getViewBinding(): VB

    /**
     * 初始化变量
     */
    protected abstract fun initVariables()

    /**
     * 初始化控件
     */
    protected abstract fun initView()

    /**
     * 加载数据
     */
    protected abstract fun fetchData()

    /**
     * 显示加载进度框
     */
    fun showProgressDialog() {
        // Built on first use and then reused, so repeated calls show the same dialog instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, R.style.loading_dialog)
            loadingDialog!!.setCanceledOnTouchOutside(false)
        }
        // Not shown once the activity is finishing.
        if (!isFinishing) loadingDialog!!.show()
    }

    /**
     * 关闭加载进度框
     */
    fun dismissProgressDialog() {
        // Does nothing if the dialog was never built or is already hidden, so it may be called any
        // number of times.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    fun toast(text: String?) {
        CommonUtils.toast(text)
    }

    /**
     * 界面内的一次请求：加载框随请求开关，失败按 ApiSubscriber 默认提示
     */
    protected fun <T : Any> request(source: Observable<T>, onSuccess: (T) -> Unit) {
        // Adding the subscriber to composite ties the request to this activity, so onDestroy stops
        // its callbacks. onStart and onFinish open and close the loading dialog, and only a
        // success result is forwarded to the lambda.
        composite.add(source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<T>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: T) = onSuccess(res)
            }))
    }

    /**
     * The dialog is closed before super.onDestroy so it does not outlive its window. clear rather
     * than dispose leaves composite usable.
     */
    override fun onDestroy() {
        dismissProgressDialog()
        composite.clear()
        super.onDestroy()
    }
}
