/*
 * Gives typed access to the item_workreport_reciver_list layout: a LinearLayout root holding a
 * divider, an ImageView, a CircleImageView and four TextViews. bind finds the divider first and
 * builds a DividerWithMarginXlC107Binding over it. It then finds the remaining views in order,
 * returning a binding with all of them or throwing for the first one absent. inflate creates the
 * tree and always ends in bind.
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
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ItemWorkreportReciverListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the divider view rather than the View itself.
   */
  @NonNull
  public final DividerWithMarginXlC107Binding divider;

  @NonNull
  public final ImageView ivWorkreportReciverListUnread;

  @NonNull
  public final CircleImageView nivOaWorkreportIcon;

  @NonNull
  public final TextView tvWorkreportReciverListReporter;

  @NonNull
  public final TextView tvWorkreportReciverListTime;

  @NonNull
  public final TextView tvWorkreportReciverListTitle;

  @NonNull
  public final TextView tvWorkreportReciverListWriteTime;

  public ItemWorkreportReciverListBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginXlC107Binding divider, @NonNull ImageView ivWorkreportReciverListUnread,
      @NonNull CircleImageView nivOaWorkreportIcon,
      @NonNull TextView tvWorkreportReciverListReporter, @NonNull TextView tvWorkreportReciverListTime,
      @NonNull TextView tvWorkreportReciverListTitle,
      @NonNull TextView tvWorkreportReciverListWriteTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivWorkreportReciverListUnread = ivWorkreportReciverListUnread;
    this.nivOaWorkreportIcon = nivOaWorkreportIcon;
    this.tvWorkreportReciverListReporter = tvWorkreportReciverListReporter;
    this.tvWorkreportReciverListTime = tvWorkreportReciverListTime;
    this.tvWorkreportReciverListTitle = tvWorkreportReciverListTitle;
    this.tvWorkreportReciverListWriteTime = tvWorkreportReciverListWriteTime;
  }

  @NonNull
  public static ItemWorkreportReciverListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id on the view that failed and skips straight to the throw after this
    // block; the views already found are discarded.
    missingId: {
      id = R.id.divider;
      // Fetched as a plain View because it is only handed on to the divider's own bind, not stored
      // directly.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Built as soon as the divider is found, before the other lookups, so it is created even
      // when a later view turns out to be missing.
      DividerWithMarginXlC107Binding bindingDivider = DividerWithMarginXlC107Binding.bind(divider);

      id = R.id.iv_workreport_reciver_list_unread;
      ImageView ivWorkreportReciverListUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkreportReciverListUnread == null) {
        break missingId;
      }

      id = R.id.niv_oa_workreport_icon;
      // CircleImageView is the declared type, so a view with this id but of another type fails
      // with ClassCastException at this assignment.
      CircleImageView nivOaWorkreportIcon = ViewBindings.findChildViewById(rootView, id);
      if (nivOaWorkreportIcon == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reciver_list_reporter;
      TextView tvWorkreportReciverListReporter = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReciverListReporter == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reciver_list_time;
      TextView tvWorkreportReciverListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReciverListTime == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reciver_list_title;
      TextView tvWorkreportReciverListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReciverListTitle == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reciver_list_write_time;
      TextView tvWorkreportReciverListWriteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReciverListWriteTime == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException after
      // all lookups pass.
      return new ItemWorkreportReciverListBinding((LinearLayout) rootView, bindingDivider,
          ivWorkreportReciverListUnread, nivOaWorkreportIcon, tvWorkreportReciverListReporter,
          tvWorkreportReciverListTime, tvWorkreportReciverListTitle, tvWorkreportReciverListWriteTime);
    }
    // For example, a layout lacking the write-time TextView reaches here with id equal to
    // R.id.tv_workreport_reciver_list_write_time, giving a message ending in
    // id/tv_workreport_reciver_list_write_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWorkreportReciverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkreportReciverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; the parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.item_workreport_reciver_list, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
