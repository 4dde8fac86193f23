/*
 * Binds the camera list item layout, whose root is a single AppCompatCheckedTextView. bind does no
 * child lookup. After a null check it casts the root once for text and once for rootView, so both
 * fields hold the same view. Anything set on text, such as its checked state or label, is also set
 * on the root.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

import java.util.Objects;

public final class BridetiaAdminMonitorListItemCameraBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView text;

  public BridetiaAdminMonitorListItemCameraBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorListItemCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorListItemCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the item the parent's layout params but returns
    // the item's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_list_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorListItemCameraBinding bind(@NonNull View rootView) {
    // Rejects a null root with NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's root is not an AppCompatCheckedTextView. The same
    // object then becomes both fields.
    AppCompatCheckedTextView text = (AppCompatCheckedTextView) rootView;

    return new BridetiaAdminMonitorListItemCameraBinding((AppCompatCheckedTextView) rootView, text);
  }
}
