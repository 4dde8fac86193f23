/*
 * Gives typed access to the six required child views of the fragment_switch_doorplate layout,
 * whose root is a RelativeLayout. The inflate overloads create the tree and pass it to bind. bind
 * looks up each child in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found. The fields are final references set once in
 * the constructor, so a binding stays tied to the tree it was bound to.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;

public final class FragmentSwitchDoorplateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutSearchResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final ZlSearchHintView searchHintBar;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Parameters are positional, and two pairs share a type (FrameLayout and RecyclerView). Swapping
   * layoutContainer with layoutSearchResult, or recyclerView with recyclerViewResult, still
   * compiles but wires each field to the other's view.
   */
  public FragmentSwitchDoorplateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutSearchResult,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewResult,
      @NonNull ZlSearchHintView searchHintBar, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutSearchResult = layoutSearchResult;
    this.recyclerView = recyclerView;
    this.recyclerViewResult = recyclerViewResult;
    this.searchHintBar = searchHintBar;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchDoorplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchDoorplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so layout params come from the parent. Attaching
    // separately keeps the returned root the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_switch_doorplate, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchDoorplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block turns each missing view into a jump to the shared throw. Completing all
    // six lookups returns from inside the block, so falling out of it means a view was absent.
    missingId: {
      id = R.id.layout_container;
      // The generic lookup casts to the variable's type, so a view that has this id but a
      // different class throws ClassCastException here instead of breaking out.
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      FrameLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_result;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.search_hint_bar;
      // The search bar is found like any other view, and the view with this id must be a
      // ZlSearchHintView or a subclass of it for the cast to pass.
      ZlSearchHintView searchHintBar = ViewBindings.findChildViewById(rootView, id);
      if (searchHintBar == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would surface as a ClassCastException.
      return new FragmentSwitchDoorplateBinding((RelativeLayout) rootView, layoutContainer,
          layoutSearchResult, recyclerView, recyclerViewResult, searchHintBar, tvSearchHint);
    }
    // Turns the numeric id left by the failed step into its full package-qualified resource name
    // for the message; for example, a missing tv_search_hint is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
