/*
 * Binds the activity_into_falimy layout, whose FrameLayout root is exposed both as rootView and as
 * container. inflate builds the tree from the layout resource and passes it to bind. bind resolves
 * the inner LinearLayout, the confirm SubmitButton, the avatar image and two text views by id, and
 * throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityIntoFalimyBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout instance as container; changes made through either field affect one
   * view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityIntoFalimy;

  @NonNull
  public final SubmitButton btnConfirm;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvName;

  public ActivityIntoFalimyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityIntoFalimy, @NonNull SubmitButton btnConfirm,
      @NonNull FrameLayout container, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull TextView tvMemberCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.activityIntoFalimy = activityIntoFalimy;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntoFalimyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntoFalimyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params; the addView below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_into_falimy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntoFalimyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view; id is set before each one so
      // the error below can name it.
      id = R.id.activity_into_falimy;
      LinearLayout activityIntoFalimy = ViewBindings.findChildViewById(rootView, id);
      if (activityIntoFalimy == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SubmitButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root layout itself is the container
      FrameLayout container = (FrameLayout) rootView;

      // container above involves no lookup, so it never triggers the missing-view error; a root
      // that is not a FrameLayout fails with a ClassCastException at that cast, before the avatar
      // and text view checks.
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView goes in twice in effect, once cast as the root and once as container, so both
      // fields refer to one object.
      return new ActivityIntoFalimyBinding((FrameLayout) rootView, activityIntoFalimy, btnConfirm,
          container, ivAvatar, tvMemberCount, tvName);
    }
    // Example: if only tv_name is missing, the four earlier lookups succeed, id is R.id.tv_name,
    // and the message ends with package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
