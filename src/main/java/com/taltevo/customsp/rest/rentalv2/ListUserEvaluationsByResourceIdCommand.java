package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class ListUserEvaluationsByResourceIdCommand {

    private mgmark.M_ListUserEvaluationsByResourceIdCommand__pageNum pageNum;

    public mgmark.M_ListUserEvaluationsByResourceIdCommand__pageNum getPageNum() {
        return pageNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
