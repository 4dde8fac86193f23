package com.taltevo.android.contacts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.rest.organization_v6.DepartmentJobPositionDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The job positions of a contact being edited, one line each.
 */
public class ContactEditJobPositionView extends LinearLayout {
    private List<DepartmentJobPositionDTO> jobPositionDTOS = new ArrayList<>();

    public ContactEditJobPositionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ContactEditJobPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setJobPositionDTOS(List<DepartmentJobPositionDTO> list) {
        // The caller's list is copied, so later changes to it don't show here. Null becomes an
        // empty list, never a null field.
        jobPositionDTOS = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // Old lines go first; without this each call would add its lines below the previous ones.
        removeAllViews();
        for (DepartmentJobPositionDTO jobPosition : jobPositionDTOS) {
            TextView view = new TextView(getContext());
            view.setText(jobPosition.getJobPositionName());
            addView(view);
        }
    }

    /**
     * Returns the kept list itself, never null. Changing it doesn't redraw the lines.
     */
    public List<DepartmentJobPositionDTO> getJobPositionDTOS() {
        return jobPositionDTOS;
    }

    /** Tapping the view opens the picker. */
    public void setSetJobPositionsOnClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
