/*
 * Gives typed access to the views of the post-detail title bar layout, so callers can reach the
 * avatar, company and display-name views without looking them up again. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind can also be called
 * directly on a tree that already exists. bind finds each required child by id in a fixed order,
 * stops at the first one missing and throws with that id's resource name. Once built, the instance
 * only holds final references.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class LayoutCommunityForumPostDetailTitleBarBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final QMUIRadiusImageView imgPostAvatar;
    @NonNull
    public final RelativeLayout layoutPostDisplayName;
    @NonNull
    public final TextView tvPostCompany;
    @NonNull
    public final TextView tvPostDisplayName;

    public LayoutCommunityForumPostDetailTitleBarBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRadiusImageView imgPostAvatar, @NonNull RelativeLayout layoutPostDisplayName,
            @NonNull TextView tvPostCompany, @NonNull TextView tvPostDisplayName) {
        this.rootView = rootView;
        this.imgPostAvatar = imgPostAvatar;
        this.layoutPostDisplayName = layoutPostDisplayName;
        this.tvPostCompany = tvPostCompany;
        this.tvPostDisplayName = tvPostDisplayName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommunityForumPostDetailTitleBarBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommunityForumPostDetailTitleBarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so parent only supplies layout
        // params and the addView below does any attaching. If attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.layout_community_forum_post_detail_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommunityForumPostDetailTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so after a break id names the view that failed.
        // For example, if the avatar is found but tv_post_company is not, the message names
        // tv_post_company.
        missingId: {
            id = R.id.img_post_avatar;
            QMUIRadiusImageView imgPostAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgPostAvatar == null) {
                break missingId;
            }

            // No lookup happens here. The display-name field is the root itself, cast to
            // RelativeLayout, so it refers to the same view as rootView.
            RelativeLayout layoutPostDisplayName = (RelativeLayout) rootView;

            id = R.id.tv_post_company;
            TextView tvPostCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvPostCompany == null) {
                break missingId;
            }

            id = R.id.tv_post_display_name;
            TextView tvPostDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (tvPostDisplayName == null) {
                break missingId;
            }

            return new LayoutCommunityForumPostDetailTitleBarBinding((RelativeLayout) rootView,
                    imgPostAvatar, layoutPostDisplayName, tvPostCompany, tvPostDisplayName);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
