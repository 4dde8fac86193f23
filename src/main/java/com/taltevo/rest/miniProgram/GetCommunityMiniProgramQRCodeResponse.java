package com.taltevo.rest.miniProgram;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so toString has no state of its own.
 */
public class GetCommunityMiniProgramQRCodeResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
