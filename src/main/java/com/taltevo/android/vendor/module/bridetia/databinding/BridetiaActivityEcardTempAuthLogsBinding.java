/*
 * Wraps a layout whose root is the pull-to-refresh container and which holds a header subtree with
 * its own binding class, plus a recycler view. bind finds the header view by ID and hands it to
 * the nested binding's bind. It then finds the recycler view. The refresh layout field reuses the
 * root.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BridetiaActivityEcardTempAuthLogsBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * A nested holder rather than a View; reach the header's own views through its fields, and the
     * header root through its getRoot.
     */
    @NonNull
    public final BridetiaRecyclerHeaderEcardTempAuthLogsBinding headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public BridetiaActivityEcardTempAuthLogsBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull BridetiaRecyclerHeaderEcardTempAuthLogsBinding headerLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityEcardTempAuthLogsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityEcardTempAuthLogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_ecard_temp_auth_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityEcardTempAuthLogsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_layout;
            // Only presence is checked here, as a plain View; its contents are left to the nested
            // bind below.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // Runs before the recycler view lookup, so a header-level failure surfaces first.
            // Anything the nested bind throws is not caught and propagates out of this bind.
            BridetiaRecyclerHeaderEcardTempAuthLogsBinding binding = BridetiaRecyclerHeaderEcardTempAuthLogsBinding.bind(headerLayout);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root serves as the refresh layout; a root of any other type throws
            // ClassCastException.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new BridetiaActivityEcardTempAuthLogsBinding((SmartRefreshLayout) rootView, binding, recyclerView,
                    smartRefreshLayout);
        }
        // Only header_layout or recycler_view can be named here, since these are the only direct
        // lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
