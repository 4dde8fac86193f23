/*
 * Binds the post_item_txt_reparir_imgs layout, a LinearLayout root holding four TextViews with the
 * ids tv_content_content, tv_place_content, tv_place_describe and tv_subject. The inflate
 * overloads inflate the layout and call bind. bind finds each TextView among the root's
 * descendants in that order and returns a binding only when all four exist. When one is absent,
 * the exception names the first missing id in that lookup order.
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

public final class PostItemTxtReparirImgsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContentContent;

    @NonNull
    public final TextView tvPlaceContent;

    @NonNull
    public final TextView tvPlaceDescribe;

    @NonNull
    public final TextView tvSubject;

    public PostItemTxtReparirImgsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContentContent, @NonNull TextView tvPlaceContent,
            @NonNull TextView tvPlaceDescribe, @NonNull TextView tvSubject) {
        this.rootView = rootView;
        this.tvContentContent = tvContentContent;
        this.tvPlaceContent = tvPlaceContent;
        this.tvPlaceDescribe = tvPlaceDescribe;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostItemTxtReparirImgsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostItemTxtReparirImgsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only provides layout params. The
        // addView call alone decides attachment and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.post_item_txt_reparir_imgs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostItemTxtReparirImgsBinding bind(@NonNull View rootView) {
        // On a missing child, break out with its id to report it.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // For example, if tv_place_content and tv_subject are both absent, the message names
        // tv_place_content and tv_subject is never searched.
        missingId: {
            id = R.id.tv_content_content;
            TextView tvContentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContentContent == null) {
                break missingId;
            }

            id = R.id.tv_place_content;
            TextView tvPlaceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceContent == null) {
                break missingId;
            }

            id = R.id.tv_place_describe;
            TextView tvPlaceDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceDescribe == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other type throws a
            // ClassCastException after all four lookups succeed.
            return new PostItemTxtReparirImgsBinding((LinearLayout) rootView, tvContentContent,
                    tvPlaceContent, tvPlaceDescribe, tvSubject);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
