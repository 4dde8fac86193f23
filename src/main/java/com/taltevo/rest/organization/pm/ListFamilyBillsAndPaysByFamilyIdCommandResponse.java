package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * orgIsExist is a Byte flag, not a boolean; requests holds PmBillsDTO items, and its getter
 * returns the list itself.
 */
public class ListFamilyBillsAndPaysByFamilyIdCommandResponse {

    private Byte orgIsExist;
    private String orgTelephone;
    private List<PmBillsDTO> requests;
    private String zlTelephone;

    public Byte getOrgIsExist() {
        return orgIsExist;
    }

    public String getOrgTelephone() {
        return orgTelephone;
    }

    public List<PmBillsDTO> getRequests() {
        return requests;
    }

    public String getZlTelephone() {
        return zlTelephone;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
