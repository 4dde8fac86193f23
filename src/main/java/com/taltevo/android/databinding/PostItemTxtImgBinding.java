/*
 * Binds the post_item_txt_img layout, whose LinearLayout root holds one RoundedImageView with the
 * id img_post_attach. The inflate overloads inflate the layout and pass the new view to bind, and
 * bind can also be called on an existing view. Either way it returns the root and the image view
 * together, or throws a NullPointerException carrying the resource name of img_post_attach when
 * that view is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;

public final class PostItemTxtImgBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imgPostAttach;

    public PostItemTxtImgBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView imgPostAttach) {
        this.rootView = rootView;
        this.imgPostAttach = imgPostAttach;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostItemTxtImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostItemTxtImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards keeps the parent's layout params
        // while leaving attachment to the boolean alone. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.post_item_txt_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostItemTxtImgBinding bind(@NonNull View rootView) {
        // On a missing child, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.img_post_attach;
            RoundedImageView imgPostAttach = ViewBindings.findChildViewById(rootView, id);
            if (imgPostAttach == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; otherwise a
            // ClassCastException is thrown.
            return new PostItemTxtImgBinding((LinearLayout) rootView, imgPostAttach);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
