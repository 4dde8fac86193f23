/*
 * Binds item_oa_contacts_tag: a root LinearLayout, a nested divider binding, a user avatar image,
 * a container LinearLayout, a name and a show-all label. inflate builds the tree from the layout
 * resource. bind walks the five child IDs in a fixed order, wraps the divider in its own binding,
 * and constructs the holder only when every lookup succeeds. Unlike the select-tag holder, this
 * one has no arrow, next-level row or status view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemOaContactsTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DividerWithMarginXlC107Binding flDivide;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowAllLabel;

  public ItemOaContactsTagBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginXlC107Binding flDivide,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llContainer,
      @NonNull TextView tvName, @NonNull TextView tvShowAllLabel) {
    this.rootView = rootView;
    this.flDivide = flDivide;
    this.ivUserAvatar = ivUserAvatar;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvShowAllLabel = tvShowAllLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaContactsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaContactsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_oa_contacts_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaContactsTagBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id first, and a null result breaks to the code after the block,
    // which reports that ID.
    missingId: {
      id = R.id.fl_divide;
      View flDivide = ViewBindings.findChildViewById(rootView, id);
      if (flDivide == null) {
        break missingId;
      }
      // The divider is wrapped right after the null check, so the field receives a divider
      // binding, and iv_user_avatar is searched only after that.
      DividerWithMarginXlC107Binding binding_flDivide = DividerWithMarginXlC107Binding.bind(flDivide);

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show_all_label;
      TextView tvShowAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ItemOaContactsTagBinding((LinearLayout) rootView, binding_flDivide, ivUserAvatar,
          llContainer, tvName, tvShowAllLabel);
    }
    // For example, a missing ll_container yields "Missing required view with ID: " followed by the
    // full resource name of ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
