/*
 * Wraps task_filter_text_view, whose root is a single TextView with no child lookups, so the
 * binding holds only that root. inflate builds it unattached, adds it to the parent when asked,
 * and hands it to bind.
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

public final class TaskFilterTextViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TaskFilterTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskFilterTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFilterTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.task_filter_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFilterTextViewBinding bind(@NonNull View rootView) {
    // With no children to find, this null check (which throws NullPointerException labelled
    // rootView) and the cast below (which throws ClassCastException for a non-TextView root) are
    // the only checks.
    Objects.requireNonNull(rootView, "rootView");

    return new TaskFilterTextViewBinding((TextView) rootView);
  }
}
