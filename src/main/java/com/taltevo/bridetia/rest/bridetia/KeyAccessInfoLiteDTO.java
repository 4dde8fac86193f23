package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * No setters, so doorName and ownerName are null unless filled by reflection.
 */
public class KeyAccessInfoLiteDTO {

    private String doorName;
    private String ownerName;

    public String getDoorName() {
        return doorName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
