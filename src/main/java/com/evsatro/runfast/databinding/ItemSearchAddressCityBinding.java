/*
 * Holds typed references into item_search_address_city: a TextView and two plain Views, found
 * under the root by bind and stored in final fields. Each inflate overload inflates the layout and
 * hands the root to bind, which checks the children one by one and either returns a full binding
 * or throws, naming the first id it could not find.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ItemSearchAddressCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vNext;

  private ItemSearchAddressCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText,
      @NonNull View vLine, @NonNull View vNext) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.vLine = vLine;
    this.vNext = vNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_address_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Ids are checked in the order tv_text, v_line, v_next, and id always holds the one being
    // looked up; if tv_text is found but v_line is not, the break leaves id at R.id.v_line, the
    // message names v_line, and v_next is never looked up.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_next;
      View vNext = ViewBindings.findChildViewById(rootView, id);
      if (vNext == null) {
        break missingId;
      }

      return new ItemSearchAddressCityBinding((ConstraintLayout) rootView, tvText, vLine, vNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
