/*
 * Holds typed references to the work_report_detail_toggle resource's root and its two text views.
 * Either inflate overload inflates the layout and passes the root to bind. bind resolves
 * tv_toggle_last and then tv_toggle_next, throwing and naming the first id it cannot find.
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

public final class WorkReportDetailToggleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvToggleLast;

  @NonNull
  public final TextView tvToggleNext;

  public WorkReportDetailToggleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToggleLast, @NonNull TextView tvToggleNext) {
    this.rootView = rootView;
    this.tvToggleLast = tvToggleLast;
    this.tvToggleNext = tvToggleNext;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkReportDetailToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. attachToParent true then adds the root with
   * addView, so parent must not be null in that case.
   */
  @NonNull
  public static WorkReportDetailToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_report_detail_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkReportDetailToggleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Each lookup assigns id first, so a break leaves id on the child that was not found.
    missingId: {
      id = R.id.tv_toggle_last;
      // The generic lookup casts to TextView at this assignment. A view with this id but of
      // another type fails with a ClassCastException instead of the missing-id message.
      TextView tvToggleLast = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleLast == null) {
        break missingId;
      }

      id = R.id.tv_toggle_next;
      TextView tvToggleNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleNext == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout makes this cast
      // throw.
      return new WorkReportDetailToggleBinding((LinearLayout) rootView, tvToggleLast, tvToggleNext);
    }
    // For example, if tv_toggle_last is missing, the break happens before tv_toggle_next is
    // searched, so the message names tv_toggle_last even if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
