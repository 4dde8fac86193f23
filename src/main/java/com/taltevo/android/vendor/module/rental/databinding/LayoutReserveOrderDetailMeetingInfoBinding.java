/*
 * Holds typed references for the meeting-info section of the reservation order detail screen:
 * three TextViews and one plain View inside a ConstraintLayout root. Callers get an instance from
 * inflate, which creates the root from the layout resource, or from bind when the root already
 * exists. bind resolves the four children in a fixed order. It either returns a binding with every
 * field set or throws, naming the first child that was not found.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class LayoutReserveOrderDetailMeetingInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvMeetingName;

    @NonNull
    public final TextView tvViewMore;

    @NonNull
    public final View viewMeetingInfo;

    /**
     * Takes the views as given; unlike bind, it does not verify that any of them is non-null.
     */
    public LayoutReserveOrderDetailMeetingInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView6, @NonNull TextView tvMeetingName,
            @NonNull TextView tvViewMore, @NonNull View viewMeetingInfo) {
        this.rootView = rootView;
        this.textView6 = textView6;
        this.tvMeetingName = tvMeetingName;
        this.tvViewMore = tvViewMore;
        this.viewMeetingInfo = viewMeetingInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReserveOrderDetailMeetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReserveOrderDetailMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation but is joined only through addView when
        // attachToParent is true, so it must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_reserve_order_detail_meeting_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReserveOrderDetailMeetingInfoBinding bind(@NonNull View rootView) {
        int id;
        // Order is textView6, tv_meeting_name, tv_view_more, view_meeting_info. Because id is
        // overwritten before each search, a break at the third step leaves id equal to
        // R.id.tv_view_more even if view_meeting_info is also missing.
        missingId: {
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_meeting_name;
            TextView tvMeetingName = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingName == null) {
                break missingId;
            }

            id = R.id.tv_view_more;
            TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }

            id = R.id.view_meeting_info;
            // Fetched as a plain View, so any element type with this ID satisfies the lookup.
            View viewMeetingInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewMeetingInfo == null) {
                break missingId;
            }

            // Cast to ConstraintLayout after the lookups; a root of another type throws
            // ClassCastException at this point.
            return new LayoutReserveOrderDetailMeetingInfoBinding((ConstraintLayout) rootView, textView6,
                    tvMeetingName, tvViewMore, viewMeetingInfo);
        }
        // id holds the ID of the failed lookup, and its resource name forms the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
