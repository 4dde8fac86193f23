/*
 * Binds the post_item_txt_imgs layout, which exposes only its LinearLayout root and no child
 * views. bind therefore performs no id lookups and cannot fail for a missing child.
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

public final class PostItemTxtImgsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public PostItemTxtImgsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostItemTxtImgsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostItemTxtImgsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.post_item_txt_imgs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostItemTxtImgsBinding bind(@NonNull View rootView) {
        // This explicit check stands in for the id lookups used in the other bindings. A null root
        // gives a NullPointerException with the message rootView, and a root that is not a
        // LinearLayout fails on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PostItemTxtImgsBinding((LinearLayout) rootView);
    }
}
