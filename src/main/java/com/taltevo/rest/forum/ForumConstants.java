/*
 * Shared forum ids, a property key and printf-style templates with display names for task entries.
 */
package com.taltevo.rest.forum;

/**
 * <ul>
 * <li>SYSTEM_FORUM: 系统新闻</li>
 * <li>FEEDBACK_FORUM: 意见反馈</li>
 * </ul>
 */
public interface ForumConstants {

	long SYSTEM_FORUM = 1L;
	long FEEDBACK_FORUM = 2L;
	String HOME_URL = "home.url";

    /**
     * The format arguments go in this order: appId (%s), moduleId (%d, so it must be an integral
     * number), displayName (%s) and url (%s).
     */
    String PM_TASK_URI = "zl://property-repair/index?appId=%s&moduleId=%d&clientHandlerType=2&displayName=%s&bgAgentSwitch=1&agentSwitch=1&feeModel=0&taskCategoryId=6&url=%s&materialSourceType=1";
    String PM_TASK_RUI_PARAM_URL = "%s/property-repair-web/build/index.html?ns=%d&type=user&taskCategoryId=6&displayName=%s&appId=%s#home#sign_suffix";
    String PM_TASK_REPAIR_NAME = "物业报修";
    String PM_TASK_ADVICE_NAME = "投诉建议";
}
