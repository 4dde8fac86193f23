/*
 * Wraps the inflated user search layout as typed final fields: a LinearLayout root holding a
 * search EditText, a clear icon, an empty-data frame, a RecyclerView and a cancel TextView. Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding only when
 * all of them are found. The constructor just stores the references it is given, and getRoot
 * returns the LinearLayout for the caller to attach or show.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutFlowUserSearchFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FrameLayout layoutEmptyData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * root is the same object as rootView; bind sets it by casting the root view, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  public LayoutFlowUserSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivClear,
      @NonNull FrameLayout layoutEmptyData, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.layoutEmptyData = layoutEmptyData;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowUserSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowUserSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always false
    // here; attaching happens through addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_flow_user_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowUserSearchFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in the order below, and only the first missing one is reported. For
    // example, if iv_clear is absent, id still holds R.id.iv_clear when the block is left, and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_empty_data;
      FrameLayout layoutEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself becomes the root field; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutFlowUserSearchFragmentBinding((LinearLayout) rootView, edtSearch, ivClear,
          layoutEmptyData, recyclerView, root, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
