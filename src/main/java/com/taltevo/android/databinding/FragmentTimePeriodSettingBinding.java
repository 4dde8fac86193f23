/*
 * Binds the time period setting layout: a delete button, start and end time texts, a middle label,
 * an error hint text and a background view under a ConstraintLayout root. Inflation and binding
 * follow one path, from inflate to bind to the constructor, and bind checks six ids in a fixed
 * order before building the object, throwing on the first one it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTimePeriodSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton mbDelete;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvErrorHint;

    @NonNull
    public final TextView tvMiddle;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final View viewTimeBackground;

    /**
     * Takes the views in the same order bind finds them; it performs no null checks itself.
     */
    public FragmentTimePeriodSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton mbDelete, @NonNull TextView tvEndTime,
            @NonNull TextView tvErrorHint, @NonNull TextView tvMiddle,
            @NonNull TextView tvStartTime, @NonNull View viewTimeBackground) {
        this.rootView = rootView;
        this.mbDelete = mbDelete;
        this.tvEndTime = tvEndTime;
        this.tvErrorHint = tvErrorHint;
        this.tvMiddle = tvMiddle;
        this.tvStartTime = tvStartTime;
        this.viewTimeBackground = viewTimeBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimePeriodSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimePeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can get matching layout params; attachToRoot stays
        // false so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_time_period_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimePeriodSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run top to bottom and stop at the first miss, so when several views are absent
        // only the first one, starting with mb_delete, is reported.
        missingId: {
            id = R.id.mb_delete;
            MaterialButton mbDelete = ViewBindings.findChildViewById(rootView, id);
            if (mbDelete == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            id = R.id.tv_middle;
            TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddle == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.view_time_background;
            View viewTimeBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeBackground == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentTimePeriodSettingBinding((ConstraintLayout) rootView, mbDelete,
                    tvEndTime, tvErrorHint, tvMiddle, tvStartTime, viewTimeBackground);
        }
        // Example: with tv_middle missing, the three earlier lookups succeed, id is left at
        // R.id.tv_middle and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
