package com.taltevo.rest.talent;

import com.taltevo.util.StringHelper;

/**
 * Carries no fields of its own; toString delegates to StringHelper.toJsonString.
 */
public class TalentRequestDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
