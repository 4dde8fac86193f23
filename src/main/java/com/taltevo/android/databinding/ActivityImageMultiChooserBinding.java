/*
 * Binds the multi-image chooser layout, whose FrameLayout root doubles as the container field, and
 * one required RecyclerView child. inflate builds the tree and passes the root to bind, which
 * checks only that one child by id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityImageMultiChooserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView imageMultiChooserList;

  /**
   * flContainer and rootView refer to the same FrameLayout object when the binding comes from
   * bind.
   */
  public ActivityImageMultiChooserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView imageMultiChooserList) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageMultiChooserList = imageMultiChooserList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageMultiChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageMultiChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root itself is returned. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_multi_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before the labeled block, so a root that is not a FrameLayout throws a
   * ClassCastException before any child lookup runs.
   */
  @NonNull
  public static ActivityImageMultiChooserBinding bind(@NonNull View rootView) {
    // The root view itself is the container
    FrameLayout flContainer = (FrameLayout) rootView;

    // Only one lookup follows, so on failure id is always R.id.image_multi_chooser_list.
    int id;
    missingId: {
      id = R.id.image_multi_chooser_list;
      RecyclerView imageMultiChooserList = ViewBindings.findChildViewById(rootView, id);
      if (imageMultiChooserList == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, through the earlier cast, as the
      // container.
      return new ActivityImageMultiChooserBinding((FrameLayout) rootView, flContainer,
          imageMultiChooserList);
    }
    // Resolves the missing list's id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
