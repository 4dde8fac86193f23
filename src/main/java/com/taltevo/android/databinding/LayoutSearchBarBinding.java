/*
 * Binds the layout_search_bar layout. The root LinearLayout is also exposed as searchBar, and a
 * CleanableEditText child is exposed as txtSearch. The inflate overloads create the tree and then
 * call bind. bind casts the root, looks up the edit text by id, and throws with that id's resource
 * name if it is absent.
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
import com.taltevo.android.sdk.widget.CleanableEditText;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final CleanableEditText txtSearch;

  public LayoutSearchBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchBar,
      @NonNull CleanableEditText txtSearch) {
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
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is left detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching happens separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // searchBar is the root itself, taken by a cast instead of a lookup. It and rootView
      // therefore end up as the same object, and no missing-view check applies to it.
      LinearLayout searchBar = (LinearLayout) rootView;

      id = R.id.txt_search;
      // The lookup searches the views under the root. When txt_search is absent, the code breaks
      // out with id still set to it, and that name goes into the exception.
      CleanableEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new LayoutSearchBarBinding((LinearLayout) rootView, searchBar, txtSearch);
    }
    // This line is reached only through the break above, so id always names txt_search here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
