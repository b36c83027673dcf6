/*
 * Binds the order_map_activity layout, a LinearLayout root holding a MapView and an included head
 * bar, and exposes them as final fields. bind checks map_view first and rl_head second, so a
 * layout lacking both reports map_view.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.evsatro.runfast.R;

public final class OrderMapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No map lifecycle methods are called here; the binding only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  private OrderMapActivityBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView, @NonNull HeadBarLayoutBinding rlHead) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches by hand only when asked; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.order_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Wrapped only after its view is found, so a missing rl_head throws before
      // HeadBarLayoutBinding.bind runs.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      // The root cast assumes a LinearLayout; another root type throws ClassCastException.
      return new OrderMapActivityBinding((LinearLayout) rootView, mapView, binding_rlHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
