/*
 * Binds the layout_search_category layout: a LinearLayout root with a divider-like child and a
 * TextView. inflate creates the tree and hands it to bind. bind looks up both children by id and
 * then builds the binding. If a child is missing, bind throws with the resource name of the first
 * id that was not found.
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

public final class LayoutSearchCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineGrey;

  @NonNull
  public final TextView tvCategory;

  /**
   * Assigns the references unchecked. bind is what checks that each one was found.
   */
  public LayoutSearchCategoryBinding(@NonNull LinearLayout rootView, @NonNull View lineGrey,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.lineGrey = lineGrey;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation. The addView below is the attach step,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_grey;
      // lineGrey is typed as a plain View, so any widget carrying the line_grey id satisfies this
      // lookup.
      View lineGrey = ViewBindings.findChildViewById(rootView, id);
      if (lineGrey == null) {
        break missingId;
      }

      id = R.id.tv_category;
      // Reached only after line_grey was found. If both are missing, the exception names
      // line_grey.
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if the layout's root is some other type.
      return new LayoutSearchCategoryBinding((LinearLayout) rootView, lineGrey, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
