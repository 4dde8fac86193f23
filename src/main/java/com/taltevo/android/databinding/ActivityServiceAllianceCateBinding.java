/*
 * Binds activity_service_alliance_cate, whose FrameLayout root contains a content_container
 * FrameLayout. bind requires that one child. It stores the root twice, once as rootView and once
 * as frameRoot, so both fields point at the same view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityServiceAllianceCateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found among the root's descendants, so it is a different view from the root.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout frameRoot;

  public ActivityServiceAllianceCateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout frameRoot) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.frameRoot = frameRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAllianceCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAllianceCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the layout root. addView attaches it when requested
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_service_alliance_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAllianceCateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because findChildViewById does not match the
      // root view itself. A non-FrameLayout root throws ClassCastException here.
      FrameLayout frameRoot = (FrameLayout) rootView;

      return new ActivityServiceAllianceCateBinding((FrameLayout) rootView, contentContainer,
          frameRoot);
    }
    // content_container is the only lookup, so any break reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
