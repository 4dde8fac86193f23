package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

public class ListBulletinsCardsCommand {

    private Long layoutId;

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
