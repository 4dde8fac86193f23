package com.taltevo.rest.asset.zhuzong;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so it carries no data.
 */
public class CostDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
