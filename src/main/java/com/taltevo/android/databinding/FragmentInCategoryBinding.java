/*
 * Wraps the fragment_in_category layout: a LinearLayout root holding a SmartRefreshLayout with id
 * swipe_refresh_layout. The inflate overloads build the tree and defer to bind, which requires
 * that one child before constructing the binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public FragmentInCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the following addView performs the attach and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_in_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.swipe_refresh_layout;
      // findChildViewById returns an unchecked generic type. A view of another class at this id
      // throws ClassCastException at this assignment and never reaches the null check.
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root is only detected after the child is
      // found.
      return new FragmentInCategoryBinding((LinearLayout) rootView, swipeRefreshLayout);
    }
    // Builds the message from the resource name, for example one ending in
    // id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
