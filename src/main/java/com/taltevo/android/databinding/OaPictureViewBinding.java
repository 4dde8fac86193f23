/*
 * Binds the oa_picture_view layout, a LinearLayout root holding two TextViews and a
 * NestedRecyclerView. inflate loads the layout and passes the root to bind. bind resolves the
 * three children by ID in the order content, recycler_view, tv_keyname and builds the binding only
 * if all are found; otherwise it throws, naming the first absent ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class OaPictureViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final NestedRecyclerView recyclerView;

    @NonNull
    public final TextView tvKeyname;

    public OaPictureViewBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull NestedRecyclerView recyclerView, @NonNull TextView tvKeyname) {
        this.rootView = rootView;
        this.content = content;
        this.recyclerView = recyclerView;
        this.tvKeyname = tvKeyname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OaPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OaPictureViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout parameters here; attaching is done below, so
        // the binding wraps the layout root rather than the parent, and attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.oa_picture_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OaPictureViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // findChildViewById takes its return type from the variable, so the view under
            // recycler_view must be a NestedRecyclerView or this assignment fails with a
            // ClassCastException.
            NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_keyname;
            TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyname == null) {
                break missingId;
            }

            return new OaPictureViewBinding((LinearLayout) rootView, content, recyclerView,
                    tvKeyname);
        }
        // The numeric ID left by the failed lookup is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
