package com.taltevo.rest.share;

import com.taltevo.util.StringHelper;

public class ShareCommand {

    private String shareData;
    /**
     * shareType is a raw Byte. ShareType.fromCode maps 1 and 2 and returns null for anything else.
     */
    private Byte shareType;

    public void setShareData(String shareData) {
        this.shareData = shareData;
    }

    public void setShareType(Byte shareType) {
        this.shareType = shareType;
    }

    public String getShareData() {
        return shareData;
    }

    public Byte getShareType() {
        return shareType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
