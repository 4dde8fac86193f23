package com.taltevo.rest.dingzhi.rongjiang;

import com.taltevo.util.StringHelper;

import java.util.List;

public class DingzhiRongjiangListProjectIntroductionResponse {

    /**
     * The held list is returned as is; it is null when never assigned.
     */
    private List<DingzhiRongjiangProjectIntroductionDTO> dtos;

    public List<DingzhiRongjiangProjectIntroductionDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
