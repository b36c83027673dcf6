/*
 * Base fragment that gets its view binding from the subclass in onCreateView, then calls
 * initVariables and fetchData once the view is created. It offers a lazily built loading dialog
 * and a composite for subscriptions. Both are released in onDestroyView, so their use follows the
 * view's lifetime rather than the fragment's.
 */
package com.evsatro.runfast.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.evsatro.runfast.R
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.views.LoadingDialog
import io.reactivex.disposables.CompositeDisposable

/**
 * Fragment 基类（无 Presenter）
 *
 */
abstract class BaseFragmentNoP<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Reading binding before onCreateView has assigned _binding throws NullPointerException.
     */
    val binding: VB get() = _binding!!

    /**
     * 界面内的请求，视图销毁时一并取消
     */
    protected val composite = CompositeDisposable()

    private var loadingDialog: ProgressDialog? = null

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
     * 填充ViewBinding实例
     */
    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 初始化变量
     */
    protected abstract fun initVariables()

    /**
     * 视图创建后加载数据
     */
    protected abstract fun fetchData()

    /**
     * 显示加载进度框
     */
    protected fun showProgressDialog() {
        if (loadingDialog == null) {
            // requireActivity throws if the fragment is not attached. Once built, the dialog is
            // reused across later views of this fragment.
            loadingDialog = LoadingDialog(requireActivity(), R.style.loading_dialog)
            loadingDialog!!.setCanceledOnTouchOutside(false)
        }
        loadingDialog!!.show()
    }

    /**
     * 关闭加载进度框
     */
    fun dismissProgressDialog() {
        // Safe to call when no dialog exists or it is hidden. The check only skips the dismiss.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    fun toast(text: String?) {
        CommonUtils.toast(text)
    }

    override fun onDestroyView() {
        dismissProgressDialog()
        // clear rather than dispose keeps composite usable when the view is recreated, because the
        // fragment instance and its composite stay the same.
        composite.clear()
        super.onDestroyView()
    }
}
