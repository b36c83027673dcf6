/*
 * Wraps one inflated layout, whose root is a LinearLayout holding a required TextView, as typed
 * references. Both inflate overloads end in bind, which finds the TextView by ID under the root
 * and builds the wrapper through the private constructor. The one-argument overload passes no
 * parent and no attach.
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

public final class JunkComDaxianfengRunfastPluginMrwxduf150ActivityAhbymw22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGhndfv;

  private JunkComDaxianfengRunfastPluginMrwxduf150ActivityAhbymw22Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGhndfv) {
    this.rootView = rootView;
    this.tvTextGhndfv = tvTextGhndfv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginMrwxduf150ActivityAhbymw22Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginMrwxduf150ActivityAhbymw22Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, parent only supplies layout params, and the returned view is
    // the layout's own root, which bind expects; any attaching happens afterwards by addView.
    View root = inflater.inflate(R.layout.junk_com_daxianfeng_runfast_plugin_mrwxduf150_activity_ahbymw22, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginMrwxduf150ActivityAhbymw22Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ghndfv;
      TextView tvTextGhndfv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGhndfv == null) {
        // Leaving the labeled block skips the return and reaches the error path with id still
        // naming the missing view.
        break missingId;
      }

      return new JunkComDaxianfengRunfastPluginMrwxduf150ActivityAhbymw22Binding((LinearLayout) rootView,
          tvTextGhndfv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
