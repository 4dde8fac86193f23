package com.taltevo.pay.order;

import com.taltevo.util.StringHelper;

/**
 * Read-only holder; both getters return null unless the fields are filled reflectively.
 */
public class MiniPayInfo {

    private String miniUrl;
    private String userName;

    public String getMiniUrl() {
        return miniUrl;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
