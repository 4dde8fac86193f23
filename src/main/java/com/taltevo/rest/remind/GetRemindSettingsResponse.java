package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetRemindSettingsResponse {

    /**
     * No setter, so nothing in this class assigns remindTypes; it starts null.
     */
    private List<RemindSettingDTO> remindTypes;

    public List<RemindSettingDTO> getRemindTypes() {
        return remindTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
