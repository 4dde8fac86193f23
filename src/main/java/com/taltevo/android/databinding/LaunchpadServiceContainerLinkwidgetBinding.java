/*
 * Binds the launchpad_service_container_linkwidget layout: a ConstraintLayout root holding a
 * picture widget and a text widget. The inflate overloads create the tree and hand it to bind,
 * which finds each child by ID once and stores it in a final field. Callers then reach the
 * children through these fields instead of searching the tree again.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PictureWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TextWidget;

public final class LaunchpadServiceContainerLinkwidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PictureWidget pictureWidget;

  @NonNull
  public final TextWidget textWidget;

  public LaunchpadServiceContainerLinkwidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PictureWidget pictureWidget, @NonNull TextWidget textWidget) {
    this.rootView = rootView;
    this.pictureWidget = pictureWidget;
    this.textWidget = textWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadServiceContainerLinkwidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is built with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServiceContainerLinkwidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the flag, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.launchpad_service_container_linkwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServiceContainerLinkwidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the ID of the missing view.
    missingId: {
      id = R.id.picture_widget;
      PictureWidget pictureWidget = ViewBindings.findChildViewById(rootView, id);
      if (pictureWidget == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first absent view; if both are missing, only
      // picture_widget is reported.
      id = R.id.textWidget;
      TextWidget textWidget = ViewBindings.findChildViewById(rootView, id);
      if (textWidget == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new LaunchpadServiceContainerLinkwidgetBinding((ConstraintLayout) rootView,
          pictureWidget, textWidget);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
