/*
 * Binds the item_filemanager_file row: a LinearLayout root with a NetworkImageView icon, an
 * included divider layout and three TextViews for label, size and time. The inflate overloads
 * create the views and delegate to bind, which resolves the children in a fixed order and stops at
 * the first one that is missing. A successful bind yields final fields that give direct access to
 * each view.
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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ItemFilemanagerFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView ivFilemanagerFileIcon;

  @NonNull
  public final DividerWithMarginXlC107Binding layoutFilemanagerFileDivider;

  @NonNull
  public final TextView tvFilemanagerFileLabel;

  @NonNull
  public final TextView tvFilemanagerFileSize;

  @NonNull
  public final TextView tvFilemanagerFileTime;

  public ItemFilemanagerFileBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView ivFilemanagerFileIcon,
      @NonNull DividerWithMarginXlC107Binding layoutFilemanagerFileDivider,
      @NonNull TextView tvFilemanagerFileLabel, @NonNull TextView tvFilemanagerFileSize,
      @NonNull TextView tvFilemanagerFileTime) {
    this.rootView = rootView;
    this.ivFilemanagerFileIcon = ivFilemanagerFileIcon;
    this.layoutFilemanagerFileDivider = layoutFilemanagerFileDivider;
    this.tvFilemanagerFileLabel = tvFilemanagerFileLabel;
    this.tvFilemanagerFileSize = tvFilemanagerFileSize;
    this.tvFilemanagerFileTime = tvFilemanagerFileTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilemanagerFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilemanagerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_filemanager_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilemanagerFileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in order icon, divider, label, size, time; because id is updated before each
    // search, the first absent view in that order is the one reported, even if later ones are
    // missing too.
    missingId: {
      id = R.id.iv_filemanager_file_icon;
      NetworkImageView ivFilemanagerFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilemanagerFileIcon == null) {
        break missingId;
      }

      id = R.id.layout_filemanager_file_divider;
      View layoutFilemanagerFileDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilemanagerFileDivider == null) {
        break missingId;
      }
      // The divider view is wrapped in DividerWithMarginXlC107Binding so callers reach its inner
      // views through that binding.
      DividerWithMarginXlC107Binding binding_layoutFilemanagerFileDivider = DividerWithMarginXlC107Binding.bind(layoutFilemanagerFileDivider);

      id = R.id.tv_filemanager_file_label;
      TextView tvFilemanagerFileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerFileLabel == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_file_size;
      TextView tvFilemanagerFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerFileSize == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_file_time;
      TextView tvFilemanagerFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerFileTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast expects a LinearLayout root.
      return new ItemFilemanagerFileBinding((LinearLayout) rootView, ivFilemanagerFileIcon,
          binding_layoutFilemanagerFileDivider, tvFilemanagerFileLabel, tvFilemanagerFileSize,
          tvFilemanagerFileTime);
    }
    // Resolves the failing id to its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
