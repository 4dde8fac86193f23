package com.taltevo.rest.domain;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString defers to StringHelper.toJsonString like its siblings.
 */
public class DomainDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
