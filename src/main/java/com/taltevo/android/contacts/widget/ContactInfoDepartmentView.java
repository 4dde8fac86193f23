package com.taltevo.android.contacts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.rest.organization_v6.DepartmentJobPositionDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;

/**
 * The departments (and, when shown, the job positions) on a contact's detail page, one line each.
 */
public class ContactInfoDepartmentView extends LinearLayout {
    private View layoutParent;
    private Long appId;
    private Long organizationId;
    private boolean departmentClickable;

    public ContactInfoDepartmentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ContactInfoDepartmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The section this view sits in. */
    public void setLayoutParent(View layoutParent) {
        this.layoutParent = layoutParent;
    }

    /**
     * Departments come first, then job positions, and the job positions only when showJobPositions
     * is true. A null list adds no lines. appId, organizationId and departmentClickable are only
     * stored here.
     */
    public void setData(Long appId, Long organizationId, List<OrganizationDTO> departments,
                        List<DepartmentJobPositionDTO> jobPositions, boolean showJobPositions, boolean departmentClickable) {
        this.appId = appId;
        this.organizationId = organizationId;
        this.departmentClickable = departmentClickable;
        // Clears earlier lines so repeated calls don't stack them.
        removeAllViews();
        if (departments != null) {
            for (OrganizationDTO department : departments) {
                TextView view = new TextView(getContext());
                view.setText(department.getName());
                addView(view);
            }
        }
        if (showJobPositions && jobPositions != null) {
            for (DepartmentJobPositionDTO jobPosition : jobPositions) {
                TextView view = new TextView(getContext());
                view.setText(jobPosition.getJobPositionName());
                addView(view);
            }
        }
    }
}
