/*
 * Binds a FrameLayout that stacks a CameraX PreviewView with a ViewfinderView exposed as
 * zXingView. inflate and bind both end in the same two ordered lookups, and a holder is built only
 * when both views exist. Otherwise bind throws a NullPointerException that names the first missing
 * id.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;
import com.evsatro.runfast.views.ViewfinderView;

public final class ViewScanQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView zXingView;

  private ViewScanQrBinding(@NonNull FrameLayout rootView, @NonNull PreviewView previewView,
      @NonNull ViewfinderView zXingView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.zXingView = zXingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and, when requested, added to the parent afterwards, so the
    // returned root is always the FrameLayout.
    View root = inflater.inflate(R.layout.view_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanQrBinding bind(@NonNull View rootView) {


    int id;
    missingId: {
      // previewView is resolved first. If it is absent, the zXingView lookup never runs and the
      // error names previewView.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.zXingView;
      ViewfinderView zXingView = ViewBindings.findChildViewById(rootView, id);
      if (zXingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewScanQrBinding((FrameLayout) rootView, previewView, zXingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
