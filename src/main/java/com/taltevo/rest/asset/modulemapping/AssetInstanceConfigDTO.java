package com.taltevo.rest.asset.modulemapping;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so it carries no data.
 */
public class AssetInstanceConfigDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
