/*
 * Gives typed access to the company-detail content layout: an icon, a QR code image, two status
 * containers and three text views under a LinearLayout root. inflate creates the tree and forwards
 * its root to bind. bind resolves seven children in a fixed order and throws on the first one it
 * cannot find, naming that id. The verified and verifying containers are exposed as separate
 * fields, so callers can change each one independently.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutCompanyDetailContentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;
    /**
     * Despite its prefix, this field is typed as a TextView, and bind looks it up with that type.
     */
    @NonNull
    public final TextView ivManager;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final LinearLayout layoutVerified;
    @NonNull
    public final LinearLayout layoutVerifying;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSubName;

    public LayoutCompanyDetailContentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView ivManager, @NonNull ImageView ivQrCode,
            @NonNull LinearLayout layoutVerified, @NonNull LinearLayout layoutVerifying,
            @NonNull TextView tvName, @NonNull TextView tvSubName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivManager = ivManager;
        this.ivQrCode = ivQrCode;
        this.layoutVerified = layoutVerified;
        this.layoutVerifying = layoutVerifying;
        this.tvName = tvName;
        this.tvSubName = tvSubName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCompanyDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCompanyDetailContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only lets the inflater use its layout params. The child is attached
        // only by the explicit addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_company_detail_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCompanyDetailContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in the same order as the fields are declared. Because id is set
            // before each search, the exception identifies the first absent view. If iv_qr_code
            // and tv_name are both missing, only iv_qr_code is reported.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_manager;
            TextView ivManager = ViewBindings.findChildViewById(rootView, id);
            if (ivManager == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.layout_verified;
            LinearLayout layoutVerified = ViewBindings.findChildViewById(rootView, id);
            if (layoutVerified == null) {
                break missingId;
            }

            id = R.id.layout_verifying;
            LinearLayout layoutVerifying = ViewBindings.findChildViewById(rootView, id);
            if (layoutVerifying == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sub_name;
            TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child has been found, so a root of
            // the wrong type fails here with a ClassCastException rather than the missing-view
            // exception.
            return new LayoutCompanyDetailContentBinding((LinearLayout) rootView, ivIcon, ivManager,
                    ivQrCode, layoutVerified, layoutVerifying, tvName, tvSubName);
        }
        // This line is reached only through a break, with id holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
