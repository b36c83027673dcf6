/*
 * Binds the item_select_coupon row: bind finds one ImageView and seven TextViews under the root
 * and keeps them with the root in final fields. Both inflate overloads inflate the layout and pass
 * its root to bind, so a binding only exists when all eight lookups succeeded. The root must be a
 * LinearLayoutCompat, and llContent refers to that same root object.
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

public final class ItemSelectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Not looked up by id: bind fills it with the root view itself, so llContent and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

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

  private ItemSelectCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayoutCompat llContent,
      @NonNull TextView tvAmount, @NonNull TextView tvCouponType, @NonNull TextView tvExpireDesc,
      @NonNull TextView tvMaxAmountDesc, @NonNull TextView tvNum, @NonNull TextView tvTimeDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvCouponType = tvCouponType;
    this.tvExpireDesc = tvExpireDesc;
    this.tvMaxAmountDesc = tvMaxAmountDesc;
    this.tvNum = tvNum;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not generate layout params for the root from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so inflate returns the new root, which bind needs,
    // instead of parent; when asked, the root is added to parent afterwards, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root view is reused as llContent without a lookup; the cast throws ClassCastException
      // if the inflated root is not a LinearLayoutCompat, before any later child is checked.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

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

      return new ItemSelectCouponBinding((LinearLayoutCompat) rootView, ivSelect, llContent,
          tvAmount, tvCouponType, tvExpireDesc, tvMaxAmountDesc, tvNum, tvTimeDesc, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so if tv_title was the view not found, the message names the
    // tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
