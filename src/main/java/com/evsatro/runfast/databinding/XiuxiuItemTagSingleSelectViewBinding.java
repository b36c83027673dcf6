/*
 * Data-binding base type for xiuxiu_item_tag_single_select_view that holds the image, root
 * LinearLayout, count text and label text views as public final fields. Every inflate overload
 * reaches ViewDataBinding.inflateInternal, and both bind overloads reach the static
 * ViewDataBinding.bind with that layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * protected constructor.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsatro.runfast.R;

public abstract class XiuxiuItemTagSingleSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Only stores the views. The argument order is image, root layout, count, label, and it must
   * match what the subclass passes: count and label share the TextView type, so the compiler would
   * not catch a swap.
   */
  protected XiuxiuItemTagSingleSelectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, LinearLayout llRoot, TextView tvNum, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llRoot = llRoot;
    this.tvNum = tvNum;
    this.tvText = tvText;
  }

  @NonNull
  public static XiuxiuItemTagSingleSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the globally registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XiuxiuItemTagSingleSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XiuxiuItemTagSingleSelectViewBinding>inflateInternal(inflater, R.layout.xiuxiu_item_tag_single_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static XiuxiuItemTagSingleSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XiuxiuItemTagSingleSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<XiuxiuItemTagSingleSelectViewBinding>inflateInternal(inflater, R.layout.xiuxiu_item_tag_single_select_view, null, false, component);
  }

  public static XiuxiuItemTagSingleSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XiuxiuItemTagSingleSelectViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from xiuxiu_item_tag_single_select_view, the layout
    // id that selects this binding type.
    return (XiuxiuItemTagSingleSelectViewBinding)bind(component, view, R.layout.xiuxiu_item_tag_single_select_view);
  }
}
