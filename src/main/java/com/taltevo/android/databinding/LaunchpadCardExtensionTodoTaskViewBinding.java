/*
 * Binds the launchpad_card_extension_todo_task_view layout, rooted in a LinearLayout, to four
 * children: a leave-button container, a NoScrollListView and two count TextViews. inflate produces
 * the tree and always delegates to bind. bind resolves the children one by one and stops at the
 * first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollListView;

public final class LaunchpadCardExtensionTodoTaskViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLeaveBtn;

  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskLeaveCount;

  public LaunchpadCardExtensionTodoTaskViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLeaveBtn, @NonNull NoScrollListView listView,
      @NonNull TextView tvTaskCount, @NonNull TextView tvTaskLeaveCount) {
    this.rootView = rootView;
    this.layoutLeaveBtn = layoutLeaveBtn;
    this.listView = listView;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskLeaveCount = tvTaskLeaveCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadCardExtensionTodoTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadCardExtensionTodoTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params. It is added with addView
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.launchpad_card_extension_todo_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadCardExtensionTodoTaskViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the exception path reports exactly which of the
    // four ids was not found under rootView. getResourceName turns that id into a package:id/name
    // string ending in, for example, id/list_view.
    missingId: {
      id = R.id.layout_leave_btn;
      LinearLayout layoutLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaveBtn == null) {
        break missingId;
      }

      id = R.id.list_view;
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_task_count;
      TextView tvTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_task_leave_count;
      TextView tvTaskLeaveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLeaveCount == null) {
        break missingId;
      }

      return new LaunchpadCardExtensionTodoTaskViewBinding((LinearLayout) rootView, layoutLeaveBtn,
          listView, tvTaskCount, tvTaskLeaveCount);
    }
    // Only reached through a break, when id holds the resource id of the child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
