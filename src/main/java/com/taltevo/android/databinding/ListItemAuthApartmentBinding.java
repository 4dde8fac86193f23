/*
 * Binds the list_item_auth_apartment row, a LinearLayout that contains a TagFlowLayout for tags.
 * inflate creates the row, adds it to the parent only when asked, and passes it to bind. bind
 * finds the tag layout or throws a NullPointerException naming layout_tags.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;

public final class ListItemAuthApartmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout layoutTags;

  public ListItemAuthApartmentBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout layoutTags) {
    this.rootView = rootView;
    this.layoutTags = layoutTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAuthApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAuthApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the row and not the parent.
    View root = inflater.inflate(R.layout.list_item_auth_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAuthApartmentBinding bind(@NonNull View rootView) {
    int id = R.id.layout_tags;
    // The view found under layout_tags must really be a TagFlowLayout; a different type there
    // fails with a ClassCastException, not a null result.
    TagFlowLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
    if (layoutTags == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Requires the root to be a LinearLayout, the type getRoot exposes.
    return new ListItemAuthApartmentBinding((LinearLayout) rootView, layoutTags);
  }
}
