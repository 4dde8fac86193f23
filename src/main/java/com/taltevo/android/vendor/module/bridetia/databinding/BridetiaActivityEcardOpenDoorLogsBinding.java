/*
 * Wraps a layout whose root is itself the pull-to-refresh container, holding a recycler view. bind
 * looks up only the recycler view by ID. The refresh layout needs no lookup because it is the
 * root, so rootView and smartRefreshLayout refer to the same object.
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

public final class BridetiaActivityEcardOpenDoorLogsBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Callers outside bind may pass different objects for rootView and smartRefreshLayout; bind
     * always passes the same one.
     */
    public BridetiaActivityEcardOpenDoorLogsBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityEcardOpenDoorLogsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityEcardOpenDoorLogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, using parent only for layout params; attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.bridetia_activity_ecard_open_door_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityEcardOpenDoorLogsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup or null check here, because the root is the refresh layout; a root of any
            // other type throws ClassCastException.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new BridetiaActivityEcardOpenDoorLogsBinding((SmartRefreshLayout) rootView,
                    recyclerView, smartRefreshLayout);
        }
        // Reachable only when recycler_view is absent, since that is the sole lookup in bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
