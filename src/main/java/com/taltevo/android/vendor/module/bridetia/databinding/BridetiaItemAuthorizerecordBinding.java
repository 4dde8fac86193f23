/*
 * Binds the four TextViews of bridetia_item_authorizerecord to fields. Callers get an instance
 * from inflate, which inflates and defers to bind, or from bind on a view they already hold. The
 * constructor only stores references, so all checks happen in bind.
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
 * Binding for bridetia_item_authorizerecord: four required TextViews under a LinearLayout root.
 */
public final class BridetiaItemAuthorizerecordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvAuthorizereman;
    @NonNull
    public final TextView tvKeyname;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    public BridetiaItemAuthorizerecordBinding(
            @NonNull LinearLayout r,
            @NonNull TextView tvAuth,
            @NonNull TextView tvKe,
            @NonNull TextView tvStat,
            @NonNull TextView tvTi
    ) {
        this.root = r;
        this.tvAuthorizereman = tvAuth;
        this.tvKeyname = tvKe;
        this.tvStatus = tvStat;
        this.tvTime = tvTi;
    }

    /**
     * Searches tv_authorizereman, tv_keyname, tv_status and tv_time in that order and stops at the
     * first null. For example, if only tv_time is missing, the three earlier views are found and
     * the exception names tv_time. The root is cast to LinearLayout after all four are found, so
     * another root type yields ClassCastException.
     */
    public static BridetiaItemAuthorizerecordBinding bind(View view) {
        int resourceId = R.id.tv_authorizereman;
        TextView tvAuth = (TextView)ViewBindings.findChildViewById(view, resourceId);
        if (tvAuth != null) {
            resourceId = R.id.tv_keyname;
            TextView tvKe = (TextView)ViewBindings.findChildViewById(view, resourceId);
            if (tvKe != null) {
                resourceId = R.id.tv_status;
                TextView tvStat = (TextView)ViewBindings.findChildViewById(view, resourceId);
                if (tvStat != null) {
                    resourceId = R.id.tv_time;
                    TextView tvTi = (TextView)ViewBindings.findChildViewById(view, resourceId);
                    if (tvTi != null) {
                        return new BridetiaItemAuthorizerecordBinding((LinearLayout)view, tvAuth, tvKe, tvStat, tvTi);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    public static BridetiaItemAuthorizerecordBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no parent-derived layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static BridetiaItemAuthorizerecordBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is this layout's root. Attaching happens
        // afterwards only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.bridetia_item_authorizerecord, parent, false);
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
