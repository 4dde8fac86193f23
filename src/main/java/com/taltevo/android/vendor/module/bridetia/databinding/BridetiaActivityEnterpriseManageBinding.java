/*
 * Collects typed references to the views of one screen: an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a title TextView and three LinearLayout sections, two of
 * which have their own title TextViews. Both inflate overloads delegate to bind. bind looks up
 * every required id under the root in a fixed order and either returns a complete binding or
 * throws on the first id it cannot find.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binds bridetia_activity_enterprise_manage; contentContainer and rootLayout are the same
 * CoordinatorLayout, the inflated root.
 */
public final class BridetiaActivityEnterpriseManageBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final LinearLayout bridetia500Container;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final LinearLayout bleContainer;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout contentContainer;

    @NonNull
    public final LinearLayout faceContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBridetia500Title;

    @NonNull
    public final TextView tvFaceTitle;

    @NonNull
    public final TextView tvTitle;

    public BridetiaActivityEnterpriseManageBinding(@NonNull CoordinatorLayout rootLayout,
            @NonNull LinearLayout bridetia500Container, @NonNull AppBarLayout appbar,
            @NonNull LinearLayout bleContainer, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull CoordinatorLayout contentContainer, @NonNull LinearLayout faceContainer,
            @NonNull Toolbar toolbar, @NonNull TextView tvBridetia500Title,
            @NonNull TextView tvFaceTitle, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.bridetia500Container = bridetia500Container;
        this.appbar = appbar;
        this.bleContainer = bleContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.contentContainer = contentContainer;
        this.faceContainer = faceContainer;
        this.toolbar = toolbar;
        this.tvBridetia500Title = tvBridetia500Title;
        this.tvFaceTitle = tvFaceTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BridetiaActivityEnterpriseManageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityEnterpriseManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, though parent still is, so the root gets
        // layout params matching that container; attaching happens by hand below and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_activity_enterprise_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityEnterpriseManageBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break leaves id on the first view missing in
        // this order; if both appbar and toolbar are absent, only appbar is named.
        missingId: {
            id = R.id.bridetia_500_container;
            LinearLayout bridetia500Container = ViewBindings.findChildViewById(rootView, id);
            if (bridetia500Container == null) {
                break missingId;
            }

            id = R.id.appbar;
            // findChildViewById returns an unchecked generic, so a view with this id but another
            // type throws ClassCastException here rather than the missing-view exception.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.ble_container;
            LinearLayout bleContainer = ViewBindings.findChildViewById(rootView, id);
            if (bleContainer == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // The root doubles as this view; it is cast, not searched, so it cannot trigger the
            // missing-id path, but a root of another type throws ClassCastException.
            CoordinatorLayout contentContainer = (CoordinatorLayout) rootView;

            id = R.id.face_container;
            LinearLayout faceContainer = ViewBindings.findChildViewById(rootView, id);
            if (faceContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bridetia_500_title;
            TextView tvBridetia500Title = ViewBindings.findChildViewById(rootView, id);
            if (tvBridetia500Title == null) {
                break missingId;
            }

            id = R.id.tv_face_title;
            TextView tvFaceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root again, so rootLayout and contentContainer receive the same object.
            return new BridetiaActivityEnterpriseManageBinding((CoordinatorLayout) rootView,
                    bridetia500Container, appbar, bleContainer, collapsingToolbar, contentContainer,
                    faceContainer, toolbar, tvBridetia500Title, tvFaceTitle, tvTitle);
        }
        // getResourceName gives the full package:type/entry name; when only the title view is
        // missing, the message ends in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
