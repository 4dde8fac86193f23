/*
 * Binds a list row with a rounded avatar, a check-mark image and a display-name label inside a
 * LinearLayout root. inflate creates the row from its layout and calls bind, which resolves the
 * three children by id and throws a NullPointerException naming the first missing one. layoutItem
 * is not looked up separately: it is the same object as rootView, so changes made through either
 * field affect one view.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ListItemPostFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvDisplayName;

  public ListItemPostFilterBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView imgAvatar, @NonNull AppCompatImageView imgChecked,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvDisplayName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgChecked = imgChecked;
    this.layoutItem = layoutItem;
    this.tvDisplayName = tvDisplayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPostFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPostFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row layout parameters from that
    // parent while returning the row itself, not the parent. The explicit addView then attaches
    // it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_post_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPostFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_avatar;
      QMUIRadiusImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_checked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // This assignment involves no lookup, so it has no break. The cast alone throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      return new ListItemPostFilterBinding((LinearLayout) rootView, imgAvatar, imgChecked,
          layoutItem, tvDisplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
