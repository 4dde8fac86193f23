/*
 * Binds a RelativeLayout row with an avatar FrameLayout, three TextViews and an included divider
 * layout. bind walks the ids in a fixed order. For the divider, it finds the included view and
 * wraps it in its own DividerBinding before moving on. The outer holder keeps that nested binding
 * rather than the raw view, and it is built only when every lookup succeeds.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemNcBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This holds a binding for the included divider layout, not a plain View. Its children are
   * reached through the nested binding's fields.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvName;

  public ListItemNcBinding(@NonNull RelativeLayout rootView, @NonNull DividerBinding divider,
      @NonNull FrameLayout layoutAvatar, @NonNull TextView tvCategory,
      @NonNull TextView tvMemberCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutAvatar = layoutAvatar;
    this.tvCategory = tvCategory;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_nc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs as soon as the divider view is found, before the remaining children
      // are checked. If a later lookup fails, this nested binding is discarded along with the
      // rest.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      // Lookups resume here with id reassigned, so a later failure reports its own id rather than
      // the divider's.
      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This binding's root is a RelativeLayout, unlike the LinearLayout roots of the form
      // bindings. Passing a view of another type throws ClassCastException here.
      return new ListItemNcBinding((RelativeLayout) rootView, binding_divider, layoutAvatar,
          tvCategory, tvMemberCount, tvName);
    }
    // id is the last one assigned before the break, so the divider's id is reported only when the
    // divider itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
