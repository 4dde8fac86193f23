package com.taltevo.rest.address.admin;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so it carries no data.
 */
public class RelatedInvestmentCellDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
