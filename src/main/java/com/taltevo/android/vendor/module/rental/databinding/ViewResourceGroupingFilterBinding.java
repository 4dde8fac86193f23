/*
 * Binds view_resource_grouping_filter, a LinearLayout containing confirm and reset text views.
 * Callers inflate through either inflate method or bind an existing root; bind finds both text
 * views by id and throws with the missing view's resource name if either is absent.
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

public final class ViewResourceGroupingFilterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReset;

    public ViewResourceGroupingFilterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewResourceGroupingFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no LayoutParams from a container and is not attached, so the
        // caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewResourceGroupingFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back; addView then
        // attaches it only on request.
        View root = inflater.inflate(R.layout.view_resource_grouping_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewResourceGroupingFilterBinding bind(@NonNull View rootView) {
        int id;
        // tv_confirm is checked before tv_reset; when both are missing the message names
        // tv_confirm.
        missingId: {
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a root of the wrong type only surfaces as
            // ClassCastException once both children were found.
            return new ViewResourceGroupingFilterBinding((LinearLayout) rootView, tvConfirm,
                    tvReset);
        }
        // id still holds the lookup that failed, so the message names that view, e.g. one ending
        // in id/tv_reset when only tv_reset is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
