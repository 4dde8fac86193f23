/*
 * Shows a read-only enterprise contact row with an avatar, display name, department, job position,
 * admin badge and sign-up badge, and no check box. The constructor inflates the layout and caches
 * the child views. bindView stores the contact through BaseView, then fills each text view or
 * hides it with GONE when its value is empty. A null contact leaves the views as they were.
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

public class EnterpriseContactView extends BaseView {
    public CircleImageView   avatarView;
    public TextView displayNameView;
    
    public TextView descView;
    
    public TextView departmentView;
    
    public TextView isAdminView;
    
    public TextView privateProtectedView;
    
    public TextView signView;
    
    public EnterpriseContactView(Context context) {
        super(context);
        rootView = LayoutInflater.from(this.context).inflate(R.layout.list_item_contact_enterprise, null);
        sectionView = (TextView) rootView.findViewById(R.id.include_section);
        
        avatarView = (CircleImageView) rootView.findViewById(R.id.img_avatar);
        avatarView.setConfig(new NetworkImageView.Config(1));
        displayNameView = (TextView) rootView.findViewById(R.id.tv_display_name);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        
        departmentView = (TextView) rootView.findViewById(R.id.tv_department);
        
        isAdminView = (TextView) rootView.findViewById(R.id.tv_is_admin);
        
        privateProtectedView = (TextView) rootView.findViewById(R.id.tv_private_protected);
        
        signView = (TextView) rootView.findViewById(R.id.tv_issign);
        
        dividerView = rootView.findViewById(R.id.divider);

    }
    
    @Override
    public void bindView(Contact contact) {
        // 绘制头像，昵称等信息
        super.bindView(contact);
        if (contact != null) {
            
            // Avatar URL comes from the contact, with the default user icon passed as the fallback
            // image.
            RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, contact.getAvatar());
            
            if (Utils.isNullString(contact.getDisplayName())) {
                displayNameView.setVisibility(View.GONE);
            } else {
                displayNameView.setText(contact.getDisplayName());
                displayNameView.setVisibility(View.VISIBLE);
            }
            
            // Department text comes from the contact's sub name; null or empty hides the line.
            if (Utils.isNullString(contact.getSubName())) {
                departmentView.setVisibility(View.GONE);
            } else {
                departmentView.setText(contact.getSubName());
                departmentView.setVisibility(View.VISIBLE);
            }

            // A null or non-positive admin flag hides the badge.
            if (contact.getIsAdmin() != null && contact.getIsAdmin() > 0) {
                isAdminView.setVisibility(View.VISIBLE);
            } else {
                isAdminView.setVisibility(View.GONE);
            }

            // Always hidden in this row, whatever the contact data.
            privateProtectedView.setVisibility(View.GONE);
            
            // A positive user id marks a registered contact and hides the sign-up badge; for
            // example, a userId of 0 or null shows it.
            if (contact.getUserId() != null && contact.getUserId() > 0) {
                signView.setVisibility(View.GONE);
            } else {
                signView.setVisibility(View.VISIBLE);
            }
            
            // The job position fills the description line.
            if (Utils.isNullString(contact.getJobPosition())) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setText(contact.getJobPosition());
                descView.setVisibility(View.VISIBLE);
            }
            
        }
    }
    
}
