package com.taltevo.rest.promotion.common;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own. toString delegates to StringHelper.
 */
public class PictureDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
