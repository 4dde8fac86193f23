/*
 * Binds the bridetia_item_accesscontrol_keys layout to typed fields: an inner LinearLayout, an
 * ImageView and four TextViews under a FrameLayout root. inflate produces the view tree and hands
 * it to bind. bind looks up every child and passes them all to the constructor, which only stores
 * them, and no binding is returned unless all lookups succeed.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_item_accesscontrol_keys. All six children are required; root must be a
 * FrameLayout.
 */
public final class BridetiaItemAccesscontrolKeysBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imgIco;
    @NonNull
    public final TextView tvAuthName;
    @NonNull
    public final TextView tvAuthType;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvName;

    public BridetiaItemAccesscontrolKeysBinding(
            @NonNull FrameLayout r,
            @NonNull LinearLayout container,
            @NonNull ImageView imgI,
            @NonNull TextView tvAuthN,
            @NonNull TextView tvAuthT,
            @NonNull TextView tvComp,
            @NonNull TextView tvNa
    ) {
        this.root = r;
        this.container = container;
        this.imgIco = imgI;
        this.tvAuthName = tvAuthN;
        this.tvAuthType = tvAuthT;
        this.tvCompany = tvComp;
        this.tvName = tvNa;
    }

    /**
     * Lookups run container, img_ico, tv_auth_name, tv_auth_type, tv_company, tv_name, and
     * resourceId tracks the current one so the thrown message names the first absent view. For
     * instance, with container and img_ico present but tv_auth_name missing, the message carries
     * the resource name of tv_auth_name. A view found under an id but of another class fails the
     * cast with ClassCastException rather than this NullPointerException.
     */
    public static BridetiaItemAccesscontrolKeysBinding bind(View view) {
        int resourceId = R.id.container;
        LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, resourceId);
        if (container != null) {
            resourceId = R.id.img_ico;
            ImageView imgI = (ImageView)ViewBindings.findChildViewById(view, resourceId);
            if (imgI != null) {
                resourceId = R.id.tv_auth_name;
                TextView tvAuthN = (TextView)ViewBindings.findChildViewById(view, resourceId);
                if (tvAuthN != null) {
                    resourceId = R.id.tv_auth_type;
                    TextView tvAuthT = (TextView)ViewBindings.findChildViewById(view, resourceId);
                    if (tvAuthT != null) {
                        resourceId = R.id.tv_company;
                        TextView tvComp = (TextView)ViewBindings.findChildViewById(view, resourceId);
                        if (tvComp != null) {
                            resourceId = R.id.tv_name;
                            TextView tvNa = (TextView)ViewBindings.findChildViewById(view, resourceId);
                            if (tvNa != null) {
                                return new BridetiaItemAccesscontrolKeysBinding((FrameLayout)view, container, imgI, tvAuthN, tvAuthT, tvComp, tvNa);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    public static BridetiaItemAccesscontrolKeysBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without parent-derived layout
        // params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static BridetiaItemAccesscontrolKeysBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so bind always sees this layout's root. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.bridetia_item_accesscontrol_keys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
