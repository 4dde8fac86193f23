package com.taltevo.android.vendor.module.bridetia.main.key.model;

import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import java.util.List;

/** The user's door auths as cached. */
public class UserNewKey {

    /**
     * 0 until set.
     */
    private long userId;
    /**
     * Null until set; the setter stores the list it is given.
     */
    private List<DoorAuthLiteDTO> auths;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public List<DoorAuthLiteDTO> getAuths() {
        return auths;
    }

    public void setAuths(List<DoorAuthLiteDTO> auths) {
        this.auths = auths;
    }
}
