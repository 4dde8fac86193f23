/*
 * Binds the five required child views of the item_oa_meeting_choose_list layout to typed final
 * fields, with the RelativeLayout root exposed through getRoot. The inflate overloads build the
 * tree and pass its root to bind. bind looks up each child by id, stops at the first one that is
 * missing, and otherwise returns a binding whose fields all refer to views inside that single
 * tree. Callers that already hold an inflated item view can call bind on it directly.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.vendor.module.meeting.R;

public final class ItemOaMeetingChooseListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CircleImageView civWorkreportReciverChooseListItemIcon;

  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvWorkreportReciverListItemName;

  public ItemOaMeetingChooseListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull CircleImageView civWorkreportReciverChooseListItemIcon,
      @NonNull FrameLayout layoutDelete, @NonNull LinearLayout layoutName,
      @NonNull TextView tvWorkreportReciverListItemName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.civWorkreportReciverChooseListItemIcon = civWorkreportReciverChooseListItemIcon;
    this.layoutDelete = layoutDelete;
    this.layoutName = layoutName;
    this.tvWorkreportReciverListItemName = tvWorkreportReciverListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaMeetingChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaMeetingChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_oa_meeting_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaMeetingChooseListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in this order: check_box, the icon, layout_delete, layout_name, then the
    // name text. If both check_box and layout_name are absent, only check_box is reported, because
    // the first break ends the search.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.civ_workreport_reciver_choose_list_item_icon;
      // The lookup is generic, so the found view is cast to the declared type on assignment. An id
      // that maps to a different widget type throws a ClassCastException here instead of breaking
      // out.
      CircleImageView civWorkreportReciverChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (civWorkreportReciverChooseListItemIcon == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      FrameLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reciver_list_item_name;
      TextView tvWorkreportReciverListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReciverListItemName == null) {
        break missingId;
      }

      // All five children were found by this point. The root must still be a RelativeLayout, or
      // this cast throws a ClassCastException.
      return new ItemOaMeetingChooseListBinding((RelativeLayout) rootView, checkBox,
          civWorkreportReciverChooseListItemIcon, layoutDelete, layoutName,
          tvWorkreportReciverListItemName);
    }
    // id holds the last id tried, which is the one that was missing, so the message names that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
