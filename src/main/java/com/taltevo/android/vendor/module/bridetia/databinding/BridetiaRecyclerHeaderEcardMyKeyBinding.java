/*
 * Holds typed references to the my-key header's views: a Flow helper, a warning image, four
 * ShadowLayout containers and two text views. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or call bind themselves on a view already inflated from
 * this layout. bind looks up the eight children in a fixed order. It either builds the object with
 * all of them or throws, naming the first one it could not find. getRoot hands back the
 * ConstraintLayout the object was bound to.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.lihang.ShadowLayout;

/**
 * 电子名片-我的钥匙 Header
 */
public final class BridetiaRecyclerHeaderEcardMyKeyBinding implements ViewBinding {
    /**
     * Binds the views of bridetia_recycler_header_ecard_my_key; every field is looked up once in
     * bind and never reassigned.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Flow flow;

    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final ShadowLayout shadowContainer1;

    @NonNull
    public final ShadowLayout shadowContainer2;

    /**
     * The four shadow containers have the same type and are told apart only by their numbered ids.
     * Swapping two ids in the layout would still bind without error.
     */
    @NonNull
    public final ShadowLayout shadowContainer3;

    @NonNull
    public final ShadowLayout shadowContainer4;

    @NonNull
    public final TextView tvOpenDoorLogs;

    @NonNull
    public final TextView tvTempAuth;

    /**
     * Stores the views as given and checks nothing. Only bind guarantees that each one is non-null
     * and taken from the same root.
     */
    public BridetiaRecyclerHeaderEcardMyKeyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Flow flow, @NonNull ImageView ivWarning,
            @NonNull ShadowLayout shadowContainer1, @NonNull ShadowLayout shadowContainer2,
            @NonNull ShadowLayout shadowContainer3, @NonNull ShadowLayout shadowContainer4,
            @NonNull TextView tvOpenDoorLogs, @NonNull TextView tvTempAuth) {
        this.rootView = rootView;
        this.flow = flow;
        this.ivWarning = ivWarning;
        this.shadowContainer1 = shadowContainer1;
        this.shadowContainer2 = shadowContainer2;
        this.shadowContainer3 = shadowContainer3;
        this.shadowContainer4 = shadowContainer4;
        this.tvOpenDoorLogs = tvOpenDoorLogs;
        this.tvTempAuth = tvTempAuth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaRecyclerHeaderEcardMyKeyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the inflater ignores the layout_ attributes on the root, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaRecyclerHeaderEcardMyKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching. The addView below
        // does the attaching, and only when asked.
        View root = inflater.inflate(R.layout.bridetia_recycler_header_ecard_my_key, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent. The view is added before bind
            // runs, so it is already in the parent if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaRecyclerHeaderEcardMyKeyBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below. Reaching the
        // return means all eight views were found.
        missingId: {
            id = R.id.flow;
            // The lookup searches below rootView. A view with this id but a different class fails
            // with a ClassCastException at this assignment, not with the missing-view error.
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.iv_warning;
            ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            id = R.id.shadow_container1;
            ShadowLayout shadowContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (shadowContainer1 == null) {
                break missingId;
            }

            id = R.id.shadow_container2;
            ShadowLayout shadowContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (shadowContainer2 == null) {
                break missingId;
            }

            id = R.id.shadow_container3;
            ShadowLayout shadowContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (shadowContainer3 == null) {
                break missingId;
            }

            id = R.id.shadow_container4;
            ShadowLayout shadowContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (shadowContainer4 == null) {
                break missingId;
            }

            id = R.id.tv_open_door_logs;
            TextView tvOpenDoorLogs = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenDoorLogs == null) {
                break missingId;
            }

            id = R.id.tv_temp_auth;
            TextView tvTempAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvTempAuth == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here.
            return new BridetiaRecyclerHeaderEcardMyKeyBinding((ConstraintLayout) rootView, flow, ivWarning,
                    shadowContainer1, shadowContainer2, shadowContainer3, shadowContainer4,
                    tvOpenDoorLogs, tvTempAuth);
        }
        // id still holds the last id tried, so the message names the first missing view. For
        // example, if flow is found but iv_warning is absent, the name is iv_warning's, in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means any binding that exists has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
