/*
 * Summarises a batch action in three labels. show stores the total, success and fail counts as
 * ready-made strings, together with an optional onDone, in plain fields and then shows the
 * fragment. initVariables reads those fields once the view exists. Nothing is stored in arguments,
 * so the values come only from that call.
 */
package com.evsatro.runfast.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.SendStateDialogBinding

/**
 * Result of a batch action: how many orders there were, how many went and how many failed.
 * "知道了" closes it and then runs onDone.
 */
class SendStateDialog : BaseDialogFragment<SendStateDialogBinding>() {

    private var total = ""
    private var success = ""
    private var fail = ""
    private var onDone: (() -> Unit)? = null

    /**
     * Use this overload, not the inherited show(manager, tag). It is the only place where the
     * counts and onDone are set, and they must be in place before initVariables reads them.
     */
    fun show(manager: FragmentManager, total: String, success: String, fail: String, onDone: (() -> Unit)? = null) {
        this.total = total
        this.success = success
        this.fail = fail
        this.onDone = onDone
        super.show(manager, "sendState")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SendStateDialogBinding.inflate(inflater, container, false)

    override fun initVariables() {
        binding.tvTotal.text = "共${total}单"
        binding.tvSuccess.text = "成功${success}单"
        binding.tvFail.text = "失败${fail}单"
        binding.tvOk.setOnClickListener {
            // dismiss is called before onDone, so whatever onDone starts runs while this dialog is
            // already closing.
            dismiss()
            onDone?.invoke()
        }
    }

    override fun fetchData() {
    }
}
