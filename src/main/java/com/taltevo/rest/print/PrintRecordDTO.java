package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own. toString delegates to StringHelper.
 */
public class PrintRecordDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
