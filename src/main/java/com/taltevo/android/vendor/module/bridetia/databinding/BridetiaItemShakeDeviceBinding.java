/*
 * Gives typed access to the check image and category label of a bridetia_item_shake_device row.
 * inflate builds the tree, and bind resolves img_checked and then tv_category. The holder is built
 * only with both present; the first missing one is named in a NullPointerException.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_item_shake_device: a RelativeLayout root with a check image and a category
 * label.
 */
public final class BridetiaItemShakeDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final TextView tvCategory;

  public BridetiaItemShakeDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaItemShakeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemShakeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate yields the row root for bind. With attachToParent true the row
    // is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bridetia_item_shake_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemShakeDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.img_checked;
      // The lookup is typed as AppCompatImageView, so a view under img_checked that is not one
      // fails with ClassCastException.
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout for this cast to succeed; otherwise
      // ClassCastException is thrown before any holder exists.
      return new BridetiaItemShakeDeviceBinding((RelativeLayout) rootView, imgChecked, tvCategory);
    }
    // If img_checked was found but tv_category was not, id is R.id.tv_category and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
