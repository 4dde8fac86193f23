/*
 * Binds the list_item_task_details_child_task layout, a LinearLayout root with a switch icon and a
 * name text view. itemRoot and rootView refer to the same root object, so a change made through
 * one is seen through the other. inflate creates the layout, and bind resolves the two children by
 * id, throwing if either is absent.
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

public final class ListItemTaskDetailsChildTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root itself rather than finding it
   * by id.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvName;

  public ListItemTaskDetailsChildTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull ImageView ivSwitch, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivSwitch = ivSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskDetailsChildTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskDetailsChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.list_item_task_details_child_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskDetailsChildTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The item root is the inflated root view itself.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before id is assigned. The error path below is reached only after id is
      // set.
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as itemRoot.
      return new ListItemTaskDetailsChildTaskBinding((LinearLayout) rootView, itemRoot, ivSwitch,
          tvName);
    }
    // Names the first absent child, checking iv_switch before tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
