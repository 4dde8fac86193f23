package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class FaceRecStaticResponse {

    /**
     * enter and leave are separate statistic blocks, and either may be null.
     */
    private FaceRecStatisticDTO enter;
    private FaceRecStatisticDTO leave;

    public FaceRecStatisticDTO getEnter() {
        return enter;
    }

    public FaceRecStatisticDTO getLeave() {
        return leave;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
