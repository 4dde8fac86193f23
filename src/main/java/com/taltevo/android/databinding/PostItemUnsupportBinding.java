/*
 * Binds the post_item_unsupport layout, whose root LinearLayout is also exposed as
 * stubMediaUnSupport, so both fields refer to the same view. bind does no child lookups, so it
 * fails only on a null root or a root that is not a LinearLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class PostItemUnsupportBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout stubMediaUnSupport;

    public PostItemUnsupportBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout stubMediaUnSupport) {
        this.rootView = rootView;
        this.stubMediaUnSupport = stubMediaUnSupport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostItemUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostItemUnsupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added only on request, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.post_item_unsupport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostItemUnsupportBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The stub field is the root view itself, not a child found by id. Anything done through
        // stubMediaUnSupport therefore acts on the whole root.
        LinearLayout stubMediaUnSupport = (LinearLayout) rootView;

        return new PostItemUnsupportBinding((LinearLayout) rootView, stubMediaUnSupport);
    }
}
