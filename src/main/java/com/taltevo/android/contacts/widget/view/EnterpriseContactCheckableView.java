/*
 * Shows an enterprise contact row with an avatar, name, department, job title, and admin and
 * sign-up badges, plus a CheckBox whose look and enabled state come from the choose controller.
 * The constructor inflates the layout once and caches every child view. bindView first stores the
 * contact through BaseView, then sets each text field, hiding it with GONE when its value is
 * empty, and last decides the check box state. When the contact is null nothing is updated, so the
 * row keeps whatever the previous bind left.
 */
package com.taltevo.android.contacts.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public class EnterpriseContactCheckableView extends BaseView {
    
    
    
    public CircleImageView   avatarView;
    public TextView displayNameView;
    
    public TextView descView;
    
    public TextView departmentView;
    
    public TextView isAdminView;
    
    public TextView privateProtectedView;
    
    public TextView signView;
    
    public CheckBox        checkBox;
    
    public EnterpriseContactCheckableView(Context context) {
        super(context);
        rootView = LayoutInflater.from(this.context).inflate(R.layout.list_item_contact_enterprise_checkable, null);
        sectionView = (TextView) rootView.findViewById(R.id.include_section);
        
        avatarView = (CircleImageView) rootView.findViewById(R.id.img_avatar);
        avatarView.setConfig(new NetworkImageView.Config(1));
        displayNameView = (TextView) rootView.findViewById(R.id.tv_display_name);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        departmentView = (TextView) rootView.findViewById(R.id.tv_department);
        
        isAdminView = (TextView) rootView.findViewById(R.id.tv_is_admin);
        
        privateProtectedView = (TextView) rootView.findViewById(R.id.tv_private_protected);
        
        signView = (TextView) rootView.findViewById(R.id.tv_issign);
        
        checkBox = (CheckBox) rootView.findViewById(R.id.check_box);
        
        dividerView = rootView.findViewById(R.id.divider);
        
        
        
        
    }
    
    @Override
    public void bindView(Contact contact) {
        // 绘制头像，昵称等信息
        super.bindView(contact);
        if (contact != null) {
            
            // Loads the contact's avatar URL, with the default user icon passed as the fallback
            // image.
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

            // The private-protected badge is always hidden in this row.
            privateProtectedView.setVisibility(View.GONE);
            
            // The admin badge shows only for a positive flag; null or 0 hide it.
            if (contact.getIsAdmin() != null && contact.getIsAdmin() > 0) {
                isAdminView.setVisibility(View.VISIBLE);
            } else {
                isAdminView.setVisibility(View.GONE);
            }
            
            // A positive user id counts as registered and hides the sign-up badge; a null or 0 id
            // shows it.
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
            
            //*** 绘制勾选项
            
            if(!contact.isCheckBoxVisible()){
                // INVISIBLE rather than GONE keeps the box's space, so the row text stays aligned
                // whether or not the box shows.
                checkBox.setVisibility(View.INVISIBLE);
            }else if (chooseController == null) {
                // With no controller there is no selection state to read, so the box is disabled
                // and hidden.
                checkBox.setEnabled(false);
                checkBox.setVisibility(View.INVISIBLE);
            } else {
                
                // Enabled and visible are reset first so that a row bound again does not keep the
                // previous contact's disabled or hidden state.
                checkBox.setEnabled(true);
                checkBox.setVisibility(View.VISIBLE);
                
                // 表示已注册，或者可以选中未注册的用户，这种状态下使用通用的checkbox
                if ((contact.getUserId() != null && contact.getUserId() > 0) || chooseController.isCanChooseUnsignup()) {
                    
                    // 判断是否隐藏自己
                    if (!chooseController.isSelfCheckable() && contact.getUserId() != null && contact.getUserId().longValue() == UserInfoCache.getUid()) {
                        // When the controller forbids selecting oneself, the current user's own
                        // row hides its box; the user id is compared with the uid from
                        // UserInfoCache.
                        checkBox.setVisibility(View.INVISIBLE);
                        // 判断是否已被选中---关联状态
                    } else if (chooseController.isAttached(contact)) {
                        // Attached is tested before checked, so a contact that is in both states
                        // shows the attach drawable.
                        checkBox.setButtonDrawable(R.drawable.checkbox_attach_item);
                        // 设置为勾选状态
                        checkBox.setChecked(true);
                        // 判断是否已被选中---选中状态
                    } else if (chooseController.isChecked(contact)) {
                        checkBox.setButtonDrawable(R.drawable.checkbox_common_item);
                        // 设置为勾选状态
                        checkBox.setChecked(true);
                        // 未被选中
                    } else {
                        // The unchecked case still sets the common drawable, so a row that earlier
                        // showed the attach drawable is reset.
                        checkBox.setButtonDrawable(R.drawable.checkbox_common_item);
                        // 设置为未勾选
                        checkBox.setChecked(false);
                    }
                    // 用户未注册，无法再通讯录进行选中
                } else {
                    // Unregistered contacts show unchecked and cannot be toggled.
                    checkBox.setButtonDrawable(R.drawable.checkbox_common_item);
                    // Reached only when the contact has no positive user id and the controller
                    // does not allow unregistered picks.
                    checkBox.setChecked(false);
                    // 设置为禁用
                    checkBox.setEnabled(false);
                }
            }
        }
    }
    
}
