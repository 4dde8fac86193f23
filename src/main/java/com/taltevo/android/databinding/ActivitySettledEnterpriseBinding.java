/*
 * Wraps the settled-enterprise layout in one object with typed references to its views. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by id and
 * creates the holder only when every lookup succeeds. If a view is absent, binding stops with an
 * error that names the first missing id in check order, so a caller never gets a half-filled
 * binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivitySettledEnterpriseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout rootContainer;

  public ActivitySettledEnterpriseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull ListView list,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.list = list;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply that parent's layout params, while false here defers
    // attaching to the step below so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_settled_enterprise, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledEnterpriseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in field order. If layout_container is absent, id still holds its value when the
    // block breaks, so the message names that id and never list.
    missingId: {
      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since findChildViewById searches only beneath the
      // root. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new ActivitySettledEnterpriseBinding((FrameLayout) rootView, layoutContainer, list,
          rootContainer);
    }
    // getResourceName returns a package:type/entry name, so a missing list gives a message ending
    // in ":id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
