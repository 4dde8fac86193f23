/*
 * Binds the activation success screen layout. inflate loads the layout and passes its root to
 * bind, which resolves the continue button, the image and two text views by id and then wraps them
 * with the ConstraintLayout root. bind throws on the first id it cannot find, so a returned
 * binding has no null fields.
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

public final class BridetiaAdmin500ActivityActiveSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnContinueActive;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSuccessTips;

    public BridetiaAdmin500ActivityActiveSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinueActive, @NonNull ImageView img,
            @NonNull TextView tvName, @NonNull TextView tvSuccessTips) {
        this.rootView = rootView;
        this.btnContinueActive = btnContinueActive;
        this.img = img;
        this.tvName = tvName;
        this.tvSuccessTips = tvSuccessTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is not attached; the
        // caller adds getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and attaching is done afterwards.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity_active_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveSuccessBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            id = R.id.btn_continue_active;
            MaterialButton btnContinueActive = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueActive == null) {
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

            id = R.id.tv_success_tips;
            TextView tvSuccessTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessTips == null) {
                break missingId;
            }

            // Requires the layout's top element to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here after all four lookups passed.
            return new BridetiaAdmin500ActivityActiveSuccessBinding((ConstraintLayout) rootView,
                    btnContinueActive, img, tvName, tvSuccessTips);
        }
        // Example: if btn_continue_active and img are found but tv_name is not, id is R.id.tv_name
        // and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
