/*
 * Binds the list_item_recommender layout, a RelativeLayout root holding a RoundedNetworkImageView
 * and two TextViews. inflate builds the tree and calls bind. bind looks up avatar, mobile and name
 * in that order and throws on the first one that is missing. When all three are present, it passes
 * them with the root to the constructor, and the fields stay fixed afterwards.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.vendor.module.rental.R;

public final class ListItemRecommenderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundedNetworkImageView avatar;

    @NonNull
    public final TextView mobile;

    @NonNull
    public final TextView name;

    public ListItemRecommenderBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedNetworkImageView avatar, @NonNull TextView mobile,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.mobile = mobile;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRecommenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create suitable layout parameters without
        // attaching. addView then attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_recommender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRecommenderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks with id set to that view's ID. For example, if avatar is
        // present and mobile is missing, id is R.id.mobile, and name is never checked.
        missingId: {
            id = R.id.avatar;
            RoundedNetworkImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.mobile;
            TextView mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout throws
            // ClassCastException.
            return new ListItemRecommenderBinding((RelativeLayout) rootView, avatar, mobile, name);
        }
        // getResourceName converts the retained ID into its name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
