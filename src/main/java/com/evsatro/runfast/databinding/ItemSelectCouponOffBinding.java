/*
 * Binds the item_select_coupon_off row, holding its root, one ImageView and eight TextViews, among
 * them tvUnusefulReason, in final fields. The inflate overloads inflate the layout and pass the
 * root to bind, which looks each child up by id and either returns a complete binding or throws a
 * NullPointerException naming the first id that was absent. The root is cast to
 * LinearLayoutCompat, so the layout's top element must be one.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ItemSelectCouponOffBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayoutCompat; getRoot returns it, and every child lookup
   * searches beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvExpireDesc;

  @NonNull
  public final TextView tvMaxAmountDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnusefulReason;

  private ItemSelectCouponOffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvAmount, @NonNull TextView tvCouponType,
      @NonNull TextView tvExpireDesc, @NonNull TextView tvMaxAmountDesc, @NonNull TextView tvNum,
      @NonNull TextView tvTimeDesc, @NonNull TextView tvTitle, @NonNull TextView tvUnusefulReason) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAmount = tvAmount;
    this.tvCouponType = tvCouponType;
    this.tvExpireDesc = tvExpireDesc;
    this.tvMaxAmountDesc = tvMaxAmountDesc;
    this.tvNum = tvNum;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTitle = tvTitle;
    this.tvUnusefulReason = tvUnusefulReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCouponOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the inflated root, not parent; parent only supplies
    // layout params here, and adding to it is done explicitly below.
    View root = inflater.inflate(R.layout.item_select_coupon_off, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCouponOffBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Nine lookups run in a fixed order, iv_select first and tv_unuseful_reason last; the first
    // null breaks out with id still set to that view's id, so a layout missing both tv_num and
    // tv_title reports tv_num and never looks up tv_title.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_expire_desc;
      TextView tvExpireDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDesc == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_desc;
      TextView tvMaxAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unuseful_reason;
      TextView tvUnusefulReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusefulReason == null) {
        break missingId;
      }

      return new ItemSelectCouponOffBinding((LinearLayoutCompat) rootView, ivSelect, tvAmount,
          tvCouponType, tvExpireDesc, tvMaxAmountDesc, tvNum, tvTimeDesc, tvTitle,
          tvUnusefulReason);
    }
    // getResourceName yields the full resource name of the failed id, so the thrown message is the
    // fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
