package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * View binding for one layout whose root is a LinearLayout holding one required TextView.
 * Instances come only from inflate or bind, so both fields are set once and never null.
 */
public final class JunkComDaxianfengRunfastPluginMrwxduf150ActivityIlpwov21Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextPxvcpy;

  private JunkComDaxianfengRunfastPluginMrwxduf150ActivityIlpwov21Binding(LinearLayout rootView,
      TextView tvTextPxvcpy) {
    this.rootView = rootView;
    this.tvTextPxvcpy = tvTextPxvcpy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the corresponding layout given a layout inflater.
   * @param layoutInflater The layout inflater.
   * @return a new view binding instance.
   */
  public static JunkComDaxianfengRunfastPluginMrwxduf150ActivityIlpwov21Binding inflate(
      LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the corresponding layout given a layout inflater.
   * @param layoutInflater The layout inflater.
   * @param parent Optional view be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent view. If false, parent is only used to create the
   *     correct subclass of layout params for the root view in the
   *     XML.
   * @return a new view binding instance.
   */
  public static JunkComDaxianfengRunfastPluginMrwxduf150ActivityIlpwov21Binding inflate(
      LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so that the binding alone decides when addView runs; parent is
    // passed only so the root gets the right layout params.
    View root = layoutInflater.inflate(R.layout.junk_com_daxianfeng_runfast_plugin_mrwxduf150_activity_ilpwov21, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the corresponding layout given just the root.
   * @param rootView The view corresponding to the root of the layout.
   * @return a new view binding instance.
   */
  public static JunkComDaxianfengRunfastPluginMrwxduf150ActivityIlpwov21Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets every missing view share one error path: a failed lookup breaks out
    // with id still holding the ID that was not found.
    missingId: {
      id = R.id.tv_text_pxvcpy;
      TextView tvTextPxvcpy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPxvcpy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root throws
      // ClassCastException.
      return new JunkComDaxianfengRunfastPluginMrwxduf150ActivityIlpwov21Binding((LinearLayout) rootView,
          tvTextPxvcpy);
    }
    // The exception names the resource, not the raw integer ID, so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
