package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Door type plus a free-form params string.
 */
public class ThirdPartCustomConfigCommand {

    private Byte doorType;
    /**
     * params is passed through as is. This class neither parses nor validates it.
     */
    private String params;

    public Byte getDoorType() {
        return doorType;
    }

    public void setDoorType(Byte doorType) {
        this.doorType = doorType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
