package com.taltevo.android.contacts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The departments of a contact being edited, one line each, with the main department.
 */
public class ContactEditDepartmentView extends LinearLayout {
    private final List<OrganizationDTO> departments = new ArrayList<>();
    private Long mainOrganizationId;

    public ContactEditDepartmentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ContactEditDepartmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(Long mainOrganizationId, List<OrganizationDTO> list) {
        // The main id is set before the list because setOrganizationDTOList checks it against the
        // new departments.
        this.mainOrganizationId = mainOrganizationId;
        setOrganizationDTOList(list);
    }

    public void setOrganizationDTOList(List<OrganizationDTO> list) {
        // Each call replaces the departments and rebuilds one text line for each.
        departments.clear();
        if (list != null) {
            departments.addAll(list);
        }
        boolean mainKept = false;
        removeAllViews();
        for (OrganizationDTO department : departments) {
            TextView view = new TextView(getContext());
            view.setText(department.getName());
            addView(view);
            // Long.equals compares values; a department with a null id never counts as the main
            // one.
            mainKept |= department.getId() != null && department.getId().equals(mainOrganizationId);
        }
        // The main department falls back to the first one when it is no longer in the list.
        if (!mainKept) {
            // Example: main 7 with departments 3 and 5 becomes 3; an empty list sets it to null.
            mainOrganizationId = departments.isEmpty() ? null : departments.get(0).getId();
        }
    }

    public Long getMainOrganizationId() {
        return mainOrganizationId;
    }

    /** The ids of all departments. */
    public List<Long> getInput() {
        List<Long> ids = new ArrayList<>();
        for (OrganizationDTO department : departments) {
            // Ids are added as they are, so a department without an id adds a null.
            ids.add(department.getId());
        }
        return ids;
    }

    /** A contact belongs to at least one department. */
    public boolean isInputValid() {
        return !departments.isEmpty();
    }

    /** Tapping the view opens the picker. */
    public void setSetDepartmentOnClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
