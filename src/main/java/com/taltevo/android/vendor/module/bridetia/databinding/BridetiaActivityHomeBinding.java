/*
 * Bundles typed references to a tab host, its tabcontent and realtabcontent frames, the
 * layout_tikong RelativeLayout and an ImageView. Both inflate overloads build the tree and
 * delegate to bind. bind looks up each child by id, stops at the first absent one with an
 * exception, and builds the binding from the cast root only after all five are found.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.widget.LazyLoadFragmentTabHost;

/**
 * Binds bridetia_activity_home: a RelativeLayout root with a tab host and a separate layout_tikong
 * area.
 */
public final class BridetiaActivityHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imgTikongAction;

    @NonNull
    public final RelativeLayout layoutTikong;

    @NonNull
    public final FrameLayout realtabcontent;

    @NonNull
    public final FrameLayout tabcontent;

    @NonNull
    public final LazyLoadFragmentTabHost tabhost;

    public BridetiaActivityHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgTikongAction, @NonNull RelativeLayout layoutTikong,
            @NonNull FrameLayout realtabcontent, @NonNull FrameLayout tabcontent,
            @NonNull LazyLoadFragmentTabHost tabhost) {
        this.rootLayout = rootView;
        this.imgTikongAction = imgTikongAction;
        this.layoutTikong = layoutTikong;
        this.realtabcontent = realtabcontent;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BridetiaActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attachToParent only triggers addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it names the first missing view in the
        // order img_tikong_action, layout_tikong, realtabcontent, tabcontent, tabhost.
        missingId: {
            id = R.id.img_tikong_action;
            ImageView imgTikongAction = ViewBindings.findChildViewById(rootView, id);
            if (imgTikongAction == null) {
                break missingId;
            }

            id = R.id.layout_tikong;
            RelativeLayout layoutTikong = ViewBindings.findChildViewById(rootView, id);
            if (layoutTikong == null) {
                break missingId;
            }

            id = R.id.realtabcontent;
            FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
            if (realtabcontent == null) {
                break missingId;
            }

            // These are platform ids, not module ones: a missing frame here is reported as
            // android:id/tabcontent.
            id = android.R.id.tabcontent;
            FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
            if (tabcontent == null) {
                break missingId;
            }

            id = android.R.id.tabhost;
            // A view with this id but of another class throws ClassCastException on assignment
            // instead of the missing-id message.
            LazyLoadFragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
            if (tabhost == null) {
                break missingId;
            }

            // The root enters only via this cast, so a root other than a RelativeLayout fails here
            // after all lookups succeed.
            return new BridetiaActivityHomeBinding((RelativeLayout) rootView, imgTikongAction,
                    layoutTikong, realtabcontent, tabcontent, tabhost);
        }
        // Builds the message from the saved id's resource name and throws rather than returning
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
