/*
 * Holds an image view and two text views of a list row laid out in a LinearLayout. inflate builds
 * the layout and passes it to bind, which looks up each child by id in a fixed order and stops at
 * the first one that is absent. That failure becomes a NullPointerException naming the missing id,
 * so a layout without one of these views fails at bind time rather than on later use.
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

public final class ListItemPoiInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvName;

  public ListItemPoiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull TextView tvAddr, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.tvAddr = tvAddr;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPoiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_poi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPoiInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the view that
    // was not found. For example, if tv_addr is absent, the block exits with id equal to
    // R.id.tv_addr and the check for tv_name never runs.
    missingId: {
      id = R.id.img_checked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListItemPoiInfoBinding((LinearLayout) rootView, imgChecked, tvAddr, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
