/*
 * Data-binding base type for wz_item_tag_single_select_view that exposes its image, root
 * LinearLayout, count text and label text views as public fields. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding goes through the static ViewDataBinding.bind; both
 * are keyed by that layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The subclass resolves the views and passes them to the
 * protected constructor in the order image, root layout, count, label.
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

public abstract class WzItemTagSingleSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Only assigns the fields; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected WzItemTagSingleSelectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, LinearLayout llRoot, TextView tvNum, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llRoot = llRoot;
    this.tvNum = tvNum;
    this.tvText = tvText;
  }

  @NonNull
  public static WzItemTagSingleSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered globally through DataBindingUtil, possibly
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WzItemTagSingleSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WzItemTagSingleSelectViewBinding>inflateInternal(inflater, R.layout.wz_item_tag_single_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static WzItemTagSingleSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WzItemTagSingleSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root has no container layout parameters until someone
    // adds it to one.
    return ViewDataBinding.<WzItemTagSingleSelectViewBinding>inflateInternal(inflater, R.layout.wz_item_tag_single_select_view, null, false, component);
  }

  public static WzItemTagSingleSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WzItemTagSingleSelectViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from wz_item_tag_single_select_view for this cast to hold.
    return (WzItemTagSingleSelectViewBinding)bind(component, view, R.layout.wz_item_tag_single_select_view);
  }
}
