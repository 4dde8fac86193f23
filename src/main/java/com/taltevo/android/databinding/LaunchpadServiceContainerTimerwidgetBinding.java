/*
 * Binds the launchpad_service_container_timerwidget layout: a ConstraintLayout root with a
 * CountdownView and a text widget. The inflate overloads build the tree and pass it to bind, which
 * finds both children by ID and throws if either is absent. The binding keeps the root and both
 * children as final fields.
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
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TextWidget;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;

public final class LaunchpadServiceContainerTimerwidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextWidget textWidget;

  public LaunchpadServiceContainerTimerwidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countdownView, @NonNull TextWidget textWidget) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.textWidget = textWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadServiceContainerTimerwidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServiceContainerTimerwidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.launchpad_service_container_timerwidget, parent, false);
    // The inflater was told not to attach, so attaching happens only here; a true flag with a null
    // parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServiceContainerTimerwidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still identifies the view that
    // was missing.
    missingId: {
      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      // Reached only once countdown_view is found; if both views are absent, only countdown_view
      // is named.
      id = R.id.textWidget;
      TextWidget textWidget = ViewBindings.findChildViewById(rootView, id);
      if (textWidget == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new LaunchpadServiceContainerTimerwidgetBinding((ConstraintLayout) rootView,
          countdownView, textWidget);
    }
    // getResourceName turns the stored numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
