/*
 * Binds the fourteen child views of a workbench reminder row: a FrameLayout dot, three reminder
 * icons, three inner LinearLayouts and six TextViews, plus the root. The inflate overloads create
 * the row from its layout and pass it to bind; bind resolves each child by ID in declaration order
 * and throws at the first one missing. The root LinearLayout is exposed twice, as rootView and as
 * root, which point to the same object. Callers read the public fields directly, so every field is
 * non-null once an instance exists.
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

public final class ListItemWorkbenchRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the view with this ID must be a FrameLayout or the typed lookup in
   * bind fails.
   */
  @NonNull
  public final FrameLayout dotView;

  @NonNull
  public final ImageView ivRemindAlert;

  @NonNull
  public final ImageView ivRemindRepeat;

  @NonNull
  public final ImageView ivRemindSharing;

  @NonNull
  public final LinearLayout layoutRemindIcon;

  @NonNull
  public final LinearLayout layoutSelector;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Same object as rootView; bind assigns both from the passed root rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeHolder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given; the constructor performs no checks, so callers other than bind
   * must supply non-null views and pass the root for both rootView and root.
   */
  public ListItemWorkbenchRemindBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dotView, @NonNull ImageView ivRemindAlert,
      @NonNull ImageView ivRemindRepeat, @NonNull ImageView ivRemindSharing,
      @NonNull LinearLayout layoutRemindIcon, @NonNull LinearLayout layoutSelector,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout root, @NonNull TextView tvCategory,
      @NonNull TextView tvDesc, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTimeHolder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.ivRemindAlert = ivRemindAlert;
    this.ivRemindRepeat = ivRemindRepeat;
    this.ivRemindSharing = ivRemindSharing;
    this.layoutRemindIcon = layoutRemindIcon;
    this.layoutSelector = layoutSelector;
    this.layoutTime = layoutTime;
    this.root = root;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTimeHolder = tvTimeHolder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView, which is identical to the root field.
    return rootView;
  }

  @NonNull
  public static ListItemWorkbenchRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWorkbenchRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.list_item_workbench_remind, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWorkbenchRemindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Lookups run top to bottom, so with several views absent the exception names only the
      // earliest one in this sequence.
      id = R.id.dot_view;
      FrameLayout dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.iv_remind_alert;
      ImageView ivRemindAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindAlert == null) {
        break missingId;
      }

      id = R.id.iv_remind_repeat;
      ImageView ivRemindRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRepeat == null) {
        break missingId;
      }

      id = R.id.iv_remind_sharing;
      ImageView ivRemindSharing = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindSharing == null) {
        break missingId;
      }

      id = R.id.layout_remind_icon;
      LinearLayout layoutRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemindIcon == null) {
        break missingId;
      }

      id = R.id.layout_selector;
      LinearLayout layoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelector == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups: if it is not a LinearLayout,
      // ClassCastException is thrown before tv_category and later views are checked, so a missing
      // text view would go unreported.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // For example, if every view up to tv_desc is found but tv_end_time is absent, id holds
      // tv_end_time when the block is left.
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_holder;
      TextView tvTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHolder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here; both casts refer to the same object, so root and rootView end
      // up equal.
      return new ListItemWorkbenchRemindBinding((LinearLayout) rootView, dotView, ivRemindAlert,
          ivRemindRepeat, ivRemindSharing, layoutRemindIcon, layoutSelector, layoutTime, root,
          tvCategory, tvDesc, tvEndTime, tvStartTime, tvTimeHolder, tvTitle);
    }
    // Only reached through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
