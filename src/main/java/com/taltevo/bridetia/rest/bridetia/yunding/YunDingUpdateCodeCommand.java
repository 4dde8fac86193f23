package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.util.StringHelper;

public class YunDingUpdateCodeCommand {

    private mgmark.M_YunDingUpdateCodeCommand__asLiveData asLiveData;
    private mgmark.M_YunDingUpdateCodeCommand__it it;

    public mgmark.M_YunDingUpdateCodeCommand__asLiveData getAsLiveData() {
        return asLiveData;
    }

    public mgmark.M_YunDingUpdateCodeCommand__it getIt() {
        return it;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
