/*
 * Binds a row showing a rounded avatar, a job label and a name label inside a LinearLayout root.
 * inflate creates the row and passes it to bind. bind looks up iv_avatar, tv_job and tv_name in
 * that order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding always has all three views.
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

public final class ListItemRemindSharingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  public ListItemRemindSharingBinding(@NonNull LinearLayout rootView,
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
  public static ListItemRemindSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned row, and the root's layout_
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRemindSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_remind_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRemindSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemRemindSharingBinding((LinearLayout) rootView, ivAvatar, tvJob, tvName);
    }
    // Reached only through a break, with id holding the failed lookup; its resource name, in
    // package:type/entry form, is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
