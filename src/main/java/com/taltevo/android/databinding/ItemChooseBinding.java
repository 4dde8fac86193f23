/*
 * Binds the item_choose layout, a RelativeLayout root with four children looked up by ID. Either
 * inflate overload produces the root and passes it to bind. bind must find img_arrow, img_checked,
 * tv_category and tv_num in that order, and the first miss becomes a NullPointerException carrying
 * its resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * <p>item_choose.xml 镜像View访问类</p>
 */
public final class ItemChooseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the img_checked view must be that class
   * or a subclass for the binding to build.
   */
  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNum;

  public ItemChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull AppCompatImageView imgChecked, @NonNull TextView tvCategory,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgChecked = imgChecked;
    this.tvCategory = tvCategory;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so bind succeeds only for trees inflated from item_choose or
    // built with the same IDs and view types.
    View root = inflater.inflate(R.layout.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_arrow;
      // ViewBindings.findChildViewById returns null for a root that is not a ViewGroup and
      // otherwise searches only the root's descendants, so the root's own ID never matches.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_checked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemChooseBinding((RelativeLayout) rootView, imgArrow, imgChecked, tvCategory,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
