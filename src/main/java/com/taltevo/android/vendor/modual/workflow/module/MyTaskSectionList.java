package com.taltevo.android.vendor.modual.workflow.module;

import com.taltevo.android.contacts.widget.module.SectionList;
import com.taltevo.android.vendor.modual.workflow.model.TaskSection;

import java.util.ArrayList;

/**
 * The column of task sections shown by the task list switcher.
 */
public class MyTaskSectionList extends SectionList<TaskSection> {

    public MyTaskSectionList() {
        // Starts empty rather than null, so size checks work before any sections are added.
        dtoList = new ArrayList<>();
    }

    @Override
    public String getTag(int itemPosition) {
        // itemPosition must be within 0..size-1, or the list throws IndexOutOfBoundsException.
        return dtoList.get(itemPosition).getTag();
    }
}
