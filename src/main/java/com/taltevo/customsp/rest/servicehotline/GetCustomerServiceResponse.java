package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * Customer service entry. id and uid are separate boxed Longs, so either may be null
 * independently.
 */
public class GetCustomerServiceResponse {

    private Long id;
    private String nickName;
    private String phone;
    private Long uid;

    public Long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public Long getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
