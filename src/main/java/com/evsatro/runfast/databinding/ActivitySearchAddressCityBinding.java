/*
 * Binds the activity_search_address_city layout, a LinearLayout with a search EditText, a
 * RecyclerView and an included header, to typed fields. Either inflate overload inflates the
 * layout and calls bind. bind finds the three children in order, wraps the header in a
 * HeadBarLayoutBinding and returns the binding, or throws naming the first missing ID.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ActivitySearchAddressCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Nested binding for the header under v_top. Code reaches the header's inner views through this
   * object.
   */
  @NonNull
  public final HeadBarLayoutBinding vTop;

  /**
   * Private and called only by bind, once all three views have been found.
   */
  private ActivitySearchAddressCityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvContent,
      @NonNull HeadBarLayoutBinding vTop) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvContent = rvContent;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if given, only supplies layout params, and addView below
    // attaches the root only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_address_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressCityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A null from any lookup jumps to the throw, with id naming that view.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }
      // The nested bind runs only after v_top has been found, and it handles the header's own
      // children.
      HeadBarLayoutBinding binding_vTop = HeadBarLayoutBinding.bind(vTop);

      // The cast assumes the layout's root is a LinearLayout, the type getRoot returns.
      return new ActivitySearchAddressCityBinding((LinearLayout) rootView, etSearch, rvContent,
          binding_vTop);
    }
    // Resolves the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
