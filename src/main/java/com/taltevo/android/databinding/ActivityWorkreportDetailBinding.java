/*
 * Holds typed references to the views of the activity_workreport_detail layout so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind, and
 * bind can also be called directly on a tree that is already inflated. bind looks up each required
 * view by id in a fixed order, wraps four of the found views in their own binding classes, and
 * passes everything to the constructor, which only stores the references. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its resource id. A
 * binding returned by bind therefore has every field set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWorkreportDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes this same object again as
   * flContainer.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView civAvator;

  @NonNull
  public final FrameLayout flCommentContainer;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same FrameLayout
   * as rootView.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivMoreArrow;

  /**
   * Holds a nested binding rather than a plain view, and the views inside that subtree are reached
   * through it. llCommentTitleBar2 uses the same binding class for the view with the second id.
   */
  @NonNull
  public final WorkReportDetailCommentTitleBarBinding llCommentTitleBar1;

  @NonNull
  public final WorkReportDetailCommentTitleBarBinding llCommentTitleBar2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetailContent;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final WorkReportDetailToggleBinding llToggleContainer;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final DividerBinding reportDetailDivide;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlListContainer;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvListLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReciverList;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReporterName;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWriteTime;

  @NonNull
  public final TextView tvWriteTimeLabel;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  /**
   * Stores the given references without any lookup or null check. bind is the usual caller and
   * supplies the root twice, as rootView and as flContainer.
   */
  public ActivityWorkreportDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView civAvator,
      @NonNull FrameLayout flCommentContainer, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivMoreArrow,
      @NonNull WorkReportDetailCommentTitleBarBinding llCommentTitleBar1,
      @NonNull WorkReportDetailCommentTitleBarBinding llCommentTitleBar2,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDetailContent, @NonNull LinearLayout llInfoContainer,
      @NonNull WorkReportDetailToggleBinding llToggleContainer,
      @NonNull NestedScrollView nsvContainer, @NonNull DividerBinding reportDetailDivide,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlListContainer,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvListLabel, @NonNull TextView tvMore,
      @NonNull TextView tvReciverList, @NonNull TextView tvReportTime,
      @NonNull TextView tvReporterName, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvWriteTime, @NonNull TextView tvWriteTimeLabel,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.civAvator = civAvator;
    this.flCommentContainer = flCommentContainer;
    this.flContainer = flContainer;
    this.ivMoreArrow = ivMoreArrow;
    this.llCommentTitleBar1 = llCommentTitleBar1;
    this.llCommentTitleBar2 = llCommentTitleBar2;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.llDetailContent = llDetailContent;
    this.llInfoContainer = llInfoContainer;
    this.llToggleContainer = llToggleContainer;
    this.nsvContainer = nsvContainer;
    this.reportDetailDivide = reportDetailDivide;
    this.rlContainer = rlContainer;
    this.rlListContainer = rlListContainer;
    this.tvDetailTitle = tvDetailTitle;
    this.tvListLabel = tvListLabel;
    this.tvMore = tvMore;
    this.tvReciverList = tvReciverList;
    this.tvReportTime = tvReportTime;
    this.tvReporterName = tvReporterName;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWriteTime = tvWriteTime;
    this.tvWriteTimeLabel = tvWriteTimeLabel;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not build layout params for the root, and the root is
   * attached nowhere, so the caller must place it.
   */
  @NonNull
  public static ActivityWorkreportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkreportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout params from it, but always with attach
    // false, because attaching inside inflate would return parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(com.taltevo.android.R.layout.activity_workreport_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds every view again in the fresh tree, so a layout that lacks any required id fails
    // here with a NullPointerException.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. The view must be a FrameLayout, since it is cast to one,
   * and must contain every id looked up below somewhere beneath it.
   */
  @NonNull
  public static ActivityWorkreportDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to the
    // missing view for the error message.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and lands on the
    // error path after the block.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when nothing matches. Its generic return is inferred
      // from the declared type, so a view of another class fails with ClassCastException rather
      // than null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avator;
      CircleImageView civAvator = ViewBindings.findChildViewById(rootView, id);
      if (civAvator == null) {
        break missingId;
      }

      id = R.id.fl_comment_container;
      FrameLayout flCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCommentContainer == null) {
        break missingId;
      }

      // Cast instead of searched because the lookup helper skips the root. A root that is not a
      // FrameLayout throws ClassCastException here, after the three lookups above have passed.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_more_arrow;
      ImageView ivMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.ll_comment_title_bar1;
      // Kept as a plain View because it is only used to build the nested binding below.
      View llCommentTitleBar1 = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTitleBar1 == null) {
        break missingId;
      }
      // Wraps the found view in WorkReportDetailCommentTitleBarBinding. Anything that bind throws
      // leaves this method before any later lookup runs.
      WorkReportDetailCommentTitleBarBinding binding_llCommentTitleBar1 = WorkReportDetailCommentTitleBarBinding.bind(llCommentTitleBar1);

      id = R.id.ll_comment_title_bar2;
      View llCommentTitleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTitleBar2 == null) {
        break missingId;
      }
      // Same binding class as above, applied to the view with the second id, so each field refers
      // to a different subtree.
      WorkReportDetailCommentTitleBarBinding binding_llCommentTitleBar2 = WorkReportDetailCommentTitleBarBinding.bind(llCommentTitleBar2);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_detail_content;
      LinearLayout llDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContent == null) {
        break missingId;
      }

      id = R.id.ll_info_container;
      LinearLayout llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_toggle_container;
      View llToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llToggleContainer == null) {
        break missingId;
      }
      // Same pattern as the title bars: the view is found as a plain View, then wrapped by
      // WorkReportDetailToggleBinding.bind.
      WorkReportDetailToggleBinding binding_llToggleContainer = WorkReportDetailToggleBinding.bind(llToggleContainer);

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.report_detail_divide;
      View reportDetailDivide = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailDivide == null) {
        break missingId;
      }
      DividerBinding binding_reportDetailDivide = DividerBinding.bind(reportDetailDivide);

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_list_container;
      RelativeLayout rlListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlListContainer == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_label;
      TextView tvListLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_reciver_list;
      TextView tvReciverList = ViewBindings.findChildViewById(rootView, id);
      if (tvReciverList == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_reporter_name;
      TextView tvReporterName = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_write_time;
      TextView tvWriteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTime == null) {
        break missingId;
      }

      id = R.id.tv_write_time_label;
      TextView tvWriteTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTimeLabel == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first argument,
      // so rootView and flContainer end up as one object.
      return new ActivityWorkreportDetailBinding((FrameLayout) rootView, appBarLayout, civAvator,
          flCommentContainer, flContainer, ivMoreArrow, binding_llCommentTitleBar1,
          binding_llCommentTitleBar2, llContainer, llContent, llDetailContent, llInfoContainer,
          binding_llToggleContainer, nsvContainer, binding_reportDetailDivide, rlContainer,
          rlListContainer, tvDetailTitle, tvListLabel, tvMore, tvReciverList, tvReportTime,
          tvReporterName, tvUpdateTime, tvWriteTime, tvWriteTimeLabel, zlNavigationBar);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its resource
    // name, so a missing tv_more is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix and thrown as a NullPointerException,
    // matching the null that the lookup returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
