/*
 * Gives typed access to the order_detail_activity layout: a head bar wrapped in
 * HeadBarLayoutBinding, a MapView and eleven text views under a LinearLayout root. inflate builds
 * the tree and passes its root to bind, which looks up each view by id in a fixed order and either
 * returns a fully populated instance or throws naming the first id it could not find. Callers read
 * the public final fields, none of which change after construction.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.amap.api.maps.MapView;
import com.evsatro.runfast.R;

public final class OrderDetailActivityBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; every other field was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a HeadBarLayoutBinding built from the rl_head view, not the raw view.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvLocationException;

  @NonNull
  public final TextView tvOrderMark;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  private OrderDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull HeadBarLayoutBinding rlHead, @NonNull MapView mapView, @NonNull TextView tvStatus, @NonNull TextView tvLocationException, @NonNull TextView tvOrderMark, @NonNull TextView tvStore, @NonNull TextView tvCustomer, @NonNull TextView tvGoods, @NonNull TextView tvNote, @NonNull TextView tvFee, @NonNull TextView tvCourier, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.mapView = mapView;
    this.tvStatus = tvStatus;
    this.tvLocationException = tvLocationException;
    this.tvOrderMark = tvOrderMark;
    this.tvStore = tvStore;
    this.tvCustomer = tvCustomer;
    this.tvGoods = tvGoods;
    this.tvNote = tvNote;
    this.tvFee = tvFee;
    this.tvCourier = tvCourier;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; attaching is done below so both
    // cases reach bind the same way, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the return and falls through to the exception, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Built only after rl_head is found, so HeadBarLayoutBinding.bind never receives null from
      // this method.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.map_view;
      // findChildViewById is generic, so assigning to MapView casts the found view; a view with
      // this id of another type throws ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_location_exception;
      TextView tvLocationException = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationException == null) {
        break missingId;
      }

      id = R.id.tv_order_mark;
      TextView tvOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMark == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_courier;
      TextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new OrderDetailActivityBinding((LinearLayout) rootView, binding_rlHead, mapView, tvStatus, tvLocationException, tvOrderMark, tvStore, tvCustomer, tvGoods, tvNote, tvFee, tvCourier, tvOrderNo, tvOrderTime);
    }
    // Reached only through a break; getResourceName turns the failing int id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
