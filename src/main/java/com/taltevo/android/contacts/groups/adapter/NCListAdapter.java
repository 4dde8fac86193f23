/*
 * Lists groups, each row showing an avatar, a display name, a member count and an optional
 * category tag. The name is the alias when the group's name-empty flag reads EMPTY, and the group
 * name otherwise. The tag text comes from GroupChatUtils; when it is present, the discriminator,
 * and for plain groups the discussion-group type, selects family or company styling or hides the
 * tag. Row views are reused through a Holder kept in the view tag and created lazily by getHolder.
 */
package com.taltevo.android.contacts.groups.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.message.SessionAvatarView;
import com.taltevo.android.message.group.GroupChatUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;
import com.taltevo.rest.group.GroupNameEmptyFlag;
import com.taltevo.rest.group.discussion_group.DiscussionGroupType;

import java.util.ArrayList;

public class NCListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<GroupDTO> groups = new ArrayList<>();


    public NCListAdapter(Context context, ArrayList<GroupDTO> data) {
        this.context = context;
        // The constructor replaces the empty default with the caller's list, so data must be
        // non-null for getCount to work.
        this.groups = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public GroupDTO getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        GroupDTO groupDTO = getItem(position);
        // 0 when the group or its id is missing.
        return null == groupDTO || null == groupDTO.getId() ? 0 : groupDTO.getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (null == view) {
            view = inflater.inflate(R.layout.list_item_nc, parent, false);
        }

        // getHolder builds a Holder only the first time it sees a view, so the avatar view is
        // added to each row's frame once.
        Holder holder = getHolder(view);

        GroupDTO group = getItem(position);

        holder.avatarView.setAvatarUrl(group);

        holder.tvName.setText("");
        GroupNameEmptyFlag emptyFlag = GroupNameEmptyFlag.fromCode(group.getIsNameEmptyBefore());
        // An unknown or missing flag code counts as NO_EMPTY, so the plain group name is shown.
        emptyFlag = null == emptyFlag ? GroupNameEmptyFlag.NO_EMPTY: emptyFlag;
        switch (emptyFlag) {
            case EMPTY:
                holder.tvName.setText(group.getAlias());
                break;
            default:
                holder.tvName.setText(group.getName());
                break;
        }

        // A missing count shows as 0 in the num_people_format string.
        long memberCount = null == group.getMemberCount() ? 0 : group.getMemberCount();
        holder.tvMemberCount.setText(context.getString(R.string.num_people_format, memberCount));

        // The last row drops its divider.
        holder.divider.setVisibility(position == groups.size() - 1 ? View.GONE : View.VISIBLE);

        // 添加标签
        String category = GroupChatUtils.getGroupCategory(group);
        holder.tvCategory.setText(category);

        // Null or empty category text hides the tag and skips all styling.
        if (Utils.isNullString(category)) {
            holder.tvCategory.setVisibility(View.GONE);
        } else {
            holder.tvCategory.setVisibility(View.VISIBLE);
            // GROUP is styled only when its discussion-group type is family or organization, and
            // is hidden otherwise; ENTERPRISE and FAMILY map to the company and family styles. For
            // other or unknown discriminators the tag stays visible with whatever background and
            // color this view already had.
            GroupDiscriminator discriminator = GroupDiscriminator.fromCode(group.getDiscriminator());
            if (null != discriminator) {
                switch (discriminator) {
                    case GROUP:
                        if (null != group.getDiscussionGroupType()) {
                            DiscussionGroupType discussionGroupType = DiscussionGroupType.fromCode(group.getDiscussionGroupType());
                            if (null != discussionGroupType) {
                                switch (discussionGroupType) {
                                    case FAMILY_DISCUSSION_GROUP:
                                        holder.tvCategory.setBackgroundResource(R.drawable.bg_familychat_category);
                                        holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_016));
                                        break;
                                    case ORGANIZATION_DISCUSSION_GROUP:
                                        holder.tvCategory.setBackgroundResource(R.drawable.bg_companychat_category);
                                        holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_099));
                                        break;
                                    default:
                                        holder.tvCategory.setVisibility(View.GONE);
                                        break;
                                }
                            } else {
                                holder.tvCategory.setVisibility(View.GONE);
                            }
                        } else {
                            holder.tvCategory.setVisibility(View.GONE);
                        }
                        break;

                    case ENTERPRISE:
                        holder.tvCategory.setBackgroundResource(R.drawable.bg_companychat_category);
                        holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_099));
                        break;

                    case FAMILY:
                        holder.tvCategory.setBackgroundResource(R.drawable.bg_familychat_category);
                        holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_016));
                        break;

                    default:
                        break;
                }
            }
        }

        return view;
    }

    /**
     * Looks up the row's widgets once and places a SessionAvatarView in the avatar frame.
     */
    class Holder {
        public FrameLayout layoutAvatar;

        public SessionAvatarView avatarView;
        public TextView tvName;
        public TextView tvMemberCount;
        public TextView tvCategory;//tag
        public View divider;

        public Holder(View view) {
            layoutAvatar = view.findViewById(R.id.layout_avatar);
            // The avatar view is built against layoutAvatar and then added to it; doing this on
            // every bind would stack avatars, which caching the holder in the tag avoids.
            avatarView = new SessionAvatarView(view.getContext(), layoutAvatar);
            //动态添加一个View到FrameLayout根布局
            layoutAvatar.addView(avatarView.getView());

            tvName = view.findViewById(R.id.tv_name);
            tvCategory = view.findViewById(R.id.tv_category);
            tvMemberCount = view.findViewById(R.id.tv_member_count);
            divider = view.findViewById(R.id.divider);
        }

    }

    public Holder getHolder(View view) {
        // A newly inflated view has no tag yet, so the first call creates and stores the holder;
        // later calls for a recycled view reuse it.
        Holder holder = (Holder) view.getTag();
        if (null == holder) {
            holder = new Holder(view);
            view.setTag(holder);
        }

        return holder;
    }
}
