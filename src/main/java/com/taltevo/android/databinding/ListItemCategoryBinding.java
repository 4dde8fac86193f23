/*
 * Wraps the list_item_category layout so callers get its check image and name text as typed fields
 * instead of repeated view lookups. Either inflate overload creates the row and hands it to bind,
 * which finds each child by id and builds the holder. bind can also be called directly on a row
 * that already exists.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheckable;

  @NonNull
  public final TextView tvDisplayName;

  public ListItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCheckable, @NonNull TextView tvDisplayName) {
    this.rootView = rootView;
    this.imgCheckable = imgCheckable;
    this.tvDisplayName = tvDisplayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // by hand below, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order, and the first missing view breaks out with id still set to it.
    // For example, if img_checkable is found but tv_display_name is not, the error names
    // tv_display_name.
    missingId: {
      id = R.id.img_checkable;
      AppCompatImageView imgCheckable = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckable == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemCategoryBinding((LinearLayout) rootView, imgCheckable, tvDisplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
