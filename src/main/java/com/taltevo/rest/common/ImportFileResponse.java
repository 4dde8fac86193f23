package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so toString reflects no state.
 */
public class ImportFileResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
