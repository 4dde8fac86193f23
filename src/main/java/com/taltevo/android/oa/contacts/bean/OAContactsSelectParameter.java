package com.taltevo.android.oa.contacts.bean;

import java.util.List;

/**
 * Parameters of the contact pickers (see OAContactsSelectParamenter), plus the department to start in and,
 * for job positions, the departments to list.
 */
public class OAContactsSelectParameter extends OAContactsSelectParamenter {

    /** Not set: the picker starts at the organization itself. */
    private Long departmentId;
    private List<Long> departmentIdList;

    /**
     * Falls back to the organization id; for example, unset with organization 42 gives 42. The
     * setter takes a primitive, so once set the id cannot be cleared.
     */
    public long getDepartmentId() {
        return departmentId != null ? departmentId : getOrganizationId();
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public List<Long> getDepartmentIdList() {
        return departmentIdList;
    }
}
