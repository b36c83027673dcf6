/*
 * Lets the user pick a weight on a NumberPicker limited to 1..MAX_WEIGHT. show stores the starting
 * weight and the callback. initVariables sets the picker's range and clamps the start into it.
 * Confirm dismisses the dialog and then reports the picked value, the constant true and the dialog
 * itself. The window is full width at the bottom of the screen.
 */
package com.evsatro.runfast.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.WeightDialogBinding

/**
 * Picks the weight of the goods in whole kilograms. "确定" closes it and hands back the weight.
 */
class WeightDialog : BaseDialogFragment<WeightDialogBinding>() {

    private var weight = 1
    private var callback: ((Int, Boolean, WeightDialog) -> Unit)? = null

    fun show(manager: FragmentManager, weight: Int, callback: (Int, Boolean, WeightDialog) -> Unit) {
        this.weight = weight
        this.callback = callback
        super.show(manager, "weight")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WeightDialogBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun initVariables() {
        binding.npWeight.minValue = 1
        binding.npWeight.maxValue = MAX_WEIGHT
        // The start is clamped into the range. For example, 0 shows as 1 and 80 shows as 50.
        binding.npWeight.value = weight.coerceIn(1, MAX_WEIGHT)
        // With wrapping off, scrolling past 50 does not jump back to 1.
        binding.npWeight.wrapSelectorWheel = false
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            dismiss()
            // The second argument is always true from this path. The third argument gives the
            // caller this dialog instance.
            callback?.invoke(binding.npWeight.value, true, this)
        }
    }

    override fun fetchData() {
    }

    companion object {
        private const val MAX_WEIGHT = 50
    }
}
