/*
 * Review status of a forum post, stored as a one-byte code: waiting, approved or refused.
 */
package com.taltevo.rest.forum;

public enum ForumPreviewStatus {
    WAIT_PREVIEW((byte)0),  //待审核
    PREVIEW_APPROVAL((byte)1), //审核通过
    PREVIEW_REFUSE((byte)2);  //审核未通过

    /**
     * A null code returns null before the scan; otherwise each constant is checked in order, so
     * fromCode((byte)2) returns PREVIEW_REFUSE, and an unlisted code such as 5 returns null.
     */
    public static ForumPreviewStatus fromCode(Byte code) {
        if(code == null) {
            return null;
        }
        for (ForumPreviewStatus value : ForumPreviewStatus.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
    private ForumPreviewStatus(final Byte code) {
        this.code = code;
    }
    private Byte code;

    public Byte getCode() {
        return this.code;
    }
}
