/*
 * Binds the views of the add-task-label layout: a navigation bar, a scroll view, a history section
 * with a delete icon, and two float layouts, one for labels being edited and one for history
 * labels. inflate creates the tree, and bind finds seven children by id under the root in a fixed
 * order. The binding is built only when all seven exist. The first one not found is reported by
 * name in a NullPointerException. The root must be a LinearLayout, which bind casts it to.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public final class ActivityAddTaskLabelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * This field and qmuiFlHistoryLabel share a type but are two distinct views with separate ids,
   * edit_label and history_label; the constructor assigns them in that order.
   */
  @NonNull
  public final QMUIFloatLayout qmuiFlEditLabel;

  @NonNull
  public final QMUIFloatLayout qmuiFlHistoryLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  public ActivityAddTaskLabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llHistory, @NonNull QMUIFloatLayout qmuiFlEditLabel,
      @NonNull QMUIFloatLayout qmuiFlHistoryLabel, @NonNull ScrollView scrollView,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.llHistory = llHistory;
    this.qmuiFlEditLabel = qmuiFlEditLabel;
    this.qmuiFlHistoryLabel = qmuiFlHistoryLabel;
    this.scrollView = scrollView;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build the root's layout params
    // without attaching. The attach step below throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_add_task_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskLabelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so on a break it holds the id of the view that was
    // missing. With iv_delete absent, for example, id equals R.id.iv_delete and the five lookups
    // after it are skipped.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // Both float layouts are looked up separately under the root. If both are absent, only
      // qmui_fl_edit_label is reported, because the search stops at the first miss.
      id = R.id.qmui_fl_edit_label;
      QMUIFloatLayout qmuiFlEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFlEditLabel == null) {
        break missingId;
      }

      id = R.id.qmui_fl_history_label;
      QMUIFloatLayout qmuiFlHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFlHistoryLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // All seven children were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityAddTaskLabelLayoutBinding((LinearLayout) rootView, flContainer, ivDelete,
          llHistory, qmuiFlEditLabel, qmuiFlHistoryLabel, scrollView, zlNavigationBar);
    }
    // The id is turned into its full resource name so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
