package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

public class GoodDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
