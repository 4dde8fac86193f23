/*
 * Binds the views of the activity_auth_choose_address layout, whose root is a LinearLayout, to
 * typed final fields. inflate builds the tree and passes it to bind. bind looks up the five
 * children by id in a fixed order and constructs the binding only once every one is found;
 * otherwise it throws, naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;

public final class ActivityAuthChooseAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CleanableEditText editSearch;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Stores the views exactly as passed and checks none of them, so the non-null guarantee comes
   * only from going through bind.
   */
  public ActivityAuthChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText editSearch, @NonNull FrameLayout layoutContainer,
      @NonNull FrameLayout layoutToolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.layoutContainer = layoutContainer;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn layout_ attributes on the layout's root element
    // into layout params, so those attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_choose_address, parent, false);
    // The root is added only after inflation with attachToRoot false, so the same bind call runs
    // whether or not it is attached. parent is dereferenced only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthChooseAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.edit_search;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type, so a view with this id but of another class throws
      // ClassCastException.
      CleanableEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      return new ActivityAuthChooseAddressBinding((LinearLayout) rootView, editSearch,
          layoutContainer, layoutToolbar, recyclerView, tvSearchTitle);
    }
    // Reached only through a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
