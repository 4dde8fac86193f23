/*
 * Binds view_workreport_write_report_date, a LinearLayout root with three required TextView
 * children whose ids end in _now, _pre and _time. inflate builds the tree and passes it to bind.
 * bind looks the three up in that order and casts the root only once all are found. It throws a
 * NullPointerException naming the first id that is missing.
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

public final class ViewWorkreportWriteReportDateBinding implements ViewBinding {

    /**
     * Cast from the passed root in bind, so the layout root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvWorkreportWriteReportDateNow;

    @NonNull
    public final TextView tvWorkreportWriteReportDatePre;

    @NonNull
    public final TextView tvWorkreportWriteReportDateTime;

    /**
     * Stores the views unchecked; bind is the path that confirms each one exists first.
     */
    public ViewWorkreportWriteReportDateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvWorkreportWriteReportDateNow,
            @NonNull TextView tvWorkreportWriteReportDatePre,
            @NonNull TextView tvWorkreportWriteReportDateTime) {
        this.rootView = rootView;
        this.tvWorkreportWriteReportDateNow = tvWorkreportWriteReportDateNow;
        this.tvWorkreportWriteReportDatePre = tvWorkreportWriteReportDatePre;
        this.tvWorkreportWriteReportDateTime = tvWorkreportWriteReportDateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWorkreportWriteReportDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkreportWriteReportDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root; attaching happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_workreport_write_report_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkreportWriteReportDateBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id left at the id that failed.
        missingId: {
            id = R.id.tv_workreport_write_report_date_now;
            // Searches the children under rootView, not the root itself; a view of a class other
            // than TextView fails with ClassCastException.
            TextView tvWorkreportWriteReportDateNow = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkreportWriteReportDateNow == null) {
                break missingId;
            }

            id = R.id.tv_workreport_write_report_date_pre;
            TextView tvWorkreportWriteReportDatePre = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkreportWriteReportDatePre == null) {
                break missingId;
            }

            id = R.id.tv_workreport_write_report_date_time;
            TextView tvWorkreportWriteReportDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkreportWriteReportDateTime == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a missing id is reported
            // before a wrong root type.
            return new ViewWorkreportWriteReportDateBinding((LinearLayout) rootView,
                    tvWorkreportWriteReportDateNow, tvWorkreportWriteReportDatePre,
                    tvWorkreportWriteReportDateTime);
        }
        // Example: if the _now and _pre views exist but _time is missing, id equals
        // R.id.tv_workreport_write_report_date_time and the message ends with a name of the form
        // package:id/tv_workreport_write_report_date_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
