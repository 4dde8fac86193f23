/*
 * Binds the task create-time filter layout, exposing its start and end text views under a
 * LinearLayout root. Both inflate methods inflate without attaching and pass the root to bind,
 * which null-checks each child before the binding is built.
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

public final class LayoutTaskCreateTimeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared and looked up before the start view, so a layout missing both reports
   * tv_create_time_filter_end.
   */
  @NonNull
  public final TextView tvCreateTimeFilterEnd;

  @NonNull
  public final TextView tvCreateTimeFilterStart;

  public LayoutTaskCreateTimeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTimeFilterEnd, @NonNull TextView tvCreateTimeFilterStart) {
    this.rootView = rootView;
    this.tvCreateTimeFilterEnd = tvCreateTimeFilterEnd;
    this.tvCreateTimeFilterStart = tvCreateTimeFilterStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskCreateTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation leaves the root's XML layout attributes unapplied until a caller adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskCreateTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflater returns the layout root for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_create_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskCreateTimeFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tv_create_time_filter_end;
      TextView tvCreateTimeFilterEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeFilterEnd == null) {
        break missingId;
      }

      id = R.id.tv_create_time_filter_start;
      TextView tvCreateTimeFilterStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeFilterStart == null) {
        break missingId;
      }

      // The constructor takes end before start, matching the field order; the cast fails with
      // ClassCastException on a root that is not a LinearLayout.
      return new LayoutTaskCreateTimeFilterBinding((LinearLayout) rootView, tvCreateTimeFilterEnd,
          tvCreateTimeFilterStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
