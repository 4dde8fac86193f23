/*
 * Holds typed references to the root LinearLayout of the layout_header_group_members layout, its
 * add and delete rows, a ZlSearchHintView and a nested divider binding. inflate builds the tree
 * and passes it to bind, which looks up the four children by ID in a fixed order and throws naming
 * the first one not found.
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

public final class LayoutHeaderGroupMembersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DividerWithMarginXlBinding divider;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final ZlSearchHintView layoutSearch;

  public LayoutHeaderGroupMembersBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginXlBinding divider, @NonNull LinearLayout layoutAdd,
      @NonNull LinearLayout layoutDelete, @NonNull ZlSearchHintView layoutSearch) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutAdd = layoutAdd;
    this.layoutDelete = layoutDelete;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so XML layout params on the root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the layout root; the view is added to parent
    // by addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderGroupMembersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped before the other lookups run, so an exception from this nested bind
      // leaves the method before layout_add is checked.
      DividerWithMarginXlBinding binding_divider = DividerWithMarginXlBinding.bind(divider);

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ZlSearchHintView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      return new LayoutHeaderGroupMembersBinding((LinearLayout) rootView, binding_divider,
          layoutAdd, layoutDelete, layoutSearch);
    }
    // Example: with layout_add present and layout_delete absent, id holds layout_delete at the
    // break and the message names it, in the form package:id/layout_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
