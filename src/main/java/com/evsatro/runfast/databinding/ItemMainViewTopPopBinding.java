/*
 * Exposes the image, text and divider views of the item_main_view_top_pop layout as fields of a
 * data-binding object. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and both bind overloads end in the static ViewDataBinding.bind with the same layout id.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass locates the three views in the layout and hands them to the protected
 * constructor.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsatro.runfast.R;

public abstract class ItemMainViewTopPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vLine;

  /**
   * Only stores the views it is given; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ItemMainViewTopPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvText, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvText = tvText;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemMainViewTopPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered globally through DataBindingUtil, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainViewTopPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainViewTopPopBinding>inflateInternal(inflater, R.layout.item_main_view_top_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainViewTopPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainViewTopPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached and without
    // layout parameters from any container.
    return ViewDataBinding.<ItemMainViewTopPopBinding>inflateInternal(inflater, R.layout.item_main_view_top_pop, null, false, component);
  }

  public static ItemMainViewTopPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainViewTopPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_main_view_top_pop; the layout id tells the
    // data-binding machinery which binding type to build for it.
    return (ItemMainViewTopPopBinding)bind(component, view, R.layout.item_main_view_top_pop);
  }
}
