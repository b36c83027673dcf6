/*
 * Wraps a layout with a LinearLayout root and exactly one looked-up TextView child in final
 * fields. Both inflate overloads build the tree and pass it to bind. bind checks for the child by
 * id, then constructs the instance or throws when the child is absent.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class JunkComDaxianfengRunfastPluginBvzhsgj240ActivityHhhkpw22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null: bind reaches the constructor only after the lookup succeeded.
   */
  @NonNull
  public final TextView tvTextVtssvc;

  private JunkComDaxianfengRunfastPluginBvzhsgj240ActivityHhhkpw22Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVtssvc) {
    this.rootView = rootView;
    this.tvTextVtssvc = tvTextVtssvc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginBvzhsgj240ActivityHhhkpw22Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginBvzhsgj240ActivityHhhkpw22Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached at this step, so it can be added once below or left to the caller.
    View root = inflater.inflate(R.layout.junk_com_daxianfeng_runfast_plugin_bvzhsgj240_activity_hhhkpw22, parent, false);
    // This branch dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginBvzhsgj240ActivityHhhkpw22Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_text_vtssvc;
      TextView tvTextVtssvc = ViewBindings.findChildViewById(rootView, id);
      // The break is the only path to the exception; id keeps the value assigned above.
      if (tvTextVtssvc == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root given to bind is not a LinearLayout.
      return new JunkComDaxianfengRunfastPluginBvzhsgj240ActivityHhhkpw22Binding((LinearLayout) rootView,
          tvTextVtssvc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
