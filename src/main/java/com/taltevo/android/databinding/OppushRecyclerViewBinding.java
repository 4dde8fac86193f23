/*
 * Wraps the oppush_recycler_view layout, whose root is itself a NestedRecyclerView, so there are
 * no children to look up and getRoot returns the list directly. Both inflate overloads end in
 * bind, which only checks for null and casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class OppushRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final NestedRecyclerView rootView;

  public OppushRecyclerViewBinding(@NonNull NestedRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OppushRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OppushRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oppush_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OppushRecyclerViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null root of another type fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OppushRecyclerViewBinding((NestedRecyclerView) rootView);
  }
}
