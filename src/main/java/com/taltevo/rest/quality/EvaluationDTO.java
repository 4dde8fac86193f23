package com.taltevo.rest.quality;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands this empty object to StringHelper.toJsonString.
 */
public class EvaluationDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
