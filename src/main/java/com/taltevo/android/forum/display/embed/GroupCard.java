/*
 * Shows a group embedded in a post as an avatar beside a line of text. bindView parses a
 * GroupCardDTO and shows the group name, or its description when the name is empty. The avatar's
 * placeholder colour and default image depend on the group's private flag. A tap opens the club
 * detail screen only for groups whose flag is 0.
 */
package com.taltevo.android.forum.display.embed;

import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.group.ClubDetailActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.group.GroupCardDTO;

public class GroupCard extends PostView {

    public NetworkImageView avatarView;
    public TextView contentView;

    public GroupCardDTO groupCardDto;

    public GroupCard(android.app.Activity activity, PostHandler handler, byte postsLevel) {
        super(activity, handler, postsLevel);
    }

    @Override
    public View newView() {
        View embeddedView = View.inflate(activity, R.layout.embed_summary, null);
        avatarView = (NetworkImageView)embeddedView.findViewById(R.id.img_poster);
        contentView = (TextView)embeddedView.findViewById(R.id.tv_content);
        embeddedView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (groupCardDto == null) {
                    return;
                }
                // Flag 1 ignores the tap, 0 opens the detail screen by group id, and any other
                // value also does nothing.
                if (groupCardDto.getPrivateFlag() == 1) {
                    // private group: nothing to open
                } else if (groupCardDto.getPrivateFlag() == 0) {
                    ClubDetailActivity.actionActivity(activity, groupCardDto.getId());
                }
            }
        });
        return embeddedView;
    }

    @Override
    public void bindView() {
        // 群信息，公开群、私用群
        groupCardDto = (GroupCardDTO) PostEmbeddedJsonHelper.parseEmbeddedJson(post, GroupCardDTO.class);
        if (groupCardDto == null) {
            return;
        }

        // The avatar is made visible again on every bind, because an earlier bind with an unknown
        // flag may have hidden it.
        avatarView.setVisibility(View.VISIBLE);
        // The name takes priority; the description is used only when the name is null or empty.
        contentView.setText(Utils.isNullString(groupCardDto.getName()) ?
                groupCardDto.getDescription() : groupCardDto.getName());
        if (groupCardDto.getPrivateFlag() == 1) {
            // Flag 1 and flag 0 each have their own background colour and default avatar. Any
            // other value hides the avatar entirely.
            RequestManager.applyPortrait(avatarView, R.color.attention_family_background_7, R.drawable.default_avatar_private_group, groupCardDto.getAvatarUrl());
        } else if (groupCardDto.getPrivateFlag() == 0) {
            RequestManager.applyPortrait(avatarView, R.color.attention_family_background_4, R.drawable.default_avatar_forum_community_around, groupCardDto.getAvatarUrl());
        } else {
            avatarView.setVisibility(View.GONE);
        }
    }
}
