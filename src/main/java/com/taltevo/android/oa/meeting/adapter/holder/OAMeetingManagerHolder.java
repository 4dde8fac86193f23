/*
 * Shows one selectable contact with an avatar, a name and a check icon, and reports taps on the
 * row along with the bound Contact.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public class OAMeetingManagerHolder extends RecyclerView.ViewHolder {


    private final CircleImageView avatarView;
    private final TextView nameView;
    private final ImageView chooseIcon;

    private OnItemClickListener onItemClickListener;

    public OAMeetingManagerHolder(View itemView) {
        super(itemView);

        avatarView = itemView.findViewById(R.id.civ_pic);
        nameView = itemView.findViewById(R.id.tv_name);
        chooseIcon = itemView.findViewById(R.id.iv_choose_item);
    }

    /**
     * A null avatar or name becomes an empty string. isSelect switches the check icon between
     * VISIBLE and INVISIBLE, so its space stays reserved and names line up either way.
     */
    public void bindData(Contact contact, boolean isSelect){
        String avatar = (contact.getAvatar() == null ? "" : contact.getAvatar());
        String name = contact.getDisplayName() == null ? "" : contact.getDisplayName();

        RequestManager.applyPortrait(avatarView, R.drawable.user_avatar, avatar);
        nameView.setText(name);
        chooseIcon.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);

        // A new listener is attached on every bind and captures this call's contact, so a recycled
        // row reports the contact it now shows. The outer listener field is read at click time.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(contact);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Contact contact);
    }
}
