package com.taltevo.rest.namespace;

import com.taltevo.util.StringHelper;

/**
 * Only namespaceId has a getter; deviceIdentifier, personId and pusherIdentify are read only
 * through toString or reflection.
 */
public class GetNamespaceDetailCommand {

    private String deviceIdentifier;
    private Integer namespaceId;
    private Long personId;
    private String pusherIdentify;

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }

    /**
     * May return null; unboxing an unset value throws.
     */
    public Integer getNamespaceId() {
        return namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
