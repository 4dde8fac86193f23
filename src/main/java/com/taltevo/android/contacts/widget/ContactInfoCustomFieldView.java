package com.taltevo.android.contacts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.taltevo.rest.organization_v6.CustomizedFieldDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The customized fields on a contact's detail page.
 */
public class ContactInfoCustomFieldView extends LinearLayout {
    private List<CustomizedFieldDTO> customizedFields = new ArrayList<>();

    public ContactInfoCustomFieldView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ContactInfoCustomFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<CustomizedFieldDTO> list) {
        // Only keeps the fields; no rows are added here.
        customizedFields = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // Hidden when there are no fields, null list included, so an empty section takes no space.
        setVisibility(customizedFields.isEmpty() ? GONE : VISIBLE);
    }
}
