/*
 * Binds the fragment_visible_scope_chosen layout into final fields. That layout is a FrameLayout
 * holding a check-all CheckBox, a content LinearLayout and a ListView. inflate builds the tree and
 * passes it to bind, which looks up the three children in order and throws NullPointerException
 * naming the first missing ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentVisibleScopeChosenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListView listView;

  /**
   * This is the same object as rootView, as both come from the root cast in bind.
   */
  @NonNull
  public final FrameLayout root;

  public FragmentVisibleScopeChosenBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkAll, @NonNull LinearLayout content, @NonNull ListView listView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.content = content;
    this.listView = listView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisibleScopeChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisibleScopeChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. The
    // parent only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visible_scope_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisibleScopeChosenBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentVisibleScopeChosenBinding((FrameLayout) rootView, checkAll, content,
          listView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
