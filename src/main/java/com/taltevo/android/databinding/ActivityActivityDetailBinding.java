/*
 * Gives typed, non-null access to the views of the activity_activity_detail layout, whose root is
 * a RelativeLayout. Callers get an instance in one of two ways: from inflate, which builds the
 * view tree from the layout and then hands its root to bind, or from bind alone on a tree that
 * already exists. bind looks up each required child by resource id in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names that id. When all children are
 * present it passes them to the constructor, which only stores them in final fields. The included
 * divider is wrapped in its own DividerBinding rather than kept as a plain view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.WrapFragmentHeightViewPager;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.main.adapter.ServicePagerHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Every field is final and set once by the constructor, so binding a different view tree always
 * needs a new object from bind or inflate.
 */
public final class ActivityActivityDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns it, and detailContainer refers to the same
   * object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityToolContainer;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested binding for the included divider layout, built by DividerBinding.bind on the view found
   * under appbar_divider, so the divider's own children are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final DividerBinding appbarDivider;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final SubmitButton btnCancelSignUp;

  @NonNull
  public final SubmitButton btnCancelSignUpTool;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final SubmitTextView btnSignUp;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Not found by an id lookup: bind stores the root itself here, so this field and rootView are
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout detailContainer;

  @NonNull
  public final FloatingActionButton fabInput;

  @NonNull
  public final GroupTitleView groupTitle;

  @NonNull
  public final GroupTitleView groupTitlePin;

  @NonNull
  public final LinearLayout lltApplyCount;

  @NonNull
  public final LinearLayout lltLocation;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final WrapFragmentHeightViewPager pager;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final ServicePagerHelper tabs;

  @NonNull
  public final FrameLayout tabsGroup;

  @NonNull
  public final ServicePagerHelper tabsPin;

  @NonNull
  public final FrameLayout tabsPinGroup;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvAttachments;

  @NonNull
  public final TextView tvLiveStart;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SubmitTextView tvPay;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvTagAndSubject;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Refers to the stub as it was found at bind time; being final, this field does not change if
   * the stub is later replaced by the layout it inflates.
   */
  @NonNull
  public final ViewStub viewStubProgress;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  /**
   * Stores the given views as they are and does no lookup or checking of its own; bind is the path
   * that ensures every argument came from one tree and is non-null.
   */
  public ActivityActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityToolContainer, @NonNull AppBarLayout appbar,
      @NonNull DividerBinding appbarDivider, @NonNull QMUIRadiusImageView avatar,
      @NonNull SubmitButton btnCancelSignUp, @NonNull SubmitButton btnCancelSignUpTool,
      @NonNull Button btnSign, @NonNull SubmitTextView btnSignUp,
      @NonNull LinearLayout buttonContainer, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout detailContainer,
      @NonNull FloatingActionButton fabInput, @NonNull GroupTitleView groupTitle,
      @NonNull GroupTitleView groupTitlePin, @NonNull LinearLayout lltApplyCount,
      @NonNull LinearLayout lltLocation, @NonNull NestedScrollView nestedscrollview,
      @NonNull WrapFragmentHeightViewPager pager, @NonNull LinearLayout payContainer,
      @NonNull ServicePagerHelper tabs, @NonNull FrameLayout tabsGroup,
      @NonNull ServicePagerHelper tabsPin, @NonNull FrameLayout tabsPinGroup,
      @NonNull TextView tvApplyCount, @NonNull TextView tvAttachments,
      @NonNull TextView tvLiveStart, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull SubmitTextView tvPay, @NonNull TextView tvPublishTime,
      @NonNull TextView tvStartEndTime, @NonNull TextView tvTagAndSubject,
      @NonNull TextView tvTotalPrice, @NonNull ViewStub viewStubProgress,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.activityToolContainer = activityToolContainer;
    this.appbar = appbar;
    this.appbarDivider = appbarDivider;
    this.avatar = avatar;
    this.btnCancelSignUp = btnCancelSignUp;
    this.btnCancelSignUpTool = btnCancelSignUpTool;
    this.btnSign = btnSign;
    this.btnSignUp = btnSignUp;
    this.buttonContainer = buttonContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.detailContainer = detailContainer;
    this.fabInput = fabInput;
    this.groupTitle = groupTitle;
    this.groupTitlePin = groupTitlePin;
    this.lltApplyCount = lltApplyCount;
    this.lltLocation = lltLocation;
    this.nestedscrollview = nestedscrollview;
    this.pager = pager;
    this.payContainer = payContainer;
    this.tabs = tabs;
    this.tabsGroup = tabsGroup;
    this.tabsPin = tabsPin;
    this.tabsPinGroup = tabsPinGroup;
    this.tvApplyCount = tvApplyCount;
    this.tvAttachments = tvAttachments;
    this.tvLiveStart = tvLiveStart;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPublishTime = tvPublishTime;
    this.tvStartEndTime = tvStartEndTime;
    this.tvTagAndSubject = tvTagAndSubject;
    this.tvTotalPrice = tvTotalPrice;
    this.viewStubProgress = viewStubProgress;
    this.zlNavigationBar = zlNavigationBar;
  }

  /**
   * Returns the same RelativeLayout that was passed in as rootView, typed narrowly so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it
   * directly; when a parent is given, it still supplies layout params during inflation.
   */
  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs so that it can cast that root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a RelativeLayout or the cast for detailContainer throws
   * ClassCastException; a missing child ends in NullPointerException instead.
   */
  @NonNull
  public static ActivityActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the block it names
    // exactly the view that failed.
    int id;
    // Breaking out of this label skips the return and falls through to the error path below; the
    // block cannot end normally, because its last statement returns.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one met in
      // this sequence is reported.
      id = R.id.activity_tool_container;
      // findChildViewById searches only the root's descendants, never the root itself, which is
      // why the root is taken directly for detailContainer further down.
      LinearLayout activityToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityToolContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_divider;
      View appbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appbarDivider == null) {
        break missingId;
      }
      // The divider view is bound only after its null check passes, so DividerBinding.bind is
      // never handed a null view from here.
      DividerBinding binding_appbarDivider = DividerBinding.bind(appbarDivider);

      id = R.id.avatar;
      QMUIRadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_cancel_sign_up;
      SubmitButton btnCancelSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSignUp == null) {
        break missingId;
      }

      id = R.id.btn_cancel_sign_up_tool;
      SubmitButton btnCancelSignUpTool = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSignUpTool == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      SubmitTextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Taken from the root itself instead of by id; this cast is the point where a root that is
      // not a RelativeLayout fails.
      RelativeLayout detailContainer = (RelativeLayout) rootView;

      id = R.id.fab_input;
      FloatingActionButton fabInput = ViewBindings.findChildViewById(rootView, id);
      if (fabInput == null) {
        break missingId;
      }

      id = R.id.group_title;
      GroupTitleView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.group_title_pin;
      GroupTitleView groupTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (groupTitlePin == null) {
        break missingId;
      }

      id = R.id.llt_apply_count;
      LinearLayout lltApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (lltApplyCount == null) {
        break missingId;
      }

      id = R.id.llt_location;
      LinearLayout lltLocation = ViewBindings.findChildViewById(rootView, id);
      if (lltLocation == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.pager;
      WrapFragmentHeightViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pay_container;
      LinearLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      ServicePagerHelper tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_group;
      FrameLayout tabsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabsGroup == null) {
        break missingId;
      }

      id = R.id.tabs_pin;
      ServicePagerHelper tabsPin = ViewBindings.findChildViewById(rootView, id);
      if (tabsPin == null) {
        break missingId;
      }

      id = R.id.tabs_pin_group;
      FrameLayout tabsPinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabsPinGroup == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_attachments;
      TextView tvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachments == null) {
        break missingId;
      }

      id = R.id.tv_live_start;
      TextView tvLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStart == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      SubmitTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_start_end_time;
      TextView tvStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_and_subject;
      TextView tvTagAndSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAndSubject == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Looked up like the other views, so bind must run while the stub is still in the tree; once
      // a ViewStub has inflated it is removed from its parent, and this lookup would then break
      // out.
      id = R.id.view_stub_progress;
      ViewStub viewStubProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewStubProgress == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The argument order must match the
      // constructor's parameter order: several neighbouring parameters share a type, such as the
      // TextViews, so a swap would still compile but bind the wrong views.
      return new ActivityActivityDetailBinding((RelativeLayout) rootView, activityToolContainer,
          appbar, binding_appbarDivider, avatar, btnCancelSignUp, btnCancelSignUpTool, btnSign,
          btnSignUp, buttonContainer, collapsingToolbar, coordinatorLayout, detailContainer,
          fabInput, groupTitle, groupTitlePin, lltApplyCount, lltLocation, nestedscrollview, pager,
          payContainer, tabs, tabsGroup, tabsPin, tabsPinGroup, tvApplyCount, tvAttachments,
          tvLiveStart, tvLocation, tvName, tvPay, tvPublishTime, tvStartEndTime, tvTagAndSubject,
          tvTotalPrice, viewStubProgress, zlNavigationBar);
    }
    // Converts the failing id to its full resource name in package:type/entry form; for example, a
    // missing appbar gives a name ending in :id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException carrying the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
