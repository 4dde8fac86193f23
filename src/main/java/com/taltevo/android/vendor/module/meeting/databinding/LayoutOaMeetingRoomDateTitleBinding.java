/*
 * Binds the date title layout. inflate builds the view tree from its resource and passes the root
 * to bind. bind looks up the two text views by ID and stores them along with the root. The result
 * is either a fully populated binding or a NullPointerException carrying the name of the absent
 * ID.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class LayoutOaMeetingRoomDateTitleBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; getRoot returns this reference unchanged.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvOaMeetingRoomDateTitle;

    @NonNull
    public final TextView tvOaMeetingRoomToday;

    public LayoutOaMeetingRoomDateTitleBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView tvOaMeetingRoomDateTitle, @NonNull TextView tvOaMeetingRoomToday) {
        this.rootView = rootView;
        this.tvOaMeetingRoomDateTitle = tvOaMeetingRoomDateTitle;
        this.tvOaMeetingRoomToday = tvOaMeetingRoomToday;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOaMeetingRoomDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater applies no container-based layout params to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOaMeetingRoomDateTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_oa_meeting_room_date_title, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException once inflation
        // has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOaMeetingRoomDateTitleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks to the throw with id still set. For example, if only the today
        // view is absent, id equals R.id.tv_oa_meeting_room_today when the message is built.
        missingId: {
            id = R.id.tv_oa_meeting_room_date_title;
            TextView tvOaMeetingRoomDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingRoomDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_room_today;
            TextView tvOaMeetingRoomToday = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingRoomToday == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root that is not a RelativeLayout but has
            // both children fails with ClassCastException.
            return new LayoutOaMeetingRoomDateTitleBinding((RelativeLayout) rootView,
                tvOaMeetingRoomDateTitle, tvOaMeetingRoomToday);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
