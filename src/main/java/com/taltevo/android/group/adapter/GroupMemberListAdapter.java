/*
 * Backs a list of group members in which each row shows a nickname and an add button. The add
 * button asks the GroupHandler to invite that member as group admin. The adapter keeps the
 * caller's own ArrayList rather than a copy, so the caller adds or removes members and then calls
 * notifyDataSetChanged. Rows are recycled, with one Holder per row view cached in the view tag.
 */
package com.taltevo.android.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.group.GroupHandler;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberDTO;

import java.util.ArrayList;

public class GroupMemberListAdapter extends BaseAdapter {

    /**
     * The initializer is replaced by the constructor argument, so the list is the caller's
     * instance.
     */
    private ArrayList<GroupMemberDTO> members = new ArrayList<GroupMemberDTO>();
    private LayoutInflater inflater;
    private GroupDTO group;
    private GroupHandler handler;

    public GroupMemberListAdapter(Context context, GroupDTO group,GroupHandler handler ,ArrayList<GroupMemberDTO> members) {
        this.inflater = LayoutInflater.from(context);
        this.group = group;
        this.handler = handler;
        this.members = members;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public GroupMemberDTO getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        GroupMemberDTO group = getItem(position);
        // A null member or a null id gives 0.
        return group == null || group.getId() == null ? 0 : group.getId();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        View view = contentView;
        Holder holder = null;

        // A layout is inflated only when there is no recycled view to reuse.
        if (null == view) {
            view = inflater.inflate(R.layout.list_item_phone_contact, parent, false);
        }

        holder = getHolder(view);
        holder.bindView(getItem(position));
        return view;
    }

    /**
     * Creates the Holder once per view and stores it in the tag, so recycled views keep their
     * looked-up children and listener.
     */
    public Holder getHolder(View view) {
        Holder holder = (Holder) view.getTag();
        if (null == holder) {
            holder = new Holder(view);
            view.setTag(holder);
        }
        return holder;
    }

    class Holder {
        public TextView tvDisplayName;
        public TextView tvAdd;
        private GroupMemberDTO member;

        public Holder(View view) {
            this.tvDisplayName = (TextView) view.findViewById(R.id.tv_display_name);
            this.tvAdd = (TextView) view.findViewById(R.id.tv_add);
            bindClickListener();
        }
        /**
         * A field initializer runs before the constructor body, so the listener already exists
         * when bindClickListener attaches it. It reads member at click time, so a recycled row
         * invites whoever was bound last.
         */
        private MildClickListener clickListener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_add:
                        // The invite is skipped if the row has no member, the member has no id, or
                        // there is no handler.
                        if(member != null && member.getMemberId() != null && handler != null) {
                            handler.invite(group, member.getMemberId());
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        public void bindView( GroupMemberDTO member) {
            this.member = member;
            // A null member only clears the name and leaves tvAdd with its previous visibility.
            if (null == member) {
                tvDisplayName.setText("");
                return;
            } else {
                String displayName = "";

                // A null nickname shows as empty text.
                if (null != member.getMemberNickName()) {
                    displayName = member.getMemberNickName();
                }

                tvDisplayName.setText(displayName);
                tvAdd.setVisibility(View.VISIBLE);
            }
        }

        private void bindClickListener() {
            tvAdd.setOnClickListener(clickListener);
        }
    }
}
