/*
 * Binds the bridetia_fragment_qr layout: a LinearLayout root holding a Toolbar, a FrameLayout and
 * a FragmentContainerView that can host child fragments. inflate creates the tree and defers to
 * bind. bind finds the three children by id and throws, naming the first one absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentQrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView contentContainer;

  /**
   * A child FrameLayout found by id, not the root itself; getRoot returns the LinearLayout.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final Toolbar toolbar;

  public BridetiaFragmentQrBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView contentContainer, @NonNull FrameLayout rootContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_fragment_qr, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentQrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_container;
      // findChildViewById's result is assigned to a FragmentContainerView variable, so a different
      // view class at content_container throws ClassCastException instead of the missing-view
      // error.
      FragmentContainerView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout.
      return new BridetiaFragmentQrBinding((LinearLayout) rootView, contentContainer, rootContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
