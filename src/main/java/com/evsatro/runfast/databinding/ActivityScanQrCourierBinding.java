/*
 * Binds the activity_scan_qr_courier layout: a LinearLayout root holding a nested head bar
 * binding, a ScanQrView, two CheckedTextViews and a TextView. inflate creates the tree and hands
 * it to bind. bind resolves each child by ID in a fixed order and throws on the first one that is
 * absent. The root is exposed twice, through getRoot() and through the main field, and both refer
 * to the same object.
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

public final class ActivityScanQrCourierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadBarLayoutBinding headBar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScanQrView scanView;

  @NonNull
  public final CheckedTextView tvChoosePic;

  @NonNull
  public final CheckedTextView tvLighter;

  @NonNull
  public final TextView tvScanTip;

  private ActivityScanQrCourierBinding(@NonNull LinearLayout rootView,
      @NonNull HeadBarLayoutBinding headBar, @NonNull LinearLayout main,
      @NonNull ScanQrView scanView, @NonNull CheckedTextView tvChoosePic,
      @NonNull CheckedTextView tvLighter, @NonNull TextView tvScanTip) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.main = main;
    this.scanView = scanView;
    this.tvChoosePic = tvChoosePic;
    this.tvLighter = tvLighter;
    this.tvScanTip = tvScanTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. With
    // attachToParent true the root is then added through addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_scan_qr_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCourierBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so the code after the block can report
    // exactly which view was missing.
    missingId: {
      id = R.id.head_bar;
      View headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }
      // The include's root View is wrapped in its own binding; the head_bar view itself is not
      // kept as a field.
      HeadBarLayoutBinding binding_headBar = HeadBarLayoutBinding.bind(headBar);

      // main is not looked up: the root view itself is the main view, so no missing-ID check
      // applies, and this field and rootView are the same LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.scanView;
      ScanQrView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.tv_choosePic;
      CheckedTextView tvChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePic == null) {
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

      // rootView is cast a second time here. Both casts throw ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityScanQrCourierBinding((LinearLayout) rootView, binding_headBar, main,
          scanView, tvChoosePic, tvLighter, tvScanTip);
    }
    // For example, if tv_lighter is absent, the message ends with
    // com.evsatro.runfast:id/tv_lighter, and tvScanTip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
