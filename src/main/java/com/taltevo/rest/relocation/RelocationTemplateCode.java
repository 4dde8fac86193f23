/*
 * Groups constants for relocation message templates: one scope string plus integer codes 1 to 5
 * that identify each template within that scope.
 */
package com.taltevo.rest.relocation;

public interface RelocationTemplateCode {
	
	public final static String SCOPE = "relocation";
	
	
	public final static int SERVICE_TYPE_NAME = 1;
	public final static int FLOW_APPLICANT_CONTENT = 2;		//工作流申请方发送消息
	public final static int FLOW_PROCESSOR_CONTENT = 3;		//工作流处理方发送消息
	public final static int SHARE_URL = 4;
	public final static int FLOW_CASE_URL = 5;
}
