/*
 * Binds pop_main_view_top_menu, whose only view is a RecyclerView that serves as both the root and
 * rvContent. inflate creates the view and passes it to bind, which needs no child lookup and just
 * casts the root.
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

public final class PopMainViewTopMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvContent;

  private PopMainViewTopMenuBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainViewTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainViewTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and attaching happens below only when asked; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_main_view_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PopMainViewTopMenuBinding.bind(root);
  }

  @NonNull
  public static PopMainViewTopMenuBinding bind(@NonNull View rootView) {
    // Rejects null here because the casts below would let null through and leave the binding
    // holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvContent is the same object as the root, since the layout has no children to search; a root
    // of any other type throws ClassCastException.
    RecyclerView rvContent = (RecyclerView) rootView;

    return new PopMainViewTopMenuBinding((RecyclerView) rootView, rvContent);
  }
}
