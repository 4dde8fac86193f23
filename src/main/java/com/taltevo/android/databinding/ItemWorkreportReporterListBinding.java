/*
 * Gives typed access to the item_workreport_reporter_list layout: a LinearLayout root holding a
 * divider, a CircleImageView and four TextViews. bind locates the divider and wraps it in a
 * DividerWithMarginXlC107Binding. It then locates the rest in order and either returns the full
 * binding or throws naming the first view missing. The inflate overloads create the tree and
 * finish with bind.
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
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ItemWorkreportReporterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the divider's nested binding, built in bind from the view with id R.id.divider.
   */
  @NonNull
  public final DividerWithMarginXlC107Binding divider;

  @NonNull
  public final CircleImageView nivOaWorkreportIcon;

  @NonNull
  public final TextView tvWorkreportReporterListReciver;

  @NonNull
  public final TextView tvWorkreportReporterListTime;

  @NonNull
  public final TextView tvWorkreportReporterListTitle;

  @NonNull
  public final TextView tvWorkreportReporterListWriteTime;

  public ItemWorkreportReporterListBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginXlC107Binding divider,
      @NonNull CircleImageView nivOaWorkreportIcon,
      @NonNull TextView tvWorkreportReporterListReciver,
      @NonNull TextView tvWorkreportReporterListTime,
      @NonNull TextView tvWorkreportReporterListTitle,
      @NonNull TextView tvWorkreportReporterListWriteTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.nivOaWorkreportIcon = nivOaWorkreportIcon;
    this.tvWorkreportReporterListReciver = tvWorkreportReporterListReciver;
    this.tvWorkreportReporterListTime = tvWorkreportReporterListTime;
    this.tvWorkreportReporterListTitle = tvWorkreportReporterListTitle;
    this.tvWorkreportReporterListWriteTime = tvWorkreportReporterListWriteTime;
  }

  @NonNull
  public static ItemWorkreportReporterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Only reached once the divider view exists, so the nested bind is never given null from
      // here.
      DividerWithMarginXlC107Binding bindingDivider = DividerWithMarginXlC107Binding.bind(divider);

      id = R.id.niv_oa_workreport_icon;
      // If the id names a view that is not a CircleImageView, the assignment throws
      // ClassCastException rather than taking the break.
      CircleImageView nivOaWorkreportIcon = ViewBindings.findChildViewById(rootView, id);
      if (nivOaWorkreportIcon == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reporter_list_reciver;
      TextView tvWorkreportReporterListReciver = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReporterListReciver == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reporter_list_time;
      TextView tvWorkreportReporterListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReporterListTime == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reporter_list_title;
      TextView tvWorkreportReporterListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReporterListTitle == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reporter_list_write_time;
      TextView tvWorkreportReporterListWriteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReporterListWriteTime == null) {
        break missingId;
      }

      // Casting the root here makes a non-LinearLayout root fail with ClassCastException even when
      // every child was found.
      return new ItemWorkreportReporterListBinding((LinearLayout) rootView, bindingDivider,
          nivOaWorkreportIcon, tvWorkreportReporterListReciver, tvWorkreportReporterListTime,
          tvWorkreportReporterListTitle, tvWorkreportReporterListWriteTime);
    }
    // If, say, only the title TextView is absent, the first four checks pass, the fifth breaks,
    // and the message ends in id/tv_workreport_reporter_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWorkreportReporterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and it returns without
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkreportReporterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching keeps the layout's root as the inflater's return value,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_workreport_reporter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so when it throws the root is already in parent.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
