/*
 * Binds the order_log_dialog layout: under a LinearLayout root it finds an empty-state view, a
 * status text, a close ImageButton, a courier text and a RecyclerView, exposing each as a final
 * field. inflate creates the tree and delegates to bind, which either returns an instance with all
 * five views set or throws naming the first one it could not find.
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

public final class OrderLogDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvCallCourier;

  @NonNull
  public final RecyclerView recyclerView;

  private OrderLogDialogBinding(@NonNull LinearLayout rootView, @NonNull View viewEmpty, @NonNull TextView tvStatus, @NonNull ImageButton btnClose, @NonNull TextView tvCallCourier, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.viewEmpty = viewEmpty;
    this.tvStatus = tvStatus;
    this.btnClose = btnClose;
    this.tvCallCourier = tvCallCourier;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so both cases share one
    // path, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_log_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; with view_empty and tv_status present but btn_close absent, the
    // break leaves id at btn_close and the message names it.
    missingId: {
      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_call_courier;
      TextView tvCallCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCourier == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This class sets no adapter or layout manager on the list; that is left to whoever holds
      // the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OrderLogDialogBinding((LinearLayout) rootView, viewEmpty, tvStatus, btnClose, tvCallCourier, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
