/*
 * Wraps the item_store layout with no child lookups, so getRoot and tvStoreName are one object;
 * unlike most bindings here, it offers only the three-argument inflate.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evsatro.runfast.R;

/**
 * Binding for R.layout.item_store, whose root is the store name.
 */
public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStoreName;

  private ItemStoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    // Both fields point at the same view, so text set through either shows in the other.
    this.tvStoreName = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // A null view is rejected here with NullPointerException; a root that is not a TextView fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemStoreBinding((TextView) rootView);
  }
}
