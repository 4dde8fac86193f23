/*
 * Maps a group's discriminator, and for discussion groups its discussion type, to a localized
 * category label and to a default avatar drawable. Both methods read the discriminator through
 * GroupDiscriminator.fromCode and fall back when the group, the code or the type is not
 * recognized. In that case the label falls back to an empty string and the avatar to the generic
 * group icon.
 */
package com.taltevo.android.message.group;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;
import com.taltevo.rest.group.discussion_group.DiscussionGroupType;

public class GroupChatUtils {
    /**
     * Returns the family or company label, or for GROUP the family-discussion or
     * company-discussion label. A null group, an unmatched discriminator, or a GROUP with a
     * missing or unknown discussion type yields "". Labels are read from the module application
     * context.
     */
    public static String getGroupCategory(GroupDTO group) {
        /**
         * 群组标签，FAMILY和ORGANIZATION Group
         */
        String category = "";

        /**
         * 1、FAMILY Group
         * 2、ORGANIZATION Group
         * 3、讨论组
         *     3.1 家庭讨论组
         *     3.2 公司讨论组
         */
        if (group != null) {
            GroupDiscriminator discriminator = GroupDiscriminator.fromCode(group.getDiscriminator());
            if (discriminator != null) {
                switch (discriminator) {
                    case FAMILY:
                        category = ModuleApplication.getContext().getString(R.string.groupchat_tag_family);
                        break;

                    case ENTERPRISE:
                        category = ModuleApplication.getContext().getString(R.string.groupchat_tag_company);
                        break;

                    case GROUP:
                        //讨论组
                        if (group.getDiscussionGroupType() != null) {
                            DiscussionGroupType discussionGroupType = DiscussionGroupType.fromCode(group.getDiscussionGroupType());
                            if (discussionGroupType != null) {
                                switch (discussionGroupType) {
                                    case FAMILY_DISCUSSION_GROUP:
                                        category = ModuleApplication.getContext().getString(R.string.groupchat_tag_family_discussion);
                                        break;
                                    case ORGANIZATION_DISCUSSION_GROUP:
                                        category = ModuleApplication.getContext().getString(R.string.groupchat_tag_company_discussion);
                                        break;
                                }
                            }
                        }
                        break;
                }
            }
        }
        return category;
    }

    /**
     * FAMILY and ENTERPRISE get their own placeholders; every other case, including a null group,
     * returns the generic group avatar. The QR screen uses this as its avatar placeholder.
     */
    public static int getGroupChatDefaultAvatarResId(GroupDTO group) {
        if (group != null) {
            GroupDiscriminator discriminator = GroupDiscriminator.fromCode(group.getDiscriminator());
            if (null != discriminator) {
                switch (discriminator) {
                    case FAMILY:
                        return R.drawable.message_group_home_avatar_default_img;
                    case ENTERPRISE:
                        return R.drawable.message_group_company_avatar_default_img;
                }
            }
        }
        return R.drawable.message_group_avatar_icon;
    }
}
