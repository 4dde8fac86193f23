/*
 * Binds the report-date filter layout, holding its root LinearLayout and three required text views
 * for the end, start and "to" parts of the range. inflate builds the tree from
 * filter_workreport_report_date and hands the root to bind, which can also wrap an existing tree.
 * bind looks the children up in a fixed order (end, start, to) and stops at the first absent one,
 * so a holder is only ever built with all three views present.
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

public final class FilterWorkreportReportDateBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterWorkreportReportDateEnd;

  @NonNull
  public final TextView tvFilterWorkreportReportDateStart;

  @NonNull
  public final TextView tvFilterWorkreportReportDateTo;

  public FilterWorkreportReportDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilterWorkreportReportDateEnd,
      @NonNull TextView tvFilterWorkreportReportDateStart,
      @NonNull TextView tvFilterWorkreportReportDateTo) {
    this.rootView = rootView;
    this.tvFilterWorkreportReportDateEnd = tvFilterWorkreportReportDateEnd;
    this.tvFilterWorkreportReportDateStart = tvFilterWorkreportReportDateStart;
    this.tvFilterWorkreportReportDateTo = tvFilterWorkreportReportDateTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterWorkreportReportDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterWorkreportReportDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.filter_workreport_report_date, parent, false);
    // A true flag needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterWorkreportReportDateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // The id variable always holds the last id tried, so the message names the first absent view:
    // if the start view is missing, id is tv_filter_workreport_report_date_start when the break
    // fires, and the "to" view is never looked up.
    missingId: {
      id = R.id.tv_filter_workreport_report_date_end;
      TextView tvFilterWorkreportReportDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterWorkreportReportDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_filter_workreport_report_date_start;
      TextView tvFilterWorkreportReportDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterWorkreportReportDateStart == null) {
        break missingId;
      }

      id = R.id.tv_filter_workreport_report_date_to;
      TextView tvFilterWorkreportReportDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterWorkreportReportDateTo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FilterWorkreportReportDateBinding((LinearLayout) rootView,
          tvFilterWorkreportReportDateEnd, tvFilterWorkreportReportDateStart,
          tvFilterWorkreportReportDateTo);
    }
    // Converts the numeric id into its package:type/name form so the failure names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
