/*
 * Holds the Bundle keys used to read screen arguments, the request ids that tag REST calls so a
 * callback can tell responses apart, and two server error codes.
 */
package com.taltevo.android.vendor.modual.propertyrepair;

public class RepairConstants {
    public static final String NAMESPACE_ID = "namespaceId";
    public static final String OWNER_ID = "ownerId";
    public static final String OWNER_TYPE = "ownerType";
    public static final String FLOW_CASE_ID = "flowCaseId";
    public static final String TASK_ID = "taskId";

    //RequestID
    public static final int REQUEST_ID_GET_INFO = 10001;
    public static final int GET_OFFLINE_PAYMENT_METHOD = 10002;
    public static final int PAY_OFFLINE_METHOD = 10003;

    //错误码
    public static final int ERROR_CODE_IS_PAY_FOR_NOT_CONFIRM = 10031;
    public static final int ERROR_CODE_OTHER_PEOPLE_IS_DEAL_WITH = 10032;
}
