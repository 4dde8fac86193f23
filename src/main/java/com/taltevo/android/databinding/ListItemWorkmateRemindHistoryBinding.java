/*
 * Holds the views of a workmate reminder-history row: a rounded QMUI avatar image and two
 * TextViews under a LinearLayout root. The inflate overloads create the row from its layout and
 * delegate to bind, which looks up each child by ID and builds the instance. bind stops and throws
 * at the first absent child, so the exposed fields are all non-null on any instance it returns.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ListItemWorkmateRemindHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be a QMUIRadiusImageView in the layout; a plain ImageView with this ID would fail the
   * typed lookup in bind.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  public ListItemWorkmateRemindHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWorkmateRemindHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWorkmateRemindHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row root rather than the parent; a given parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.list_item_workmate_remind_history, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWorkmateRemindHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The lookup is typed, so a view with this ID but another class fails the assignment with
      // ClassCastException instead of breaking out.
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      // If iv_avatar and tv_job exist but tv_name does not, the block is left with id set to
      // tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemWorkmateRemindHistoryBinding((LinearLayout) rootView, ivAvatar, tvJob,
          tvName);
    }
    // getResourceName turns the failed ID into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
