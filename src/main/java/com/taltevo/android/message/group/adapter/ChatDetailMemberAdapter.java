package com.taltevo.android.message.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.R;
import com.taltevo.android.databinding.ListItemGroupChatDetailMemberLayoutBinding;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.rest.group.GroupChatMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The top members of a group chat in the detail screen's grid: avatar and name.
 */
public class ChatDetailMemberAdapter extends BaseAdapter {
    private final Context context;
    private final List<GroupChatMember> members = new ArrayList<>();

    public ChatDetailMemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show until
     * the next setData. A null list clears the grid.
     */
    public void setData(List<GroupChatMember> list) {
        members.clear();
        if (list != null) {
            members.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public GroupChatMember getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemGroupChatDetailMemberLayoutBinding binding;
        // A recycled cell keeps its binding in the view's tag.
        if (convertView == null) {
            binding = ListItemGroupChatDetailMemberLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemGroupChatDetailMemberLayoutBinding) convertView.getTag();
        }
        GroupChatMember member = getItem(position);
        // A null entry leaves the cell showing whatever it held before.
        if (member != null) {
            binding.tvName.setText(member.getNickName());
            ZLImageLoader.get().load(member.getAvatarUrl())
                    .placeholder(R.drawable.default_avatar_person)
                    .circleCrop()
                    .requestImageSize(RequestImageSize.THUMBNAIL)
                    .into(binding.ivAvatar);
        }
        return convertView;
    }
}
