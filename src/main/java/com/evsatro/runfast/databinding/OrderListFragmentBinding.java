/*
 * Wraps the order_list_fragment layout, whose single view is a RecyclerView acting as both root
 * and list, so there are no child lookups that could fail.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evsatro.runfast.R;

/**
 * Binding for R.layout.order_list_fragment, whose root is the list itself.
 */
public final class OrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private OrderListFragmentBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
    // Both fields reference the same RecyclerView object.
    this.recyclerView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View rootView) {
    // Gives a clear message to callers that ignore the @NonNull hint; a root of another type fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new OrderListFragmentBinding((RecyclerView) rootView);
  }
}
