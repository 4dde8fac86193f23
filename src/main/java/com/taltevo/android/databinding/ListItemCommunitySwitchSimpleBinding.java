/*
 * Binds the list_item_community_switch_simple layout, a LinearLayout row with a check image, a
 * type image and an address text. inflate creates the row and delegates to bind. bind looks the
 * three children up by id in that order and either returns the filled holder or throws
 * NullPointerException naming the first one missing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemCommunitySwitchSimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, unlike imgType. The layout must therefore use that class or a
   * subclass for this id, or the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvAddr;

  public ListItemCommunitySwitchSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCheck, @NonNull ImageView imgType, @NonNull TextView tvAddr) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgType = imgType;
    this.tvAddr = tvAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommunitySwitchSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommunitySwitchSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller gets a detached row. With true, the row is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.list_item_community_switch_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommunitySwitchSimpleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out with id still set to it. With img_type missing, the message
    // names img_type and tv_addr is not checked.
    missingId: {
      id = R.id.img_check;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      return new ListItemCommunitySwitchSimpleBinding((LinearLayout) rootView, imgCheck, imgType,
          tvAddr);
    }
    // getResourceName maps the id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
