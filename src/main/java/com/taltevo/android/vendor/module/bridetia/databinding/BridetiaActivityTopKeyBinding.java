/*
 * Wraps one inflated bridetia_activity_top_key view tree and keeps direct references to its
 * toolbar, two RecyclerViews, scroll view, dividers and text views, so callers need no repeated
 * view lookups. Both inflate overloads end in bind, and a caller may also pass an already inflated
 * tree to bind directly. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Only a fully resolved tree produces an
 * instance, and its fields are final.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the views of the bridetia_activity_top_key layout; every field refers to a view inside the
 * LinearLayout returned by getRoot().
 */
public final class BridetiaActivityTopKeyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View barDivider;

    @NonNull
    public final View divider;

    /**
     * Same object as rootView, because bind casts the root view itself instead of looking up a
     * child.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvCommon;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvEmptyHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleTips;

    /**
     * Stores the references without checking them; bind fills every argument from the same
     * inflated tree.
     */
    public BridetiaActivityTopKeyBinding(@NonNull LinearLayout rootView, @NonNull View barDivider,
            @NonNull View divider, @NonNull LinearLayout root, @NonNull RecyclerView rvCommon,
            @NonNull RecyclerView rvTop, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEmptyHint,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleTips) {
        this.rootView = rootView;
        this.barDivider = barDivider;
        this.divider = divider;
        this.root = root;
        this.rvCommon = rvCommon;
        this.rvTop = rvTop;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvEmptyHint = tvEmptyHint;
        this.tvTitle = tvTitle;
        this.tvTitleTips = tvTitleTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and the tree
     * stays detached.
     */
    @NonNull
    public static BridetiaActivityTopKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false, so the inflater returns the layout's own root
     * rather than the parent, and then adds that root by hand when asked. Passing attachToParent
     * true with a null parent makes parent.addView throw a NullPointerException.
     */
    @NonNull
    public static BridetiaActivityTopKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_top_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be this layout's LinearLayout root; a root of another type throws
     * ClassCastException once the first two lookups pass.
     */
    @NonNull
    public static BridetiaActivityTopKeyBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // A failed lookup breaks out of this labeled block instead of returning, which skips the
        // constructor and reaches the error path. Because lookups run in this order, a tree
        // missing both tv_cancel and tv_title fails naming tv_cancel.
        missingId: {
            id = R.id.bar_divider;
            View barDivider = ViewBindings.findChildViewById(rootView, id);
            if (barDivider == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root itself fills the root field, so this step has no lookup that can fail.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.rv_common;
            RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
            if (rvCommon == null) {
                break missingId;
            }

            id = R.id.rv_top;
            RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
            if (rvTop == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_empty_hint;
            TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_tips;
            TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTips == null) {
                break missingId;
            }

            return new BridetiaActivityTopKeyBinding((LinearLayout) rootView, barDivider, divider, root,
                    rvCommon, rvTop, scrollView, toolbar, tvCancel, tvConfirm, tvEmptyHint, tvTitle,
                    tvTitleTips);
        }
        // getResourceName turns the int ID into a full name such as package:id/rv_top for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
