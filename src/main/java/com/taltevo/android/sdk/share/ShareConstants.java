/*
 * Integer codes, one per share target or post action, used as plain int values.
 */
package com.taltevo.android.sdk.share;

public class ShareConstants {
    public static final int POST_SHARE_TO_MOMENTS = 1, POST_SHARE_TO_WECHAT = 2, SHARE_TO_QQ = 3, SHARE_TO_COPY_LINK = 4, POST_SHARE_TO_CONTACTS = 5, POST_SHARE_TO_SMS = 6, POST_TRANSPOND = 0, POST_OTHER = -1;
}
