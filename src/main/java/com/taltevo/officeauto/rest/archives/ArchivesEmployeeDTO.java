package com.taltevo.officeauto.rest.archives;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared, so an instance carries nothing beyond its type.
 */
public class ArchivesEmployeeDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
