/*
 * Binds a group chat member row: avatar, check mark, name, admin label and two included divider
 * layouts. bind looks up each child by id in order. For each divider it finds the included root
 * view and passes it to that include's own binding class, then stores the nested binding instead
 * of the raw view. One object then gives callers both the plain views and the views inside the
 * dividers. Any missing id stops binding with an exception.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class RecyclerItemGroupChatMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * This field holds the nested binding for the included divider layout, not the divider view
   * itself.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final DividerWithMarginXlBinding dividerMarginXl;

  @NonNull
  public final CheckedTextView ivCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvAdminFlag;

  public RecyclerItemGroupChatMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull DividerBinding divider,
      @NonNull DividerWithMarginXlBinding dividerMarginXl,
      @NonNull CheckedTextView ivCheck, @NonNull TextView name, @NonNull TextView tvAdminFlag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.dividerMarginXl = dividerMarginXl;
    this.ivCheck = ivCheck;
    this.name = name;
    this.tvAdminFlag = tvAdminFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_group_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGroupChatMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The divider is fetched as a plain View because it is the root of an included layout. It is
      // null-checked here before it is passed to the nested bind.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside it shows up before
      // iv_check, name or tv_admin_flag are searched.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.divider_margin_xl;
      View dividerMarginXl = ViewBindings.findChildViewById(rootView, id);
      if (dividerMarginXl == null) {
        break missingId;
      }
      DividerWithMarginXlBinding binding_dividerMarginXl = DividerWithMarginXlBinding.bind(dividerMarginXl);

      id = R.id.iv_check;
      CheckedTextView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_admin_flag;
      TextView tvAdminFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFlag == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast requires the row root to be a LinearLayout.
      return new RecyclerItemGroupChatMemberBinding((LinearLayout) rootView, avatar,
          binding_divider, binding_dividerMarginXl, ivCheck, name, tvAdminFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
