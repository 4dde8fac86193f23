/*
 * Wraps text_view_task_details_dynamics, a layout whose only view is its TextView root, so bind
 * just checks it for null and casts it. inflate creates the view unattached, adds it to the parent
 * when asked, and returns bind's result.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class TextViewTaskDetailsDynamicsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TextViewTaskDetailsDynamicsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewTaskDetailsDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewTaskDetailsDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.text_view_task_details_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewTaskDetailsDynamicsBinding bind(@NonNull View rootView) {
    // Fails with NullPointerException labelled rootView before the cast. A non-TextView root then
    // throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new TextViewTaskDetailsDynamicsBinding((TextView) rootView);
  }
}
