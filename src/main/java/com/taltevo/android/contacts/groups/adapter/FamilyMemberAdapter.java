/*
 * Shows family members with a portrait, name and phone, plus a call action that is hidden on the
 * row of the signed-in user, whose uid is read once in the constructor. getView reuses rows
 * through a tagged ViewHolder. setData copies the member's phone and avatar URL into the holder,
 * and the holder's single click listener uses them to open the avatar preview or start a call. The
 * divider is inset on every row except the last.
 */
package com.taltevo.android.contacts.groups.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.family.FamilyMemberDTO;

import java.util.ArrayList;

public class FamilyMemberAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list, not a copy; changes to it appear after notifyDataSetChanged.
     */
    private ArrayList<FamilyMemberDTO> members;
    /**
     * Read once at construction; a later change of signed-in user does not reach this adapter.
     */
    private long currentUid;

    public FamilyMemberAdapter(Context context, ArrayList<FamilyMemberDTO> members) {
        this.context = context;
        this.members = members;
        this.inflater = LayoutInflater.from(context);
        context.getResources();
        currentUid = UserInfoCache.getUid();
    }

    @Override
    public int getCount() {
        // members must be non-null; there is no null check here.
        return members.size();
    }

    @Override
    public FamilyMemberDTO getItem(int position) {
        // Throws for a position outside the list, as ArrayList.get does.
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        FamilyMemberDTO dto = getItem(position);
        // 0 when the member or its id is missing.
        return null == dto || null == dto.getId() ? 0 : dto.getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        if (null == view) {
            view = inflater.inflate(R.layout.list_item_family_member, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        FamilyMemberDTO dto = members.get(position);
        holder.setData(dto, position);

        return view;
    }

    private class ViewHolder {
        /**
         * One listener per holder is shared by the portrait and the call button, which are told
         * apart by view id. It reads phone and avatarUrl at click time, so it acts on the member
         * last bound to this row.
         */
        private MildClickListener clickListener = new MildClickListener() {

            @Override
            public void onMildClick(View v) {
                if (v.getId() == R.id.contacts_listview_item_portrait) {
                    AlbumPreviewActivity.activeActivity(context, avatarUrl);
                } else if(v.getId() == R.id.contacts_listview_item_ibtn_call) {
                    DeviceUtils.call(context, phone);
                }
            }
        };

        NetworkImageView portraitView;
        TextView nameView;
        TextView phoneView;
        ImageView callButton;
        LinearLayout callLayout;
        View divider;

        /**
         * Refreshed on each setData so the listener follows view recycling.
         */
        private String phone = null;
        private String avatarUrl = null;

        FrameLayout.LayoutParams dividerParams;
        int margin = 0;

        public ViewHolder(View convertView) {
            portraitView = (NetworkImageView) convertView.findViewById(R.id.contacts_listview_item_portrait);
            nameView = (TextView) convertView.findViewById(R.id.contacts_listview_item_name);
            phoneView = (TextView) convertView.findViewById(R.id.contacts_listview_item_phone_number);
            callButton = (ImageView) convertView.findViewById(R.id.contacts_listview_item_ibtn_call);
            callLayout = (LinearLayout) convertView.findViewById(R.id.contacts_listview_item_ll_call);
            divider = convertView.findViewById(R.id.divider);

            setListeners();
        }

        public void setData(FamilyMemberDTO dto, int position) {
            phone = dto.getCellPhone();
            avatarUrl = dto.getMemberAvatarUrl();

            RequestManager.applyPortrait(portraitView, R.drawable.default_avatar_person, avatarUrl);
            nameView.setText(dto.getMemberName());
            phoneView.setText(phone);
            // Hidden with GONE on the current user's own row.
            callLayout.setVisibility(dto.getMemberUid() == currentUid ? View.GONE : View.VISIBLE);

            dividerParams = (FrameLayout.LayoutParams) divider.getLayoutParams();
            // Example: with 4 members, position 3 gets margin 0 so its divider runs full width;
            // positions 0 to 2 get the medium spacing as a left inset.
            if (position == getCount() - 1) {
                margin = 0;
            } else {
                // getDimension returns pixels as a float; the cast drops the fraction.
                margin = (int) context.getResources().getDimension(R.dimen.sdk_spacing_medium);
            }
            dividerParams.setMargins(margin, 0, 0, 0);
            // Setting the params again makes the divider request a layout pass with the new
            // margin.
            divider.setLayoutParams(dividerParams);
        }

        private void setListeners() {
            portraitView.setOnClickListener(clickListener);
            callButton.setOnClickListener(clickListener);
        }
    }
}
