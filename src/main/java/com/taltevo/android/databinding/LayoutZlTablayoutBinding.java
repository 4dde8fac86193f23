/*
 * Binds the layout_zl_tablayout layout: a LinearLayout root holding two FrameLayouts, a
 * RelativeLayout, two TabLayouts and an included divider. inflate creates the tree and hands the
 * root to bind, which looks up six children by ID in order and fails on the first one missing. The
 * divider is the one child not stored as a raw view. Its found root is passed to
 * DividerBinding.bind, and the resulting nested binding is kept, so its views are reached through
 * tabDivider.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutZlTablayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout ivRightViewShadow;

    @NonNull
    public final FrameLayout layoutRightView;

    @NonNull
    public final RelativeLayout layoutTabContainer;

    /**
     * A nested binding for the included divider rather than a View; its root is the view found
     * under tab_divider.
     */
    @NonNull
    public final DividerBinding tabDivider;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TabLayout tabsForLabel;

    public LayoutZlTablayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout ivRightViewShadow, @NonNull FrameLayout layoutRightView,
            @NonNull RelativeLayout layoutTabContainer, @NonNull DividerBinding tabDivider,
            @NonNull TabLayout tabs, @NonNull TabLayout tabsForLabel) {
        this.rootView = rootView;
        this.ivRightViewShadow = ivRightViewShadow;
        this.layoutRightView = layoutRightView;
        this.layoutTabContainer = layoutTabContainer;
        this.tabDivider = tabDivider;
        this.tabs = tabs;
        this.tabsForLabel = tabsForLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZlTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZlTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_zl_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZlTablayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_right_view_shadow;
            FrameLayout ivRightViewShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightViewShadow == null) {
                break missingId;
            }

            id = R.id.layout_right_view;
            FrameLayout layoutRightView = ViewBindings.findChildViewById(rootView, id);
            if (layoutRightView == null) {
                break missingId;
            }

            id = R.id.layout_tab_container;
            RelativeLayout layoutTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabContainer == null) {
                break missingId;
            }

            id = R.id.tab_divider;
            // Looked up as a plain View because only the included layout's root is needed here.
            // The null check covers the include itself, before DividerBinding.bind sees it.
            View tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }
            // Runs before the TabLayout lookups, so DividerBinding.bind is called even when a
            // later lookup fails and the result is discarded.
            DividerBinding binding_tabDivider = DividerBinding.bind(tabDivider);

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tabs_for_label;
            TabLayout tabsForLabel = ViewBindings.findChildViewById(rootView, id);
            if (tabsForLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all six children are resolved. A
            // root of another type throws ClassCastException.
            return new LayoutZlTablayoutBinding((LinearLayout) rootView, ivRightViewShadow,
                    layoutRightView, layoutTabContainer, binding_tabDivider, tabs, tabsForLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
