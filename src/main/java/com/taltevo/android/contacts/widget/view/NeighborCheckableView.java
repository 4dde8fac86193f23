/*
 * Shows a neighbor row with an avatar, name, status text, description and a CheckBox driven by the
 * choose controller. The constructor inflates the layout and caches the views. bindView stores the
 * contact through BaseView, fills or hides each text view, then sets the check box. Unlike the
 * enterprise checkable row, a missing controller does not hide the box here. Each controller test
 * is guarded, so a registered contact with no controller falls through to an unchecked, enabled
 * box.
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

public class NeighborCheckableView extends BaseView {
    
    public CircleImageView   avatarView;
    public TextView displayNameView;
    
    public TextView descView;
    
    public TextView statusView;
    
    public CheckBox        checkBox;
    
    public NeighborCheckableView(Context context) {
        super(context);
        rootView = LayoutInflater.from(this.context).inflate(R.layout.list_item_contact_neighbor, null);
        sectionView = (TextView) rootView.findViewById(R.id.include_section);
        
        avatarView = (CircleImageView) rootView.findViewById(R.id.img_avatar);
        avatarView.setConfig(new NetworkImageView.Config(1));
        displayNameView = (TextView) rootView.findViewById(R.id.tv_display_name);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        statusView = (TextView) rootView.findViewById(R.id.tv_status);
        checkBox = (CheckBox) rootView.findViewById(R.id.check_box);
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
            
            // The status line shows the contact's sub name.
            if (Utils.isNullString(contact.getSubName())) {
                statusView.setVisibility(View.GONE);
            } else {
                statusView.setText(contact.getSubName());
                statusView.setVisibility(View.VISIBLE);
            }
            // The description comes from getDescription, not from a job position.
            if (Utils.isNullString(contact.getDescription())) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setText(contact.getDescription());
                descView.setVisibility(View.VISIBLE);
            }
            
            if (!contact.isCheckBoxVisible()) {
                // INVISIBLE keeps the box's space, so the text of rows with and without a box
                // stays aligned.
                checkBox.setVisibility(View.INVISIBLE);
            } else {
                
                // Reset before the branches so that a box disabled by an earlier bind becomes
                // usable again.
                checkBox.setEnabled(true);
                checkBox.setVisibility(View.VISIBLE);
                
                // 表示已注册，这种状态下使用通用的checkbox
                if (contact.getUserId() != null && contact.getUserId() > 0) {
                    
                    // 判断是否隐藏自己
                    if (chooseController != null && !chooseController.isSelfCheckable() && contact.getUserId().longValue() == UserInfoCache.getUid()) {
                        // The own row is hidden when self selection is off; the enclosing test has
                        // already shown the user id is non-null.
                        checkBox.setVisibility(View.INVISIBLE);
                        // 判断是否已被选中---关联状态
                    } else if (chooseController != null && chooseController.isAttached(contact)) {
                        // Attached contacts get the attach drawable and are disabled, so the user
                        // cannot toggle them from this row.
                        checkBox.setButtonDrawable(R.drawable.checkbox_attach_item);
                        // 设置为不可勾选状态
                        checkBox.setEnabled(false);
                        // 判断是否已被选中---选中状态
                    } else if (chooseController != null && chooseController.isChecked(contact)) {
                        checkBox.setButtonDrawable(R.drawable.checkbox_common_item);
                        // 设置为勾选状态
                        checkBox.setChecked(true);
                        // 未被选中
                    } else {
                        // The common drawable is set again so that an attach drawable from an
                        // earlier bind does not remain.
                        checkBox.setButtonDrawable(R.drawable.checkbox_common_item);
                        // 设置为未勾选
                        checkBox.setChecked(false);
                    }
                    // 用户未注册，无法再通讯录进行选中
                } else {
                    // Only registered contacts can be picked here; this row has no controller
                    // option for unregistered ones as the enterprise row does.
                    checkBox.setButtonDrawable(R.drawable.checkbox_common_item);
                    // 设置为禁用
                    checkBox.setEnabled(false);
                    checkBox.setChecked(false);
                }
            }
            
        }
    }
    
}
