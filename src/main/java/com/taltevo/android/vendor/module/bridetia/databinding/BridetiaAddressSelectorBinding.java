/*
 * Binds the address selector layout to typed fields. inflate loads the layout resource and passes
 * its root to bind. bind looks up the indicator, the horizontally scrolling tab strip and its
 * inner row, the list view and the progress bar by id. A binding is returned only when all five
 * are found, so every field of an instance refers to a view under the same root, fixed when the
 * constructor ran.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.widget.selector.widget.UninterceptableListView;

public final class BridetiaAddressSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View indicator;

    @NonNull
    public final HorizontalScrollView layoutHsTab;

    @NonNull
    public final LinearLayout layoutTab;

    @NonNull
    public final UninterceptableListView listView;

    @NonNull
    public final ProgressBar progressBar;

    public BridetiaAddressSelectorBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
            @NonNull HorizontalScrollView layoutHsTab, @NonNull LinearLayout layoutTab,
            @NonNull UninterceptableListView listView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.layoutHsTab = layoutHsTab;
        this.layoutTab = layoutTab;
        this.listView = listView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and is not
        // attached, so the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params, and
        // attaching is done separately below. attachToParent true with a null parent makes
        // parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.bridetia_address_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAddressSelectorBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.layout_hs_tab;
            HorizontalScrollView layoutHsTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutHsTab == null) {
                break missingId;
            }

            id = R.id.layout_tab;
            LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            id = R.id.listView;
            UninterceptableListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout. Any other root type
            // throws ClassCastException here, after all five lookups have succeeded.
            return new BridetiaAddressSelectorBinding((LinearLayout) rootView, indicator,
                    layoutHsTab, layoutTab, listView, progressBar);
        }
        // Reached only through a break, so id still holds the last id tried. For example, if
        // indicator and layout_hs_tab are found but layout_tab is not, the message names
        // layout_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
