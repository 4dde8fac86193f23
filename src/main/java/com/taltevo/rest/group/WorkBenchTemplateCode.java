/*
 * Groups the workbench scope name with four integer template codes numbered 1 through 4.
 */
package com.taltevo.rest.group;

public interface WorkBenchTemplateCode {
	String SCOPE = "workbench";

	int WORK_BENCH_PLATFORM_OPEN = 1;
	int WORK_BENCH_PLATFORM_CLOSE = 2;
	int JOIN_COMPANY_WORK_PLATFORM_MESSAGE = 3;  // 企业工作台开启通知
	int LEAVE_COMPANY_WORK_PLATFORM_MESSAGE = 4; // 企业工作台关闭通知      
}
