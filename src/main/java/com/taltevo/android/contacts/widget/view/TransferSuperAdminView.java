/*
 * Binds one Contact into a contact row with no checkbox. The constructor inflates the row layout
 * and looks up its views once; bindView fills them for each contact, hiding empty text fields and
 * always hiding the private and sign markers. Contacts the chooseController reports as attached
 * are drawn dimmed, with the badge shown, a gray background and text style and a half-opaque
 * avatar; all others get the normal look.
 */
package com.taltevo.android.contacts.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/**
 * 转让超级管理员
 */
public class TransferSuperAdminView extends BaseView {

    public CircleImageView avatarView;
    public TextView displayNameView;
    public TextView descView;
    public TextView departmentView;
    public TextView adminView;
    public TextView privateProtectedView;
    public TextView signView;
    public LinearLayout contactLayout;

    /**
     * Uses the same lookups as the checkable row, plus contactLayout, whose background bindView
     * switches.
     */
    public TransferSuperAdminView(Context context) {
        super(context);
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.list_item_transfer_super_admin, null);
        this.sectionView = (TextView) rootView.findViewById(R.id.include_section);
        this.contactLayout = (LinearLayout) rootView.findViewById(R.id.layout_contact);
        this.avatarView = (CircleImageView) rootView.findViewById(R.id.img_avatar);
        this.avatarView.setConfig(new NetworkImageView.Config(1));   // personal photo

        this.displayNameView = (TextView) rootView.findViewById(R.id.tv_display_name);
        this.descView = (TextView) rootView.findViewById(R.id.tv_desc);
        this.departmentView = (TextView) rootView.findViewById(R.id.tv_department);
        this.adminView = (TextView) rootView.findViewById(R.id.tv_is_admin);
        this.privateProtectedView = (TextView) rootView.findViewById(R.id.tv_private_protected);
        this.signView = (TextView) rootView.findViewById(R.id.tv_issign);
        this.dividerView = rootView.findViewById(R.id.divider);
    }


    /**
     * 填充单个数据
     *
     * @param contact
     */
    @Override
    public void bindView(Contact contact) {
        // The base binding runs even for a null contact; the rest is skipped in that case.
        super.bindView(contact);
        if (contact != null) {
            RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, contact.getAvatar());
            // Name, department and job position are shown only when Utils.isNullString is false
            // for them, so an earlier contact's text never lingers.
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

            // Always hidden in this row.
            privateProtectedView.setVisibility(View.GONE);
            signView.setVisibility(View.GONE);

            if (Utils.isNullString(contact.getJobPosition())) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setText(contact.getJobPosition());
                descView.setVisibility(View.VISIBLE);
            }

            // Both branches set the badge, background, name style and avatar alpha, so a view
            // rebound from an attached contact to another one fully returns to the normal look.
            if (chooseController.isAttached(contact)) {
                adminView.setVisibility(View.VISIBLE);
                contactLayout.setBackgroundColor(context.getResources().getColor(R.color.sdk_color_002));
                // The gray name style and 0.5 alpha mark the row as dimmed; the else branch
                // restores the black style and full alpha.
                displayNameView.setTextAppearance(context, R.style.Sdk_TextAppearance_Gray_Light_Large);
                avatarView.setAlpha(0.5f);
            } else {
                adminView.setVisibility(View.GONE);
                contactLayout.setBackgroundColor(context.getResources().getColor(R.color.sdk_color_white));
                displayNameView.setTextAppearance(context, R.style.Sdk_TextAppearance_Black_Light_Large);
                avatarView.setAlpha(1.0f);
            }
        }
    }
}
