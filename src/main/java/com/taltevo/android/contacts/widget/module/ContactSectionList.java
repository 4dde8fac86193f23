package com.taltevo.android.contacts.widget.module;

import com.taltevo.rest.organization.OrganizationTreeDTO;

/**
 * 组织架构的一列，每项显示组织名称
 */
public class ContactSectionList extends SectionList<OrganizationTreeDTO> {
    @Override
    public String getTag(int itemPosition) {
        // Unlike the building and city columns, a null item throws here.
        return dtoList.get(itemPosition).getOrganizationName();
    }
}
