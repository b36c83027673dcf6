/*
 * Binds each Store in the given list to one row. The row's colour is chosen at bind time by
 * comparing the store's id with GlobalVariables.storeId, and a tap passes that id to the callback
 * that selectStore last installed.
 */
package com.evsatro.runfast.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ItemStoreBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.Store

/**
 * The store picker's rows; the store currently chosen is drawn in the theme colour, and a tap
 * reports the store's id.
 */
class StoreAdapter(private val stores: List<Store>) : RecyclerView.Adapter<StoreAdapter.ViewHolder>() {

    /**
     * Null until selectStore is called, so taps before that do nothing because of the safe call in
     * the click listener.
     */
    private var onSelect: ((String) -> Unit)? = null

    fun selectStore(onSelect: (String) -> Unit) {
        this.onSelect = onSelect
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val store = stores[position]
        holder.binding.tvStoreName.text = store.store_name
        // The colour is only worked out on bind. After GlobalVariables.storeId changes, rows keep
        // their old colour until the adapter is notified.
        holder.binding.tvStoreName.setTextColor(
            holder.binding.root.context.resources.getColor(
                if (store.store_id == GlobalVariables.storeId) R.color.main else R.color.black_text_main
            )
        )
        // Each bind replaces the listener, so a recycled row always reports the store it currently
        // shows.
        holder.binding.root.setOnClickListener { onSelect?.invoke(store.store_id) }
    }

    override fun getItemCount(): Int = stores.size

    class ViewHolder(binding: ItemStoreBinding) : BaseViewHolder<ItemStoreBinding>(binding)
}
