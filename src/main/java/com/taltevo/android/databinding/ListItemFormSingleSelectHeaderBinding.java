/*
 * Binds the single-select form header, whose LinearLayout root holds only a ZlSearchHintView. With
 * one required child, bind does a direct null check instead of the labeled-block pattern the
 * multi-child bindings use.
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
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;

public final class ListItemFormSingleSelectHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZlSearchHintView searchHintBar;

  public ListItemFormSingleSelectHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ZlSearchHintView searchHintBar) {
    this.rootView = rootView;
    this.searchHintBar = searchHintBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFormSingleSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFormSingleSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_form_single_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFormSingleSelectHeaderBinding bind(@NonNull View rootView) {
    // A single lookup needs no running id variable, because only one id can ever be missing.
    int id = R.id.search_hint_bar;
    ZlSearchHintView searchHintBar = ViewBindings.findChildViewById(rootView, id);
    if (searchHintBar == null) {
      // The resource name is resolved only on the failure path, so a successful bind never calls
      // getResources.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast to LinearLayout. A layout with a different root type fails here even when
    // the search bar is present.
    return new ListItemFormSingleSelectHeaderBinding((LinearLayout) rootView, searchHintBar);
  }
}
