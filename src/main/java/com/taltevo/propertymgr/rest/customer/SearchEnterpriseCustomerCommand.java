package com.taltevo.propertymgr.rest.customer;

import com.taltevo.util.StringHelper;

/**
 * Search request by keyword. The keyword is stored unchanged, and null is accepted.
 */
public class SearchEnterpriseCustomerCommand {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
