package com.taltevo.rest.dingzhi.rongjiang;

import com.taltevo.util.StringHelper;

/**
 * Two getter-only strings. Neither is assigned by this class, so both start null.
 */
public class DingzhiRongjiangProjectIntroductionDTO {

    private String coverUrl;
    private String digest;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDigest() {
        return digest;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
