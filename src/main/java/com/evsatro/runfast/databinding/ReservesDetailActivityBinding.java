/*
 * Gathers the views of reserves_detail_activity: a LinearLayout root, a head bar binding, a
 * RecyclerView named rvLog and five text views. inflate builds the tree and hands the root to
 * bind, which resolves the views in field order and returns a complete instance or throws for the
 * first id it misses. Fields are final and set once in the private constructor, so instances come
 * only from inflate or bind.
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
 * View binding for reserves_detail_activity; every listed view is required, and the head bar is
 * wrapped in its own binding.
 */
public final class ReservesDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  /**
   * The list is handed over bare; no adapter is attached in this class.
   */
  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWithdraw;

  private ReservesDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull RecyclerView rvLog, @NonNull TextView tvDate,
      @NonNull TextView tvPay, @NonNull TextView tvRecharge, @NonNull TextView tvTotal,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.rvLog = rvLog;
    this.tvDate = tvDate;
    this.tvPay = tvPay;
    this.tvRecharge = tvRecharge;
    this.tvTotal = tvTotal;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservesDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload; the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservesDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed to the inflater, so the same root goes to
    // bind either way; with it true, parent must not be null.
    View root = inflater.inflate(R.layout.reserves_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservesDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Built right after its view is found; rl_head is checked first, so its absence is reported
      // before any text view.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.rv_log;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a different root type throws ClassCastException
      // after all lookups succeed.
      return new ReservesDetailActivityBinding((LinearLayout) rootView, binding_rlHead, rvLog,
          tvDate, tvPay, tvRecharge, tvTotal, tvWithdraw);
    }
    // id still holds the failing lookup, for example tv_pay when rl_head through tv_date were
    // found, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
