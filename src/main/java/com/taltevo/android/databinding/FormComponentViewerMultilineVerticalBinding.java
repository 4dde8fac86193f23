/*
 * Binds the form_component_viewer_multiline_vertical layout, exposing its LinearLayout root, a
 * NestedRecyclerView and two TextViews as final fields. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing tree to bind. bind performs the ID lookups and
 * only then builds the object, so a binding it returns always has every field set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class FormComponentViewerMultilineVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * bind calls this only after every lookup returned non-null. A direct call performs no such
   * check, so the NonNull contract then rests on the caller.
   */
  public FormComponentViewerMultilineVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView recyclerView, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout itself, narrowing the View return type of ViewBinding so callers
    // can use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FormComponentViewerMultilineVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentViewerMultilineVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_component_viewer_multiline_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentViewerMultilineVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than with the missing-ID message.
      return new FormComponentViewerMultilineVerticalBinding((LinearLayout) rootView, recyclerView,
          tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
