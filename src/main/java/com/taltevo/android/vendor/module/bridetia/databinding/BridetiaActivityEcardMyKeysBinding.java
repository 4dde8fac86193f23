/*
 * Wraps the inflated layout in a holder whose fields give typed access to its root and its
 * required children. Inflation creates the tree from the layout resource and hands it to bind.
 * bind checks each child by ID in order, casts the root to LinearLayout and builds the holder.
 * bind can also be called directly on a tree that was inflated elsewhere. The refresh layout here
 * is a child found by lookup, not the root.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for bridetia_activity_ecard_my_keys, whose root must be a LinearLayout. All five
 * children are required. If any one is absent, bind() fails.
 */
public final class BridetiaActivityEcardMyKeysBinding implements ViewBinding {

    /**
     * Same object that getRoot returns; the five child fields are views found beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final LinearLayout topKeysTips;

    @NonNull
    public final TextView tvTopSetting;

    /**
     * Assigns references without checks; only bind confirms that each view exists.
     */
    public BridetiaActivityEcardMyKeysBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout topKeysTips,
            @NonNull TextView tvTopSetting) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topKeysTips = topKeysTips;
        this.tvTopSetting = tvTopSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityEcardMyKeysBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's layout params are not applied, and leaves
        // the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityEcardMyKeysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the caller asked; the parent only supplies layout
        // params, and the addView below does the attaching. attachToParent true with a null parent
        // fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.bridetia_activity_ecard_my_keys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityEcardMyKeysBinding bind(@NonNull View rootView) {
        // Tracks the child currently being looked up; a break leaves it pointing at the first
        // absent one, which the exception message then names.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.top_keys_tips;
            LinearLayout topKeysTips = ViewBindings.findChildViewById(rootView, id);
            if (topKeysTips == null) {
                break missingId;
            }

            id = R.id.tv_top_setting;
            TextView tvTopSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvTopSetting == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new BridetiaActivityEcardMyKeysBinding((LinearLayout) rootView, ivClose,
                    recyclerView, smartRefreshLayout, topKeysTips, tvTopSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
