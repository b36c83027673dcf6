/*
 * Binds the layout junk_com_daxianfeng_runfast_plugin_abbwosi226_activity_bjfyxr17, a LinearLayout
 * root with a single TextView, tvTextKrxguc. inflate builds the tree and passes it to bind. bind
 * looks up the TextView by ID and throws a NullPointerException carrying its resource name if it
 * is absent.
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

public final class JunkComDaxianfengRunfastPluginAbbwosi226ActivityBjfyxr17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKrxguc;

  private JunkComDaxianfengRunfastPluginAbbwosi226ActivityBjfyxr17Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextKrxguc) {
    this.rootView = rootView;
    this.tvTextKrxguc = tvTextKrxguc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginAbbwosi226ActivityBjfyxr17Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginAbbwosi226ActivityBjfyxr17Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true adds the root through addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.junk_com_daxianfeng_runfast_plugin_abbwosi226_activity_bjfyxr17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginAbbwosi226ActivityBjfyxr17Binding bind(
      @NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here can only report tv_text_krxguc.
    missingId: {
      id = R.id.tv_text_krxguc;
      TextView tvTextKrxguc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKrxguc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new JunkComDaxianfengRunfastPluginAbbwosi226ActivityBjfyxr17Binding((LinearLayout) rootView,
          tvTextKrxguc);
    }
    // getResourceName gives the full name, so the message ends in
    // com.evsatro.runfast:id/tv_text_krxguc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
