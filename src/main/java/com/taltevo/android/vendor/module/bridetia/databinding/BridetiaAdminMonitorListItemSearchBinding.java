/*
 * Binds the search list item layout, a ConstraintLayout root that holds one ImageView and two
 * TextViews. inflate builds the view tree and passes its root to bind. bind looks up the three
 * children by id, and if any is absent it throws with that view's resource name. A returned
 * binding therefore always has all four fields non-null.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdminMonitorListItemSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ownerName;

  public BridetiaAdminMonitorListItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView ownerName) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.ownerName = ownerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorListItemSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorListItemSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. Attach stays false so the returned view is the
    // item root, and it is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorListItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, name, owner_name, and id is updated before each one. The first absent view
    // ends the block with its id still recorded. For example, when both name and owner_name are
    // missing, the message names name.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BridetiaAdminMonitorListItemSearchBinding((ConstraintLayout) rootView, image, name,
          ownerName);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
