/*
 * Declares the data-binding contract for the item_login_device layout: one view field, vLine, and
 * a bindable LoginDeviceBean variable whose setter a subclass supplies. The static inflate and
 * bind overloads forward to ViewDataBinding with this layout id. They use DataBindingUtil's
 * default component unless one is passed.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsatro.runfast.R;
import com.evsatro.runfast.ui.setting.LoginDeviceBean;

public abstract class ItemLoginDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View vLine;

  /**
   * Read by getLoginDeviceBean; the subclass's setter writes it and schedules a rebind.
   */
  @Bindable
  protected LoginDeviceBean mLoginDeviceBean;

  protected ItemLoginDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLine = vLine;
  }

  public abstract void setLoginDeviceBean(@Nullable LoginDeviceBean loginDeviceBean);

  @Nullable
  public LoginDeviceBean getLoginDeviceBean() {
    return mLoginDeviceBean;
  }

  @NonNull
  public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes alongside, attaching is left to inflateInternal, which
    // receives attachToRoot directly.
    return ViewDataBinding.<ItemLoginDeviceBinding>inflateInternal(inflater, R.layout.item_login_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attach false, so the result is detached.
    return ViewDataBinding.<ItemLoginDeviceBinding>inflateInternal(inflater, R.layout.item_login_device, null, false, component);
  }

  public static ItemLoginDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was made from item_login_device.
    return (ItemLoginDeviceBinding)bind(component, view, R.layout.item_login_device);
  }
}
