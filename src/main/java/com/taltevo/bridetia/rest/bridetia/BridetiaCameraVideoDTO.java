package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Getter-only view of one video entry; every field may be null.
 */
public class BridetiaCameraVideoDTO {

    private String name;
    private String ownerName;
    private String picUrl;
    /**
     * status is kept as a raw boxed Byte, not mapped to an enum.
     */
    private Byte status;
    private String url;

    public String getName() {
        return name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Byte getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
