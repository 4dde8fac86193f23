/*
 * Gives typed access to the views of the fragment_warehouse_add layout. Both inflate overloads end
 * in bind, and a caller may also pass an already inflated root to bind directly. bind looks up
 * each required child by ID and, only if all are present, builds an instance holding final
 * references to them. Every field therefore points into the same view tree, whose top view getRoot
 * returns.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentWarehouseAddBinding implements ViewBinding {
    /**
     * Top of the bound tree. bind casts the root it receives to LinearLayout, so the layout's root
     * element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final EditText etWarehouseSearch;

    @NonNull
    public final RecyclerView recyclerWarehouse;

    @NonNull
    public final RelativeLayout rltWarehouseContainer;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final TextView tvWarehouseCancel;

    @NonNull
    public final TextView tvWarehouseName;

    @NonNull
    public final TextView tvWarehouseOk;

    /**
     * Only stores the references and checks nothing itself. bind is the path that ensures every
     * argument was found under the same root, so a direct caller must supply matching views.
     */
    public FragmentWarehouseAddBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout contentContainer, @NonNull EditText etWarehouseSearch,
                                        @NonNull RecyclerView recyclerWarehouse,
                                        @NonNull RelativeLayout rltWarehouseContainer, @NonNull FrameLayout rootContainer,
                                        @NonNull TextView tvWarehouseCancel, @NonNull TextView tvWarehouseName,
                                        @NonNull TextView tvWarehouseOk) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.etWarehouseSearch = etWarehouseSearch;
        this.recyclerWarehouse = recyclerWarehouse;
        this.rltWarehouseContainer = rltWarehouseContainer;
        this.rootContainer = rootContainer;
        this.tvWarehouseCancel = tvWarehouseCancel;
        this.tvWarehouseName = tvWarehouseName;
        this.tvWarehouseOk = tvWarehouseOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWarehouseAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWarehouseAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root. With true, the inflater would return the parent instead of the layout root,
        // and bind would then cast and search the wrong view. Attaching by hand below avoids that.
        View root = inflater.inflate(R.layout.fragment_warehouse_add, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWarehouseAddBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup failed and can be named in the exception.
        int id;
        // Each lookup breaks out on the first absent view, and only falling through to the end
        // builds the binding. Checks run in this fixed order, so with both et_warehouse_search and
        // tv_warehouse_ok missing, the error names et_warehouse_search.
        missingId: {
            id = R.id.content_container;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when no view carries the ID.
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.et_warehouse_search;
            EditText etWarehouseSearch = ViewBindings.findChildViewById(rootView, id);
            if (etWarehouseSearch == null) {
                break missingId;
            }

            id = R.id.recycler_warehouse;
            RecyclerView recyclerWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (recyclerWarehouse == null) {
                break missingId;
            }

            id = R.id.rlt_warehouse_container;
            RelativeLayout rltWarehouseContainer = ViewBindings.findChildViewById(rootView, id);
            if (rltWarehouseContainer == null) {
                break missingId;
            }

            id = R.id.root_container;
            FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.tv_warehouse_cancel;
            TextView tvWarehouseCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseCancel == null) {
                break missingId;
            }

            id = R.id.tv_warehouse_name;
            TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseName == null) {
                break missingId;
            }

            id = R.id.tv_warehouse_ok;
            TextView tvWarehouseOk = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseOk == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout. That happens
            // only after all eight lookups have succeeded.
            return new FragmentWarehouseAddBinding((LinearLayout) rootView, contentContainer,
                    etWarehouseSearch, recyclerWarehouse, rltWarehouseContainer, rootContainer,
                    tvWarehouseCancel, tvWarehouseName, tvWarehouseOk);
        }
        // Converts the numeric ID into its package:type/entry resource name, so the message is
        // readable rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that name, e.g. the message
        // ends in the name of recycler_warehouse when the list was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
