/*
 * Shown only through its own show, which stores the starting tip and the callback before the
 * fragment is displayed. Every close path goes through done, which calls the callback and then
 * dismisses.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.AddMoneyDialogBinding

/**
 * 追加小费：asks for a whole-yuan tip, starting from the current one. The callback gets
 * (amount, confirmed, dialog); cancelling hands back the tip it was shown with and false.
 */
class AddMoneyDialog : BaseDialogFragment<AddMoneyDialogBinding>() {

    /**
     * A tip of 0 leaves the input empty instead of showing "0".
     */
    private var tips = 0
    private var callback: ((Int, Boolean, AddMoneyDialog) -> Unit)? = null

    fun show(manager: FragmentManager, tips: Int, callback: (Int, Boolean, AddMoneyDialog) -> Unit) {
        this.tips = tips
        this.callback = callback
        show(manager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog itself is created, or the full-screen style
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AddMoneyDialogBinding {
        return AddMoneyDialogBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        if (tips > 0) binding.etMoney.setText(tips.toString())
        binding.viewEmpty.setOnClickListener { done(tips, false) }
        binding.btnCancel.setOnClickListener { done(tips, false) }
        binding.btnConfirm.setOnClickListener {
            // Text that is not a whole number, for example "5.5" or an empty field, is confirmed
            // as 0.
            done(binding.etMoney.text.toString().toIntOrNull() ?: 0, true)
        }
    }

    override fun fetchData() {
    }

    private fun done(money: Int, isOk: Boolean) {
        // The callback runs before dismiss, so it still receives a dialog that is showing.
        callback?.invoke(money, isOk, this)
        dismiss()
    }
}
