/*
 * Binds the post_item_txt_img_in_detail layout, a LinearLayout root with one TextView under the id
 * tv_post_content. The inflate overloads build the view and hand it to bind. bind looks the
 * TextView up among the root's descendants and returns it together with the root, or throws a
 * NullPointerException naming tv_post_content when it is missing.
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

public final class PostItemTxtImgInDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvPostContent;

    public PostItemTxtImgInDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPostContent) {
        this.rootView = rootView;
        this.tvPostContent = tvPostContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostItemTxtImgInDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostItemTxtImgInDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with the parent only shaping its layout params. It is
        // added below only when asked, so a null parent is allowed only with attachToParent false.
        View root = inflater.inflate(R.layout.post_item_txt_img_in_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostItemTxtImgInDetailBinding bind(@NonNull View rootView) {
        // On a missing child, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.tv_post_content;
            TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPostContent == null) {
                break missingId;
            }

            return new PostItemTxtImgInDetailBinding((LinearLayout) rootView, tvPostContent);
        }
        // getResourceName turns the numeric id that failed into its package:type/entry resource
        // name, so the message names the view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
