/*
 * Binds a selectable list row: a check-mark image and a display-name label inside a LinearLayout
 * root, with layoutItem referring to that same root. Callers use inflate, which creates the row
 * and delegates to bind, or call bind on a view already inflated from this layout. bind checks
 * img_checked and then tv_display_name, and reports the first missing one through a
 * NullPointerException carrying its resource name.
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

public final class ListItemProcessValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvDisplayName;

  public ListItemProcessValueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvDisplayName) {
    this.rootView = rootView;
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
  public static ListItemProcessValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProcessValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_process_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProcessValueBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, break skips the constructor and lands at the throw with id still
    // set to the id just searched, so the message names exactly that view.
    missingId: {
      id = R.id.img_checked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      return new ListItemProcessValueBinding((LinearLayout) rootView, imgChecked, layoutItem,
          tvDisplayName);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
