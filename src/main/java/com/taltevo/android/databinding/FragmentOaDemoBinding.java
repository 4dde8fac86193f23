/*
 * Gives the OA demo fragment typed references to its linear root and four text views. The inflate
 * overloads create the layout and hand the root to bind. bind finds the four text views by id in
 * order and builds the binding only when all exist; otherwise it throws with the first missing
 * id's resource name.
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

public final class FragmentOaDemoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvOaAssociates;

    @NonNull
    public final TextView tvOaContactsSelect;

    @NonNull
    public final TextView tvOaPunchLocation;

    @NonNull
    public final TextView tvOaPunchWifi;

    public FragmentOaDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOaAssociates,
            @NonNull TextView tvOaContactsSelect, @NonNull TextView tvOaPunchLocation,
            @NonNull TextView tvOaPunchWifi) {
        this.rootView = rootView;
        this.tvOaAssociates = tvOaAssociates;
        this.tvOaContactsSelect = tvOaContactsSelect;
        this.tvOaPunchLocation = tvOaPunchLocation;
        this.tvOaPunchWifi = tvOaPunchWifi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOaDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOaDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only shapes layout params. Attaching, if asked for, is a
        // separate addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_oa_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOaDemoBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Order matters only for the error. With tv_oa_associates present and
            // tv_oa_contacts_select absent, the exception names tv_oa_contacts_select and the two
            // punch views are not searched.
            id = R.id.tv_oa_associates;
            TextView tvOaAssociates = ViewBindings.findChildViewById(rootView, id);
            if (tvOaAssociates == null) {
                break missingId;
            }

            id = R.id.tv_oa_contacts_select;
            TextView tvOaContactsSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvOaContactsSelect == null) {
                break missingId;
            }

            id = R.id.tv_oa_punch_location;
            TextView tvOaPunchLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvOaPunchLocation == null) {
                break missingId;
            }

            id = R.id.tv_oa_punch_wifi;
            // Each child is assigned as TextView, so a view of a different class at its id throws
            // ClassCastException instead of a missing-view error.
            TextView tvOaPunchWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvOaPunchWifi == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentOaDemoBinding((LinearLayout) rootView, tvOaAssociates,
                    tvOaContactsSelect, tvOaPunchLocation, tvOaPunchWifi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
