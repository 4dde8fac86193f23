/*
 * Holds the search field and search icon of a toolbar layout under a FrameLayout root. Inflation
 * creates the views, then bind looks up both children by id, edit_search first. It either returns
 * the filled holder or throws naming the first id not found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;

public final class LayoutAuthSearchCityToolbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under edit_search and typed as CleanableEditText. The lookup result is cast on
   * assignment, so a view of another class with that id fails with ClassCastException.
   */
  @NonNull
  public final CleanableEditText editSearch;

  @NonNull
  public final ImageView icSearch;

  public LayoutAuthSearchCityToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull CleanableEditText editSearch, @NonNull ImageView icSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.icSearch = icSearch;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthSearchCityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthSearchCityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent, while
    // the add is left to the step below.
    View root = inflater.inflate(R.layout.layout_auth_search_city_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthSearchCityToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_search;
      CleanableEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is another kind of view.
      return new LayoutAuthSearchCityToolbarBinding((FrameLayout) rootView, editSearch, icSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
