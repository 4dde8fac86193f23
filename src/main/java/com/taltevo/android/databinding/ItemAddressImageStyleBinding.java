/*
 * Binds the views of the item_address_image_style layout into typed final fields so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up the seven required children by ID in a fixed order and constructs the
 * binding only if all of them are found. A root that is not a ShadowLayout fails the cast in bind,
 * and an absent child ends the lookup with a NullPointerException naming that child's resource.
 * Instances keep no state beyond the view references set once in the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;

/**
 * <p>item_address_image_style.xml 镜像View访问类</p>
 */
public final class ItemAddressImageStyleBinding implements ViewBinding {
  /**
   * Same object that bind received as its argument, cast to the layout's root type; getRoot
   * returns it.
   */
  @NonNull
  public final com.lihang.ShadowLayout rootView;

  @NonNull
  public final View bottomHolder;

  @NonNull
  public final NetworkAspectRatioImageView imgAddress;

  @NonNull
  public final ImageView ivAddressType;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTag;

  /**
   * Stores references only and does no lookup or null check, so a caller other than bind must
   * supply the right views itself.
   */
  public ItemAddressImageStyleBinding(@NonNull com.lihang.ShadowLayout rootView,
      @NonNull View bottomHolder, @NonNull NetworkAspectRatioImageView imgAddress,
      @NonNull ImageView ivAddressType, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutName, @NonNull TextView tvAddress, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.bottomHolder = bottomHolder;
    this.imgAddress = imgAddress;
    this.ivAddressType = ivAddressType;
    this.layoutContent = layoutContent;
    this.layoutName = layoutName;
    this.tvAddress = tvAddress;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public com.lihang.ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressImageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressImageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters and attaching is
    // done by hand below. When attachToParent is true the parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.item_address_image_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressImageStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, with bottom_holder present and img_address absent, the message names
    // img_address and the later five IDs are never searched.
    missingId: {
      id = R.id.bottom_holder;
      View bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.img_address;
      NetworkAspectRatioImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_type;
      ImageView ivAddressType = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressType == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemAddressImageStyleBinding((com.lihang.ShadowLayout) rootView, bottomHolder,
          imgAddress, ivAddressType, layoutContent, layoutName, tvAddress, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
