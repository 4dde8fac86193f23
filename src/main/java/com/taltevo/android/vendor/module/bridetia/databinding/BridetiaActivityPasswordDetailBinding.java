/*
 * Holds typed references to the views of the bridetia_activity_password_detail layout, so an
 * activity can reach them without repeated findViewById calls. Both inflate overloads create the
 * view tree and pass it to bind. bind can also be called on its own for a tree inflated elsewhere.
 * It looks up each required child by resource id and throws a NullPointerException naming the
 * first one it cannot find. Every field is final and set once by the constructor, and getRoot
 * returns the top-level ScrollView for use as the screen content.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding class for bridetia_activity_password_detail.xml
 */
public final class BridetiaActivityPasswordDetailBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it receives, so the layout's top-level element must be a
     * ScrollView or binding fails with a ClassCastException.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final SubmitMaterialButton btnRefresh;

    @NonNull
    public final SubmitMaterialButton btnShowPassword;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Refers to the same object as rootView: bind takes it by casting the root instead of
     * searching for it.
     */
    @NonNull
    public final ScrollView contentContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final LinearLayout passwordContainer;

    @NonNull
    public final LinearLayout passwordInfoContainer;

    @NonNull
    public final LinearLayout refreshContainer;

    @NonNull
    public final LinearLayout timeContainer;

    @NonNull
    public final TextView tvAuto;

    @NonNull
    public final TextView tvLeftNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvRefreshTip;

    @NonNull
    public final TextView tvShowAuthInfo;

    @NonNull
    public final TextView tvShowOriginalPwd;

    @NonNull
    public final TextView tvTempAuth;

    @NonNull
    public final TextView tvTempAuthTo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUpdateCode;

    public BridetiaActivityPasswordDetailBinding(@NonNull ScrollView rootView,
            @NonNull SubmitMaterialButton btnRefresh, @NonNull SubmitMaterialButton btnShowPassword,
            @NonNull LinearLayout buttonContainer, @NonNull ScrollView contentContainer,
            @NonNull View divider, @NonNull LinearLayout infoContainer, @NonNull ImageView ivRefresh,
            @NonNull LinearLayout passwordContainer, @NonNull LinearLayout passwordInfoContainer,
            @NonNull LinearLayout refreshContainer, @NonNull LinearLayout timeContainer,
            @NonNull TextView tvAuto, @NonNull TextView tvLeftNum, @NonNull TextView tvName,
            @NonNull TextView tvOwnerName, @NonNull TextView tvRefresh,
            @NonNull TextView tvRefreshTip, @NonNull TextView tvShowAuthInfo,
            @NonNull TextView tvShowOriginalPwd, @NonNull TextView tvTempAuth,
            @NonNull TextView tvTempAuthTo, @NonNull TextView tvTime, @NonNull TextView tvTips,
            @NonNull TextView tvUpdateCode) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.btnShowPassword = btnShowPassword;
        this.buttonContainer = buttonContainer;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.infoContainer = infoContainer;
        this.ivRefresh = ivRefresh;
        this.passwordContainer = passwordContainer;
        this.passwordInfoContainer = passwordInfoContainer;
        this.refreshContainer = refreshContainer;
        this.timeContainer = timeContainer;
        this.tvAuto = tvAuto;
        this.tvLeftNum = tvLeftNum;
        this.tvName = tvName;
        this.tvOwnerName = tvOwnerName;
        this.tvRefresh = tvRefresh;
        this.tvRefreshTip = tvRefreshTip;
        this.tvShowAuthInfo = tvShowAuthInfo;
        this.tvShowOriginalPwd = tvShowOriginalPwd;
        this.tvTempAuth = tvTempAuth;
        this.tvTempAuthTo = tvTempAuthTo;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvUpdateCode = tvUpdateCode;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // The covariant return type gives callers direct ScrollView access, while code written
        // against ViewBinding still gets a plain View.
        return rootView;
    }

    @NonNull
    public static BridetiaActivityPasswordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached, so
        // the caller must place it, for example by passing getRoot() to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityPasswordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the
        // returned view is the layout root rather than the parent; a non-null parent only supplies
        // layout params for that root.
        View root = inflater.inflate(R.layout.bridetia_activity_password_detail, parent, false);
        // Attaching by hand after inflation keeps root pointing at the new view; a true
        // attachToParent with a null parent throws a NullPointerException on the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation alone does not verify the ids; bind does, and its exceptions pass through both
        // inflate overloads.
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityPasswordDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when a lookup fails and control leaves the
        // block the error can name exactly that view.
        int id;
        // Labeled block used as a jump target: any failed lookup breaks to the throw below, while
        // success returns from inside. Lookups run in a fixed order, so if several views are
        // missing only the first in this order is reported.
        missingId: {
            id = R.id.btn_refresh;
            // findChildViewById searches the descendants of rootView, never rootView itself, and
            // returns null when no descendant has the id.
            SubmitMaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btn_show_password;
            SubmitMaterialButton btnShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnShowPassword == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            // The root is used directly rather than looked up, because the search skips the root.
            // id is left at R.id.button_container, which is harmless since no break follows before
            // it is reassigned.
            ScrollView contentContainer = (ScrollView) rootView;

            id = R.id.divider;
            // Declared as plain View, so any view type carrying this id satisfies the lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.info_container;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.password_container;
            LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordContainer == null) {
                break missingId;
            }

            id = R.id.password_info_container;
            LinearLayout passwordInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordInfoContainer == null) {
                break missingId;
            }

            id = R.id.refresh_container;
            LinearLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshContainer == null) {
                break missingId;
            }

            id = R.id.time_container;
            LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeContainer == null) {
                break missingId;
            }

            id = R.id.tv_auto;
            TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvAuto == null) {
                break missingId;
            }

            id = R.id.tv_left_num;
            TextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_owner_name;
            TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerName == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_refresh_tip;
            TextView tvRefreshTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshTip == null) {
                break missingId;
            }

            id = R.id.tv_show_auth_info;
            TextView tvShowAuthInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAuthInfo == null) {
                break missingId;
            }

            id = R.id.tv_show_original_pwd;
            TextView tvShowOriginalPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvShowOriginalPwd == null) {
                break missingId;
            }

            id = R.id.tv_temp_auth;
            TextView tvTempAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvTempAuth == null) {
                break missingId;
            }

            id = R.id.tv_temp_auth_to;
            TextView tvTempAuthTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTempAuthTo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_update_code;
            TextView tvUpdateCode = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateCode == null) {
                break missingId;
            }

            // Reached only when all 23 lookups found a view; the root is passed twice, once as
            // rootView and once as contentContainer.
            return new BridetiaActivityPasswordDetailBinding((ScrollView) rootView, btnRefresh,
                    btnShowPassword, buttonContainer, contentContainer, divider, infoContainer,
                    ivRefresh, passwordContainer, passwordInfoContainer, refreshContainer,
                    timeContainer, tvAuto, tvLeftNum, tvName, tvOwnerName, tvRefresh, tvRefreshTip,
                    tvShowAuthInfo, tvShowOriginalPwd, tvTempAuth, tvTempAuthTo, tvTime, tvTips,
                    tvUpdateCode);
        }
        // Turns the numeric id into its full resource name in package:id/entry form; for example,
        // a missing tv_tips produces a message ending in :id/tv_tips instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
