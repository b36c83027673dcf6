/*
 * Base for view-binding dialog fragments: onCreateView asks the subclass for its binding and
 * returns its root, then onViewCreated calls initVariables before fetchData, so data loading can
 * rely on initialized views. The attached Activity is kept to build a reusable loading dialog.
 * show and dismiss go through paths that tolerate state loss, so they don't fail once the host has
 * saved its state.
 */
package com.evsatro.runfast.base

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evsatro.runfast.R
import com.evsatro.runfast.utils.ToastUtils
import com.evsatro.runfast.views.LoadingDialog
import java.lang.reflect.Field

/**
 * DialogFragment 基类
 *
 */
abstract class BaseDialogFragment<T : ViewBinding>: DialogFragment() {

    protected lateinit var mActivity: Activity
    private var loadingDialog : ProgressDialog?= null

    private var _binding : T? = null
    /**
     * Throws NullPointerException if read before onCreateView has stored a binding.
     */
    val binding: T get() = _binding!!

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater, container)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariables()
        fetchData()
    }

    /**
     * 初始化变量
     * 1. 获取传递过来的附加参数；2. 初始化控件等。
     */
    protected abstract fun initVariables()

    /**
     * 填充ViewBinding实例
     * return ViewBinding实例
     */
    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) : T

    /**
     * 视图创建后加载数据
     */
    protected abstract fun fetchData()

    /**
     * 显示加载进度框
     */
    protected fun showProgressDialog() {
        // One LoadingDialog per fragment is created lazily and then reused; building it needs
        // mActivity, so this must run after onAttach.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mActivity, R.style.loading_dialog)
            loadingDialog!!.setCanceledOnTouchOutside(false)
        }
        loadingDialog!!.show()
    }

    /**
     * 关闭加载进度框
     */
    fun dismissProgressDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }



    fun toast(text: String?) {
        // A null text throws NullPointerException here.
        ToastUtils.toast(text!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // With a destroyed manager this returns silently and the dialog is never shown.
        if (manager.isDestroyed) {
            return
        }
        showAllowingStateLoss(manager, tag)
    }

    /**
     * 通过反射设置 DialogFragment 的内部状态，允许状态丢失地显示
     */
    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // Writes DialogFragment's private flags by name so its own bookkeeping treats the dialog
        // as shown. commitAllowingStateLoss then lets the add go through even after the host saved
        // its state, and failures are only printed.
        setBooleanField("mDismissed", false)
        setBooleanField("mShownByMe", true)
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setBooleanField(fieldName: String, value: Boolean) {
        try {
            // If the named field is absent, the exception is printed and the caller carries on
            // without it.
            val dismissed: Field = DialogFragment::class.java.getDeclaredField(fieldName)
            dismissed.isAccessible = true
            dismissed.setBoolean(this, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 消失，重写自 DialogFragment
     */
    override fun dismiss() {
        // Any exception from the state-loss-tolerant dismissal is printed instead of propagating.
        try {
            dismissAllowingStateLoss()

        }catch (e : Exception) {
            e.printStackTrace()
        }

    }
}
