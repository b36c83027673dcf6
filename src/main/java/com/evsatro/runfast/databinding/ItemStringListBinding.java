/*
 * Wraps the item_string_list layout, whose root TextView is also exposed as tvName. There are no
 * child lookups, so bind only checks for null and casts.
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
 * Binding for R.layout.item_string_list, whose root is the one line of text.
 */
public final class ItemStringListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemStringListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    // Same object as rootView, so both names refer to one TextView.
    this.tvName = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStringListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_string_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringListBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException here; a root of another class throws
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemStringListBinding((TextView) rootView);
  }
}
