package com.evsatro.runfast.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * BaseCommonAdapter 的 ViewHolder，binding 为该项的 DataBinding（空视图时为 null）
 */
class BaseCommonViewHolder(itemView: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(itemView)
