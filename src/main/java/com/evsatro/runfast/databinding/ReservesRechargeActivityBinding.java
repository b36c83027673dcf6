/*
 * Wraps the reserves_recharge_activity layout, rooted at a LinearLayoutCompat, in seventeen typed
 * view references. These are three buttons, an input card and its EditText, several LinearLayout
 * rows, a RecyclerView, a NestedScrollView and five TextViews. inflate builds the tree and hands
 * its root to bind, which looks up each view below the root in a fixed order. The private
 * constructor is called only when all seventeen are found, so every public field is non-null and
 * set exactly once. Any absent view makes bind throw with that view's resource name.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evsatro.runfast.R;

public final class ReservesRechargeActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayoutCompat
   * rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final MaterialCardView cvInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayoutCompat llContact;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final LinearLayoutCompat llReservesDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ReservesRechargeActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnInfo,
      @NonNull MaterialButton btnRecharge, @NonNull MaterialCardView cvInput,
      @NonNull EditText etInput, @NonNull ImageView ivAgreement, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayoutCompat llContact, @NonNull LinearLayoutCompat llInput,
      @NonNull LinearLayoutCompat llReservesDetail, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAgreement,
      @NonNull TextView tvBalance, @NonNull TextView tvTeamName, @NonNull TextView tvTel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnRecharge = btnRecharge;
    this.cvInput = cvInput;
    this.etInput = etInput;
    this.ivAgreement = ivAgreement;
    this.llAgreement = llAgreement;
    this.llContact = llContact;
    this.llInput = llInput;
    this.llReservesDetail = llReservesDetail;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvTeamName = tvTeamName;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservesRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree; the caller decides later where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservesRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout params
    // without adding it, and keeps the return value the layout root that bind needs.
    View root = inflater.inflate(R.layout.reserves_recharge_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservesRechargeActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Each of the seventeen lookups sets id first, so whichever one fails, id already names it
      // when control leaves the block.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      // The generic lookup casts to the declared local type, so a view with this ID that is not a
      // MaterialButton throws ClassCastException here rather than being reported as missing.
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cv_input;
      MaterialCardView cvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayoutCompat llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_reserves_detail;
      LinearLayoutCompat llReservesDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReservesDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Each lookup starts again from the root; no view found earlier is used as the starting
      // point for a later search.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seventeen are non-null here; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ReservesRechargeActivityBinding((LinearLayoutCompat) rootView, btnBack, btnInfo,
          btnRecharge, cvInput, etInput, ivAgreement, llAgreement, llContact, llInput,
          llReservesDetail, recyclerView, scrollView, tvAgreement, tvBalance, tvTeamName, tvTel,
          tvTitle);
    }
    // Only a break reaches here. For example, if btn_back and btn_info exist but btn_recharge does
    // not, id is R.id.btn_recharge and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
