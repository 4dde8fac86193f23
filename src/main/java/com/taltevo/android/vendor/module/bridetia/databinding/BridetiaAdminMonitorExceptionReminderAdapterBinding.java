/*
 * Binds the exception reminder adapter layout, a ConstraintLayout root that holds four TextViews
 * and one ImageView. inflate builds the tree and passes its root to bind. bind finds each child by
 * id and throws on the first one that is absent. A returned binding therefore has every field
 * filled, and callers read the views through the fields and the root through getRoot.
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

public final class BridetiaAdminMonitorExceptionReminderAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView type;

  public BridetiaAdminMonitorExceptionReminderAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraName, @NonNull TextView duration, @NonNull ImageView image,
      @NonNull TextView ownerName, @NonNull TextView type) {
    this.rootView = rootView;
    this.cameraName = cameraName;
    this.duration = duration;
    this.image = image;
    this.ownerName = ownerName;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionReminderAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionReminderAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // params while still returning the root itself. The root is added to the parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_exception_reminder_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionReminderAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: camera_name, duration, image, owner_name, type. The variable id
    // keeps the last id tried. For example, when image is missing, the break skips owner_name and
    // type, and the message names image.
    missingId: {
      id = R.id.camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BridetiaAdminMonitorExceptionReminderAdapterBinding((ConstraintLayout) rootView,
          cameraName, duration, image, ownerName, type);
    }
    // Resolves the id recorded at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
