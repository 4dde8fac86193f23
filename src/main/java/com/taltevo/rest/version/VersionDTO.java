package com.taltevo.rest.version;

import com.taltevo.util.StringHelper;

/**
 * These are boxed Integers, so a part left unset is null and is omitted from the JSON rather than
 * written as 0.
 */
public class VersionDTO {

    private Integer major;
    private Integer minor;
    private Integer revision;

    public void setMajor(Integer major) {
        this.major = major;
    }

    public void setMinor(Integer minor) {
        this.minor = minor;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
