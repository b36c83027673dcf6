/*
 * Binds choose_team_activity: the header and the rvTeam RecyclerView. The inflate overloads
 * inflate without attaching and add the root to the parent only if the caller's flag asks for it.
 * bind then resolves rl_head, wraps it as HeadBarLayoutBinding, and resolves rv_team. Whichever
 * lookup returns null first is named in a NullPointerException.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ChooseTeamActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final RecyclerView rvTeam;

  private ChooseTeamActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull RecyclerView rvTeam) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.rvTeam = rvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout's own LinearLayout for bind to cast.
    View root = inflater.inflate(R.layout.choose_team_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTeamActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The nested bind can throw for a missing header child before rv_team is looked up.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.rv_team;
      RecyclerView rvTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvTeam == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ChooseTeamActivityBinding((LinearLayout) rootView, binding_rlHead, rvTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
