/*
 * Gives typed, final references to the views of the reserves_recharge_detail_activity layout, so
 * callers reach its recharge button, two LinearLayout containers, coupon RecyclerView and three
 * TextViews without looking them up by id. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by id in a fixed order and either returns a new instance
 * or throws, naming the first child it could not find. The head bar child is wrapped in its own
 * HeadBarLayoutBinding, so its inner views are reached through rlHead.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ReservesRechargeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llValue;

  /**
   * Holds a nested binding rather than a raw view, so code reaches the head bar's children through
   * this object.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueTitle;

  private ReservesRechargeDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge, @NonNull LinearLayout llContent, @NonNull LinearLayout llValue, @NonNull HeadBarLayoutBinding rlHead, @NonNull RecyclerView rvCoupon, @NonNull TextView tvCoupon, @NonNull TextView tvValue, @NonNull TextView tvValueTitle) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.llContent = llContent;
    this.llValue = llValue;
    this.rlHead = rlHead;
    this.rvCoupon = rvCoupon;
    this.tvCoupon = tvCoupon;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservesRechargeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservesRechargeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so bind receives the layout's own
    // root either way; passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.reserves_recharge_detail_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservesRechargeDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent; because the checks run in order, only the first missing view is ever reported.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Runs only after the head bar view was found, and wraps it so that rlHead exposes that
      // view's inner views.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ReservesRechargeDetailActivityBinding((LinearLayout) rootView, btnRecharge, llContent, llValue, binding_rlHead, rvCoupon, tvCoupon, tvValue, tvValueTitle);
    }
    // Reached only through a break. For example, if ll_value is absent, the btn_recharge and
    // ll_content checks pass, id still holds R.id.ll_value, and the message ends with that entry's
    // full name in package:id/ll_value form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
