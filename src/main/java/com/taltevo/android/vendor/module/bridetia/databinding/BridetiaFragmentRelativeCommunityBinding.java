/*
 * Wraps the relative-community fragment layout. inflate turns the layout resource into a detached
 * root, adds it to a parent if asked, and hands it to bind. bind checks seven ids in turn: three
 * containers, then four text views. It builds the binding only if every one of them is found, and
 * otherwise throws naming the first one missing. getRoot returns the LinearLayout that bind was
 * given.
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
 * Holds the views of the bridetia_fragment_relative_community layout, three LinearLayout containers
 * and four TextViews, all required.
 */
public final class BridetiaFragmentRelativeCommunityBinding implements ViewBinding {

    /**
     * Set from the view given to bind, cast to LinearLayout, so any other root type fails there.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout manageCompanyContainer;

    @NonNull
    public final LinearLayout publicAcLevelContainer;

    @NonNull
    public final LinearLayout spaceContainer;

    @NonNull
    public final TextView tvManageCompany;

    @NonNull
    public final TextView tvPublicAcLevel;

    @NonNull
    public final TextView tvRelativeTip;

    @NonNull
    public final TextView tvSpace;

    /**
     * Does no checks of its own. Through bind, every argument has already been found by id.
     */
    public BridetiaFragmentRelativeCommunityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout manageCompanyContainer,
            @NonNull LinearLayout publicAcLevelContainer, @NonNull LinearLayout spaceContainer,
            @NonNull TextView tvManageCompany, @NonNull TextView tvPublicAcLevel,
            @NonNull TextView tvRelativeTip, @NonNull TextView tvSpace) {
        this.rootView = rootView;
        this.manageCompanyContainer = manageCompanyContainer;
        this.publicAcLevelContainer = publicAcLevelContainer;
        this.spaceContainer = spaceContainer;
        this.tvManageCompany = tvManageCompany;
        this.tvPublicAcLevel = tvPublicAcLevel;
        this.tvRelativeTip = tvRelativeTip;
        this.tvSpace = tvSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BridetiaFragmentRelativeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentRelativeCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so layout params are resolved. The attach flag stays false and the
        // manual attach below takes its place, so bind receives this root in both cases.
        View root = inflater.inflate(R.layout.bridetia_fragment_relative_community, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentRelativeCommunityBinding bind(@NonNull View rootView) {
        // The error path reads this to know which lookup failed.
        int id;
        // Leaving by break skips the return, so execution continues to the throw after the block.
        missingId: {
            id = R.id.manage_company_container;
            LinearLayout manageCompanyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (manageCompanyContainer == null) {
                break missingId;
            }

            id = R.id.public_ac_level_container;
            // Containers are checked before text views. If public_ac_level_container and tv_space
            // are both absent, the container's id is the one reported.
            LinearLayout publicAcLevelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (publicAcLevelContainer == null) {
                break missingId;
            }

            id = R.id.space_container;
            LinearLayout spaceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (spaceContainer == null) {
                break missingId;
            }

            id = R.id.tv_manage_company;
            TextView tvManageCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvManageCompany == null) {
                break missingId;
            }

            id = R.id.tv_public_ac_level;
            TextView tvPublicAcLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPublicAcLevel == null) {
                break missingId;
            }

            id = R.id.tv_relative_tip;
            TextView tvRelativeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelativeTip == null) {
                break missingId;
            }

            id = R.id.tv_space;
            TextView tvSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpace == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed, so no field of the new binding is
            // null.
            return new BridetiaFragmentRelativeCommunityBinding((LinearLayout) rootView,
                    manageCompanyContainer, publicAcLevelContainer, spaceContainer, tvManageCompany,
                    tvPublicAcLevel, tvRelativeTip, tvSpace);
        }
        // Converts the saved id into its resource name, such as package:id/tv_relative_tip, to
        // build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
