/*
 * RecyclerView adapter that inflates one DataBinding layout per row and lets subclasses fill each
 * row in convert. When the list is empty and an empty view is set, it reports a single item of its
 * own view type. That holder wraps the empty view with a null binding, and onBindViewHolder skips
 * it. The list is held by reference, so changes made through getData appear only after a notify
 * call.
 */
package com.evsatro.runfast.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用列表 Adapter：每一项用 layoutRes 的 DataBinding 布局，由 convert 填充。
 * 列表为空且设置了 emptyView 时显示 emptyView。
 */
public abstract class BaseCommonAdapter<T> extends RecyclerView.Adapter<BaseCommonViewHolder> {

    /**
     * Negative so it cannot equal the 0 that super.getItemViewType returns for ordinary rows.
     */
    private static final int TYPE_EMPTY = -1;

    private final int layoutRes;
    private final List<T> data;
    private View emptyView;

    public BaseCommonAdapter(@LayoutRes int layoutRes, List<T> data) {
        this.layoutRes = layoutRes;
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Refreshing lets the item count switch between 0 and 1 at once while the list is empty.
        notifyDataSetChanged();
    }

    /**
     * 填充一项
     */
    public void convert(BaseCommonViewHolder holder, T item) {
    }

    private boolean isEmpty() {
        return data.isEmpty() && emptyView != null;
    }

    @Override
    public int getItemViewType(int position) {
        return isEmpty() ? TYPE_EMPTY : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseCommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // A view can have only one parent, so an empty view still attached elsewhere, such as
            // to an earlier RecyclerView, is detached first.
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            return new BaseCommonViewHolder(emptyView, null);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new BaseCommonViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseCommonViewHolder holder, int position) {
        // Only the empty-view holder has a null binding. Returning here also keeps data.get from
        // running on an empty list.
        if (holder.getBinding() == null) {
            return;
        }
        convert(holder, data.get(position));
        // Applies the changes made in convert right away instead of on the next frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // With an empty list and an empty view this is 1, with an empty list and no empty view it
        // is 0, and with three items it is 3.
        return isEmpty() ? 1 : data.size();
    }
}
