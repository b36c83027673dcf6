/*
 * Binds count_recharge_activity: the header, the rvPackage and rvLog lists, and the tvIncome and
 * tvExpend text views. bind looks up rl_head, rv_package, tv_income, tv_expend and rv_log in that
 * order. Any null result breaks out with id naming that view for the NullPointerException. The
 * header is wrapped with HeadBarLayoutBinding only in the constructor call, after every outer
 * lookup has passed.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Binding for R.layout.count_recharge_activity.
 */
public final class CountRechargeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the wrapper of the included header, not the raw view found by id.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final RecyclerView rvLog;

  private CountRechargeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull RecyclerView rvPackage,
      @NonNull TextView tvIncome, @NonNull TextView tvExpend, @NonNull RecyclerView rvLog) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.rvPackage = rvPackage;
    this.tvIncome = tvIncome;
    this.tvExpend = tvExpend;
    this.rvLog = rvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when attachToParent is true. A null parent
    // with true fails at addView.
    View root = inflater.inflate(R.layout.count_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountRechargeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_head;
      // The header view is kept as a plain View here and is wrapped only when the instance is
      // built.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      id = R.id.rv_package;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }
      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }
      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }
      id = R.id.rv_log;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }
      // HeadBarLayoutBinding.bind runs here, so a header missing its own children fails only after
      // rv_log has been found. The LinearLayout cast throws ClassCastException for any other root.
      return new CountRechargeActivityBinding((LinearLayout) rootView,
          HeadBarLayoutBinding.bind(rlHead), rvPackage, tvIncome, tvExpend, rvLog);
    }
    // For example, with tv_expend absent, id is R.id.tv_expend here and rv_log was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
