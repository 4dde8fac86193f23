/*
 * Gives typed access to the views of layout_message_alter_provider. inflate builds the view tree
 * and hands its root to bind, which finds the badge_holder and icon children and stores them, with
 * the FrameLayout root, in final fields. bind also works on a view inflated elsewhere, and throws
 * if a required child is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutMessageAlterProviderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View badgeHolder;

  @NonNull
  public final ImageView icon;

  public LayoutMessageAlterProviderBinding(@NonNull FrameLayout rootView,
      @NonNull View badgeHolder, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.badgeHolder = badgeHolder;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageAlterProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageAlterProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done separately below. If attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View view = inflater.inflate(R.layout.layout_message_alter_provider, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutMessageAlterProviderBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.badge_holder;
      View badgeHolder = ViewBindings.findChildViewById(rootView, id);
      if (badgeHolder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMessageAlterProviderBinding((FrameLayout) rootView, badgeHolder, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
