/*
 * Holds typed references to a LinearLayout root and three TextViews from the
 * oa_workreport_write_report_date_limit layout. Callers either inflate the layout, optionally
 * attaching it to a parent, or pass an existing root to bind. Both paths end in bind, which looks
 * up each child by id and builds the holder only when all three are found. A missing child aborts
 * with a NullPointerException naming that id, so bind never returns a partly filled holder.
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

public final class OaWorkreportWriteReportDateLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOaWorkreportReportDate;

  @NonNull
  public final TextView tvOaWorkreportTip;

  @NonNull
  public final TextView tvWorkreportType;

  public OaWorkreportWriteReportDateLimitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOaWorkreportReportDate, @NonNull TextView tvOaWorkreportTip,
      @NonNull TextView tvWorkreportType) {
    this.rootView = rootView;
    this.tvOaWorkreportReportDate = tvOaWorkreportReportDate;
    this.tvOaWorkreportTip = tvOaWorkreportTip;
    this.tvWorkreportType = tvWorkreportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaWorkreportWriteReportDateLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaWorkreportWriteReportDateLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it
    // without adding the view. The addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.oa_workreport_write_report_date_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaWorkreportWriteReportDateLimitBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_oa_workreport_report_date;
      TextView tvOaWorkreportReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOaWorkreportReportDate == null) {
        break missingId;
      }

      id = R.id.tv_oa_workreport_tip;
      TextView tvOaWorkreportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOaWorkreportTip == null) {
        break missingId;
      }

      id = R.id.tv_workreport_type;
      TextView tvWorkreportType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportType == null) {
        break missingId;
      }

      return new OaWorkreportWriteReportDateLimitBinding((LinearLayout) rootView,
          tvOaWorkreportReportDate, tvOaWorkreportTip, tvWorkreportType);
    }
    // Reached only through a break, so id holds the first child not found. For example, if the tip
    // view is absent, the tv_workreport_type lookup never runs and the message names
    // tv_oa_workreport_tip as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
