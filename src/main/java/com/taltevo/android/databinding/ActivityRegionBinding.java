/*
 * Binds the activity_region layout: a RelativeLayout root holding a blank-state panel with its
 * hint text, a pinned-section city list, a second list for search results, and an included search
 * bar exposed as its own LayoutSearchBarWithCancelBinding. Each inflate overload inflates the
 * layout and hands the root to bind. bind resolves five child ids in a fixed order and either
 * returns a binding with no null field or throws on the first id it cannot find. The nested
 * search-bar binding comes from passing the included view to that class's bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;

public final class ActivityRegionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final TextView blankHint;

  @NonNull
  public final PinnedSectionListView listCity;

  @NonNull
  public final ListView listSearchResult;

  /**
   * Included layout, so callers reach its inner views through this nested binding rather than
   * through a plain View.
   */
  @NonNull
  public final LayoutSearchBarWithCancelBinding searchBar;

  public ActivityRegionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout blank,
      @NonNull TextView blankHint, @NonNull PinnedSectionListView listCity,
      @NonNull ListView listSearchResult, @NonNull LayoutSearchBarWithCancelBinding searchBar) {
    this.rootView = rootView;
    this.blank = blank;
    this.blankHint = blankHint;
    this.listCity = listCity;
    this.listSearchResult = listSearchResult;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_region, parent, false);
    // Attaching here, after inflation, means bind receives the layout's own root; calling inflate
    // with attachToRoot true would instead return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blank;
      LinearLayout blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.blank_hint;
      TextView blankHint = ViewBindings.findChildViewById(rootView, id);
      if (blankHint == null) {
        break missingId;
      }

      id = R.id.list_city;
      PinnedSectionListView listCity = ViewBindings.findChildViewById(rootView, id);
      if (listCity == null) {
        break missingId;
      }

      id = R.id.list_search_result;
      ListView listSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listSearchResult == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The included view is fetched as a plain View and only its presence is checked here; any
      // checks on its contents belong to LayoutSearchBarWithCancelBinding.bind.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      LayoutSearchBarWithCancelBinding binding_searchBar = LayoutSearchBarWithCancelBinding.bind(searchBar);

      // The cast runs only after every lookup succeeds; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityRegionBinding((RelativeLayout) rootView, blank, blankHint, listCity,
          listSearchResult, binding_searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
