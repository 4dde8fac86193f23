/*
 * Wraps the inflated item_community_forum_topic layout, a LinearLayout root, and keeps direct
 * references to its rounded image, recommend icon and five text views so callers skip repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind resolves each
 * child by id and, when all are present, calls the constructor; a missing child ends in an
 * exception naming its id. Fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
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
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;

public final class ItemCommunityForumTopicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imgPic;

    @NonNull
    public final ImageView ivDetailRecommend;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDiscussNum;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFollowNum;

    @NonNull
    public final TextView tvTopicName;

    /**
     * Stores the root and the seven child views exactly as given, with no lookup or checks; bind
     * passes in views it has already found under the root.
     */
    public ItemCommunityForumTopicBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imgPic,
            @NonNull ImageView ivDetailRecommend, @NonNull TextView tvContent, @NonNull TextView tvDiscussNum,
            @NonNull TextView tvFollow, @NonNull TextView tvFollowNum, @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.imgPic = imgPic;
        this.ivDetailRecommend = ivDetailRecommend;
        this.tvContent = tvContent;
        this.tvDiscussNum = tvDiscussNum;
        this.tvFollow = tvFollow;
        this.tvFollowNum = tvFollowNum;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityForumTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityForumTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from the parent while
        // leaving attachment to the addView step below, which runs only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_community_forum_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityForumTopicBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report that child's id.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // For example, if img_pic is found but iv_detail_recommend is not, the block is left
        // there, the remaining five lookups are skipped, and the message names
        // iv_detail_recommend.
        missingId: {
            id = R.id.img_pic;
            RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
            if (imgPic == null) {
                break missingId;
            }

            id = R.id.iv_detail_recommend;
            ImageView ivDetailRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailRecommend == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_discuss_num;
            TextView tvDiscussNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscussNum == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_follow_num;
            TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowNum == null) {
                break missingId;
            }

            id = R.id.tv_topic_name;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast requires the root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new ItemCommunityForumTopicBinding((LinearLayout) rootView, imgPic, ivDetailRecommend,
                    tvContent, tvDiscussNum, tvFollow, tvFollowNum, tvTopicName);
        }
        // getResourceName turns the int id into its "package:type/entry" name so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
