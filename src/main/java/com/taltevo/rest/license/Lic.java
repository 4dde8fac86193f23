/*
 * Describes one license: a version string, a type byte and the list of LicResource entries it
 * covers; the type byte can be turned into a LicType through LicType.fromCode.
 */
package com.taltevo.rest.license;

import java.util.List;

public class Lic {

    private String version;

    private Byte type;

    private List<LicResource> resource;

    public List<LicResource> getResource() {
        return resource;
    }

    public Byte getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setResource(List<LicResource> resource) {
        this.resource = resource;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
