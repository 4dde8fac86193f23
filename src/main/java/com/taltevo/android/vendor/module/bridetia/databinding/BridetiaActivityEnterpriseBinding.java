/*
 * Gives callers typed references to a tab host, its tabcontent frame and a realtabcontent frame.
 * Both inflate overloads build the view tree and pass it to bind, which checks every required id
 * and builds the binding only when all are present. Callers that already hold an inflated tree
 * call bind directly.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.widget.LazyLoadFragmentTabHost;

/**
 * Binds the views of the bridetia_activity_enterprise layout; rootLayout and rootContainer are the
 * same FrameLayout, the inflated root.
 */
public final class BridetiaActivityEnterpriseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout realtabcontent;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final FrameLayout tabcontent;

    @NonNull
    public final LazyLoadFragmentTabHost tabhost;

    public BridetiaActivityEnterpriseBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout realtabcontent, @NonNull FrameLayout rootContainer,
            @NonNull FrameLayout tabcontent, @NonNull LazyLoadFragmentTabHost tabhost) {
        this.rootLayout = rootView;
        this.realtabcontent = realtabcontent;
        this.rootContainer = rootContainer;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BridetiaActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching, then adds the root by hand; parent must be
        // non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.bridetia_activity_enterprise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityEnterpriseBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before its lookup, so leaving this block early leaves id on the first
        // missing view, checked in the order realtabcontent, tabcontent, tabhost.
        missingId: {
            id = R.id.realtabcontent;
            FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
            if (realtabcontent == null) {
                break missingId;
            }

            // Taken from the root by cast, not by id, so it can never be reported missing; a root
            // that is not a FrameLayout throws ClassCastException instead.
            FrameLayout rootContainer = (FrameLayout) rootView;

            id = android.R.id.tabcontent;
            FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
            if (tabcontent == null) {
                break missingId;
            }

            id = android.R.id.tabhost;
            LazyLoadFragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
            if (tabhost == null) {
                break missingId;
            }

            return new BridetiaActivityEnterpriseBinding((FrameLayout) rootView, realtabcontent,
                    rootContainer, tabcontent, tabhost);
        }
        // Resolves the number to its resource name: a layout lacking the tab host throws "Missing
        // required view with ID: android:id/tabhost", because that id belongs to the platform, not
        // the module.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
