/*
 * Renders group records as rows showing an avatar, a name, a member count, a category tag and a
 * divider. getView reuses row views through a Holder kept in each view's tag, then fills every
 * field from the GroupDTO at that position. A flag carried in the record decides whether the name
 * or the alias is shown. The tag's background and text color come from the group's discriminator
 * and, for plain groups, from its discussion-group type. A plain group with no known discussion
 * type has its tag hidden.
 */
package com.taltevo.android.group.adapter;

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

public class GroupListAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;

    /**
     * The constructor replaces this empty list with the caller's list, which getView then reads
     * directly.
     */
    public ArrayList<GroupDTO> groups = new ArrayList<>();

    public GroupListAdapter(Context context, ArrayList<GroupDTO> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public GroupDTO getItem(int i) {
        return groups.get(i);
    }

    @Override
    public long getItemId(int i) {
        GroupDTO groupDTO = getItem(i);
        // Uses the group's own id as the row id. A null record or a null id falls back to 0, so
        // several such rows would share id 0.
        return null == groupDTO || null == groupDTO.getId() ? 0 : groupDTO.getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (null == view) {
            view = inflater.inflate(R.layout.list_item_nc, viewGroup, false);
        }

        Holder holder = getHolder(view);
        GroupDTO groupDTO = getItem(i);

        holder.avatarView.setAvatarUrl(groupDTO);
        holder.tvName.setText("");
        // An unknown or missing flag code becomes NO_EMPTY, so the group's own name is shown. Only
        // EMPTY switches the row to the alias.
        GroupNameEmptyFlag groupNameEmptyFlag = GroupNameEmptyFlag.fromCode(groupDTO.getIsNameEmptyBefore());
        groupNameEmptyFlag = null == groupNameEmptyFlag ? GroupNameEmptyFlag.NO_EMPTY : groupNameEmptyFlag;
        switch (groupNameEmptyFlag) {
            case EMPTY:
                holder.tvName.setText(groupDTO.getAlias());
                break;
            case NO_EMPTY:
            default:
                holder.tvName.setText(groupDTO.getName());
                break;
        }

        // A null count is shown as 0 people instead of being unboxed.
        long memberCount = null == groupDTO.getMemberCount() ? 0L : groupDTO.getMemberCount().longValue();
        holder.tvMemberCount.setText(context.getString(R.string.num_people_format, memberCount));

        // Only the last row hides its divider. For example, with 3 groups, position 2 has no
        // divider while positions 0 and 1 show one.
        holder.divider.setVisibility(i == groups.size() - 1 ? View.GONE : View.VISIBLE);

        // The text is set before visibility is decided. A category that Utils.isNullString rejects
        // hides the tag and skips all styling below.
        String category = GroupChatUtils.getGroupCategory(groupDTO);
        holder.tvCategory.setText(category);
        if (Utils.isNullString(category)) {
            holder.tvCategory.setVisibility(View.GONE);
        } else {
            // The tag is made visible again here because a recycled row may have been hidden by an
            // earlier bind. The branches below can still hide it.
            holder.tvCategory.setVisibility(View.VISIBLE);
            // When no discriminator matches, or it matches none of the cases below, the tag stays
            // visible with whatever background and color it already had.
            GroupDiscriminator groupDiscriminator = GroupDiscriminator.fromCode(groupDTO.getDiscriminator());
            if (null != groupDiscriminator) {
                switch (groupDiscriminator) {
                    case FAMILY:
                        holder.tvCategory.setBackgroundResource(R.drawable.bg_familychat_category);
                        holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_016));
                        break;
                    case ENTERPRISE:
                        holder.tvCategory.setBackgroundResource(R.drawable.bg_companychat_category);
                        holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_099));
                        break;
                    case GROUP:
                        // A plain group is styled only through its discussion-group type. Without
                        // that type, the tag is hidden even though category text exists.
                        if (null == groupDTO.getDiscussionGroupType()) {
                            holder.tvCategory.setVisibility(View.GONE);
                        } else {
                            // Family and organization discussion groups reuse the family and
                            // enterprise styles respectively. Any other type, or a code that does
                            // not resolve, hides the tag.
                            DiscussionGroupType discussionGroupType = DiscussionGroupType.fromCode(groupDTO.getDiscussionGroupType());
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
                        }
                        break;
                }
            }
        }
        return view;
    }

    /**
     * Builds a Holder only when the row's tag is empty and stores it there, so view lookups and
     * avatar creation happen once per row view.
     */
    public Holder getHolder(View convertView) {
        Holder holder = (Holder) convertView.getTag();
        if (null == holder) {
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public class Holder {
        public FrameLayout layoutAvatar;
        public SessionAvatarView avatarView;
        public TextView tvName, tvMemberCount;
        public TextView tvCategory;
        public View divider;

        public Holder(View v) {
            layoutAvatar = (FrameLayout) v.findViewById(R.id.layout_avatar);
            // The avatar view is created in code and added into the layout_avatar frame. Building
            // a second Holder for the same row would add a second avatar, which is why getHolder
            // reuses the tagged one.
            avatarView = new SessionAvatarView(v.getContext(), layoutAvatar);
            layoutAvatar.addView(avatarView.getView());
            tvName = (TextView) v.findViewById(R.id.tv_name);
            tvCategory = (TextView) v.findViewById(R.id.tv_category);
            tvMemberCount = (TextView) v.findViewById(R.id.tv_member_count);
            divider = v.findViewById(R.id.divider);
        }
    }
}
