/*
 * Wraps the fragment_application_tab_fragment resource, a LinearLayout root containing a
 * FrameLayout layout_content and a Toolbar tool_bar. bind finds both below the root in that order
 * and throws on the first one missing. Both inflate overloads end in bind.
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

public final class FragmentApplicationTabFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final Toolbar toolBar;

  public FragmentApplicationTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_application_tab_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationTabFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the fields are set
      // only once both lookups have succeeded.
      return new FragmentApplicationTabFragmentBinding((LinearLayout) rootView, layoutContent,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
