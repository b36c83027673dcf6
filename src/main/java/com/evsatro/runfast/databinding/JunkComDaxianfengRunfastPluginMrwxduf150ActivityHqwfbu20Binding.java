/*
 * Holds typed references to an inflated layout: its LinearLayout root and one required TextView.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, and
 * then hand it to bind. bind looks up the TextView by ID and builds the wrapper, which is
 * otherwise unreachable because the constructor is private.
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

public final class JunkComDaxianfengRunfastPluginMrwxduf150ActivityHqwfbu20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTvuobh;

  private JunkComDaxianfengRunfastPluginMrwxduf150ActivityHqwfbu20Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextTvuobh) {
    this.rootView = rootView;
    this.tvTextTvuobh = tvTextTvuobh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginMrwxduf150ActivityHqwfbu20Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginMrwxduf150ActivityHqwfbu20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.junk_com_daxianfeng_runfast_plugin_mrwxduf150_activity_hqwfbu20, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null; the one-argument inflate passes false, so it
      // never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComDaxianfengRunfastPluginMrwxduf150ActivityHqwfbu20Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tvuobh;
      TextView tvTextTvuobh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTvuobh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new JunkComDaxianfengRunfastPluginMrwxduf150ActivityHqwfbu20Binding((LinearLayout) rootView,
          tvTextTvuobh);
    }
    // getResourceName turns the numeric ID into a readable name for the message, so a layout
    // lacking the TextView fails in bind instead of producing a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
