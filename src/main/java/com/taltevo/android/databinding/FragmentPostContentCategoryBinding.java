/*
 * Binds a RelativeLayout-rooted layout whose only required child is the ListView list_filter. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up the list beneath the
 * root and either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentPostContentCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listFilter;

  public FragmentPostContentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listFilter) {
    this.rootView = rootView;
    this.listFilter = listFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostContentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so the method can still bind
    // the new root.
    View root = inflater.inflate(R.layout.fragment_post_content_category, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostContentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_filter;
      ListView listFilter = ViewBindings.findChildViewById(rootView, id);
      if (listFilter == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw a ClassCastException.
      return new FragmentPostContentCategoryBinding((RelativeLayout) rootView, listFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
