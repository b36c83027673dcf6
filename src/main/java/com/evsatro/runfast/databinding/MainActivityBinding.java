/*
 * Binds the views of the main_activity layout to typed final fields, so callers reach each child
 * without their own findViewById calls. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up all 31 required children in a fixed order and only then builds the
 * object through the private constructor. If any child is absent, bind throws before an instance
 * exists, so a constructed binding never holds a null field. The root must be a
 * LinearLayoutCompat, and getRoot returns that same root.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.evsatro.runfast.views.FlycoTabLayout.SlidingTabLayout;
import com.evsatro.runfast.views.MaxHeightRecyclerView;

/**
 * Instances come only from bind, since the constructor is private; the object holds references to
 * existing views and creates none itself.
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btBatchCancel;

  @NonNull
  public final MaterialButton btBatchSend;

  @NonNull
  public final ImageButton btnBatch;

  @NonNull
  public final ImageView btnCenter;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final MaterialButton btnStoreAll;

  @NonNull
  public final MaterialButton btnStoreCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final CardView cvBtView;

  @NonNull
  public final ImageView ivHistoryIcon;

  @NonNull
  public final ImageView ivSelectAllItem;

  @NonNull
  public final ImageView ivStoreArrow;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final LinearLayoutCompat llExceptionTip;

  @NonNull
  public final LinearLayout llHistoryOrder;

  @NonNull
  public final LinearLayoutCompat llOverTimeOrder;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final ViewPager pager;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final RelativeLayout rlSelectStore;

  @NonNull
  public final MaxHeightRecyclerView rvStore;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  /**
   * Typed as LinearLayout despite its tv prefix, so TextView methods cannot be called on it
   * without a cast; tvCreateNormalOrder below is the same.
   */
  @NonNull
  public final LinearLayout tvCreateImageOrder;

  @NonNull
  public final LinearLayout tvCreateNormalOrder;

  @NonNull
  public final TextView tvExceptionCount;

  @NonNull
  public final TextView tvExceptionDesc;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewCloseSelectStore;

  @NonNull
  public final View viewImageOrder;

  private MainActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btBatchCancel, @NonNull MaterialButton btBatchSend,
      @NonNull ImageButton btnBatch, @NonNull ImageView btnCenter, @NonNull ImageButton btnSearch,
      @NonNull MaterialButton btnStoreAll, @NonNull MaterialButton btnStoreCancel,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clStore,
      @NonNull CardView cvBtView, @NonNull ImageView ivHistoryIcon,
      @NonNull ImageView ivSelectAllItem, @NonNull ImageView ivStoreArrow,
      @NonNull LinearLayout llAllLayout, @NonNull LinearLayoutCompat llExceptionTip,
      @NonNull LinearLayout llHistoryOrder, @NonNull LinearLayoutCompat llOverTimeOrder,
      @NonNull LinearLayout llTable, @NonNull ViewPager pager, @NonNull View redPoint,
      @NonNull RelativeLayout rlSelectStore, @NonNull MaxHeightRecyclerView rvStore,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvAll,
      @NonNull LinearLayout tvCreateImageOrder, @NonNull LinearLayout tvCreateNormalOrder,
      @NonNull TextView tvExceptionCount, @NonNull TextView tvExceptionDesc,
      @NonNull TextView tvStoreName, @NonNull View viewCloseSelectStore,
      @NonNull View viewImageOrder) {
    this.rootView = rootView;
    this.btBatchCancel = btBatchCancel;
    this.btBatchSend = btBatchSend;
    this.btnBatch = btnBatch;
    this.btnCenter = btnCenter;
    this.btnSearch = btnSearch;
    this.btnStoreAll = btnStoreAll;
    this.btnStoreCancel = btnStoreCancel;
    this.clContent = clContent;
    this.clStore = clStore;
    this.cvBtView = cvBtView;
    this.ivHistoryIcon = ivHistoryIcon;
    this.ivSelectAllItem = ivSelectAllItem;
    this.ivStoreArrow = ivStoreArrow;
    this.llAllLayout = llAllLayout;
    this.llExceptionTip = llExceptionTip;
    this.llHistoryOrder = llHistoryOrder;
    this.llOverTimeOrder = llOverTimeOrder;
    this.llTable = llTable;
    this.pager = pager;
    this.redPoint = redPoint;
    this.rlSelectStore = rlSelectStore;
    this.rvStore = rvStore;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.tvCreateImageOrder = tvCreateImageOrder;
    this.tvCreateNormalOrder = tvCreateNormalOrder;
    this.tvExceptionCount = tvExceptionCount;
    this.tvExceptionDesc = tvExceptionDesc;
    this.tvStoreName = tvStoreName;
    this.viewCloseSelectStore = viewCloseSelectStore;
    this.viewImageOrder = viewImageOrder;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the LinearLayoutCompat
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams and
   * the view is left unattached; the caller attaches getRoot itself, for example by handing it to
   * setContentView.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build the root's LayoutParams from
    // parent's type. It also returns the layout's own root rather than parent, which bind needs
    // because it casts that root.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // When attachToParent is true, parent must be non-null; addView then uses the LayoutParams
    // produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the identifier
    // of the lookup that failed.
    int id;
    // Each step sets id first and breaks out on null, so the first missing view in this order is
    // the one reported and later ones are never checked.
    missingId: {
      id = R.id.btBatchCancel;
      // findChildViewById searches the views under rootView. If a view with this id exists but has
      // another type, the assignment throws ClassCastException instead of reaching the null check.
      MaterialButton btBatchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btBatchCancel == null) {
        break missingId;
      }

      id = R.id.btBatchSend;
      MaterialButton btBatchSend = ViewBindings.findChildViewById(rootView, id);
      if (btBatchSend == null) {
        break missingId;
      }

      id = R.id.btnBatch;
      ImageButton btnBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }

      id = R.id.btn_center;
      ImageView btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_store_all;
      MaterialButton btnStoreAll = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreAll == null) {
        break missingId;
      }

      id = R.id.btn_store_cancel;
      MaterialButton btnStoreCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.cvBtView;
      CardView cvBtView = ViewBindings.findChildViewById(rootView, id);
      if (cvBtView == null) {
        break missingId;
      }

      id = R.id.iv_history_icon;
      ImageView ivHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectAllItem;
      ImageView ivSelectAllItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAllItem == null) {
        break missingId;
      }

      id = R.id.iv_store_arrow;
      ImageView ivStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreArrow == null) {
        break missingId;
      }

      id = R.id.llAllLayout;
      LinearLayout llAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_exception_tip;
      LinearLayoutCompat llExceptionTip = ViewBindings.findChildViewById(rootView, id);
      if (llExceptionTip == null) {
        break missingId;
      }

      id = R.id.ll_history_order;
      LinearLayout llHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryOrder == null) {
        break missingId;
      }

      id = R.id.ll_over_time_order;
      LinearLayoutCompat llOverTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOverTimeOrder == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rl_select_store;
      RelativeLayout rlSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectStore == null) {
        break missingId;
      }

      id = R.id.rv_store;
      MaxHeightRecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_create_image_order;
      LinearLayout tvCreateImageOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateImageOrder == null) {
        break missingId;
      }

      id = R.id.tv_create_normal_order;
      LinearLayout tvCreateNormalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNormalOrder == null) {
        break missingId;
      }

      id = R.id.tv_exception_count;
      TextView tvExceptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionCount == null) {
        break missingId;
      }

      id = R.id.tv_exception_desc;
      TextView tvExceptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.view_close_select_store;
      View viewCloseSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseSelectStore == null) {
        break missingId;
      }

      id = R.id.view_image_order;
      View viewImageOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewImageOrder == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast of rootView still throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat, even though every
      // child was found.
      return new MainActivityBinding((LinearLayoutCompat) rootView, btBatchCancel, btBatchSend,
          btnBatch, btnCenter, btnSearch, btnStoreAll, btnStoreCancel, clContent, clStore, cvBtView,
          ivHistoryIcon, ivSelectAllItem, ivStoreArrow, llAllLayout, llExceptionTip, llHistoryOrder,
          llOverTimeOrder, llTable, pager, redPoint, rlSelectStore, rvStore, tabLayout, tvAll,
          tvCreateImageOrder, tvCreateNormalOrder, tvExceptionCount, tvExceptionDesc, tvStoreName,
          viewCloseSelectStore, viewImageOrder);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // pager yields a name ending in id/pager, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
