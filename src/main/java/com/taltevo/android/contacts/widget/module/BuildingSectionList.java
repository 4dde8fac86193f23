package com.taltevo.android.contacts.widget.module;

import com.taltevo.rest.techpark.expansion.BriefLeaseProjectDTO;

/**
 * A column of lease projects (buildings); each row shows the project name.
 */
public class BuildingSectionList extends SectionList<BriefLeaseProjectDTO> {
    @Override
    public String getTag(int itemPosition) {
        // A null project shows as an empty tag. A position outside dtoList throws.
        BriefLeaseProjectDTO project = dtoList.get(itemPosition);
        return project == null ? "" : project.getProjectName();
    }
}
