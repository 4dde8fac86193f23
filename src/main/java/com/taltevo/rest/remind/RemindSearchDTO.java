package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

import java.util.List;

public class RemindSearchDTO {

    private String remindGroupDateIdentify;
    private List<RemindDTO> remindDTOS;

    public String getRemindGroupDateIdentify() {
        return remindGroupDateIdentify;
    }

    /**
     * Returns the held list itself, or null when unset; a caller's changes to it affect this
     * object.
     */
    public List<RemindDTO> getRemindDTOS() {
        return remindDTOS;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
