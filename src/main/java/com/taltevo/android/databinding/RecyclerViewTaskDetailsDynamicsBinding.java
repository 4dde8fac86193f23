/*
 * Binds a layout whose root is itself a NestedRecyclerView and which has no required children, so
 * the binding holds only the root. inflate creates the view and passes it to bind. bind checks
 * that view for null and casts it.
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

public final class RecyclerViewTaskDetailsDynamicsBinding implements ViewBinding {
  @NonNull
  public final NestedRecyclerView rootView;

  public RecyclerViewTaskDetailsDynamicsBinding(@NonNull NestedRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewTaskDetailsDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewTaskDetailsDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and
    // attaching waits for the flag below.
    View root = inflater.inflate(R.layout.recycler_view_task_details_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewTaskDetailsDynamicsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. This explicit check makes a null root
    // fail with a NullPointerException whose message is the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any view type other than NestedRecyclerView throws ClassCastException here.
    return new RecyclerViewTaskDetailsDynamicsBinding((NestedRecyclerView) rootView);
  }
}
