/*
 * Binds the activity_filemanager_main layout to the same set of typed fields as
 * ActivityFilemanagerListBinding: two FrameLayouts, a search-hint LinearLayout and TextView, a
 * SmartRefreshLayout and the LinearLayout root. The inflate overloads build the tree and hand its
 * root to bind. bind resolves each child by id in order and throws a NullPointerException naming
 * the first id it cannot find. The root serves as both rootView and linearFilemanagerContainer.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFilemanagerMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameFilemanagerContent;

    @NonNull
    public final FrameLayout frameFilemanagerListContainer;

    /**
     * Not a child view: bind fills this with the root, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout linearFilemanagerContainer;

    @NonNull
    public final LinearLayout linearFilemanagerSearchHintContainer;

    @NonNull
    public final SmartRefreshLayout srlFilemanagerRefreshLayout;

    @NonNull
    public final TextView tvFilemanagerSearchHint;

    /**
     * Takes views positionally, and several share a type, so swapped arguments compile without
     * complaint; bind passes them in field order.
     */
    public ActivityFilemanagerMainBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameFilemanagerContent,
            @NonNull FrameLayout frameFilemanagerListContainer,
            @NonNull LinearLayout linearFilemanagerContainer,
            @NonNull LinearLayout linearFilemanagerSearchHintContainer,
            @NonNull SmartRefreshLayout srlFilemanagerRefreshLayout,
            @NonNull TextView tvFilemanagerSearchHint) {
        this.rootView = rootView;
        this.frameFilemanagerContent = frameFilemanagerContent;
        this.frameFilemanagerListContainer = frameFilemanagerListContainer;
        this.linearFilemanagerContainer = linearFilemanagerContainer;
        this.linearFilemanagerSearchHintContainer = linearFilemanagerSearchHintContainer;
        this.srlFilemanagerRefreshLayout = srlFilemanagerRefreshLayout;
        this.tvFilemanagerSearchHint = tvFilemanagerSearchHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilemanagerMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilemanagerMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a true attachToParent is honoured by the
        // addView below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_filemanager_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilemanagerMainBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // The lookups stop at the first null, so a layout missing several of these ids reports
            // only the earliest in this sequence.
            id = R.id.frame_filemanager_content;
            FrameLayout frameFilemanagerContent = ViewBindings.findChildViewById(rootView, id);
            if (frameFilemanagerContent == null) {
                break missingId;
            }

            id = R.id.frame_filemanager_list_container;
            FrameLayout frameFilemanagerListContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameFilemanagerListContainer == null) {
                break missingId;
            }

            // The root itself is used here with no lookup; if the root is not a LinearLayout,
            // ClassCastException is thrown now, after both FrameLayouts were found but before the
            // rest are searched.
            LinearLayout linearFilemanagerContainer = (LinearLayout) rootView;

            id = R.id.linear_filemanager_search_hint_container;
            LinearLayout linearFilemanagerSearchHintContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearFilemanagerSearchHintContainer == null) {
                break missingId;
            }

            id = R.id.srl_filemanager_refresh_layout;
            SmartRefreshLayout srlFilemanagerRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (srlFilemanagerRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_filemanager_search_hint;
            TextView tvFilemanagerSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvFilemanagerSearchHint == null) {
                break missingId;
            }

            // The earlier cast of the same root already succeeded, so this one cannot throw.
            return new ActivityFilemanagerMainBinding((LinearLayout) rootView,
                    frameFilemanagerContent, frameFilemanagerListContainer, linearFilemanagerContainer,
                    linearFilemanagerSearchHintContainer, srlFilemanagerRefreshLayout,
                    tvFilemanagerSearchHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
