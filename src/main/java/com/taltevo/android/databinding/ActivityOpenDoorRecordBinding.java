/*
 * Binds a layout whose root is itself the RecyclerView, so bind needs no child lookups and has no
 * missing-view path. rootView and recyclerView refer to the same object. Both inflate overloads
 * end in bind.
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

public final class ActivityOpenDoorRecordBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityOpenDoorRecordBinding(@NonNull RecyclerView rootView,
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
  public static ActivityOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_door_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenDoorRecordBinding bind(@NonNull View rootView) {
    // Passing null fails here with a NullPointerException whose message is "rootView", rather than
    // passing null through the casts below.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is any view type other than RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityOpenDoorRecordBinding((RecyclerView) rootView, recyclerView);
  }
}
