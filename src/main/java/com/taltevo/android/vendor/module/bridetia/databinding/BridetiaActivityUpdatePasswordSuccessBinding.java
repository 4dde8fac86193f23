/*
 * Holds the button, the image and the two text views of the inflated
 * bridetia_activity_update_password_success layout, whose root is cast to ConstraintLayout. The
 * inflate overloads inflate the layout and hand the tree to bind. bind looks up btn_submit, img,
 * tv_name and tv_password in that order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of the bridetia_activity_update_password_success layout, whose root is a
 * ConstraintLayout.
 */
public final class BridetiaActivityUpdatePasswordSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPassword;

    /**
     * Takes the views as given; bind is where their presence is checked.
     */
    public BridetiaActivityUpdatePasswordSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSubmit, @NonNull ImageView img, @NonNull TextView tvName,
            @NonNull TextView tvPassword) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.img = img;
        this.tvName = tvName;
        this.tvPassword = tvPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityUpdatePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent to get layout params but never lets the inflater attach.
     * Attaching is done through addView, so bind always receives the layout's own root rather than
     * the parent.
     */
    @NonNull
    public static BridetiaActivityUpdatePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_update_password_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityUpdatePasswordSuccessBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error message after the labeled block names
        // exactly the view that failed.
        int id;
        missingId: {
            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_password;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all four lookups succeed; a root of
            // another type throws ClassCastException here.
            return new BridetiaActivityUpdatePasswordSuccessBinding((ConstraintLayout) rootView, btnSubmit,
                    img, tvName, tvPassword);
        }
        // Reached only through a break; getResourceName turns the int ID into a readable
        // package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
