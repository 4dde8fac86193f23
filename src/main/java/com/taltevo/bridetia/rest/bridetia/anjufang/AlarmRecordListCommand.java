package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

public class AlarmRecordListCommand {

    private mgmark.M_AlarmRecordListCommand__id id;

    public void setId(mgmark.M_AlarmRecordListCommand__id id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
