/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, and exposes that
 * TextView as a field once the lookup succeeds. Both inflate overloads funnel into bind. bind
 * looks the child up by id and either builds the immutable holder or throws an exception naming
 * the missing id.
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

public final class JunkComDaxianfengRunfastPluginZlvuinb39ActivityWzhxdf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVlsksx;

  private JunkComDaxianfengRunfastPluginZlvuinb39ActivityWzhxdf5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVlsksx) {
    this.rootView = rootView;
    this.tvTextVlsksx = tvTextVlsksx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginZlvuinb39ActivityWzhxdf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginZlvuinb39ActivityWzhxdf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.junk_com_daxianfeng_runfast_plugin_zlvuinb39_activity_wzhxdf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginZlvuinb39ActivityWzhxdf5Binding bind(
      @NonNull View rootView) {


    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.tv_text_vlsksx;
      TextView tvTextVlsksx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVlsksx == null) {
        break missingId;
      }

      return new JunkComDaxianfengRunfastPluginZlvuinb39ActivityWzhxdf5Binding((LinearLayout) rootView,
          tvTextVlsksx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
