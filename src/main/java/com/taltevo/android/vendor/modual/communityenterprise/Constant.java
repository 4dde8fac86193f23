/*
 * Request ids that the handler callbacks in this package switch on to tell apart the replies to
 * their requests.
 */
package com.taltevo.android.vendor.modual.communityenterprise;

public final class Constant {
    /*
    request id
     */
    public static final int GET_ORGANIZATION_DETAIL_FLAG_REQUEST_ID = 101;
    public static final int LIST_BUILDING_REQUEST_ID = 102;
    public static final int LIST_ENTERPRISES_ABSTRACT_REQUEST_ID = 103;
    public static final int GET_ORGANIZATION_DETAIL_BY_ID_REQUEST_ID = 104;
}
