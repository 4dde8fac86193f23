/*
 * Gives typed access to the fragment_association_index layout: a LinearLayout root holding an
 * inner LinearLayout, a NoScrollViewPager, a Toolbar and a FrameLayout. inflate builds the view
 * tree and hands it to bind. bind resolves the four children in order and throws a
 * NullPointerException with the resource name of the first missing one. All fields are final and
 * non-null once construction succeeds.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollViewPager;

public final class FragmentAssociationIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child LinearLayout found by content_layout below the root. It is a different object from
   * rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topLayout;

  public FragmentAssociationIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull NoScrollViewPager pager,
      @NonNull Toolbar toolbar, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociationIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is done by the addView below. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_association_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociationIndexBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast assumes the layout's top-level element is a
      // LinearLayout.
      return new FragmentAssociationIndexBinding((LinearLayout) rootView, contentLayout, pager,
          toolbar, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
