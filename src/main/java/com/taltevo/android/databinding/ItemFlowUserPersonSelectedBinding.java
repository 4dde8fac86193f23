/*
 * Binds a layout whose root is a LinearLayout to typed fields for a circular avatar image, a
 * delete icon and two text views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind looks each child up by id in a fixed order and either builds the
 * binding or throws, naming the first id it did not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ItemFlowUserPersonSelectedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    /**
     * Stores the references as given and checks nothing; only bind verifies that each view was
     * found.
     */
    public ItemFlowUserPersonSelectedBinding(@NonNull LinearLayout rootView,
                                             @NonNull CircleImageView civAvatar, @NonNull ImageView ivDelete,
                                             @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.ivDelete = ivDelete;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlowUserPersonSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no container to build layout params from, so the
        // root's layout attributes have no parent to apply to.
        return ItemFlowUserPersonSelectedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlowUserPersonSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater uses parent only for layout params and the
        // addView below does the attaching; attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.item_flow_user_person_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemFlowUserPersonSelectedBinding.bind(root);
    }

    @NonNull
    public static ItemFlowUserPersonSelectedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Each id is assigned before its lookup, so a break reports the view that failed; e.g.
            // if civ_avatar is found but iv_delete is not, id still holds R.id.iv_delete when
            // control leaves the block.
            id = R.id.civ_avatar;
            CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ItemFlowUserPersonSelectedBinding((LinearLayout) rootView, civAvatar, ivDelete,
                    tvDesc, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
