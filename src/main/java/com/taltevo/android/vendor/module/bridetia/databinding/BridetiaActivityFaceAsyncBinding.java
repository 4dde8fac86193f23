/*
 * Holds typed references to a DropDownView, a RecyclerView, a SmartRefreshLayout, a
 * SubmitMaterialButton, a LinearLayout, a divider view and an inner FrameLayout, alongside the
 * root. Both inflate paths funnel into bind. bind resolves every field by id except the root and
 * throws on the first absent one, so a binding is built only from a complete tree.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.dropdownview.DropDownView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds bridetia_activity_face_async; unlike the enterprise binding, rootContainer here is a
 * separate child found by id, not the root.
 */
public final class BridetiaActivityFaceAsyncBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final SubmitMaterialButton btnSync;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final DropDownView dropdownview;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public BridetiaActivityFaceAsyncBinding(@NonNull FrameLayout rootView,
            @NonNull SubmitMaterialButton btnSync, @NonNull LinearLayout buttonContainer,
            @NonNull View divider, @NonNull DropDownView dropdownview,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootContainer,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootLayout = rootView;
        this.btnSync = btnSync;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.dropdownview = dropdownview;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BridetiaActivityFaceAsyncBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityFaceAsyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand afterward; the parent still supplies layout
        // params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_activity_face_async, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityFaceAsyncBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order btn_sync, button_container, divider, dropdownview, recycler_view,
        // root_container, smart_refresh_layout decides which id is reported when several are
        // absent, since id keeps the one whose lookup failed first.
        missingId: {
            id = R.id.btn_sync;
            SubmitMaterialButton btnSync = ViewBindings.findChildViewById(rootView, id);
            if (btnSync == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            // Typed as plain View, so any widget carrying this id passes; for the other lookups, a
            // matching id on a view of the wrong type throws ClassCastException on assignment.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dropdownview;
            DropDownView dropdownview = ViewBindings.findChildViewById(rootView, id);
            if (dropdownview == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.root_container;
            // Searched by id under the root, so it must be a descendant; the root itself, even
            // with this id, would not be found here.
            FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root enters only through this cast; a root that is not a FrameLayout throws
            // ClassCastException after all lookups succeed.
            return new BridetiaActivityFaceAsyncBinding((FrameLayout) rootView, btnSync,
                    buttonContainer, divider, dropdownview, recyclerView, rootContainer,
                    smartRefreshLayout);
        }
        // Converts the saved numeric id to its resource name for the message, so a missing list
        // reports a name ending in id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
