package com.taltevo.android.contacts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.taltevo.rest.organization_v6.CustomizedFieldDTO;
import com.taltevo.rest.organization_v6.FieldShowSettingDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The customized fields of a contact being edited; the values are kept as given.
 */
public class ContactEditCustomFieldView extends LinearLayout {
    private List<CustomizedFieldDTO> customizedFields = new ArrayList<>();
    private List<FieldShowSettingDTO> showSettingDTOS = new ArrayList<>();

    public ContactEditCustomFieldView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ContactEditCustomFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCustomizedFields(List<CustomizedFieldDTO> list) {
        // The setters copy the list, so later changes by the caller do not reach this view; null
        // becomes empty.
        customizedFields = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void setShowSettingDTOS(List<FieldShowSettingDTO> list) {
        showSettingDTOS = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<CustomizedFieldDTO> getInput() {
        // Returns the view's own list, not a copy.
        return customizedFields;
    }

    public boolean isInputValid() {
        // Always true; the values are not checked.
        return true;
    }
}
