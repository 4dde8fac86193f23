/*
 * Binds a reminder-setting row: three image views, a FrameLayout found by layout_bg_check and a
 * title text view, all inside a LinearLayout root. inflate builds the row and hands it to bind,
 * which finds the five children by id in a fixed order and constructs the binding only after all
 * are found. A missing child makes bind throw a NullPointerException with that view's resource
 * name, so every field of a returned binding is set.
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

public final class ListItemRemindSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUncheck;

  @NonNull
  public final FrameLayout layoutBgCheck;

  @NonNull
  public final TextView tvTitle;

  public ListItemRemindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivEdit, @NonNull ImageView ivUncheck,
      @NonNull FrameLayout layoutBgCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivEdit = ivEdit;
    this.ivUncheck = ivUncheck;
    this.layoutBgCheck = layoutBgCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout parameters from it but
    // returns the row itself. The row is added by hand when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRemindSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it holds the view that failed. If
    // iv_uncheck is absent, for instance, the exception names iv_uncheck, and layout_bg_check and
    // tv_title are never searched.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_uncheck;
      ImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUncheck == null) {
        break missingId;
      }

      id = R.id.layout_bg_check;
      FrameLayout layoutBgCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemRemindSettingBinding((LinearLayout) rootView, ivChecked, ivEdit, ivUncheck,
          layoutBgCheck, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
