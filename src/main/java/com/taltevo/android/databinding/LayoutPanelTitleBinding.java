/*
 * Wraps the inflated panel-title layout so callers reach its root LinearLayout and its title
 * divider through typed final fields instead of repeated lookups. Both inflate overloads load the
 * layout and pass the result to bind. bind finds the divider by ID, then either builds the binding
 * or throws an exception that names the missing ID.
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

public final class LayoutPanelTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View titleDivider;

  public LayoutPanelTitleBinding(@NonNull LinearLayout rootView, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from
    // parent. Attaching is done separately, so parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.layout_panel_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelTitleBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found, so the single throw below can name it.
    missingId: {
      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutPanelTitleBinding((LinearLayout) rootView, titleDivider);
    }
    // getResourceName gives the full name, for example "com.taltevo.android:id/title_divider",
    // which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
