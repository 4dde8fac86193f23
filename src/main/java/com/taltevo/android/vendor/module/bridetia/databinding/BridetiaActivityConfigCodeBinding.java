/*
 * Gives typed access to a screen with six code text views, held in fields tvCode1 to tvCode6 that
 * are numbered to match their IDs. inflate() builds the tree detached and attaches it only on
 * request. bind() then checks the six IDs in ascending order and returns the binding only when all
 * are present. There is no array or loop, so each code view is its own field, and callers pick
 * them by name.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_activity_config_code with six code text views; bind() requires all six, from
 * tv_code_1 through tv_code_6.
 */
public final class BridetiaActivityConfigCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Fields map one-to-one to IDs, from tvCode1 for tv_code_1 through tvCode6 for tv_code_6.
     */
    @NonNull
    public final TextView tvCode1;

    @NonNull
    public final TextView tvCode2;

    @NonNull
    public final TextView tvCode3;

    @NonNull
    public final TextView tvCode4;

    @NonNull
    public final TextView tvCode5;

    @NonNull
    public final TextView tvCode6;

    /**
     * Six TextView parameters of the same type sit in a row, and passing them out of order would
     * still compile. bind() passes them in 1-to-6 order to keep each field matched to its ID.
     */
    public BridetiaActivityConfigCodeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3,
            @NonNull TextView tvCode4, @NonNull TextView tvCode5, @NonNull TextView tvCode6) {
        this.rootView = rootView;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCode5 = tvCode5;
        this.tvCode6 = tvCode6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityConfigCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityConfigCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not parent, is what bind() receives.
        // Attaching is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_activity_config_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityConfigCodeBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // Checks ascend from tv_code_1. If, say, tv_code_3 and tv_code_5 are both missing, the
        // break happens at tv_code_3 and id still holds R.id.tv_code_3, so only that name reaches
        // the message.
        missingId: {
            id = R.id.tv_code_1;
            TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode1 == null) {
                break missingId;
            }

            id = R.id.tv_code_2;
            TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode2 == null) {
                break missingId;
            }

            id = R.id.tv_code_3;
            TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode3 == null) {
                break missingId;
            }

            id = R.id.tv_code_4;
            TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode4 == null) {
                break missingId;
            }

            id = R.id.tv_code_5;
            TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode5 == null) {
                break missingId;
            }

            id = R.id.tv_code_6;
            TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode6 == null) {
                break missingId;
            }

            // Reached only when all six views were found. The root must be a LinearLayout for the
            // cast to succeed.
            return new BridetiaActivityConfigCodeBinding((LinearLayout) rootView, tvCode1, tvCode2,
                    tvCode3, tvCode4, tvCode5, tvCode6);
        }
        // Converts the failing ID into its package:type/entry resource name, so the exception says
        // which code view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
