/*
 * Wraps an inflated bridetia_fragment_face tree, exposing a fragment container and the FrameLayout
 * root. The inflate overloads create the tree and call bind. bind requires the content container
 * and reuses the root view for its root field.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_fragment_face; root and rootView refer to the same FrameLayout.
 */
public final class BridetiaFragmentFaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final FrameLayout root;

  public BridetiaFragmentFaceBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView content, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so parent only affects layout params. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bridetia_fragment_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This id belongs to the root itself, and findChildViewById searches only below rootView, so
      // the field comes from a cast. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new BridetiaFragmentFaceBinding((FrameLayout) rootView, content, root);
    }
    // This line is reached only if content is absent, so the message always names the content id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
