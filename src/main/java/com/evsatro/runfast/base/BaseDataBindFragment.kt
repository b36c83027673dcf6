/*
 * Base fragment that inflates the layout from getLayoutId through DataBindingUtil, then calls
 * initVariables and fetchData once the view exists. binding is reassigned on each onCreateView and
 * is not cleared when the view is destroyed.
 */
package com.evsatro.runfast.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.evsatro.runfast.utils.CommonUtils

/**
 * DataBinding Fragment 基类，布局由 getLayoutId 指定
 *
 */
abstract class BaseDataBindFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed for layout parameters but not attached to, since the fragment
        // adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariables()
        fetchData()
    }

    /**
     * 布局资源 id
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化变量
     */
    protected abstract fun initVariables()

    /**
     * 视图创建后加载数据
     */
    protected abstract fun fetchData()

    fun toast(text: String?) {
        CommonUtils.toast(text)
    }
}
