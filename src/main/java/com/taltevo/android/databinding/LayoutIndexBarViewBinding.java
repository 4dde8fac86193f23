/*
 * Binds the layout_index_bar_view layout, whose root is itself an IndexBarView, so the binding
 * holds only that root and bind does no child lookups.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.IndexBarView;

public final class LayoutIndexBarViewBinding implements ViewBinding {
  @NonNull
  public final IndexBarView rootView;

  public LayoutIndexBarViewBinding(@NonNull IndexBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IndexBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is explicit, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_index_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexBarViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case rejected
    // by name here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an IndexBarView.
    return new LayoutIndexBarViewBinding((IndexBarView) rootView);
  }
}
