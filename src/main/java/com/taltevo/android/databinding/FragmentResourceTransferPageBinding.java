/*
 * Binds the fragment_resource_transfer_page layout, whose top view is a FrameLayout, to two typed
 * fields: the root itself and one required child container. inflate builds the tree and passes its
 * top view to bind, which returns an instance or throws naming the missing id.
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

public final class FragmentResourceTransferPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flResourceTransferContent;

  /**
   * Same object as rootView; bind assigns it by a cast, not by an id lookup.
   */
  @NonNull
  public final FrameLayout flResourceTransferRoot;

  public FragmentResourceTransferPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flResourceTransferContent, @NonNull FrameLayout flResourceTransferRoot) {
    this.rootView = rootView;
    this.flResourceTransferContent = flResourceTransferContent;
    this.flResourceTransferRoot = flResourceTransferRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceTransferPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceTransferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_resource_transfer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceTransferPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_resource_transfer_content;
      FrameLayout flResourceTransferContent = ViewBindings.findChildViewById(rootView, id);
      if (flResourceTransferContent == null) {
        break missingId;
      }

      // Only the content container is looked up; a rootView that is not a FrameLayout fails here
      // with ClassCastException.
      FrameLayout flResourceTransferRoot = (FrameLayout) rootView;

      return new FragmentResourceTransferPageBinding((FrameLayout) rootView,
          flResourceTransferContent, flResourceTransferRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
