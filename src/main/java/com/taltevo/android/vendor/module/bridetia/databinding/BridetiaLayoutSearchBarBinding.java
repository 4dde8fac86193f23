/*
 * Binds bridetia_layout_search_bar, whose LinearLayout root serves both as rootView and as
 * searchBar. Its single child lookup is the CleanableEditText with ID txt_search. inflate builds
 * the tree and bind performs that lookup, throwing NullPointerException with the resource name
 * when that view is missing.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutSearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final CleanableEditText txtSearch;

  public BridetiaLayoutSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchBar, @NonNull CleanableEditText txtSearch) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Set before any ID is tried, so it can never cause a missing-view error. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout searchBar = (LinearLayout) rootView;

      id = R.id.txt_search;
      CleanableEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new BridetiaLayoutSearchBarBinding((LinearLayout) rootView, searchBar, txtSearch);
    }
    // txt_search is the only lookup that can break out, so id always names it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
