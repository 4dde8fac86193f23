/*
 * Binds a layout whose root is a RecyclerView, and exposes that same object twice, as rootView and
 * as recyclerView. No child lookup happens: bind only rejects a null view and casts it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class LayoutTaskReminderSetRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * This is the same instance as rootView, since both are set from one cast in bind. A change made
   * through one field is seen through the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public LayoutTaskReminderSetRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskReminderSetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskReminderSetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_task_reminder_set_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskReminderSetRecyclerviewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Casting the root directly means this binding can never fail on a missing child. A root that
    // is not a RecyclerView throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutTaskReminderSetRecyclerviewBinding((RecyclerView) rootView, recyclerView);
  }
}
