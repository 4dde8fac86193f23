/*
 * Binds a RecyclerView header row whose ConstraintLayout root contains a single filter TextView.
 * inflate creates the header from its layout, optionally adds it to parent, and passes the root to
 * bind. bind either returns the binding or throws if tv_filter is absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaRecyclerHeaderEcardChooseDoorsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFilter;

  public BridetiaRecyclerHeaderEcardChooseDoorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerHeaderEcardChooseDoorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerHeaderEcardChooseDoorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. With attachToRoot false it returns this
    // header's root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.bridetia_recycler_header_ecard_choose_doors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerHeaderEcardChooseDoorsBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so a failure here always reports tv_filter by its resource name.
    missingId: {
      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after tv_filter
      // has already been found.
      return new BridetiaRecyclerHeaderEcardChooseDoorsBinding((ConstraintLayout) rootView, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
