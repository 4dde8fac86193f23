package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * Getters only; id and nickName are null unless filled reflectively.
 */
public class CustomerDTO {

    private Long id;
    private String nickName;

    public Long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
