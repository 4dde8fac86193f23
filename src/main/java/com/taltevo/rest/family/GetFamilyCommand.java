package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

/**
 * Holds one id, settable but never read back within this class.
 */
public class GetFamilyCommand {

    private Long id;

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
