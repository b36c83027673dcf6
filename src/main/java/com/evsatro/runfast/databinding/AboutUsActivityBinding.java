/*
 * Binds the about_us_activity layout's nine children, one of them an included header, to typed
 * fields. Either inflate overload inflates the layout and hands the root to bind, and bind can
 * also be called on a root that is already inflated. bind checks each child in order and returns a
 * filled binding only when all exist; otherwise it throws, naming the first missing ID. The header
 * is held as a nested HeadBarLayoutBinding rather than as a bare view, so its own child views are
 * reached through that object.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class AboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoImage;

  @NonNull
  public final LinearLayout llContactKf;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the header found under rl_head. It is built by HeadBarLayoutBinding.bind
   * from that view, not stored as the view itself.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFilingsNumber;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private AboutUsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoImage,
      @NonNull LinearLayout llContactKf, @NonNull LinearLayout llTeam,
      @NonNull RecyclerView recyclerView, @NonNull HeadBarLayoutBinding rlHead,
      @NonNull TextView tvAppName, @NonNull TextView tvFilingsNumber, @NonNull TextView tvVersion,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLogoImage = ivLogoImage;
    this.llContactKf = llContactKf;
    this.llTeam = llTeam;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.tvAppName = tvAppName;
    this.tvFilingsNumber = tvFilingsNumber;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given. The parent only shapes the root's
    // layout params, and the branch below does the attaching.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Any lookup that returns null breaks out of this block to the throw. id still holds the ID of
    // the view that was not found.
    missingId: {
      id = R.id.ivLogoImage;
      ImageView ivLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoImage == null) {
        break missingId;
      }

      id = R.id.ll_contact_kf;
      LinearLayout llContactKf = ViewBindings.findChildViewById(rootView, id);
      if (llContactKf == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // The view with ID rl_head is the header's own root. It is found like any other child and
      // then handed to the nested binding.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Runs only once rl_head has been found. Any checks on the header's inner views are made by
      // the nested bind, not here.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvFilingsNumber;
      TextView tvFilingsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFilingsNumber == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to LinearLayout to match the
      // type getRoot returns.
      return new AboutUsActivityBinding((LinearLayout) rootView, ivLogoImage, llContactKf, llTeam,
          recyclerView, binding_rlHead, tvAppName, tvFilingsNumber, tvVersion, viewLine);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
