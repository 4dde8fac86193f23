/*
 * Inflates or wraps a layout whose root is a LinearLayout and hands out its tab strip, ViewPager2,
 * divider, button container and submit button as final fields. Both inflate overloads end in bind.
 * bind looks up each required id under the root in a fixed order and builds an instance only when
 * every lookup succeeds; otherwise it throws and names the first id it could not find. The
 * instance keeps no state beyond these view references.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for R.layout.bridetia_activity_iccard_async; every field is a required view, so
 * construction goes only through bind, which fails rather than leave one null.
 */
public final class BridetiaActivityIccardAsyncBinding implements ViewBinding {
    /**
     * The bound root, returned by getRoot; bind casts it to LinearLayout only after all five
     * lookups pass, so a root of another type fails with ClassCastException at that point.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SubmitMaterialButton btnSync;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Stores each argument as given with no null or type check, so a caller that skips bind must
     * supply non-null views itself.
     */
    public BridetiaActivityIccardAsyncBinding(@NonNull LinearLayout rootView,
                                             @NonNull SubmitMaterialButton btnSync, @NonNull LinearLayout buttonContainer,
                                             @NonNull View divider, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.btnSync = btnSync;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityIccardAsyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityIccardAsyncBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, because LayoutInflater.inflate with true
        // returns the parent rather than the new root, and bind needs the root; parent is still
        // passed so the root's layout params are built for it.
        View root = inflater.inflate(R.layout.bridetia_activity_iccard_async, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityIccardAsyncBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below while id still
        // holds the id that failed, so only the first missing view in this order is reported.
        missingId:
        {
            id = R.id.btn_sync;
            // The generic result is cast to the declared type on assignment, so a view that has
            // this id but another class throws ClassCastException here rather than yielding null.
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
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new BridetiaActivityIccardAsyncBinding((LinearLayout) rootView, btnSync,
                    buttonContainer, divider, pager, tabLayout);
        }
        // getResourceName gives the full resource name; for example, if only the tab layout is
        // absent, the message ends with ":id/tab_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
