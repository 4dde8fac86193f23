/*
 * Holds typed references to the views of the bridetia_gallery_qr layout: ImageViews, TextViews, a
 * MaterialButton and two nested LinearLayouts under a LinearLayout root. Callers obtain it from
 * inflate, which inflates the layout and defers to bind, or from bind on a view they already hold.
 * bind resolves the children in a fixed sequence and the constructor just stores what it found. As
 * a result, every field refers to a view inside the same tree as root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bridetia_gallery_qr. All ten children are required, and container is a child
 * LinearLayout distinct from root.
 */
public final class BridetiaGalleryQrBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton btnView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivQR;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final LinearLayout refreshContainer;
    @NonNull
    public final TextView tvAcName;
    @NonNull
    public final TextView tvAuthType;
    @NonNull
    public final TextView tvAuto;
    @NonNull
    public final TextView tvOwnerName;
    @NonNull
    public final TextView tvRefresh;

    public BridetiaGalleryQrBinding(
            @NonNull LinearLayout r,
            @NonNull MaterialButton btnV,
            @NonNull LinearLayout container,
            @NonNull ImageView ivQ,
            @NonNull ImageView ivRe,
            @NonNull LinearLayout refreshCont,
            @NonNull TextView tvAcN,
            @NonNull TextView tvAuthT,
            @NonNull TextView tvAut,
            @NonNull TextView tvOwnerN,
            @NonNull TextView tvRef
    ) {
        this.root = r;
        this.btnView = btnV;
        this.container = container;
        this.ivQR = ivQ;
        this.ivRefresh = ivRe;
        this.refreshContainer = refreshCont;
        this.tvAcName = tvAcN;
        this.tvAuthType = tvAuthT;
        this.tvAuto = tvAut;
        this.tvOwnerName = tvOwnerN;
        this.tvRefresh = tvRef;
    }

    /**
     * Checks the ten ids in the order btn_view, container, iv_QR, iv_refresh, refresh_container,
     * tv_ac_name, tv_auth_type, tv_auto, tv_owner_name, tv_refresh, and stops at the first null.
     * Because resourceId is reassigned just before each lookup, the message names that first
     * missing id. For example, if iv_refresh and tv_auto are both absent, only iv_refresh is
     * reported, since tv_auto is never reached. The root is cast to LinearLayout only on the
     * success path, so a root of another type fails with ClassCastException after all lookups
     * succeed.
     */
    public static BridetiaGalleryQrBinding bind(View view) {
        int resourceId = R.id.btn_view;
        MaterialButton btnV = (MaterialButton)ViewBindings.findChildViewById(view, resourceId);
        if (btnV != null) {
            resourceId = R.id.container;
            LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, resourceId);
            if (container != null) {
                resourceId = R.id.iv_QR;
                ImageView ivQ = (ImageView)ViewBindings.findChildViewById(view, resourceId);
                if (ivQ != null) {
                    resourceId = R.id.iv_refresh;
                    ImageView ivRe = (ImageView)ViewBindings.findChildViewById(view, resourceId);
                    if (ivRe != null) {
                        resourceId = R.id.refresh_container;
                        LinearLayout refreshCont = (LinearLayout)ViewBindings.findChildViewById(view, resourceId);
                        if (refreshCont != null) {
                            resourceId = R.id.tv_ac_name;
                            TextView tvAcN = (TextView)ViewBindings.findChildViewById(view, resourceId);
                            if (tvAcN != null) {
                                resourceId = R.id.tv_auth_type;
                                TextView tvAuthT = (TextView)ViewBindings.findChildViewById(view, resourceId);
                                if (tvAuthT != null) {
                                    resourceId = R.id.tv_auto;
                                    TextView tvAut = (TextView)ViewBindings.findChildViewById(view, resourceId);
                                    if (tvAut != null) {
                                        resourceId = R.id.tv_owner_name;
                                        TextView tvOwnerN = (TextView)ViewBindings.findChildViewById(view, resourceId);
                                        if (tvOwnerN != null) {
                                            resourceId = R.id.tv_refresh;
                                            TextView tvRef = (TextView)ViewBindings.findChildViewById(view, resourceId);
                                            if (tvRef != null) {
                                                return new BridetiaGalleryQrBinding((LinearLayout)view, btnV, container, ivQ, ivRe, refreshCont, tvAcN, tvAuthT, tvAut, tvOwnerN, tvRef);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed check; the nesting leaves resourceId holding the id of the
        // lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    public static BridetiaGalleryQrBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static BridetiaGalleryQrBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so bind always receives the layout root
        // rather than the parent. parent, when given, only shapes the layout params here.
        // attachToParent true requires a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.bridetia_gallery_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
