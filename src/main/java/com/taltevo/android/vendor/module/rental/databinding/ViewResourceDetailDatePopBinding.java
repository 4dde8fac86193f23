/*
 * Binds view_resource_detail_date_pop, a LinearLayout holding a today icon, a date title, a
 * MaterialCalendarView and one text view per weekday. The inflate methods inflate the layout and
 * delegate to bind, which resolves all ten children by id and passes them to the constructor; a
 * single missing id aborts the whole bind with an exception. The fields are final, so the calendar
 * and labels seen through one binding always belong to the same inflated tree.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ViewResourceDetailDatePopBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivToday;
    /**
     * Typed as the calendar library's MaterialCalendarView; bind casts the view found under
     * mcv_monthly to it.
     */
    @NonNull
    public final MaterialCalendarView mcvMonthly;
    @NonNull
    public final TextView tvDateTitle;
    /**
     * The seven weekday fields are separate views, declared, passed and assigned in alphabetical
     * order of name rather than calendar order, and constructor arguments must follow that order.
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
     * Arguments are positional and eight of them share the TextView type, so swapping two weekday
     * arguments still compiles but binds the wrong labels.
     */
    public ViewResourceDetailDatePopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivToday, @NonNull MaterialCalendarView mcvMonthly,
            @NonNull TextView tvDateTitle, @NonNull TextView tvFriday, @NonNull TextView tvMonday,
            @NonNull TextView tvSaturday, @NonNull TextView tvSunday, @NonNull TextView tvThursday,
            @NonNull TextView tvTuesday, @NonNull TextView tvWednesday) {
        this.rootView = rootView;
        this.ivToday = ivToday;
        this.mcvMonthly = mcvMonthly;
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
    public static ViewResourceDetailDatePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewResourceDetailDatePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned; attachment, if requested,
        // follows and needs parent non-null.
        View root = inflater.inflate(R.layout.view_resource_detail_date_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewResourceDetailDatePopBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups, each setting id before searching; a null result breaks out with id still
        // naming that view.
        missingId: {
            id = R.id.iv_today;
            ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
            if (ivToday == null) {
                break missingId;
            }

            id = R.id.mcv_monthly;
            MaterialCalendarView mcvMonthly = ViewBindings.findChildViewById(rootView, id);
            if (mcvMonthly == null) {
                break missingId;
            }

            id = R.id.tv_date_title;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            // Weekday lookups start here in alphabetical order: friday, monday, saturday, sunday,
            // thursday, tuesday, wednesday. If tv_monday and tv_sunday are both missing, the
            // exception names tv_monday, because the break at the first failure skips the rest.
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

            // Reached only when all ten lookups returned views; the root cast to LinearLayout
            // throws ClassCastException if the layout's root has another type.
            return new ViewResourceDetailDatePopBinding((LinearLayout) rootView, ivToday, mcvMonthly,
                    tvDateTitle, tvFriday, tvMonday, tvSaturday, tvSunday, tvThursday, tvTuesday,
                    tvWednesday);
        }
        // Turns the failing id into its resource name for the message; throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
