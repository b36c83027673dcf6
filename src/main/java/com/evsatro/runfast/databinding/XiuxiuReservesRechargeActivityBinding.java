/*
 * Gives typed, final references to the views of the xiuxiu_reserves_recharge_activity layout: a
 * recharge Button, an amount EditText, an agreement ImageView, LinearLayout and TextView, a plan
 * RecyclerView and a balance TextView. inflate builds the view tree and passes it to bind. bind
 * looks up all seven children by id in a fixed order and throws with the resource name of the
 * first one absent. Each field is assigned once in the private constructor.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class XiuxiuReservesRechargeActivityBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the view it receives to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  /**
   * An EditText, so a view under deposit_input_box that is not an EditText would fail at its
   * assignment in bind.
   */
  @NonNull
  public final EditText depositInputBox;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RecyclerView rvRechargePlan;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBalance;

  private XiuxiuReservesRechargeActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge, @NonNull EditText depositInputBox, @NonNull ImageView ivAgreement, @NonNull LinearLayout llAgreement, @NonNull RecyclerView rvRechargePlan, @NonNull TextView tvAgreement, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.depositInputBox = depositInputBox;
    this.ivAgreement = ivAgreement;
    this.llAgreement = llAgreement;
    this.rvRechargePlan = rvRechargePlan;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiuxiuReservesRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiuxiuReservesRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always works on the layout's own root; parent
    // is passed only for layout params.
    View root = inflater.inflate(R.layout.xiuxiu_reserves_recharge_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiuxiuReservesRechargeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order shown and stop at the first null, so only one missing view is ever
    // reported per call.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.deposit_input_box;
      EditText depositInputBox = ViewBindings.findChildViewById(rootView, id);
      if (depositInputBox == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      // ll_agreement is checked after iv_agreement. If the layout has the image but not the
      // container, the first three checks pass, and the block breaks here with id equal to
      // R.id.ll_agreement.
      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rv_recharge_plan;
      RecyclerView rvRechargePlan = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargePlan == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new XiuxiuReservesRechargeActivityBinding((LinearLayout) rootView, btnRecharge, depositInputBox, ivAgreement, llAgreement, rvRechargePlan, tvAgreement, tvBalance);
    }
    // id still holds the lookup that failed, so the message names that view in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
