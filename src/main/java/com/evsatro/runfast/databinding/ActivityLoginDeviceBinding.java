/*
 * Binds the activity_login_device layout to typed fields: a header and a device item, each an
 * included layout wrapped in its own binding, plus a RecyclerView. inflate produces the root and
 * hands it to bind. bind looks up head_bar, in_login_device and rv_login_device in that order. It
 * builds the binding only when all three exist; otherwise it throws with the missing ID's name.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ActivityLoginDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadBarLayoutBinding headBar;

  /**
   * Binding for the single item layout under in_login_device. This view is distinct from any rows
   * the RecyclerView shows.
   */
  @NonNull
  public final ItemLoginDeviceBinding inLoginDevice;

  @NonNull
  public final RecyclerView rvLoginDevice;

  private ActivityLoginDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull HeadBarLayoutBinding headBar, @NonNull ItemLoginDeviceBinding inLoginDevice,
      @NonNull RecyclerView rvLoginDevice) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.inLoginDevice = inLoginDevice;
    this.rvLoginDevice = rvLoginDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A given parent only sets the root's layout params, and
    // attachToParent decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_login_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each null lookup breaks out of this block to the throw, with id still naming the view that
    // failed.
    missingId: {
      id = R.id.head_bar;
      View headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }
      // The header's inner views are resolved by HeadBarLayoutBinding.bind, starting from the
      // head_bar view.
      HeadBarLayoutBinding binding_headBar = HeadBarLayoutBinding.bind(headBar);

      id = R.id.in_login_device;
      View inLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (inLoginDevice == null) {
        break missingId;
      }
      // A nested bind on the included item's root. Its children are resolved by
      // ItemLoginDeviceBinding, not by this method.
      ItemLoginDeviceBinding binding_inLoginDevice = ItemLoginDeviceBinding.bind(inLoginDevice);

      id = R.id.rv_login_device;
      RecyclerView rvLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvLoginDevice == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to LinearLayout to match
      // getRoot.
      return new ActivityLoginDeviceBinding((LinearLayout) rootView, binding_headBar,
          binding_inLoginDevice, rvLoginDevice);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
