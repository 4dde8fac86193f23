package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListCameraLabelCommand {

    private mgmark.M_ListCameraLabelCommand__asLiveData asLiveData;
    private mgmark.M_ListCameraLabelCommand__it it;

    public mgmark.M_ListCameraLabelCommand__asLiveData getAsLiveData() {
        return asLiveData;
    }

    public mgmark.M_ListCameraLabelCommand__it getIt() {
        return it;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
