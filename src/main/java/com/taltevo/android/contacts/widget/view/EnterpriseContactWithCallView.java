/*
 * Shows an enterprise contact row like the read-only one, with a call icon added that dials the
 * contact. bindView fills the avatar, name, department, job position and badges, hiding empty text
 * with GONE. It then shows the call icon only when the contact has a phone, and attaches
 * callListener. A click parses the contact's stored JSON into a SceneContactDTO and dials its
 * contact phone through DeviceUtils. When the contact, the JSON or that phone is empty, it shows
 * an invalid-number toast instead.
 */
package com.taltevo.android.contacts.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.ui.user.SceneContactDTO;

/**
 * 企业圈 带有呼叫页面，和已有企业通讯录页面进行区分
 *
 */
public class EnterpriseContactWithCallView extends BaseView {
    
    public CircleImageView   avatarView;
    public TextView displayNameView;
    
    public TextView descView;
    
    public TextView departmentView;
    
    public final TextView isAdminView;
    
    public final TextView privateProtectedView;
    
    public TextView signView;
    
    public ImageView       callView;
    
    public EnterpriseContactWithCallView(Context context) {
        super(context);
        rootView = LayoutInflater.from(this.context).inflate(R.layout.list_item_contact_enterprise_with_call, null);
        avatarView = (CircleImageView) rootView.findViewById(R.id.img_avatar);
        avatarView.setConfig(new NetworkImageView.Config(1));
        sectionView = (TextView) rootView.findViewById(R.id.include_section);
        
        displayNameView = (TextView) rootView.findViewById(R.id.tv_display_name);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        
        departmentView = (TextView) rootView.findViewById(R.id.tv_department);
        
        isAdminView = (TextView) rootView.findViewById(R.id.tv_is_admin);
        
        privateProtectedView = (TextView) rootView.findViewById(R.id.tv_private_protected);
        
        signView = (TextView) rootView.findViewById(R.id.tv_issign);
        
        callView = (ImageView) rootView.findViewById(R.id.img_call);
        
        dividerView = rootView.findViewById(R.id.divider);
        
    }
    
    @Override
    public void bindView(Contact contact) {
        // 绘制头像，昵称等信息
        super.bindView(contact);
        if (contact != null) {
            
            RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, contact.getAvatar());
            
            if (Utils.isNullString(contact.getDisplayName())) {
                displayNameView.setVisibility(View.GONE);
            } else {
                displayNameView.setText(contact.getDisplayName());
                displayNameView.setVisibility(View.VISIBLE);
            }
            
            if (Utils.isNullString(contact.getSubName())) {
                departmentView.setVisibility(View.GONE);
            } else {
                departmentView.setText(contact.getSubName());
                departmentView.setVisibility(View.VISIBLE);
            }
            
            if (contact.getIsAdmin() != null && contact.getIsAdmin() > 0) {
                isAdminView.setVisibility(View.VISIBLE);
            } else {
                isAdminView.setVisibility(View.GONE);
            }
            
            privateProtectedView.setVisibility(View.GONE);
            
            if (contact.getUserId() != null && contact.getUserId() > 0) {
                signView.setVisibility(View.GONE);
            } else {
                signView.setVisibility(View.VISIBLE);
            }
            
            if (Utils.isNullString(contact.getJobPosition())) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setText(contact.getJobPosition());
                descView.setVisibility(View.VISIBLE);
            }
            
            // INVISIBLE keeps the icon's space, so rows with and without a phone line up.
            callView.setVisibility(Utils.isNullString(contact.getPhone()) ? View.INVISIBLE : View.VISIBLE);
            // The listener reads the contact field when clicked, so it always acts on the most
            // recently bound contact.
            callView.setOnClickListener(this.callListener);
            
        }
    }
    
    /**
     * Field initializers run before the constructor body, so callListener already exists when
     * bindView attaches it.
     */
    public MildClickListener callListener = new MildClickListener() {
        
        @Override
        public void onMildClick(View v) {
            // Switches on the view id so that only the call icon acts; any other id falls to
            // default and does nothing.
            switch (v.getId()) {
            case R.id.img_call:
                if (contact != null) {
                    // The number dialed comes from this JSON, not from getPhone, which only
                    // decides whether the icon is visible.
                    String json = contact.getContactJson();
                    if (Utils.isNullString(json)) {
                        ToastManager.showToastShort(context, R.string.invalid_number);
                        return;
                    }
    
                    SceneContactDTO dto = GsonHelper.fromJson(json, SceneContactDTO.class);
                    if (Utils.isNullString(dto.getContactPhone())) {
                        ToastManager.showToastShort(context, R.string.invalid_number);
                        return;
                    }
                    // Dials only after both the JSON and its contact phone are non-empty.
                    DeviceUtils.call(context, dto.getContactPhone());
                } else {
                    // With no bound contact there is nothing to dial.
                    ToastManager.showToastShort(context, R.string.invalid_number);
                }

                break;
            
            default:
                break;
            }
        }
    };
}
