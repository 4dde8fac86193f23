/*
 * Wraps the loading_holder layout, whose root FrameLayout is also exposed as flContainer. inflate
 * builds the tree and passes it to bind, which does no child lookup and only casts the root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class LoadingHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flContainer;

  public LoadingHolderBinding(@NonNull FrameLayout root, @NonNull FrameLayout flContainer) {
    this.root = root;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. A true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.loading_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingHolderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer and root are the same object. The cast throws ClassCastException for any root
    // that is not a FrameLayout.
    FrameLayout fl_container = (FrameLayout) rootView;

    return new LoadingHolderBinding((FrameLayout) rootView, fl_container);
  }
}
