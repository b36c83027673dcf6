/*
 * Holds the two DatePicker widgets and the cancel and confirm text views of range_date_dialog
 * under a LinearLayout root. inflate builds the tree and bind fills all four fields or throws, so
 * callers can use dpStart and dpEnd without null checks.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * View binding for range_date_dialog; every listed view is required.
 */
public final class RangeDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dpEnd;

  @NonNull
  public final DatePicker dpStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * dpEnd comes before dpStart, matching bind's lookup order; since both share one type, swapping
   * them at a call would compile and silently exchange the pickers.
   */
  private RangeDateDialogBinding(@NonNull LinearLayout rootView, @NonNull DatePicker dpEnd,
      @NonNull DatePicker dpStart, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dpEnd = dpEnd;
    this.dpStart = dpStart;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.range_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeDateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run end first, so a layout missing both pickers reports dp_end; on any break, id
    // names the lookup that returned null.
    missingId: {
      id = R.id.dp_end;
      DatePicker dpEnd = ViewBindings.findChildViewById(rootView, id);
      if (dpEnd == null) {
        break missingId;
      }

      id = R.id.dp_start;
      DatePicker dpStart = ViewBindings.findChildViewById(rootView, id);
      if (dpStart == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new RangeDateDialogBinding((LinearLayout) rootView, dpEnd, dpStart, tvCancel,
          tvConfirm);
    }
    // Reachable only by break, so id is the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
