/*
 * Binds the activity_my_task_search layout: a LinearLayout root with two TagFlowLayouts, an
 * ImageView, a history title LinearLayout, a toolbar FrameLayout and a TextView. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and then
 * call bind. bind takes container straight from the root and finds the six other children by id.
 * It throws on the first one missing, so a returned binding has every field set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;

public final class ActivityMyTaskSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TagFlowLayout flowlayoutHistory;

  @NonNull
  public final TagFlowLayout flowlayoutType;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout layoutTitleHistory;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final TextView tvServiceType;

  public ActivityMyTaskSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TagFlowLayout flowlayoutHistory,
      @NonNull TagFlowLayout flowlayoutType, @NonNull ImageView imgDelete,
      @NonNull LinearLayout layoutTitleHistory, @NonNull FrameLayout layoutToolbar,
      @NonNull TextView tvServiceType) {
    this.rootView = rootView;
    this.container = container;
    this.flowlayoutHistory = flowlayoutHistory;
    this.flowlayoutType = flowlayoutType;
    this.imgDelete = imgDelete;
    this.layoutTitleHistory = layoutTitleHistory;
    this.layoutToolbar = layoutToolbar;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_task_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root's own field comes from a cast.
      // If the root is not a LinearLayout, this throws ClassCastException before any lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      // From here on, each id is stored before its lookup, so the error names the first absent
      // child. flowlayout_history is checked first, then flowlayout_type.
      id = R.id.flowlayout_history;
      TagFlowLayout flowlayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutHistory == null) {
        break missingId;
      }

      id = R.id.flowlayout_type;
      TagFlowLayout flowlayoutType = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutType == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layout_title_history;
      LinearLayout layoutTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleHistory == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // rootView and container receive the same LinearLayout.
      return new ActivityMyTaskSearchBinding((LinearLayout) rootView, container, flowlayoutHistory,
          flowlayoutType, imgDelete, layoutTitleHistory, layoutToolbar, tvServiceType);
    }
    // Example: if img_delete is missing but both flow layouts were found, id holds
    // R.id.img_delete. getResourceName gives its package:id/img_delete form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
