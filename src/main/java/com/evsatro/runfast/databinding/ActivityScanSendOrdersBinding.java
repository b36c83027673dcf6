/*
 * Binds the activity_scan_send_orders layout: a LinearLayout root with a nested head bar binding,
 * a ScanQrView, one CheckedTextView and a TextView. It has the same shape as
 * ActivityScanQrCourierBinding except for the tv_choosePic view. inflate builds the tree and
 * passes it to bind, which checks the children in order and throws, naming the first missing ID.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;
import com.evsatro.runfast.views.ScanQrView;

public final class ActivityScanSendOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadBarLayoutBinding headBar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScanQrView scanView;

  @NonNull
  public final CheckedTextView tvLighter;

  @NonNull
  public final TextView tvScanTip;

  private ActivityScanSendOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull HeadBarLayoutBinding headBar, @NonNull LinearLayout main,
      @NonNull ScanQrView scanView, @NonNull CheckedTextView tvLighter,
      @NonNull TextView tvScanTip) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.main = main;
    this.scanView = scanView;
    this.tvLighter = tvLighter;
    this.tvScanTip = tvScanTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanSendOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container; this suits
    // callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanSendOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_send_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanSendOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.head_bar;
      View headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }
      // The head bar view is passed to HeadBarLayoutBinding.bind, and only the resulting binding
      // is stored.
      HeadBarLayoutBinding binding_headBar = HeadBarLayoutBinding.bind(headBar);

      // The root view itself serves as main, so main needs no lookup and can never be missing; it
      // is the same object that getRoot returns.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.scanView;
      ScanQrView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.tv_lighter;
      CheckedTextView tvLighter = ViewBindings.findChildViewById(rootView, id);
      if (tvLighter == null) {
        break missingId;
      }

      id = R.id.tvScanTip;
      TextView tvScanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups succeed, so no field of the returned
      // binding is null.
      return new ActivityScanSendOrdersBinding((LinearLayout) rootView, binding_headBar, main,
          scanView, tvLighter, tvScanTip);
    }
    // For example, a layout without tvScanTip produces a message ending in
    // com.evsatro.runfast:id/tvScanTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
