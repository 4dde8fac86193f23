/*
 * Binds the bridetia_activity_qr_list_detail layout to typed, final fields. The inflate overloads
 * create the view tree and pass it to bind, which finds six required children by id and then
 * builds the object. A missing child aborts with a NullPointerException naming its resource id,
 * and getRoot exposes the ConstraintLayout root.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding class for bridetia_activity_qr_list_detail.xml
 */
public final class BridetiaActivityQrListDetailBinding implements ViewBinding {
    /**
     * bind casts the view it receives, so the layout's top-level element must be a
     * ConstraintLayout or a ClassCastException is thrown.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnView;

    @NonNull
    public final ImageView ivQR;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final LinearLayout refreshContainer;

    @NonNull
    public final TextView tvAuto;

    @NonNull
    public final TextView tvRefresh;

    /**
     * Assigns the views without any checks; only bind ensures none of them is null.
     */
    public BridetiaActivityQrListDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnView, @NonNull ImageView ivQR, @NonNull ImageView ivRefresh,
            @NonNull LinearLayout refreshContainer, @NonNull TextView tvAuto,
            @NonNull TextView tvRefresh) {
        this.rootView = rootView;
        this.btnView = btnView;
        this.ivQR = ivQR;
        this.ivRefresh = ivRefresh;
        this.refreshContainer = refreshContainer;
        this.tvAuto = tvAuto;
        this.tvRefresh = tvRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityQrListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityQrListDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned; attaching, if requested,
        // happens on the next line, where a true flag with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.bridetia_activity_qr_list_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityQrListDetailBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the failure path can report the missing view.
        int id;
        // A break skips the return and reaches the throw below; when several views are missing,
        // only the first in lookup order is reported.
        missingId: {
            id = R.id.btn_view;
            // The search covers only descendants of rootView, never rootView itself.
            MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
            if (btnView == null) {
                break missingId;
            }

            id = R.id.iv_QR;
            ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
            if (ivQR == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.refresh_container;
            LinearLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshContainer == null) {
                break missingId;
            }

            id = R.id.tv_auto;
            TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvAuto == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded.
            return new BridetiaActivityQrListDetailBinding((ConstraintLayout) rootView, btnView,
                    ivQR, ivRefresh, refreshContainer, tvAuto, tvRefresh);
        }
        // getResourceName yields package:id/entry text, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
