package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class GetPreviewInfoCommand {

    /**
     * Only a setter exists, so id can be assigned but never read back.
     */
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
