/*
 * Binds the post_item_txt_detail layout, which is a LinearLayout root holding two TextViews with
 * the ids tv_post_content and tv_subject. Callers can use an inflate overload, which inflates the
 * layout and then calls bind, or they can call bind directly on a view they already hold. Either
 * way the result holds the root and both found TextViews. If a TextView cannot be found, a
 * NullPointerException names the first id that failed, checked in the order tv_post_content then
 * tv_subject.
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

public final class PostItemTxtDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvPostContent;

    @NonNull
    public final TextView tvSubject;

    public PostItemTxtDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPostContent, @NonNull TextView tvSubject) {
        this.rootView = rootView;
        this.tvPostContent = tvPostContent;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostItemTxtDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostItemTxtDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the parent only supplies layout params,
        // and the addView call below alone decides attachment. The parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.post_item_txt_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostItemTxtDetailBinding bind(@NonNull View rootView) {
        // On a missing child, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.tv_post_content;
            TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPostContent == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws a
            // ClassCastException here.
            return new PostItemTxtDetailBinding((LinearLayout) rootView, tvPostContent, tvSubject);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
