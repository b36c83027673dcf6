/*
 * Wraps the views of the send_order_item layout in typed final fields. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each required child
 * by id and stops at the first one it cannot find, reporting its resource name. Otherwise bind
 * returns an instance. The root LinearLayoutCompat also serves as llContent, so those two
 * references point to one view.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class SendOrderItemBinding implements ViewBinding {
  /**
   * Same object as llContent, and this is what getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivStatus204;

  @NonNull
  public final AppCompatImageView ivTips;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and getRoot give the
   * same view.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llFee;

  @NonNull
  public final LinearLayoutCompat llStatus204;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDiscountFee;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvStatus204;

  private SendOrderItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivSelect,
      @NonNull AppCompatImageView ivStatus204, @NonNull AppCompatImageView ivTips,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llFee,
      @NonNull LinearLayoutCompat llStatus204, @NonNull TextView tvDeliveryName,
      @NonNull TextView tvDiscountFee, @NonNull TextView tvDistance, @NonNull TextView tvFee,
      @NonNull TextView tvStatus204) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivStatus204 = ivStatus204;
    this.ivTips = ivTips;
    this.llContent = llContent;
    this.llFee = llFee;
    this.llStatus204 = llStatus204;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDiscountFee = tvDiscountFee;
    this.tvDistance = tvDistance;
    this.tvFee = tvFee;
    this.tvStatus204 = tvStatus204;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SendOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item that takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so adding to the parent happens only in the branch below.
    // The parent, when present, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.send_order_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order only affects the error. If both iv_select and tv_fee are absent, id is left at
      // iv_select when the block breaks.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_status_204;
      AppCompatImageView ivStatus204 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus204 == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The root itself is llContent, so there is no lookup and no missing check. This cast throws
      // ClassCastException if the inflated root is not a LinearLayoutCompat.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      id = R.id.ll_fee;
      LinearLayoutCompat llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_status_204;
      LinearLayoutCompat llStatus204 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus204 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_discount_fee;
      TextView tvDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFee == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_status_204;
      TextView tvStatus204 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus204 == null) {
        break missingId;
      }

      // Reached only after all ten child lookups succeeded. The root and llContent are passed in
      // as the same instance.
      return new SendOrderItemBinding((LinearLayoutCompat) rootView, ivSelect, ivStatus204, ivTips,
          llContent, llFee, llStatus204, tvDeliveryName, tvDiscountFee, tvDistance, tvFee,
          tvStatus204);
    }
    // id holds the value set just before the failing lookup, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
