/*
 * Binds the item_filemanager_directory row: a LinearLayout root holding a NetworkImageView icon, a
 * second ImageView, an included divider layout and two TextViews for label and time. inflate
 * builds the view tree and hands it to bind, which looks up each child by id, wraps the divider in
 * its own DividerWithMarginXlC107Binding, and throws as soon as one required child is absent. The
 * resulting object keeps final references, so callers reach the row's views without repeating
 * lookups.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ItemFilemanagerDirectoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView ivFilemanagerDirectoryIcon;

  @NonNull
  public final ImageView ivFilemanagerDirectoryNext;

  @NonNull
  public final DividerWithMarginXlC107Binding layoutFilemanagerDirectoryDivider;

  @NonNull
  public final TextView tvFilemanagerDirectoryLabel;

  @NonNull
  public final TextView tvFilemanagerDirectoryTime;

  public ItemFilemanagerDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView ivFilemanagerDirectoryIcon,
      @NonNull ImageView ivFilemanagerDirectoryNext,
      @NonNull DividerWithMarginXlC107Binding layoutFilemanagerDirectoryDivider,
      @NonNull TextView tvFilemanagerDirectoryLabel, @NonNull TextView tvFilemanagerDirectoryTime) {
    this.rootView = rootView;
    this.ivFilemanagerDirectoryIcon = ivFilemanagerDirectoryIcon;
    this.ivFilemanagerDirectoryNext = ivFilemanagerDirectoryNext;
    this.layoutFilemanagerDirectoryDivider = layoutFilemanagerDirectoryDivider;
    this.tvFilemanagerDirectoryLabel = tvFilemanagerDirectoryLabel;
    this.tvFilemanagerDirectoryTime = tvFilemanagerDirectoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilemanagerDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilemanagerDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; it is added afterwards so
    // bind still receives the row's own root, and attachToParent true requires a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_filemanager_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilemanagerDirectoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found; the success path returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.iv_filemanager_directory_icon;
      // findChildViewById searches the descendants of rootView for this id; a null result means
      // the inflated layout has no such view.
      NetworkImageView ivFilemanagerDirectoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilemanagerDirectoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_filemanager_directory_next;
      ImageView ivFilemanagerDirectoryNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFilemanagerDirectoryNext == null) {
        break missingId;
      }

      id = R.id.layout_filemanager_directory_divider;
      View layoutFilemanagerDirectoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilemanagerDirectoryDivider == null) {
        break missingId;
      }
      // The divider is an included layout, so its root is wrapped in its own binding class rather
      // than kept as a plain View.
      DividerWithMarginXlC107Binding binding_layoutFilemanagerDirectoryDivider = DividerWithMarginXlC107Binding.bind(layoutFilemanagerDirectoryDivider);

      id = R.id.tv_filemanager_directory_label;
      TextView tvFilemanagerDirectoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerDirectoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_directory_time;
      TextView tvFilemanagerDirectoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerDirectoryTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemFilemanagerDirectoryBinding((LinearLayout) rootView, ivFilemanagerDirectoryIcon,
          ivFilemanagerDirectoryNext, binding_layoutFilemanagerDirectoryDivider,
          tvFilemanagerDirectoryLabel, tvFilemanagerDirectoryTime);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
