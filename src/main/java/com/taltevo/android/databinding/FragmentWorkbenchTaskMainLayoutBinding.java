/*
 * Gives typed access to the two views of the fragment_workbench_task_main_layout layout, a tab
 * strip and a ViewPager, under a LinearLayout root. The inflate overloads produce the root and
 * pass it to bind. bind either returns an instance holding both children or throws, naming the
 * first one it could not find. Nothing in this code connects the tabs to the pager.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;

public final class FragmentWorkbenchTaskMainLayoutBinding implements ViewBinding {
    /**
     * bind casts the received root to LinearLayout, so the layout's root element must be one, or
     * ClassCastException follows.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZLTextTabLayout workbenchTaskTabs;

    @NonNull
    public final ViewPager workbenchTaskViewpager;

    public FragmentWorkbenchTaskMainLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ZLTextTabLayout workbenchTaskTabs,
            @NonNull ViewPager workbenchTaskViewpager) {
        this.rootView = rootView;
        this.workbenchTaskTabs = workbenchTaskTabs;
        this.workbenchTaskViewpager = workbenchTaskViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkbenchTaskMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkbenchTaskMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the returned view, so bind
        // searches it rather than the parent.
        View root = inflater.inflate(R.layout.fragment_workbench_task_main_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkbenchTaskMainLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Tabs are checked before the pager. If both are absent, the error names
        // workbench_task_tabs.
        missingId: {
            id = R.id.workbench_task_tabs;
            ZLTextTabLayout workbenchTaskTabs = ViewBindings.findChildViewById(rootView, id);
            if (workbenchTaskTabs == null) {
                break missingId;
            }

            id = R.id.workbench_task_viewpager;
            ViewPager workbenchTaskViewpager = ViewBindings.findChildViewById(rootView, id);
            if (workbenchTaskViewpager == null) {
                break missingId;
            }

            // Reached only once both lookups returned non-null views.
            return new FragmentWorkbenchTaskMainLayoutBinding((LinearLayout) rootView,
                    workbenchTaskTabs, workbenchTaskViewpager);
        }
        // id still holds whichever lookup failed, and its resource name becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
