/*
 * Holds typed references to the views of the activity_freezing layout: a LinearLayout root with a
 * Button, a LinearLayout, a nested HeadBarLayoutBinding and five TextViews. Callers get an
 * instance from inflate, which builds the view tree and passes it to bind, or by calling bind
 * directly on a tree that is already inflated. bind looks up each required child by ID in a fixed
 * order and throws as soon as one is absent, so every public field is non-null once construction
 * succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ActivityFreezingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnfreeze;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final HeadBarLayoutBinding rlHeader;

  @NonNull
  public final TextView tvFreezeStatus;

  @NonNull
  public final TextView tvLogoutTips;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTels;

  @NonNull
  public final TextView tvThawTime;

  private ActivityFreezingBinding(@NonNull LinearLayout rootView, @NonNull Button btnUnfreeze,
      @NonNull LinearLayout llCall, @NonNull HeadBarLayoutBinding rlHeader,
      @NonNull TextView tvFreezeStatus, @NonNull TextView tvLogoutTips, @NonNull TextView tvReason,
      @NonNull TextView tvTels, @NonNull TextView tvThawTime) {
    this.rootView = rootView;
    this.btnUnfreeze = btnUnfreeze;
    this.llCall = llCall;
    this.rlHeader = rlHeader;
    this.tvFreezeStatus = tvFreezeStatus;
    this.tvLogoutTips = tvLogoutTips;
    this.tvReason = tvReason;
    this.tvTels = tvTels;
    this.tvThawTime = tvThawTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreezingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller
    // attaches it itself, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreezingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done separately by addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_freezing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreezingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it still holds the ID of the view that was not found.
    missingId: {
      id = R.id.btnUnfreeze;
      Button btnUnfreeze = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfreeze == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header is found as a plain View and wrapped in its own binding; this class keeps the
      // nested binding, not the view.
      HeadBarLayoutBinding binding_rlHeader = HeadBarLayoutBinding.bind(rlHeader);

      id = R.id.tvFreezeStatus;
      TextView tvFreezeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeStatus == null) {
        break missingId;
      }

      id = R.id.tvLogoutTips;
      TextView tvLogoutTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutTips == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTels;
      TextView tvTels = ViewBindings.findChildViewById(rootView, id);
      if (tvTels == null) {
        break missingId;
      }

      id = R.id.tvThawTime;
      TextView tvThawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThawTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all eight children were found.
      return new ActivityFreezingBinding((LinearLayout) rootView, btnUnfreeze, llCall,
          binding_rlHeader, tvFreezeStatus, tvLogoutTips, tvReason, tvTels, tvThawTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing tvReason gives a message ending in
    // com.evsatro.runfast:id/tvReason, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
