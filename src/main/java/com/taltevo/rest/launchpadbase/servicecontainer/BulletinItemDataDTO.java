package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

/**
 * Read-only shape: fields have getters only, so deserialisation must fill them.
 */
public class BulletinItemDataDTO {

    private String content;
    private String router;

    public String getContent() {
        return content;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
