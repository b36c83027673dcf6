/*
 * Binds a ConstraintLayout tip panel holding a close ImageView and a LinearLayout content area.
 * inflate creates the view tree and hands its root to bind, which looks up both children in turn.
 * A missing child makes bind throw a NullPointerException naming the first one absent; otherwise
 * the returned holder exposes both views and the root.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class PopScanTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTipsContent;

  private PopScanTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTipsContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTipsContent = llTipsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScanTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScanTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent
    // while still returning the inflated root, not the parent.
    View root = inflater.inflate(R.layout.pop_scan_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScanTipBinding bind(@NonNull View rootView) {


    int id;
    missingId: {
      // ivClose is looked up before llTipsContent, so if both are absent the error names ivClose.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTipsContent;
      LinearLayout llTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (llTipsContent == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be the ConstraintLayout from the layout file.
      return new PopScanTipBinding((ConstraintLayout) rootView, ivClose, llTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
