package com.taltevo.rest.miniProgram.item;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared; instances carry no data of their own.
 */
public class ListServiceLayoutItemResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
