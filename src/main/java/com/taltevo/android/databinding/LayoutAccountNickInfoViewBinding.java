/*
 * Wraps the views of the layout_account_nick_info_view layout in one object, with a typed non-null
 * field for each view. Both inflate overloads end in bind. bind looks up each required child by id
 * and passes them to the constructor, so a binding exists only when all seven children were found
 * and the root is a LinearLayout. Callers reach the single views through the public fields and the
 * whole tree through getRoot.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * View Binding for the {@code R.layout.layout_account_nick_info_view} layout.
 */
@SuppressWarnings("unused")
public final class LayoutAccountNickInfoViewBinding implements ViewBinding {

    /**
     * This is the instance getRoot returns. bind sets it by casting rootView, so it is the very
     * view that was inflated or passed in.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final QMUIRadiusImageView ivAvatar;

    @NonNull
    public final FrameLayout layoutAvatar;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final RecyclerView levelRecyclerView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvTips;

    /**
     * Stores the references as given. bind is the path that makes sure they are non-null and come
     * from one inflated tree.
     */
    public LayoutAccountNickInfoViewBinding(@NonNull LinearLayout root,
            @NonNull QMUIRadiusImageView ivAvatar, @NonNull FrameLayout layoutAvatar,
            @NonNull LinearLayout layoutName, @NonNull RecyclerView levelRecyclerView,
            @NonNull TextView tvName, @NonNull TextView tvPoints, @NonNull TextView tvTips) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.layoutAvatar = layoutAvatar;
        this.layoutName = layoutName;
        this.levelRecyclerView = levelRecyclerView;
        this.tvName = tvName;
        this.tvPoints = tvPoints;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutAccountNickInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountNickInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root. With true it would return parent instead,
        // and bind would get the wrong view. Attaching is done by hand for that reason, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_account_nick_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccountNickInfoViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup. After a break out of the block it still holds the id of
        // the child that was not found, which the code after the block needs.
        int id;
        // The lookups run in a fixed order, and the first missing child ends the block. If tv_name
        // and tv_tips are both absent, only tv_name is reported.
        missingId: {
            id = R.id.iv_avatar;
            QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layout_avatar;
            FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.level_recycler_view;
            RecyclerView levelRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (levelRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_points;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException if the layout's root is
            // some other type.
            return new LayoutAccountNickInfoViewBinding((LinearLayout) rootView, ivAvatar,
                    layoutAvatar, layoutName, levelRecyclerView, tvName, tvPoints, tvTips);
        }
        // Turns the numeric id into its resource name, for example one ending in id/tv_points when
        // that lookup returned null, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
