/*
 * Binds the layout_search_frame layout, whose root is a ZlSearchHintView with no bound children.
 * inflate creates the tree and calls bind. bind checks the root for null, casts it, and uses the
 * same object for both fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;

public final class LayoutSearchFrameBinding implements ViewBinding {
  @NonNull
  public final ZlSearchHintView rootView;

  @NonNull
  public final ZlSearchHintView layoutSearch;

  public LayoutSearchFrameBinding(@NonNull ZlSearchHintView rootView,
      @NonNull ZlSearchHintView layoutSearch) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public ZlSearchHintView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The addView step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFrameBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this explicit check is what turns a null root into a
    // NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutSearch is the root itself, so it and rootView refer to the same ZlSearchHintView. A
    // root of any other type throws a ClassCastException.
    ZlSearchHintView layoutSearch = (ZlSearchHintView) rootView;

    return new LayoutSearchFrameBinding((ZlSearchHintView) rootView, layoutSearch);
  }
}
