/*
 * Shows a contact row with a name and a tinted check mark whose visibility follows the choose
 * controller. The constructor inflates the row and tints the mark's background with the theme
 * color. bindView then sets the name and shows the mark when the controller reports the contact as
 * checked or attached, and hides it with GONE otherwise.
 */
package com.taltevo.android.contacts.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.TintUtils;

/**
 * 用于显示人的基准View
 *
 */
public class ContactCheckableView extends BaseView {
    
    public TextView       sectionName;
    public TextView checkBox;

    public ContactCheckableView(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.list_item_contact_select, null);
        sectionName = (TextView) rootView.findViewById(R.id.tv_section_name);
        checkBox = (TextView) rootView.findViewById(R.id.checkbox);
        sectionView = (TextView) rootView.findViewById(R.id.include_section);
        dividerView = rootView.findViewById(R.id.divider);
        // The color is looked up through the application context, so the tint does not depend on
        // the row's own context.
        TintUtils.tintViewBackground(checkBox, ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme));
        
    }

    @Override
    public void bindView(Contact contact) {
        super.bindView(contact);
        if(contact != null){
            sectionName.setText(contact.getDisplayName());
        }
        // chooseController is used without a check, so it must be set before this row is bound.
        if(chooseController.isChecked(contact)||chooseController.isAttached(contact)){
            checkBox.setVisibility(View.VISIBLE);

        }else{
            checkBox.setVisibility(View.GONE);

        }
    }
}
