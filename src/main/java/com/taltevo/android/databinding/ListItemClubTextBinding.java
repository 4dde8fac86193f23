/*
 * Binds the list_item_club_text layout, a row with the same two children as the category row: a
 * checkable image and a name text. Callers inflate it, or pass an existing root to bind, and then
 * read the views from the final fields.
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

public final class ListItemClubTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheckable;

  @NonNull
  public final TextView tvDisplayName;

  public ListItemClubTextBinding(@NonNull LinearLayout rootView,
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
  public static ListItemClubTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClubTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true calls addView on parent, so parent must then be non-null. With
    // false, the returned root stays detached and the caller adds it.
    View root = inflater.inflate(R.layout.list_item_club_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClubTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labelled block is left either by the return on success or by a break at the first null
    // lookup, after which id names the view that was not found.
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

      return new ListItemClubTextBinding((LinearLayout) rootView, imgCheckable, tvDisplayName);
    }
    // getResourceName turns the numeric id into its package:type/entry string for the message, for
    // example one ending in id/tv_display_name when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
