package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListDoorAuthCommand {

    private mgmark.M_ListDoorAuthCommand__authType authType;
    private mgmark.M_ListDoorAuthCommand__keyWord keyWord;
    private Long pageAnchor;
    private mgmark.M_ListDoorAuthCommand__pageSize pageSize;
    private mgmark.M_ListDoorAuthCommand__status status;
    private mgmark.M_ListDoorAuthCommand__switchMap switchMap;
    private mgmark.M_ListDoorAuthCommand__userId userId;

    public void setAuthType(mgmark.M_ListDoorAuthCommand__authType authType) {
        this.authType = authType;
    }

    public void setKeyWord(mgmark.M_ListDoorAuthCommand__keyWord keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(mgmark.M_ListDoorAuthCommand__pageSize pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(mgmark.M_ListDoorAuthCommand__status status) {
        this.status = status;
    }

    public mgmark.M_ListDoorAuthCommand__switchMap getSwitchMap() {
        return switchMap;
    }

    public void setUserId(mgmark.M_ListDoorAuthCommand__userId userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
