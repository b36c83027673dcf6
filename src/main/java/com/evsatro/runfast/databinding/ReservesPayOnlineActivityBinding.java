/*
 * Exposes the pay button, two radio buttons, the money text view and a wrapped head bar of
 * reserves_pay_online_activity, all found under a LinearLayout root. inflate creates the tree and
 * passes its root to bind, which looks the views up in the order btn_pay, rb_alipay, rb_wechat,
 * rl_head, tv_money and either returns a full instance or throws naming the first absent id.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

/**
 * View binding for reserves_pay_online_activity; every listed view is required, and the head bar
 * is wrapped in its own binding.
 */
public final class ReservesPayOnlineActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so a plain Button with this id fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton btnPay;

  /**
   * The two radio buttons are held separately; this class does nothing to keep them exclusive.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvMoney;

  private ReservesPayOnlineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWechat,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.rlHead = rlHead;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservesPayOnlineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservesPayOnlineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done below when asked, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reserves_pay_online_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservesPayOnlineActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Runs only once rl_head is found, which in turn requires the three lookups before it to
      // have succeeded.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Arguments must follow the constructor order; the two RadioButton parameters share a type,
      // so swapping them would compile and mislabel the fields.
      return new ReservesPayOnlineActivityBinding((LinearLayout) rootView, btnPay, rbAlipay,
          rbWechat, binding_rlHead, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
