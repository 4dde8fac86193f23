package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

/**
 * No fields declared; toString only renders JSON via StringHelper.
 */
public class SalaryGroupEntityDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
