/*
 * Binds one Contact into a contact row with a checkbox. The constructor inflates the row layout
 * and looks up every child view once. bindView then fills the views for each contact: it hides
 * empty text fields, shows the admin badge for contacts the chooseController reports as attached,
 * and sets the checkbox from the contact's visibility flag and the controller's attached and
 * checked state.
 */
package com.taltevo.android.contacts.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public class SuperAdminAddView extends BaseView {

    public CircleImageView avatarView;
    public TextView displayNameView;
    public TextView descView;
    public TextView departmentView;
    public TextView adminView;
    public TextView privateProtectedView;
    public TextView signView;
    public CheckBox checkBox;

    /**
     * Fills the inherited rootView, sectionView and dividerView along with this class's own views.
     */
    public SuperAdminAddView(Context context) {
        super(context);
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.list_item_contact_enterprise_checkable, null);
        this.sectionView = (TextView) rootView.findViewById(R.id.include_section);
        this.avatarView = (CircleImageView) rootView.findViewById(R.id.img_avatar);
        this.avatarView.setConfig(new NetworkImageView.Config(1));   // personal photo

        this.displayNameView = (TextView) rootView.findViewById(R.id.tv_display_name);
        this.descView = (TextView) rootView.findViewById(R.id.tv_desc);
        this.departmentView = (TextView) rootView.findViewById(R.id.tv_department);
        this.adminView = (TextView) rootView.findViewById(R.id.tv_is_admin);
        this.privateProtectedView = (TextView) rootView.findViewById(R.id.tv_private_protected);
        this.signView = (TextView) rootView.findViewById(R.id.tv_issign);
        this.checkBox = (CheckBox) rootView.findViewById(R.id.check_box);
        this.dividerView = rootView.findViewById(R.id.divider);
    }


    /**
     * 填充单个数据
     *
     * @param contact
     */
    @Override
    public void bindView(Contact contact) {
        // The base binding runs even for a null contact; everything below is skipped in that case.
        super.bindView(contact);

        if (contact != null) {
            RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, contact.getAvatar());
            // Each text field is GONE when Utils.isNullString is true for its value and is
            // otherwise shown with that text, so a rebound view never keeps an earlier contact's
            // text.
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

            // The badge is shown only for contacts the controller reports as attached.
            if (chooseController.isAttached(contact)) {
                adminView.setVisibility(View.VISIBLE);
            } else {
                adminView.setVisibility(View.GONE);
            }

            // These two markers are always hidden in this row.
            privateProtectedView.setVisibility(View.GONE);
            signView.setVisibility(View.GONE);

            if (Utils.isNullString(contact.getJobPosition())) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setText(contact.getJobPosition());
                descView.setVisibility(View.VISIBLE);
            }

            // INVISIBLE rather than GONE keeps the checkbox's space in the row layout.
            if (!contact.isCheckBoxVisible()) {
                checkBox.setVisibility(View.INVISIBLE);
            } else {
                // If this view was last bound to an attached contact it was disabled, and
                // re-enabling here undoes that before the branches below.
                checkBox.setEnabled(true);
                checkBox.setVisibility(View.VISIBLE);
                // Attached contacts get their own drawable and a disabled box; otherwise the
                // controller's checked state sets the box.
                if ((chooseController != null && chooseController.isAttached(contact))) {
                    checkBox.setButtonDrawable(R.drawable.checkbox_attach_item);
                    checkBox.setEnabled(false);
                } else if (chooseController != null && chooseController.isChecked(contact)) {
                    checkBox.setButtonDrawable(R.drawable.checkbox_common_item);
                    checkBox.setChecked(true);
                } else {
                    checkBox.setButtonDrawable(R.drawable.checkbox_common_item);
                    checkBox.setChecked(false);
                }
            }
        }
    }
}
