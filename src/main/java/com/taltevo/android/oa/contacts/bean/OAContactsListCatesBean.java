package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.io.Serializable;

/**
 * 单选部门的返回结果，以 "item_org" 放入 Intent
 */
public class OAContactsListCatesBean implements Serializable {

    /**
     * The bean is Serializable so it can travel in an Intent. That only works if the
     * OrganizationDTO it holds is serializable too.
     */
    private OrganizationDTO organizationDTO;

    public OAContactsListCatesBean(OrganizationDTO organizationDTO) {
        this.organizationDTO = organizationDTO;
    }

    public OrganizationDTO getOrganizationDTO() {
        return organizationDTO;
    }
}
