/*
 * Gives typed access to the fragment_dynamic_detail layout, a FrameLayout root containing a
 * content area, a quick-return FloatingView, comment and input containers, a GroupTitleView, a
 * SmartRefreshLayout and a top view. inflate builds the tree and delegates to bind, and bind can
 * also be called alone on an already-inflated tree. bind resolves seven children by id in a fixed
 * order and stops at the first one missing, throwing an exception that names it. Two fields,
 * rootView and flContainer, end up holding the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.sdk.widget.FloatingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, so binding a different tree means building
 * a new instance.
 */
public final class FragmentDynamicDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FloatingView floatingQuickReturn;

    @NonNull
    public final RelativeLayout layoutComments;

    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final FrameLayout layoutInput;

    @NonNull
    public final GroupTitleView suspendCommentTitle;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final View topView;

    public FragmentDynamicDetailBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull FrameLayout flContainer,
            @NonNull FloatingView floatingQuickReturn, @NonNull RelativeLayout layoutComments,
            @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutInput,
            @NonNull GroupTitleView suspendCommentTitle,
            @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull View topView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.flContainer = flContainer;
        this.floatingQuickReturn = floatingQuickReturn;
        this.layoutComments = layoutComments;
        this.layoutContainer = layoutContainer;
        this.layoutInput = layoutInput;
        this.suspendCommentTitle = suspendCommentTitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topView = topView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, since attachToRoot is false; attaching happens
        // by addView below when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dynamic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDynamicDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching so that, on break, id names the failing view; with
        // content_layout and floating_quick_return present but layout_comments absent, the block
        // stops at layout_comments, the message names it, and the later views are never checked.
        missingId: {
            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // No lookup or null check is needed here; this cast, like the one in the return,
            // throws ClassCastException if the root is not a FrameLayout.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.floating_quick_return;
            FloatingView floatingQuickReturn = ViewBindings.findChildViewById(rootView, id);
            if (floatingQuickReturn == null) {
                break missingId;
            }

            id = R.id.layout_comments;
            RelativeLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
            if (layoutComments == null) {
                break missingId;
            }

            id = R.id.layout_container;
            FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.layout_input;
            FrameLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }

            id = R.id.suspend_comment_title;
            GroupTitleView suspendCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (suspendCommentTitle == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // topView is typed as plain View, so a view of any type carrying the top_view id
            // satisfies this lookup.
            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new FragmentDynamicDetailBinding((FrameLayout) rootView, contentLayout,
                    flContainer, floatingQuickReturn, layoutComments, layoutContainer, layoutInput,
                    suspendCommentTitle, swipeRefreshLayout, topView);
        }
        // getResourceName resolves id to its full name for the message, for example
        // "com.taltevo.android:id/layout_input".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
