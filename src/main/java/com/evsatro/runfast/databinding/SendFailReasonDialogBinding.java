/*
 * Gives typed, final references to the views of the send_fail_reason_dialog layout: a plain View,
 * a close ImageButton, a time TextView and a RecyclerView. inflate builds the view tree and passes
 * it to bind. bind finds each child by id in order and throws with the resource name of the first
 * one it cannot find. Only the fields assigned once in the private constructor hold state.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evsatro.runfast.R;

public final class SendFailReasonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view with the view_empty id satisfies bind.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvSendFailTime;

  @NonNull
  public final RecyclerView recyclerView;

  private SendFailReasonDialogBinding(@NonNull LinearLayout rootView, @NonNull View viewEmpty, @NonNull ImageButton btnClose, @NonNull TextView tvSendFailTime, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.viewEmpty = viewEmpty;
    this.btnClose = btnClose;
    this.tvSendFailTime = tvSendFailTime;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFailReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFailReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always gets the layout's own root;
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.send_fail_reason_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFailReasonDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // view_empty is checked first, so it is the one reported when several children are missing.
      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // The found view must be an ImageButton; a view of another type under this id would fail at
      // this assignment.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_send_fail_time;
      TextView tvSendFailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFailTime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the dialog's root is a different
      // layout type.
      return new SendFailReasonDialogBinding((LinearLayout) rootView, viewEmpty, btnClose, tvSendFailTime, recyclerView);
    }
    // Reached only through a break. For example, with no tv_send_fail_time, the first two checks
    // pass and the message names R.id.tv_send_fail_time in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
