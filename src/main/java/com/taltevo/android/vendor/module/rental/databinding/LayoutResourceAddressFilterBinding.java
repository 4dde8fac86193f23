/*
 * Wraps the address filter layout, a LinearLayout root holding a single RecyclerView. The inflate
 * overloads build the root and pass it to bind. bind looks up rv_list and constructs the binding,
 * or throws if the list is absent.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class LayoutResourceAddressFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    public LayoutResourceAddressFilterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResourceAddressFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResourceAddressFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the manual addView below controls attachment; attachToParent true
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_resource_address_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResourceAddressFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_list;
            // The lookup returns null when no view carries rv_list, and that null routes to the
            // exception below.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root cast happens after the list is found, so a wrong root type shows up as
            // ClassCastException, not as the missing-ID message.
            return new LayoutResourceAddressFilterBinding((LinearLayout) rootView, rvList);
        }
        // With rv_list as the only lookup, the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
