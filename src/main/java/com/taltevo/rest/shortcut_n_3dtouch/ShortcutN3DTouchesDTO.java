package com.taltevo.rest.shortcut_n_3dtouch;

import com.taltevo.util.StringHelper;

/**
 * Three String fields with getters only. None is set by this class, so each reads null until
 * assigned.
 */
public class ShortcutN3DTouchesDTO {

    private String entryName;
    private String iconUrl;
    private String router;

    public String getEntryName() {
        return entryName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
