/*
 * Binds the view_amap_view layout, whose root is itself a MapView from the imported com.amap
 * package. bind therefore looks up no children and returns a binding whose two fields hold that
 * one root.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.evsatro.runfast.R;

public final class ViewAmapViewBinding implements ViewBinding {
  @NonNull
  private final MapView rootView;

  /**
   * Same object as rootView, because bind passes the single root to both constructor parameters.
   */
  @NonNull
  public final MapView mapView;

  private ViewAmapViewBinding(@NonNull MapView rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. If the flag is true and parent is null, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.view_amap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmapViewBinding bind(@NonNull View rootView) {
    // Explicit check, so a null root fails with a message naming the argument before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not this MapView type.
    MapView mapView = (MapView) rootView;

    return new ViewAmapViewBinding((MapView) rootView, mapView);
  }
}
