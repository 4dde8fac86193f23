/*
 * Binds a layout whose root LinearLayout holds a TagFlowLayout and a title TextView. The inflate
 * overloads build the tree and delegate to bind, which looks up both children by id and throws
 * NullPointerException naming the first one missing. The binding keeps the root twice, as rootView
 * and as llGrouping.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.vendor.module.rental.R;

public final class LayoutResourceFilterGroupingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself instead of looking it up.
   */
  @NonNull
  public final LinearLayout llGrouping;

  @NonNull
  public final TagFlowLayout tflGrouping;

  @NonNull
  public final TextView titleGrouping;

  public LayoutResourceFilterGroupingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGrouping, @NonNull TagFlowLayout tflGrouping,
      @NonNull TextView titleGrouping) {
    this.rootView = rootView;
    this.llGrouping = llGrouping;
    this.tflGrouping = tflGrouping;
    this.titleGrouping = titleGrouping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResourceFilterGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourceFilterGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_resource_filter_grouping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourceFilterGroupingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken before any lookup and never null-checked because it is the root; findChildViewById
      // searches the root's children and would not return the root itself.
      LinearLayout llGrouping = (LinearLayout) rootView;

      id = R.id.tfl_grouping;
      TagFlowLayout tflGrouping = ViewBindings.findChildViewById(rootView, id);
      if (tflGrouping == null) {
        break missingId;
      }

      id = R.id.title_grouping;
      TextView titleGrouping = ViewBindings.findChildViewById(rootView, id);
      if (titleGrouping == null) {
        break missingId;
      }

      return new LayoutResourceFilterGroupingBinding((LinearLayout) rootView, llGrouping,
          tflGrouping, titleGrouping);
    }
    // Reached only through a break, with id holding the resource that was not found, e.g.
    // title_grouping when the flow layout was present but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
