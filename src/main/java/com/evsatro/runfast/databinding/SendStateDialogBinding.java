/*
 * Gives typed, final references to the four TextViews of the send_state_dialog layout: total,
 * success, fail and an ok action. inflate builds the view tree and passes it to bind. bind looks
 * up each TextView by id in a fixed order and throws with the resource name of the first missing
 * one. Otherwise it returns an instance holding all four and the LinearLayout root.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class SendStateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvOk;

  private SendStateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTotal, @NonNull TextView tvSuccess, @NonNull TextView tvFail, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvTotal = tvTotal;
    this.tvSuccess = tvSuccess;
    this.tvFail = tvFail;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the same root is bound whether or not attachToParent is
    // set; parent only supplies layout params.
    View root = inflater.inflate(R.layout.send_state_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendStateDialogBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the code after it can read which id was being searched
    // when a check failed.
    int id;
    // Checks stop at the first null. For example, if tv_fail and tv_ok are both absent, the lookup
    // breaks at tv_fail, and tv_ok is never searched.
    missingId: {
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new SendStateDialogBinding((LinearLayout) rootView, tvTotal, tvSuccess, tvFail, tvOk);
    }
    // Resolves the failing id to its package:id/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
