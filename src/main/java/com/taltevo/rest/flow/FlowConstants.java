/*
 * Gathers constants shared by flow code: version markers, limits and timing, configuration keys
 * and paths, and Long identifiers for the business modules that flows serve; interface fields are
 * implicitly public, static and final.
 */
package com.taltevo.rest.flow;

public interface FlowConstants {
    // flow-version-control
    public static final Integer FLOW_CONFIG_VER = 0;
    /**
     * Defined from the config version, so both are 0, and any change to the version moves the
     * start with it.
     */
    public static final Integer FLOW_CONFIG_START = FLOW_CONFIG_VER;

    public static final Integer FLOW_MAX_NAME_CNT = 10;

    public static final String EVALURTE_TITLE = "evaluate";

    /**
     * Counted in minutes: 3*60 evaluates to 180, which is three hours.
     */
    public static final Integer FLOW_NODE_AUTO_STEP_MINUTE = 3*60;

    public static final String KV_CONFIG_PROJECT_CUSTOMIZE = "project-customize";

    public static final String FLOW_STEP_NAME_PREFIX = "flow.stepname.";

    public static final String ZK_ROOT_PATH = "/localFlowListener";

	/**
	 * These identifiers are boxed Long values, so compare them with equals; == tests identity and
	 * can fail for values outside the small cached range.
	 */
	public static final Long PM_TASK_MODULE = 20100L;
	public static final Long RESERVER_PLACE = 40050L;
	public static final Long WAREHOUSE_REQUEST = 21000L;
	public static final Long TALENT_REQUEST = 40730L;
	public static final Long AUTHORIZATION_MODULE = 35000L;
	public static final Long CONTRACT_MODULE = 21200L;
	public static final Long PAYMENT_CONTRACT_MODULE = 21215L;
	public static final Long RELOCATION_MODULE = 49200L;
	public static final Long ORGANIZATION_MODULE = 50100L;
	public static final Long PAYMENT_APPLICATION_MODULE = 21300L;
	public static final Long REQUISITION_MODULE = 25000L;
	public static final Long JOURNAL_MODULE = 10400L;
	public static final Long PURCHASE_MODULE = 26000L;
	public static final Long RENTALV2_MODULE = 40400L;
	public static final Long DECORATION_MODULE = 43000L;
	public static final Long BUSINESS_INVITATION_MODULE = 150000L;
	public static final Long INVESTMENT_AD_MODULE = 150010L;
	public static final Long PATROL_MODULE = 281300L;
	public static final Long DEVICE_MANAGEMENT_MODULE = 282400L;

	public static final Long SERVICE_ALLIANCE_MODULE = 40500L;
	public static final Long APPLY_ADMISSION = 286900L;
}
