/*
 * Binds the item_address_list_style layout, whose root is a FrameLayout, to five typed child-view
 * fields. The one-argument inflate passes a null parent and no attaching to the three-argument
 * one. That overload inflates, optionally adds the root to the parent, and then calls bind. bind
 * resolves the children in declaration order and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * <p>item_address_list_style.xml 镜像View访问类</p>
 */
public final class ItemAddressListStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddressType;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthTag;

  @NonNull
  public final TextView tvOtherTag;

  public ItemAddressListStyleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAddressType, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvAddress, @NonNull TextView tvAuthTag, @NonNull TextView tvOtherTag) {
    // Plain assignment; the constructor takes its arguments as given, and bind supplies them only
    // after every lookup has succeeded.
    this.rootView = rootView;
    this.ivAddressType = ivAddressType;
    this.layoutContent = layoutContent;
    this.tvAddress = tvAddress;
    this.tvAuthTag = tvAuthTag;
    this.tvOtherTag = tvOtherTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_list_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListStyleBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the error code; id
    // then holds the last ID tried, which is the missing one.
    missingId: {
      id = R.id.iv_address_type;
      ImageView ivAddressType = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressType == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_auth_tag;
      TextView tvAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTag == null) {
        break missingId;
      }

      id = R.id.tv_other_tag;
      TextView tvOtherTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTag == null) {
        break missingId;
      }

      return new ItemAddressListStyleBinding((FrameLayout) rootView, ivAddressType, layoutContent,
          tvAddress, tvAuthTag, tvOtherTag);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so a missing
    // tv_auth_tag is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
