/*
 * Feeds a ListView with family members, each row showing avatar, name and phone. Rows reuse their
 * holder from the view tag. Item ids are the member uids, not positions.
 */
package com.taltevo.android.modual.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.rest.family.FamilyMemberDTO;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberAdapter extends BaseAdapter {
    private Context context;
    private List<FamilyMemberDTO> members  = new ArrayList<>();

    public FamilyMemberAdapter(Context context){
        this.context = context;
    }

    /**
     * Builds and tags the holder the first time a view is used. Later calls return the cached one.
     */
    private ViewHolder getViewHolder(View view){
        ViewHolder holder = (ViewHolder)view.getTag();
        if(holder == null){
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.list_item_address_detail_family_member, viewGroup, false);
        }
        ViewHolder holder = getViewHolder(view);
        FamilyMemberDTO member = getItem(i);
        holder.bindView(member);
        return view;
    }

    /**
     * Stores the given list reference and refreshes the rows.
     */
    public void setMembers(List<FamilyMemberDTO> members){
        this.members = members;
        notifyDataSetChanged();
    }


    @Override
    public FamilyMemberDTO getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is taken from the member at that position, so it follows the member rather than
        // the row.
        return members.get(position).getMemberUid();
    }

    class ViewHolder {
        public ViewHolder(View view){
            avatarView = (CircleImageView)view.findViewById(R.id.iv_avatar);
            nameView = (TextView)view.findViewById(R.id.tv_name);
            phoneView = (TextView)view.findViewById(R.id.tv_phone);
        }

        private CircleImageView avatarView;
        private TextView nameView;
        private TextView phoneView;


        /**
         * A null member returns early, leaving the previous avatar and text on a reused row. The
         * avatar goes through RequestManager.applyPortrait, with user_avatar_icon passed together
         * with the member's URL.
         */
        public void bindView(FamilyMemberDTO member){
            if(member == null){
                return;
            }

            RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, member.getMemberAvatarUrl());
            nameView.setText(member.getMemberName());
            phoneView.setText(member.getCellPhone());
        }
    }


}
