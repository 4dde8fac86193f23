/*
 * Binds the resource calendar select layout: a LinearLayout root containing a week row, a
 * MaterialCalendarView, a date title and seven weekday TextViews. Both inflate overloads create
 * the root and defer to bind, which resolves ten children one at a time and hands them, with the
 * root, to the constructor. The lookups and the constructor arguments follow the same alphabetical
 * order by name rather than weekday order. The arguments are positional, so reordering the
 * parameters without the call would swap same-typed TextViews with no compile error.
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

import com.taltevo.android.vendor.module.rental.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class LayoutResourceCalendarSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutWeek;

    /**
     * The calendar widget is resolved through the same generic lookup as the plain views.
     */
    @NonNull
    public final MaterialCalendarView mcvWeekly;

    @NonNull
    public final TextView tvDateTitle;

    /**
     * The seven weekday labels are separate fields with no array or index, so code that walks them
     * by day has to list each one itself.
     */
    @NonNull
    public final TextView tvFriday;

    @NonNull
    public final TextView tvMonday;

    @NonNull
    public final TextView tvSaturday;

    @NonNull
    public final TextView tvSunday;

    @NonNull
    public final TextView tvThursday;

    @NonNull
    public final TextView tvTuesday;

    @NonNull
    public final TextView tvWednesday;

    /**
     * Assigns all eleven references unchecked; eight of the parameters are TextViews, so argument
     * order is the only thing tying each label to its field.
     */
    public LayoutResourceCalendarSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutWeek, @NonNull MaterialCalendarView mcvWeekly,
            @NonNull TextView tvDateTitle, @NonNull TextView tvFriday,
            @NonNull TextView tvMonday, @NonNull TextView tvSaturday, @NonNull TextView tvSunday,
            @NonNull TextView tvThursday, @NonNull TextView tvTuesday,
            @NonNull TextView tvWednesday) {
        this.rootView = rootView;
        this.layoutWeek = layoutWeek;
        this.mcvWeekly = mcvWeekly;
        this.tvDateTitle = tvDateTitle;
        this.tvFriday = tvFriday;
        this.tvMonday = tvMonday;
        this.tvSaturday = tvSaturday;
        this.tvSunday = tvSunday;
        this.tvThursday = tvThursday;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResourceCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResourceCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params during inflation and is attached to only through
        // addView when attachToParent is true, so it must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_resource_calendar_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResourceCalendarSelectBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups, each preceded by setting id, and the first null ends the block. Example:
        // with tv_friday and tv_sunday both missing, tv_friday is checked fourth and tv_sunday
        // seventh, so the exception names tv_friday and the later lookups never run.
        missingId: {
            id = R.id.layout_week;
            LinearLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
            if (layoutWeek == null) {
                break missingId;
            }

            id = R.id.mcv_weekly;
            // The result is typed by the assignment, so a view with this ID that is not a
            // MaterialCalendarView fails with ClassCastException here instead of the missing-ID
            // exception.
            MaterialCalendarView mcvWeekly = ViewBindings.findChildViewById(rootView, id);
            if (mcvWeekly == null) {
                break missingId;
            }

            id = R.id.tv_date_title;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_friday;
            TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
            if (tvFriday == null) {
                break missingId;
            }

            id = R.id.tv_monday;
            TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
            if (tvMonday == null) {
                break missingId;
            }

            id = R.id.tv_saturday;
            TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
            if (tvSaturday == null) {
                break missingId;
            }

            id = R.id.tv_sunday;
            TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
            if (tvSunday == null) {
                break missingId;
            }

            id = R.id.tv_thursday;
            TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
            if (tvThursday == null) {
                break missingId;
            }

            id = R.id.tv_tuesday;
            TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
            if (tvTuesday == null) {
                break missingId;
            }

            id = R.id.tv_wednesday;
            TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
            if (tvWednesday == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the root is cast to
            // LinearLayout at this point.
            return new LayoutResourceCalendarSelectBinding((LinearLayout) rootView, layoutWeek,
                    mcvWeekly, tvDateTitle, tvFriday, tvMonday, tvSaturday, tvSunday, tvThursday,
                    tvTuesday, tvWednesday);
        }
        // id is still the ID of the lookup that broke out, and its resource name becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
