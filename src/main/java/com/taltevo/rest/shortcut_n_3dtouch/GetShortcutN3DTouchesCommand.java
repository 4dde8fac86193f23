package com.taltevo.rest.shortcut_n_3dtouch;

import com.taltevo.util.StringHelper;

public class GetShortcutN3DTouchesCommand {

    /**
     * Integer, not int, so an unset namespaceId stays null.
     */
    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
