/*
 * Wraps an inflated form_component_viewer_media_horizontal layout and keeps direct references to
 * its LinearLayout root, a NestedRecyclerView and two TextViews. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID and then either constructs the
 * binding or throws, naming the first ID it could not find.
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

public final class FormComponentViewerMediaHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public FormComponentViewerMediaHorizontalBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FormComponentViewerMediaHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentViewerMediaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from that container.
    // False keeps the root detached, so attaching happens only through the explicit addView below;
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.form_component_viewer_media_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentViewerMediaHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the single error path. At that
    // point id still holds the ID that was being searched, which is the value the exception
    // reports.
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

      return new FormComponentViewerMediaHorizontalBinding((LinearLayout) rootView, recyclerView,
          tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised only after the first absent view; no binding object is ever returned
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
