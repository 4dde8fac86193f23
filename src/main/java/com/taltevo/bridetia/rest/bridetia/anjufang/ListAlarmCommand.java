package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

public class ListAlarmCommand {

    private mgmark.M_ListAlarmCommand__pageAnchor pageAnchor;
    private mgmark.M_ListAlarmCommand__pageSize pageSize;

    public void setPageAnchor(mgmark.M_ListAlarmCommand__pageAnchor pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(mgmark.M_ListAlarmCommand__pageSize pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
