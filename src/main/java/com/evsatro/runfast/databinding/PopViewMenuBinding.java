/*
 * Binds pop_view_menu, a layout made of a single RecyclerView that is exposed both as getRoot()
 * and as rvContent. inflate produces the view and bind only casts its root, so no id lookup is
 * involved.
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

public final class PopViewMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvContent;

  private PopViewMenuBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get its layout parameters without attaching; the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PopViewMenuBinding.bind(root);
  }

  @NonNull
  public static PopViewMenuBinding bind(@NonNull View rootView) {
    // Rejects null up front; casting null would not throw, so without this the binding would hold
    // null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvContent and the root are one object; a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView rvContent = (RecyclerView) rootView;

    return new PopViewMenuBinding((RecyclerView) rootView, rvContent);
  }
}
