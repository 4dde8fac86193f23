package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class CustomerDTO {

    private Long id;
    private CharSequence nickName;

    public Long getId() {
        return id;
    }

    public CharSequence getNickName() {
        return nickName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
