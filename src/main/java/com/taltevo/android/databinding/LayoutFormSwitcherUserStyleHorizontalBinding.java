/*
 * Binds layout_form_switcher_user_style_horizontal, a LinearLayout root holding a
 * NestedRecyclerView plus title, empty-hint and count-limit TextViews. inflate produces the root
 * and hands it to bind. bind resolves the four children in a fixed order and either builds the
 * holder or throws an exception naming the first id it could not find. The constructor stores the
 * views as given.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class LayoutFormSwitcherUserStyleHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as NestedRecyclerView, so the view under R.id.recycler_view must be that widget.
   */
  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSwitcherUserStyleHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView recyclerView, @NonNull TextView tvCountLimit,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCountLimit = tvCountLimit;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSwitcherUserStyleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSwitcherUserStyleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the call returns the LinearLayout root, which bind
    // needs, instead of parent.
    View root = inflater.inflate(R.layout.layout_form_switcher_user_style_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSwitcherUserStyleHorizontalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order is recycler_view, tv_count_limit, tv_empty_hint, tv_title. If the first two
      // are found and tv_empty_hint is absent, id holds R.id.tv_empty_hint and the message names
      // it.
      id = R.id.recycler_view;
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count_limit;
      TextView tvCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout for the cast.
      return new LayoutFormSwitcherUserStyleHorizontalBinding((LinearLayout) rootView, recyclerView,
          tvCountLimit, tvEmptyHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
