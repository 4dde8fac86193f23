/*
 * Binds the fragment_smart_refresh_deep_chat_demo layout: a LinearLayout root containing a
 * RecyclerView and a SmartRefreshReverseLayout. inflate creates the tree and passes it to bind.
 * bind requires both children by ID and throws, naming the first one absent, if either is missing.
 * getRoot hands back the LinearLayout that the fragment displays.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.refresh.SmartRefreshReverseLayout;

public final class FragmentSmartRefreshDeepChatDemoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the SmartRefreshReverseLayout from the sdk refresh package, not the
     * SmartRefreshLayout used by the deep and light demo bindings; the layout must declare this
     * exact class or the assignment from the lookup fails.
     */
    @NonNull
    public final SmartRefreshReverseLayout smartRefreshLayout;

    public FragmentSmartRefreshDeepChatDemoBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshReverseLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartRefreshDeepChatDemoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartRefreshDeepChatDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to addView so every path
        // finishes in bind.
        View root = inflater.inflate(R.layout.fragment_smart_refresh_deep_chat_demo, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartRefreshDeepChatDemoBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view is missing; id holds its ID.
        int id;
        // recycler_view is checked before smart_refresh_layout, so when both are absent the error
        // names recycler_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshReverseLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new FragmentSmartRefreshDeepChatDemoBinding((LinearLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Reached only by a break; the message carries the resource name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
