/*
 * Binds a ConstraintLayout panel with fourteen TextViews, one close ImageView and four Group
 * helpers, checking each one by id. The nineteen lookups in bind run in a fixed order and stop at
 * the first absent view. bind either returns a fully populated holder or throws a
 * NullPointerException naming exactly one missing id. Callers reach bind through either inflate
 * overload or by passing an existing root.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class PopMakeMealStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Group fields are ConstraintLayout helpers rather than drawn views. A Group's
   * visibility applies to the views it references, so toggling one changes several labels at once.
   */
  @NonNull
  public final Group groupMeituanAccess;

  @NonNull
  public final Group groupMeituanAging;

  @NonNull
  public final Group groupTeamAccess;

  @NonNull
  public final Group groupTeamAging;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMealAging;

  @NonNull
  public final TextView tvMealStatus;

  @NonNull
  public final TextView tvMealStatusTime;

  @NonNull
  public final TextView tvMealed;

  @NonNull
  public final TextView tvMealedTime;

  @NonNull
  public final TextView tvMeituanMealAccess;

  @NonNull
  public final TextView tvMeituanMealAccessStatus;

  @NonNull
  public final TextView tvMeituanMealAging;

  @NonNull
  public final TextView tvMeituanMealAgingTime;

  @NonNull
  public final TextView tvTeamMealAccess;

  @NonNull
  public final TextView tvTeamMealAccessStatus;

  @NonNull
  public final TextView tvTeamMealAging;

  @NonNull
  public final TextView tvTeamMealAgingTime;

  @NonNull
  public final TextView tvTitle;

  private PopMakeMealStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMeituanAccess, @NonNull Group groupMeituanAging,
      @NonNull Group groupTeamAccess, @NonNull Group groupTeamAging, @NonNull ImageView ivClose,
      @NonNull TextView tvMealAging, @NonNull TextView tvMealStatus,
      @NonNull TextView tvMealStatusTime, @NonNull TextView tvMealed, @NonNull TextView tvMealedTime,
      @NonNull TextView tvMeituanMealAccess, @NonNull TextView tvMeituanMealAccessStatus,
      @NonNull TextView tvMeituanMealAging, @NonNull TextView tvMeituanMealAgingTime,
      @NonNull TextView tvTeamMealAccess, @NonNull TextView tvTeamMealAccessStatus,
      @NonNull TextView tvTeamMealAging, @NonNull TextView tvTeamMealAgingTime,
      @NonNull TextView tvTitle) {
    // Each field is assigned once here; the holder keeps these references and never looks the
    // views up again.
    this.rootView = rootView;
    this.groupMeituanAccess = groupMeituanAccess;
    this.groupMeituanAging = groupMeituanAging;
    this.groupTeamAccess = groupTeamAccess;
    this.groupTeamAging = groupTeamAging;
    this.ivClose = ivClose;
    this.tvMealAging = tvMealAging;
    this.tvMealStatus = tvMealStatus;
    this.tvMealStatusTime = tvMealStatusTime;
    this.tvMealed = tvMealed;
    this.tvMealedTime = tvMealedTime;
    this.tvMeituanMealAccess = tvMeituanMealAccess;
    this.tvMeituanMealAccessStatus = tvMeituanMealAccessStatus;
    this.tvMeituanMealAging = tvMeituanMealAging;
    this.tvMeituanMealAgingTime = tvMeituanMealAgingTime;
    this.tvTeamMealAccess = tvTeamMealAccess;
    this.tvTeamMealAccessStatus = tvTeamMealAccessStatus;
    this.tvTeamMealAging = tvTeamMealAging;
    this.tvTeamMealAgingTime = tvTeamMealAgingTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMakeMealStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMakeMealStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root itself; attaching,
    // when asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.pop_make_meal_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMakeMealStatusBinding bind(@NonNull View rootView) {


    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, skipping
    // the constructor call.
    missingId: {
      // The Group ids are looked up first. A Group is found by findChildViewById like any other
      // child View, so the same null check applies.
      id = R.id.group_meituan_access;
      Group groupMeituanAccess = ViewBindings.findChildViewById(rootView, id);
      if (groupMeituanAccess == null) {
        break missingId;
      }

      id = R.id.group_meituan_aging;
      Group groupMeituanAging = ViewBindings.findChildViewById(rootView, id);
      if (groupMeituanAging == null) {
        break missingId;
      }

      id = R.id.group_team_access;
      Group groupTeamAccess = ViewBindings.findChildViewById(rootView, id);
      if (groupTeamAccess == null) {
        break missingId;
      }

      id = R.id.group_team_aging;
      Group groupTeamAging = ViewBindings.findChildViewById(rootView, id);
      if (groupTeamAging == null) {
        break missingId;
      }

      // iv_close sits between the Groups and the TextViews in the lookup order, and that position
      // decides which id is reported when more than one view is absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // From here on every lookup returns a TextView. The local type must match the view's real
      // class, since findChildViewById returns a generic type and the assignment casts it.
      id = R.id.tv_meal_aging;
      TextView tvMealAging = ViewBindings.findChildViewById(rootView, id);
      if (tvMealAging == null) {
        break missingId;
      }

      id = R.id.tv_meal_status;
      TextView tvMealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMealStatus == null) {
        break missingId;
      }

      id = R.id.tv_meal_status_time;
      TextView tvMealStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMealStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_mealed;
      TextView tvMealed = ViewBindings.findChildViewById(rootView, id);
      if (tvMealed == null) {
        break missingId;
      }

      id = R.id.tv_mealed_time;
      TextView tvMealedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMealedTime == null) {
        break missingId;
      }

      // The next eight lookups cover two parallel sets of four labels each: access, access status,
      // aging and aging time. The tvTeam set comes second.
      id = R.id.tv_meituan_meal_access;
      TextView tvMeituanMealAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvMeituanMealAccess == null) {
        break missingId;
      }

      id = R.id.tv_meituan_meal_access_status;
      TextView tvMeituanMealAccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeituanMealAccessStatus == null) {
        break missingId;
      }

      id = R.id.tv_meituan_meal_aging;
      TextView tvMeituanMealAging = ViewBindings.findChildViewById(rootView, id);
      if (tvMeituanMealAging == null) {
        break missingId;
      }

      id = R.id.tv_meituan_meal_aging_time;
      TextView tvMeituanMealAgingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeituanMealAgingTime == null) {
        break missingId;
      }

      id = R.id.tv_team_meal_access;
      TextView tvTeamMealAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMealAccess == null) {
        break missingId;
      }

      id = R.id.tv_team_meal_access_status;
      TextView tvTeamMealAccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMealAccessStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_meal_aging;
      TextView tvTeamMealAging = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMealAging == null) {
        break missingId;
      }

      id = R.id.tv_team_meal_aging_time;
      TextView tvTeamMealAgingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMealAgingTime == null) {
        break missingId;
      }

      // tvTitle is checked last. If both iv_close and tv_title were absent, the message would name
      // iv_close because that lookup comes earlier.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly. Many arguments share
      // the TextView type, so a swap would still compile and bind the wrong label to a field.
      return new PopMakeMealStatusBinding((ConstraintLayout) rootView, groupMeituanAccess,
          groupMeituanAging, groupTeamAccess, groupTeamAging, ivClose, tvMealAging, tvMealStatus,
          tvMealStatusTime, tvMealed, tvMealedTime, tvMeituanMealAccess, tvMeituanMealAccessStatus,
          tvMeituanMealAging, tvMeituanMealAgingTime, tvTeamMealAccess, tvTeamMealAccessStatus,
          tvTeamMealAging, tvTeamMealAgingTime, tvTitle);
    }
    // id still holds the last id tried, which is the one that failed, so the message points at
    // exactly one view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
