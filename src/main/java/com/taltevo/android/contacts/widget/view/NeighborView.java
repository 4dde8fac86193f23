/*
 * Shows a plain neighbor row with an avatar, display name and description, and no selection
 * controls. The constructor inflates the layout and caches the views. bindView stores the contact
 * through BaseView before filling them. An empty name or description hides that line with GONE,
 * and a null contact leaves the views unchanged.
 */
package com.taltevo.android.contacts.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/**
 * 用于显示人的基准View
 *
 */
public class NeighborView extends BaseView {
    
    public CircleImageView   avatarView;
    public TextView displayNameView;
    
    public TextView descView;
    
    public NeighborView(Context context) {
        super(context);
        rootView = LayoutInflater.from(this.context).inflate(R.layout.list_item_neighbor, null);
        sectionView = (TextView) rootView.findViewById(R.id.include_section);
        
        avatarView = (CircleImageView) rootView.findViewById(R.id.img_avatar);
        avatarView.setConfig(new NetworkImageView.Config(1));
        displayNameView = (TextView) rootView.findViewById(R.id.tv_display_name);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        dividerView = rootView.findViewById(R.id.divider);
    }
    
    @Override
    public void bindView(Contact contact) {
        // 绘制头像，昵称等信息
        super.bindView(contact);
        if (contact != null) {
            
            // The default user icon is passed as the fallback image for the avatar URL.
            RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, contact.getAvatar());
            
            if (Utils.isNullString(contact.getDisplayName())) {
                displayNameView.setVisibility(View.GONE);
            } else {
                displayNameView.setText(contact.getDisplayName());
                displayNameView.setVisibility(View.VISIBLE);
            }
            
            // An empty description hides its line, so the name takes the row alone.
            if (Utils.isNullString(contact.getDescription())) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setText(contact.getDescription());
                descView.setVisibility(View.VISIBLE);
            }
            
        }
    }
    
}
