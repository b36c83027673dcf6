/*
 * Binds xiuxiu_pay_result_activity, a LinearLayoutCompat root with a confirm button, a result
 * image, three text views for money, result and type, and an included head bar. inflate builds the
 * tree and hands the root to bind. bind looks up each view by id in a fixed order and wraps the
 * head bar in its own HeadBarLayoutBinding. The binding is constructed only when all six lookups
 * succeed; otherwise a NullPointerException names the first id not found.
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

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class XiuxiuPayResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivPayResultImg;

  /**
   * Holds the binding of the included head bar rather than a plain view, which gives access to
   * that layout's own children.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPayType;

  private XiuxiuPayResultActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView ivPayResultImg,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayResult, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivPayResultImg = ivPayResultImg;
    this.rlHead = rlHead;
    this.tvPayMoney = tvPayMoney;
    this.tvPayResult = tvPayResult;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XiuxiuPayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiuxiuPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xiuxiu_pay_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return XiuxiuPayResultActivityBinding.bind(root);
  }

  @NonNull
  public static XiuxiuPayResultActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break leaves it on the missing view; for example, with the
    // button and image present but rl_head absent, the message names rl_head and the three text
    // views are never searched.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivPayResultImg;
      ImageView ivPayResultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResultImg == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Whatever checks HeadBarLayoutBinding.bind makes on the head bar's children run here,
      // before any of the text views are searched.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tvPayMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayResult;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new XiuxiuPayResultActivityBinding((LinearLayoutCompat) rootView, btnConfirm,
          ivPayResultImg, binding_rlHead, tvPayMoney, tvPayResult, tvPayType);
    }
    // The integer id becomes its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
