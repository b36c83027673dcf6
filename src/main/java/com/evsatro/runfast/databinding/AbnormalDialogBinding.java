/*
 * Binds the views of the abnormal_dialog layout to typed fields, so callers do not have to look
 * each view up again. Either inflate overload inflates the layout and passes its root to bind, and
 * bind can also be called on a view that already holds the layout. bind looks up twelve child
 * views in a fixed order and builds the object only when all of them are found. If a view is
 * missing, bind stops at the first one and throws an exception that names its resource. An
 * instance only holds view references and keeps no other state.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Every field is final and is set once by the private constructor, so a binding never changes
 * after bind returns it.
 */
public final class AbnormalDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayoutCompat, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so those
   * views can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupLogType;

  @NonNull
  public final TextView tvAbnormalReason;

  @NonNull
  public final TextView tvAbnormalReasonTitle;

  @NonNull
  public final TextView tvDistanceChange;

  @NonNull
  public final TextView tvDistanceChangeTitle;

  @NonNull
  public final TextView tvMerchantPayFeeChange;

  @NonNull
  public final TextView tvMerchantPayFeeChangeTitle;

  @NonNull
  public final TextView tvTimeChange;

  @NonNull
  public final TextView tvTimeChangeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  private AbnormalDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageButton btnClose,
      @NonNull Group groupLogType, @NonNull TextView tvAbnormalReason,
      @NonNull TextView tvAbnormalReasonTitle, @NonNull TextView tvDistanceChange,
      @NonNull TextView tvDistanceChangeTitle, @NonNull TextView tvMerchantPayFeeChange,
      @NonNull TextView tvMerchantPayFeeChangeTitle, @NonNull TextView tvTimeChange,
      @NonNull TextView tvTimeChangeTitle, @NonNull TextView tvTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.groupLogType = groupLogType;
    this.tvAbnormalReason = tvAbnormalReason;
    this.tvAbnormalReasonTitle = tvAbnormalReasonTitle;
    this.tvDistanceChange = tvDistanceChange;
    this.tvDistanceChangeTitle = tvDistanceChangeTitle;
    this.tvMerchantPayFeeChange = tvMerchantPayFeeChange;
    this.tvMerchantPayFeeChangeTitle = tvMerchantPayFeeChangeTitle;
    this.tvTimeChange = tvTimeChange;
    this.tvTimeChangeTitle = tvTimeChangeTitle;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AbnormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbnormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root that suit that parent, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.abnormal_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbnormalDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below the block, and a full pass
    // returns from inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is set before each lookup, so a break leaves it holding the view that failed. Lookups
      // run in this order: if both btn_close and tv_title are missing, btn_close is the one
      // reported.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.group_log_type;
      Group groupLogType = ViewBindings.findChildViewById(rootView, id);
      if (groupLogType == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_reason;
      TextView tvAbnormalReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalReason == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_reason_title;
      TextView tvAbnormalReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance_change;
      TextView tvDistanceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceChange == null) {
        break missingId;
      }

      id = R.id.tv_distance_change_title;
      TextView tvDistanceChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_pay_fee_change;
      TextView tvMerchantPayFeeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPayFeeChange == null) {
        break missingId;
      }

      id = R.id.tv_merchant_pay_fee_change_title;
      TextView tvMerchantPayFeeChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPayFeeChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_change;
      TextView tvTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChange == null) {
        break missingId;
      }

      id = R.id.tv_time_change_title;
      TextView tvTimeChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast assumes the layout's root is a
      // LinearLayoutCompat, matching the type getRoot returns.
      return new AbnormalDialogBinding((LinearLayoutCompat) rootView, btnClose, groupLogType,
          tvAbnormalReason, tvAbnormalReasonTitle, tvDistanceChange, tvDistanceChangeTitle,
          tvMerchantPayFeeChange, tvMerchantPayFeeChangeTitle, tvTimeChange, tvTimeChangeTitle,
          tvTitle, viewEmpty);
    }
    // getResourceName turns the int ID into its resource name, so the message names the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind cannot build a partial binding, so a single missing view ends the call with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
