/*
 * Binds the attachment layout, whose root is a RecyclerView, so rootView and rvList hold the same
 * object. bind needs no id lookups; it only rejects a null root and casts it.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.rental.R;

import java.util.Objects;

public final class ActivityResourceDetailAttachmentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  public ActivityResourceDetailAttachmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attachToRoot stays false, so bind always
    // receives the RecyclerView root and never the parent.
    View root = inflater.inflate(R.layout.activity_resource_detail_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceDetailAttachmentBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The list is the root itself, so a layout whose root is some other view type fails here with
    // ClassCastException.
    RecyclerView rvList = (RecyclerView) rootView;

    return new ActivityResourceDetailAttachmentBinding((RecyclerView) rootView, rvList);
  }
}
