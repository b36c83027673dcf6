/*
 * Offers a list of strings in a dialog pinned to the bottom of the screen. show stores the list
 * and the callback in fields and shows the fragment. onStart stretches the window to full width.
 * initVariables binds a RecyclerView in which each row reports its own position and text. Cancel
 * only dismisses and never calls back.
 */
package com.evsatro.runfast.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ItemStringListBinding
import com.evsatro.runfast.databinding.StringListDialogBinding

/**
 * Bottom list of choices; a tap closes it and hands back the position and the text.
 */
class StringListDialog : BaseDialogFragment<StringListDialogBinding>() {

    private var list: List<String> = emptyList()
    private var callback: ((Int, String) -> Unit)? = null

    /**
     * The list and the callback must be set here, before show, because initVariables builds the
     * adapter from them. Duplicate strings are allowed, since the callback also gets the position.
     */
    fun show(manager: FragmentManager, list: List<String>, callback: (Int, String) -> Unit) {
        this.list = list
        this.callback = callback
        super.show(manager, "stringList")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        StringListDialogBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window is laid out in onStart, once the dialog window exists: full width, height
            // wrapped to the content, pinned to the bottom edge.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun initVariables() {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<BaseViewHolder<ItemStringListBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BaseViewHolder(ItemStringListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: BaseViewHolder<ItemStringListBinding>, position: Int) {
                holder.binding.tvName.text = list[position]
                // The click listener is on the text view, so only taps on the text count.
                // Rebinding a recycled row replaces the listener with one for the new position.
                holder.binding.tvName.setOnClickListener {
                    // The dialog is dismissed first, then the callback runs. For example, tapping
                    // the second row passes 1 and list[1].
                    dismiss()
                    callback?.invoke(position, list[position])
                }
            }

            override fun getItemCount() = list.size
        }
    }

    override fun fetchData() {
    }
}
