package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

/**
 * Getters only; either DTO stays null unless populated reflectively.
 */
public class UpdateRemindStatusResponse {

    private RemindDTO originRemindDTO;
    private RemindDTO repeatRemindDTO;

    public RemindDTO getOriginRemindDTO() {
        return originRemindDTO;
    }

    public RemindDTO getRepeatRemindDTO() {
        return repeatRemindDTO;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
