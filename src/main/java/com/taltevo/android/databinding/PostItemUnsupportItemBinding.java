/*
 * Binds the post_item_unsupport_item layout, a RelativeLayout root containing two TextViews with
 * the ids tv_keyname and tv_value. The inflate overloads build the view tree and hand it to bind,
 * which can also be called directly on an existing view. bind returns the root and both TextViews,
 * or throws a NullPointerException naming the first missing id, checked in the order tv_keyname
 * then tv_value.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PostItemUnsupportItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvKeyname;

    @NonNull
    public final TextView tvValue;

    public PostItemUnsupportItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvKeyname, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvKeyname = tvKeyname;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostItemUnsupportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostItemUnsupportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the parent's layout params without attaching. The addView
        // call then attaches only on request, and a null parent with attachToParent true fails
        // there.
        View root = inflater.inflate(R.layout.post_item_unsupport_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostItemUnsupportItemBinding bind(@NonNull View rootView) {
        // On a missing child, break out with its id to report it.
        int id;
        // If both TextViews are missing, the break happens after tv_keyname, so only tv_keyname is
        // reported.
        missingId: {
            id = R.id.tv_keyname;
            TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyname == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Unlike the LinearLayout-rooted bindings, this cast needs the root to be a
            // RelativeLayout, matching the type that getRoot returns.
            return new PostItemUnsupportItemBinding((RelativeLayout) rootView, tvKeyname, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
