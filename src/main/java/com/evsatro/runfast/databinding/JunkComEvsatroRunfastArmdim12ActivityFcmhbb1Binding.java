/*
 * Inflates or wraps a layout whose root is a LinearLayout and keeps a final reference to its
 * TextView with id tv_text. The one-argument inflate delegates to the three-argument form, which
 * inflates without attaching, optionally adds the root to parent, and always finishes in bind;
 * bind either returns the binding or throws a NullPointerException that names tv_text.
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

/**
 * Binding for R.layout.junk_com_evsatro_runfast_armdim12_activity_fcmhbb1, whose one required
 * child is tvText.
 */
public final class JunkComEvsatroRunfastArmdim12ActivityFcmhbb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComEvsatroRunfastArmdim12ActivityFcmhbb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComEvsatroRunfastArmdim12ActivityFcmhbb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComEvsatroRunfastArmdim12ActivityFcmhbb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the new root instead of parent, which bind needs; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.junk_com_evsatro_runfast_armdim12_activity_fcmhbb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComEvsatroRunfastArmdim12ActivityFcmhbb1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new JunkComEvsatroRunfastArmdim12ActivityFcmhbb1Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
