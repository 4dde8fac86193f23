/*
 * Binds the icon and the name text of the item_oa_meeting_contact_add layout to typed final
 * fields, with the RelativeLayout root as getRoot. The inflate overloads build the tree and pass
 * its root to bind. bind checks both children and either returns a binding or throws, naming the
 * first child it could not find.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.vendor.module.meeting.R;

public final class ItemOaMeetingContactAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civWorkreportReciverChooseListItemIcon;

  @NonNull
  public final TextView tvWorkreportReciverListItemName;

  public ItemOaMeetingContactAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civWorkreportReciverChooseListItemIcon,
      @NonNull TextView tvWorkreportReciverListItemName) {
    this.rootView = rootView;
    this.civWorkreportReciverChooseListItemIcon = civWorkreportReciverChooseListItemIcon;
    this.tvWorkreportReciverListItemName = tvWorkreportReciverListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaMeetingContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaMeetingContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout params, and attachment is done by hand
    // next. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_oa_meeting_contact_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaMeetingContactAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The icon is checked before the name text. When both are missing, only the icon's id reaches
    // the error message.
    missingId: {
      id = R.id.civ_workreport_reciver_choose_list_item_icon;
      CircleImageView civWorkreportReciverChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (civWorkreportReciverChooseListItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reciver_list_item_name;
      TextView tvWorkreportReciverListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReciverListItemName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws a
      // ClassCastException even though both children were found.
      return new ItemOaMeetingContactAddBinding((RelativeLayout) rootView,
          civWorkreportReciverChooseListItemIcon, tvWorkreportReciverListItemName);
    }
    // This runs only after a failed lookup, and it turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
