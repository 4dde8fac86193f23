/*
 * Exposes the LinearLayout root of the activity_form_single_select_list layout along with its two
 * FrameLayouts and its ListView. inflate creates the views and bind finds the three children by id
 * in a fixed order. When one is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityFormSingleSelectListBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final ListView listView;

  public ActivityFormSingleSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutToolbar,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutToolbar = layoutToolbar;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormSingleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSingleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned itself. It is attached to parent
    // afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_form_single_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSingleSelectListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookups go layout_container, layout_toolbar, list_view. A null result breaks out of the
    // labeled block with id naming that view, and the constructor is skipped.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // All three children were found by this point. The cast to LinearLayout fails with a
      // ClassCastException if the layout's root has another type.
      return new ActivityFormSingleSelectListBinding((LinearLayout) rootView, layoutContainer,
          layoutToolbar, listView);
    }
    // Builds the error text from the resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
