/*
 * Binds the activity_search_category_list layout, exposing its frame container and result list as
 * typed fields on a LinearLayout root. The inflate overloads inflate the layout and feed the root
 * to bind. bind resolves the two required children, the container first and then the list, and
 * constructs the instance. If either child is missing, it throws a NullPointerException carrying
 * that child's resource name.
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

public final class ActivitySearchCategoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ListView lvResult;

  public ActivitySearchCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull ListView lvResult) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.lvResult = lvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets layout params come from it; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_search_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCategoryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // layout_container is checked before lv_result, so if both are absent the message names
    // layout_container.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.lv_result;
      ListView lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only once the children are found.
      return new ActivitySearchCategoryListBinding((LinearLayout) rootView, layoutContainer,
          lvResult);
    }
    // The message is built from the id of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
