package com.taltevo.rest.personal_center;

import com.taltevo.util.StringHelper;

/**
 * The request carries only the namespace id, which toString renders as JSON.
 */
public class ShowPrivateSettingCommand {

    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
