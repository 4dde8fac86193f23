/*
 * Gives typed, final access to the views of the activity_activity_apply_detail layout, so callers
 * can reach each one without looking it up again. `inflate` builds the view tree without attaching
 * it, adds it to the parent only when asked, and passes the root to `bind`. `bind` looks up every
 * required id in a fixed order and wraps the bottom view and both navigation bars in their own
 * binding classes. It then builds the instance. If any id is absent, `bind` stops at the first
 * missing one and throws a NullPointerException that names that resource.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityActivityApplyDetailBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout, returned by `getRoot`; every other field is a view that
   * `bind` found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvActivityInfo;

  @NonNull
  public final CardView cvFormContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llActivityHead;

  /**
   * Holds a nested binding rather than a raw view: `bind` finds the view with id ll_bottom_view
   * and wraps it with `ViewActivityApplyBottomBinding.bind`.
   */
  @NonNull
  public final ViewActivityApplyBottomBinding llBottomView;

  @NonNull
  public final LinearLayout llFormContent;

  /**
   * `navigationbar1` and `navigationbar2` share the `LayoutBaseNavigationbarBinding` type, but
   * each wraps a separate view found under its own id.
   */
  @NonNull
  public final LayoutBaseNavigationbarBinding navigationbar1;

  @NonNull
  public final LayoutBaseNavigationbarBinding navigationbar2;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RoundedNetworkImageView rivPic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubject;

  /**
   * Stores the given references as they are, with no checks of its own; `bind` is the path that
   * ensures each argument was found before this runs.
   */
  public ActivityActivityApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView cvActivityInfo,
      @NonNull CardView cvFormContainer, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llActivityHead, @NonNull ViewActivityApplyBottomBinding llBottomView,
      @NonNull LinearLayout llFormContent, @NonNull LayoutBaseNavigationbarBinding navigationbar1,
      @NonNull LayoutBaseNavigationbarBinding navigationbar2, @NonNull NestedScrollView nsvContainer,
      @NonNull RoundedNetworkImageView rivPic, @NonNull Toolbar toolbar,
      @NonNull TextView tvBigTitle, @NonNull TextView tvCreator, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.cvActivityInfo = cvActivityInfo;
    this.cvFormContainer = cvFormContainer;
    this.flContainer = flContainer;
    this.llActivityHead = llActivityHead;
    this.llBottomView = llBottomView;
    this.llFormContent = llFormContent;
    this.navigationbar1 = navigationbar1;
    this.navigationbar2 = navigationbar2;
    this.nsvContainer = nsvContainer;
    this.rivPic = rivPic;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvSubject = tvSubject;
  }

  /**
   * Returns the same LinearLayout that `bind` received, so adding this to a window or parent
   * places the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from, and the
   * root's layout attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so that the parent, when present, only supplies
    // layout params here; the view is added through `addView` below, and only on request.
    View root = inflater.inflate(R.layout.activity_activity_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, the binding comes from `bind`, so the same id checks
    // apply to both inflate paths.
    return bind(root);
  }

  @NonNull
  public static ActivityActivityApplyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the only exit for missing views: each failed lookup breaks out with
    // `id` still holding the id that failed. The code after the block can then report it, while
    // the success path returns from inside.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cv_activity_info;
      CardView cvActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvActivityInfo == null) {
        break missingId;
      }

      id = R.id.cv_form_container;
      CardView cvFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvFormContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_activity_head;
      LinearLayout llActivityHead = ViewBindings.findChildViewById(rootView, id);
      if (llActivityHead == null) {
        break missingId;
      }

      // This view is fetched as a plain View because it is only handed on to the nested binding's
      // `bind`, not stored directly.
      id = R.id.ll_bottom_view;
      View llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }
      ViewActivityApplyBottomBinding binding_llBottomView = ViewActivityApplyBottomBinding.bind(llBottomView);

      id = R.id.ll_form_content;
      LinearLayout llFormContent = ViewBindings.findChildViewById(rootView, id);
      if (llFormContent == null) {
        break missingId;
      }

      // The two navigation bars are looked up and wrapped one after the other. If `navigationbar1`
      // is missing, `navigationbar2` is never searched.
      id = R.id.navigationbar1;
      View navigationbar1 = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar1 == null) {
        break missingId;
      }
      LayoutBaseNavigationbarBinding binding_navigationbar1 = LayoutBaseNavigationbarBinding.bind(navigationbar1);

      id = R.id.navigationbar2;
      View navigationbar2 = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar2 == null) {
        break missingId;
      }
      LayoutBaseNavigationbarBinding binding_navigationbar2 = LayoutBaseNavigationbarBinding.bind(navigationbar2);

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.riv_pic;
      RoundedNetworkImageView rivPic = ViewBindings.findChildViewById(rootView, id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast requires that `rootView` be a LinearLayout; a root of any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityActivityApplyDetailBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, cvActivityInfo, cvFormContainer, flContainer,
          llActivityHead, binding_llBottomView, llFormContent, binding_navigationbar1,
          binding_navigationbar2, nsvContainer, rivPic, toolbar, tvBigTitle, tvCreator, tvDate,
          tvLocation, tvSubject);
    }
    // Reached only through a break, so `id` names the first missing view in lookup order. For
    // example, if app_bar_layout is found but collapsing_toolbar_layout is not, the message names
    // collapsing_toolbar_layout even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
