/*
 * Binds the layout fragment_search_remind_layout to typed references for its SmartRefreshLayout
 * root and five descendant views. The inflate overloads create the view tree and delegate to bind,
 * which looks up each child by ID in a fixed order and fails fast on the first one it cannot find.
 * The root itself is not looked up but cast, so rootView and smartRefreshLayout refer to the same
 * object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchRemindLayoutBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final FrameLayout layoutTips;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTips;

    public FragmentSearchRemindLayoutBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutContent,
            @NonNull FrameLayout layoutTips, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.layoutContent = layoutContent;
        this.layoutTips = layoutTips;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params; attachment happens
        // below, so with attachToParent true a null parent leads to a NullPointerException from
        // addView.
        View root = inflater.inflate(R.layout.fragment_search_remind_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchRemindLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the ID into id before searching, so when a lookup returns null and
        // breaks out of this block, id still names the view that was missing; because the lookups
        // are ordered, only the first absent one is reported, for example layout_container ahead
        // of layout_content.
        missingId: {
            id = R.id.layout_container;
            FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.layout_content;
            FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_tips;
            FrameLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTips == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view also serves as the smartRefreshLayout field; a root of another type
            // makes this cast throw ClassCastException rather than the missing-ID error.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new FragmentSearchRemindLayoutBinding((SmartRefreshLayout) rootView,
                    layoutContainer, layoutContent, layoutTips, recyclerView, smartRefreshLayout,
                    tvTips);
        }
        // getResourceName turns the numeric ID into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
