/*
 * Gives typed access to the views of the fragment_workbench layout, whose root must be a
 * FrameLayout. Callers inflate through an inflate overload or pass an existing root to bind. bind
 * looks up seventeen required children by ID in a fixed order, stopping at the first absent one
 * and throwing with its resource name. The eighteenth view field, layoutContainer, is not looked
 * up: bind fills it with the root itself. As a result, rootView and layoutContainer always refer
 * to the same object in any instance built by bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollViewPager;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.ZlSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class FragmentWorkbenchBinding implements ViewBinding {
    /**
     * Also stored in layoutContainer by bind, so changes made through either field affect the same
     * view.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Declared as plain View, so bind accepts any view type carrying the bg_layer ID. The same
     * holds for dragIndicator.
     */
    @NonNull
    public final View bgLayer;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final LinearLayout contentBg;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final View dragIndicator;

    @NonNull
    public final FrameLayout layoutAppList;

    /**
     * Holds the root FrameLayout when created by bind, not a child. Code treating it as a nested
     * container is actually working on the whole fragment view.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final QMUILinearLayout layoutEnterpriseNotice;

    @NonNull
    public final FrameLayout layoutLaunchpadContainer;

    @NonNull
    public final ConstraintLayout layoutWorkbenchPanel;

    @NonNull
    public final ObservableNestedScrollView observablescrollview;

    @NonNull
    public final TabLayout panelTabs;

    @NonNull
    public final NoScrollViewPager panelViewpager;

    @NonNull
    public final RecyclerView recyclerPinAppList;

    @NonNull
    public final ZlSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Stores references only, with no checks. Passing the same FrameLayout as rootView and
     * layoutContainer reproduces what bind does.
     */
    public FragmentWorkbenchBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull View bgLayer, @NonNull Button btnAdd, @NonNull Button btnRefresh,
            @NonNull LinearLayout contentBg, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull View dragIndicator, @NonNull FrameLayout layoutAppList,
            @NonNull FrameLayout layoutContainer,
            @NonNull QMUILinearLayout layoutEnterpriseNotice,
            @NonNull FrameLayout layoutLaunchpadContainer,
            @NonNull ConstraintLayout layoutWorkbenchPanel,
            @NonNull ObservableNestedScrollView observablescrollview,
            @NonNull TabLayout panelTabs, @NonNull NoScrollViewPager panelViewpager,
            @NonNull RecyclerView recyclerPinAppList,
            @NonNull ZlSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bgLayer = bgLayer;
        this.btnAdd = btnAdd;
        this.btnRefresh = btnRefresh;
        this.contentBg = contentBg;
        this.coordinatorLayout = coordinatorLayout;
        this.dragIndicator = dragIndicator;
        this.layoutAppList = layoutAppList;
        this.layoutContainer = layoutContainer;
        this.layoutEnterpriseNotice = layoutEnterpriseNotice;
        this.layoutLaunchpadContainer = layoutLaunchpadContainer;
        this.layoutWorkbenchPanel = layoutWorkbenchPanel;
        this.observablescrollview = observablescrollview;
        this.panelTabs = panelTabs;
        this.panelViewpager = panelViewpager;
        this.recyclerPinAppList = recyclerPinAppList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so bind receives the FrameLayout root rather than the
        // parent. The parent, if given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkbenchBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that, after a break, it still identifies the view
        // whose lookup failed.
        int id;
        // The lookups run top to bottom, and the first null breaks out. With both btn_add and
        // toolbar missing, the error names btn_add, because it is checked earlier.
        missingId: {
            id = R.id.appbar;
            // findChildViewById searches only the descendants of rootView and returns null when
            // none has the ID.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bg_layer;
            View bgLayer = ViewBindings.findChildViewById(rootView, id);
            if (bgLayer == null) {
                break missingId;
            }

            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.content_bg;
            LinearLayout contentBg = ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.drag_indicator;
            View dragIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dragIndicator == null) {
                break missingId;
            }

            id = R.id.layout_app_list;
            FrameLayout layoutAppList = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppList == null) {
                break missingId;
            }

            // The root view doubles as layoutContainer
            FrameLayout rootView2 = (FrameLayout) rootView;

            // layoutContainer gets no lookup step because findChildViewById never matches the root
            // itself, so the cast root above fills that field. The cast sits between the lookups:
            // a root that is not a FrameLayout throws ClassCastException after layout_app_list is
            // found but before layout_enterprise_notice is searched.
            id = R.id.layout_enterprise_notice;
            QMUILinearLayout layoutEnterpriseNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnterpriseNotice == null) {
                break missingId;
            }

            id = R.id.layout_launchpad_container;
            FrameLayout layoutLaunchpadContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutLaunchpadContainer == null) {
                break missingId;
            }

            id = R.id.layout_workbench_panel;
            ConstraintLayout layoutWorkbenchPanel = ViewBindings.findChildViewById(rootView, id);
            if (layoutWorkbenchPanel == null) {
                break missingId;
            }

            id = R.id.observablescrollview;
            // The field name is lowercase throughout because it mirrors the resource ID
            // observablescrollview, which has no underscores.
            ObservableNestedScrollView observablescrollview = ViewBindings.findChildViewById(rootView, id);
            if (observablescrollview == null) {
                break missingId;
            }

            id = R.id.panel_tabs;
            TabLayout panelTabs = ViewBindings.findChildViewById(rootView, id);
            if (panelTabs == null) {
                break missingId;
            }

            id = R.id.panel_viewpager;
            NoScrollViewPager panelViewpager = ViewBindings.findChildViewById(rootView, id);
            if (panelViewpager == null) {
                break missingId;
            }

            id = R.id.recycler_pin_app_list;
            RecyclerView recyclerPinAppList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPinAppList == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            ZlSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // rootView2 is passed twice, as rootView and as layoutContainer. For example,
            // getRoot() == layoutContainer is true for every instance returned here.
            return new FragmentWorkbenchBinding(rootView2, appbar, bgLayer, btnAdd, btnRefresh,
                    contentBg, coordinatorLayout, dragIndicator, layoutAppList, rootView2,
                    layoutEnterpriseNotice, layoutLaunchpadContainer, layoutWorkbenchPanel,
                    observablescrollview, panelTabs, panelViewpager, recyclerPinAppList,
                    swipeRefreshLayout, toolbar, tvToolbarTitle);
        }
        // Converts the failing numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException. Callers that catch a broader exception type will
        // also catch this layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
