package com.taltevo.rest.userBehavior;

import com.taltevo.util.StringHelper;

public class UserBehaviorDetailDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
