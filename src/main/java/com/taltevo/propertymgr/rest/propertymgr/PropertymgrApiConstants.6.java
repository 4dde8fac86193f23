package com.taltevo.propertymgr.rest.propertymgr;

/**
 * Every field here is implicitly public, static and final, and each String literal is a
 * compile-time constant, so the compiler copies its value into every class that reads it. Changing
 * a path only reaches callers once they are recompiled. Each constant name is its path
 * upper-cased, with slashes turned into underscores and _URL appended. For example,
 * "/propertymgr/quality/getTask" becomes PROPERTYMGR_QUALITY_GETTASK_URL. Keep to this pattern so
 * a path can be found from its name.
 */
public interface PropertymgrApiConstants {

    //物业质量巡检start
    //获取检测主题列表
    String PROPERTYMGR_QUALITY_LISTSUBJECT_URL = "/propertymgr/quality/listSubject";
    //更新检测主题列表
    String PROPERTYMGR_QUALITY_UPDATESUBJECT_URL = "/propertymgr/quality/updateSubject";
    //更新巡检项目最终得分
    String PROPERTYMGR_QUALITY_UPDATEITEMFINALSCORE_URL = "/propertymgr/quality/updateItemFinalScore";
    //获取巡检项目
    String PROPERTYMGR_QUALITY_LISTSTANDARDBYSUBJECTID_URL = "/propertymgr/quality/listStandardBySubjectId";
    //获取检测项目配置信息
    String PROPERTYMGR_QUALITY_GETSTANDARD_URL="/propertymgr/quality/getStandard";
    //编辑巡检项目
    String PROPERTYMGR_QUALITY_UPDATESTANDARD_URL="/propertymgr/quality/updateStandard";
    //删除巡检项目
    String PROPERTYMGR_QUALITY_DELETESTANDARD_URL="/propertymgr/quality/deleteStandard";
    //获取巡检计划列表
    String PROPERTYMGR_QUALITY_LISTQUALITYPLANS_URL="/propertymgr/quality/listQualityPlans";
    //停用巡检计划（批量）
    String PROPERTYMGR_QUALITY_INACTIVEQUALITYPLAN_URL="/propertymgr/quality/inActiveQualityPlan";
    //复制巡检计划
    String PROPERTYMGR_QUALITY_COPYQUALITYPLAN_URL="/propertymgr/quality/copyQualityPlan";
    //新增巡检计划
    String PROPERTYMGR_QUALITY_CREATEQUALITYPLAN_URL="/propertymgr/quality/createQualityPlan";
    //获取巡检计划
    String PROPERTYMGR_QUALITY_GETQUALITYPLAN_URL="/propertymgr/quality/getQualityPlan";
    //编辑巡检计划
    String PROPERTYMGR_QUALITY_UPDATEQUALITYPLAN_URL="/propertymgr/quality/updateQualityPlan";
    //删除巡检计划
    String PROPERTYMGR_QUALITY_DELETEQUALITYPLAN_URL="/propertymgr/quality/deleteQualityPlan";
    //巡检计划启用或停用
    String PROPERTYMGR_QUALITY_CLOSEOROPENQUALITYPLAN_URL="/propertymgr/quality/closeOrOpenQualityPlan";
    //获取任务列表
    String PROPERTYMGR_QUALITY_LISTTASKS_URL="/propertymgr/quality/listTasks";
    //获取未指派的任务
    String PROPERTYMGR_QUALITY_LISTUNASSIGNTASKS_URL="/propertymgr/quality/listUnAssignTasks";
    //获取历史任务
    String PROPERTYMGR_QUALITY_LISTHISTORYTASKS_URL="/propertymgr/quality/listHistoryTasks";
    //获取本人的任务
    String PROPERTYMGR_QUALITY_LISTONESELFTASKS_URL="/propertymgr/quality/listOneselfTasks";
    //任务导出
    String PROPERTYMGR_QUALITY_EXPORTTASKS_URL="/propertymgr/quality/exportTasks";
    //领取任务
    String PROPERTYMGR_QUALITY_TAKETASKS_URL="/propertymgr/quality/takeTasks";
    //提交检查任务结果
    String PROPERTYMGR_QUALITY_REPORTTASK_URL = "/propertymgr/quality/reportTask";
    //获取检查任务结果
    String PROPERTYMGR_QUALITY_FINDTASKSIMPLEDETAIL_URL = "/propertymgr/quality/findTaskSimpleDetail";
    //获取检查项目的参考标准和自定义
    String PROPERTYMGR_QUALITY_FINDTASKSTANDARDSIMPLEDETAIL_URL = "/propertymgr/quality/findTaskStandardSimpleDetail";
    //检查任务检查项目提交
    String PROPERTYMGR_QUALITY_REPORTTASKSTANDARDRESULT_URL = "/propertymgr/quality/reportTaskStandardResult";
    //检查任务继续检查
    String PROPERTYMGR_QUALITY_STARTEXECUTETASK_URL = "/propertymgr/quality/startExecuteTask";
    //获取巡检日志
    String PROPERTYMGR_QUALITY_LISTQUALITYINSPECTIONLOGS_URL = "/propertymgr/quality/listQualityInspectionLogs";
    //获取任务
    String PROPERTYMGR_QUALITY_GETTASK_URL = "/propertymgr/quality/getTask";
    //获取巡检标签配置
    String PROPERTYMGR_QUALITY_GETPARAMETERS_URL = "/propertymgr/quality/getParameters";
    //更新巡检标签配置
    String PROPERTYMGR_QUALITY_UPDATEPARAMETERS_URL ="/propertymgr/quality/updateParameters";
    //获取检测主题
    String PROPERTYMGR_QUALITY_GETSUBJECT_URL ="/propertymgr/quality/getSubject";
    //删除检测标签配置
    String PROPERTYMGR_QUALITY_DELETEPARAMETERS_URL = "/propertymgr/quality/deleteParameters";
    //更新报表共享开关
    String PROPERTYMGR_QUALITY_UPDATECOMMUNITYFLAG_URL = "/propertymgr/quality/updateCommunityFlag";
    //查询报表共享开关标识
    String PROPERTYMGR_QUALITY_GETCOMMUNITYFLAG_URL = "/propertymgr/quality/getCommunityFlag";
    //获取巡检任务报表
    String PROPERTYMGR_QUALITY_LISTINSPECTIONTASKREPORTS_URL = "/propertymgr/quality/listInspectionTaskReports";
    //获取巡检任务报表详情
    String PROPERTYMGR_QUALITY_GETINSPECTIONTASKREPORTDETAIL_URL = "/propertymgr/quality/getInspectionTaskReportDetail";
    //更新巡检统计设置
    String PROPERTYMGR_QUALITY_UPDATEINSPECTIONTASKREPORT_URL = "/propertymgr/quality/updateInspectionTaskReport";
    //物业质量巡检end

	// 接口对接 开始 ================================================================================
	/**
	 * <b>URL: /propertymgr/pm/updatePmBills</b>
	 * <p>批量更新账单</p>
	 */
	String PROPERTYMGR_PM_UPDATEPMBILLS_URL = "/propertymgr/pm/updatePmBills";

	/**
	 * <b>URL: /propertymgr/pm/updatePmBill</b>
	 * <p>更新账单</p>
	 */
	String PROPERTYMGR_PM_UPDATEPMBILL_URL = "/propertymgr/pm/updatePmBill";



	/**
	 * <b>URL: /propertymgr/pm/uploadOrganizationOwnerAttachment</b>
	 * <p>上传该企业所属的客户附件</p>
	 */
	String PROPERTYMGR_PM_UPLOADORGANIZATIONOWNERATTACHMENT_URL = "/propertymgr/pm/uploadOrganizationOwnerAttachment";
	/**
	 * <b>URL: /propertymgr/pm/uploadOrganizationOwnerCarAttachment</b>
	 * <p>上传该企业所属的车位附件</p>
	 */
	String PROPERTYMGR_PM_UPLOADORGANIZATIONOWNERCARATTACHMENT_URL = "/propertymgr/pm/uploadOrganizationOwnerCarAttachment";

	// 接口对接 结束 ================================================================================

	//采购
	String PROPERTYMGR_PURCHASE_CREATEORUPDATEPURCHASEORDER_URL = "/propertymgr/purchase/createOrUpdatePurchaseOrder";
	/**
	 * This and the next four entries continue the purchase group under /propertymgr/purchase/.
	 * Renaming a constant breaks compilation at each caller, while editing only its string
	 * silently points those callers at a different path.
	 */
	String PROPERTYMGR_PURCHASE_DELETEPURCHASEORDER_URL = "/propertymgr/purchase/deletePurchaseOrder";
	/**
	 * entryWarehouse sits in the purchase prefix, not a warehouse one, so a search by prefix for
	 * warehouse paths will not find it.
	 */
	String PROPERTYMGR_PURCHASE_ENTRYWAREHOUSE_URL = "/propertymgr/purchase/entryWarehouse";
	/**
	 * The single-order read pairs with createOrUpdatePurchaseOrder above. If one of the two paths
	 * moves to another prefix, move the other with it.
	 */
	String PROPERTYMGR_PURCHASE_GETPURCHASEORDER_URL = "/propertymgr/purchase/getPurchaseOrder";
	/**
	 * The name runs long because it spells out the whole last path segment,
	 * getWarehouseMaterialPurchaseHistory. Shortening the name would break the naming rule.
	 */
	String PROPERTYMGR_PURCHASE_GETWAREHOUSEMATERIALPURCHASEHISTORY_URL = "/propertymgr/purchase/getWarehouseMaterialPurchaseHistory";
	/**
	 * searchPurchases is the only list-style path in this group.
	 */
	String PROPERTYMGR_PURCHASE_SEARCHPURCHASES_URL = "/propertymgr/purchase/searchPurchases";

	/**
	 * 客户跟进记录创建
	 */
	String PROPERTYMGR_SALEOPPTY_CREATEOPPORTUNITYTRACKING_URL = "/propertymgr/saleoppty/createOpportunityTracking";

	/**
	 * 客户跟进记录删除
	 */
	String PROPERTYMGR_SALEOPPTY_DELETEOPPORTUNITYTRACKING_URL = "/propertymgr/saleoppty/deleteOpportunityTracking";

	/**
	 * 根据id查询客户跟进记录
	 */
	String PROPERTYMGR_SALEOPPTY_GETOPPORTUNITYTRACKINGBYID_URL = "/propertymgr/saleoppty/getOpportunityTrackingById";

	/**
	 * 获取商机跟进状态下的客户
	 */
	String PROPERTYMGR_SALEOPPTY_GETOPPORTUNITYTRACKINGCUSTOMER_URL = "/propertymgr/saleoppty/getOpportunityTrackingCustomer";

	/**
	 * 客户品牌/品类新建
	 */
	String PROPERTYMGR_SALEOPPTY_CREATEOPPORTUNITYBRAND_URL = "/propertymgr/saleoppty/createOpportunityBrand";

	/**
	 * 客户品牌/品类删除
	 */
	String PROPERTYMGR_SALEOPPTY_DELETEOPPORTUNITYBRAND_URL = "/propertymgr/saleoppty/deleteOpportunityBrand";

	/**
	 * 客户品牌/品类查询
	 */
	String PROPERTYMGR_SALEOPPTY_GETOPPORTUNITYBRAND_URL = "/propertymgr/saleoppty/getOpportunityBrand";

	/**
	 * 客户品牌/品类导入
	 */
	String PROPERTYMGR_SALEOPPTY_IMPORTOPPORTUNITYBRAND_URL = "/propertymgr/saleoppty/importOpportunityBrand";

	/**
	 * 客户品牌定位数据新建
	 */
	String PROPERTYMGR_SALEOPPTY_CREATEOPPORTUNITYBRANDASSORTMENT_URL = "/propertymgr/saleoppty/createOpportunityBrandAssortment";

	/**
	 * 客户品牌定位数据删除
	 */
	String PROPERTYMGR_SALEOPPTY_DELETEOPPORTUNITYBRANDASSORTMENT_URL = "/propertymgr/saleoppty/deleteOpportunityBrandAssortment";

	/**
	 * 客户品牌定位数据查询
	 */
	String PROPERTYMGR_SALEOPPTY_GETOPPORTUNITYBRANDPOSITIONINFOS_URL = "/propertymgr/saleoppty/getOpportunityBrandPositionInfos";

	//抢单模块 start
	/**
	 * 配置/编辑线索跟进周期
	 */
	String PROPERTYMGR_SALEOPPTY_CREATEORUPDATEOPPORTUNITYREMINDCYCLE_URL = "/propertymgr/saleoppty/createOrUpdateOpportunityRemindCycle";

	/**
	 * 批量配置/编辑线索跟进周期
	 */
	String PROPERTYMGR_SALEOPPTY_BATCHCREATEORUPDATEOPPORTUNITYREMINDCYCLE_URL = "/propertymgr/saleoppty/batchCreateOrUpdateOpportunityRemindCycle";

	/**
	 * 获取跟进周期（给前端回显数据）
	 */
	String PROPERTYMGR_SALEOPPTY_GETOPPORTUNITYREMINDCYCLE_URL = "/propertymgr/saleoppty/getOpportunityRemindCycle";

	/**
	 * 手工任务释放
	 */
	String PROPERTYMGR_SALEOPPTY_CREATEREMINDSBYREMINDCYCLESMANUALLY_URL = "/propertymgr/saleoppty/createRemindsByRemindCyclesManually";

	/**
	 * 新建线索提醒
	 */
	String PROPERTYMGR_SALEOPPTY_CREATEOPPORTUNITYREMIND_URL = "/propertymgr/saleoppty/createOpportunityRemind";

	/**
	 * 删除线索提醒
	 */
	String PROPERTYMGR_SALEOPPTY_DELETEOPPORTUNITYREMIND_URL = "/propertymgr/saleoppty/deleteOpportunityRemind";

	/**
	 * 查询线索提醒数据
	 */
	String PROPERTYMGR_SALEOPPTY_GETOPPORTUNITYREMINDBYID_URL = "/propertymgr/saleoppty/getOpportunityRemindById";

	/**
	 * 设置电销表使用了的句型（唯一）
	 */
	String PROPERTYMGR_SALEOPPTY_CREATEOPPORTUNITYPOSITIONINGINFO_URL = "/propertymgr/saleoppty/createOpportunityPositioningInfo";

	/**
	 * 移除电销表使用了的句型（唯一）
	 */
	String PROPERTYMGR_SALEOPPTY_DELETEOPPORTUNITYPOSITIONINGINFO_URL = "/propertymgr/saleoppty/deleteOpportunityPositioningInfo";

	/**
	 * 查询句型是否已经被用(true是已被占用)
	 */
	String PROPERTYMGR_SALEOPPTY_GETOPPORTUNITYPOSITIONINGINFO_URL = "/propertymgr/saleoppty/getOpportunityPositioningInfo";
	//抢单模块 end

	/**
	 * <p>客户提交</p>
	 */
	String PROPERTYMGR_SALEOPPTY_CREATECRMCUSTOMERFROMOPPORTUNITY_URL = "/propertymgr/saleoppty/createCrmCustomerFromOpportunity";
	/**
	 * <p>获取当前企业在商机表的申请人或负责人对该企业下的第三方客户商机</p>
	 */
	String PROPERTYMGR_SALEOPPTY_GETSALEOPPORTUNITYLIST_URL = "/propertymgr/saleoppty/getSaleOpportunityList";
	/**
	 * <p>删除商机申请记录</p>
	 */
	String PROPERTYMGR_SALEOPPTY_DELETESALEOPPORTUNITYVALUE_URL = "/propertymgr/saleoppty/deleteSaleOpportunityValue";

	/**
	 * <p>批量删除商机申请记录</p>
	 */
	String PROPERTYMGR_SALEOPPTY_BATCHDELETESALEOPPORTUNITYVALUE_URL = "/propertymgr/saleoppty/batchDeleteSaleOpportunityValue";

	//批量处理联系电话是否存在的接口
	String PROPERTYMGR_SALEOPPTY_CHECKOPPORTUNITYCONTACTPHONE_URL = "/propertymgr/saleoppty/checkOpportunityContactPhone";

	/**
	 * <p>外部供应商接入初次判断</p>
	 */
	String PROPERTYMGR_SALEOPPTY_CHECKHASTHIRDVENDOR_URL = "/propertymgr/saleoppty/checkHasThirdVendor";

	/**
	 * <p>外部供应商接入注册</p>
	 */
	String PROPERTYMGR_SALEOPPTY_INITVENDORPARAM_URL = "/propertymgr/saleoppty/initVendorParam";

	/**
	 * <p>外部供应商接入是否点击更新主账号</p>
	 */
	String PROPERTYMGR_SALEOPPTY_CHECKHASTHIRDVENDORPARAM_URL = "/propertymgr/saleoppty/checkHasThirdVendorParam";

	/**
	 * 获取工作流的流程表单数据
	 */
	String PROPERTYMGR_SALEOPPTY_GETRUNNINGOPPORTUNITYFORM_URL = "/propertymgr/saleoppty/getRunningOpportunityForm";

	/**
	 * 根据id获取自定义表单的客企商机申请信息
	 */
	String PROPERTYMGR_SALEOPPTY_GETSALEOPPORTUNITYVALUEBYID_URL = "/propertymgr/saleoppty/getSaleOpportunityValueById";

	/**
	 *根据关键字（字段）模糊查找第三方公司名称列表数据，用于客户填写信息时，自动补齐+正确性校验，关键字（字段）：company_name、domain、email、remark、website、company_address。
	 */
	String PROPERTYMGR_SALEOPPTY_GETTHIRDENTERPRISENAMELISTBYKEYWORD_URL = "/propertymgr/saleoppty/getThirdEnterpriseNameListByKeyword";

	/**
	 * 合并商机数据
	 */
	String PROPERTYMGR_SALEOPPTY_COMBINEOPPORTUNITY_URL = "/propertymgr/saleoppty/combineOpportunity";

	/**
	 * 批量处理跟进状态数据
	 */
	String PROPERTYMGR_SALEOPPTY_BATCHCHANGEOPPORTUNITYTRACKER_URL = "/propertymgr/saleoppty/batchChangeOpportunityTracker";

	/**
	 * 批量处理跟进第三方更新数据
	 */
	String PROPERTYMGR_SALEOPPTY_BATCHSYNCTHIRDOPPORTUNITYINFO_URL = "/propertymgr/saleoppty/batchSyncThirdOpportunityInfo";

	/**
	 * 获取商机appId
	 */
	String PROPERTYMGR_SALEOPPTY_GETOPPORTUNITYAPPID_URL = "/propertymgr/saleoppty/getOpportunityAppId";

	/**
	 * 获取新的商机编号
	 */
	String PROPERTYMGR_SALEOPPTY_GETNEWOPPORTUNITYCODE_URL = "/propertymgr/saleoppty/getNewOpportunityCode";

	/**
	 * 创建当前企业的crm客户商机关联
	 */
	String PROPERTYMGR_SALEOPPTY_CREATECRMCUSTOMEROPPORTUNITYMAPPING_URL = "/propertymgr/saleoppty/createCrmCustomerOpportunityMapping";

	/**
	 * 获取follow单/即时聊天窗口之商机+人员信息
	 */
	String PROPERTYMGR_SALEOPPTY_GETFOLLOWWITHOPPORTUNITYANDUSER_URL = "/propertymgr/saleoppty/getFollowWithOpportunityAndUser";

	/**
	 * 查询客户跟进记录最新一条
	 */
	String PROPERTYMGR_SALEOPPTY_GETNEWESTOPPORTUNITYTRACKING_URL = "/propertymgr/saleoppty/getNewestOpportunityTracking";

	/**
	 * <p>获取合同列表</p>
	 */
	String PROPERTYMGR_REPORT_LISTYXCONTRACTS_URL="/propertymgr/report/listYXContracts";
	/**
	 * <p>获取地址账单列表</p>
	 */
	String PROPERTYMGR_REPORT_LISTYXADDRESSBILLS_URL="/propertymgr/report/listYXAddressBills";


	/**
	 * <p>获取园区统计信息</p>
	 */

	String PROPERTYMGR_REPORT_PARKENTERPRISESETTLEDNUM_URL = "/propertymgr/report/parkEnterpriseSettledNum";
	/**
	 * These four entries continue the park statistics group under the heading above
	 * parkEnterpriseSettledNum, all under /propertymgr/report/.
	 */
	String PROPERTYMGR_REPORT_PARKENTERPRISEPERSONNUMANDINNOVATIONABILITY_URL = "/propertymgr/report/parkEnterprisePersonNumAndInnovationAbility";
	/**
	 * The path keeps the upper-case GDP inside the segment, so the name upper-cases it again to
	 * PARKENTERPRISEGDPANDTAX. Path matching may be case-sensitive, so the string must keep
	 * "GDPAndTax" exactly.
	 */
	String PROPERTYMGR_REPORT_PARKENTERPRISEGDPANDTAX_URL = "/propertymgr/report/parkEnterpriseGDPAndTax";
	/**
	 * The area-size path is plural (parkEnterpriseAreaSizes), and the name keeps the trailing S.
	 */
	String PROPERTYMGR_REPORT_PARKENTERPRISEAREASIZES_URL = "/propertymgr/report/parkEnterpriseAreaSizes";
	/**
	 * This ends the park statistics block. The entry after it is commented separately.
	 */
	String PROPERTYMGR_REPORT_PARKENTERPRISEENERGYCONSUMPTION_URL = "/propertymgr/report/parkEnterpriseEnergyConsumption";
	//获取所有入驻园区和园区规划名称
	String PROPERTYMGR_REPORT_PARKENTERPRISEANDPLANNAME_URL = "/propertymgr/report/parkEnterpriseAndPlanName";

	//商业报表
	String PROPERTYMGR_REPORT_LISTMONTHENERGYCONSUMPTION_URL="/propertymgr/report/listMonthEnergyConsumption";
	/**
	 * These belong to the commercial report group opened by listMonthEnergyConsumption. "YX" is
	 * kept in the path exactly as written and upper-cased only in the name.
	 */
	String PROPERTYMGR_REPORT_OBTAINYXDATAGATHER_URL="/propertymgr/report/obtainYXDataGather";
	/**
	 * listYXIncomeSummary shares the YX segment with listYXContracts and listYXAddressBills above,
	 * though it is declared in a different block.
	 */
	String PROPERTYMGR_REPORT_LISTYXINCOMESUMMARY_URL="/propertymgr/report/listYXIncomeSummary";
	/**
	 * <p>社区统计报表</p>
	 */
	String PROPERTYMGR_REPORT_LISTWKCOMMUNITYSTATISTICS_URL="/propertymgr/report/listWKCommunityStatistics";
	/**
	 * Like listWKCommunityStatistics above, but this path returns the per-month breakdown
	 * (EveryMonth). The two names differ only in that word, so check which one a caller needs.
	 */
	String PROPERTYMGR_REPORT_LISTWKCOMMUNITYEVERYMONTHSTATISTICS_URL="/propertymgr/report/listWKCommunityEveryMonthStatistics";
	/**
	 * This ends the community statistics group. Each path keeps the upper-case "WK" segment.
	 */
	String PROPERTYMGR_REPORT_LISTWKCOMMUNITYINDUSTRIALINVESTMENT_URL="/propertymgr/report/listWKCommunityIndustrialInvestment";

	/**
	 * <p>账务报表</p>
	 */
	String PROPERTYMGR_REPORT_LISTCHARGINGITEMSNAMES_URL = "/propertymgr/report/listChargingItemsNames";
	/**
	 * Finance report group. The three list endpoints at this line and the two after it each have
	 * an export twin in the next three lines, with the same suffix and "list" replaced by
	 * "export". Keep each pair's suffixes matched when renaming.
	 */
	String PROPERTYMGR_REPORT_LISTDEBTDETAILSREPORT_URL = "/propertymgr/report/listDebtDetailsReport";
	/**
	 * listReceiptDetailsReport pairs with exportReceiptDetailsReport further down.
	 */
	String PROPERTYMGR_REPORT_LISTRECEIPTDETAILSREPORT_URL = "/propertymgr/report/listReceiptDetailsReport";
	/**
	 * listDepositDetailsReport pairs with exportDepositDetailsReport further down.
	 */
	String PROPERTYMGR_REPORT_LISTDEPOSITDETAILSREPORT_URL = "/propertymgr/report/listDepositDetailsReport";
	/**
	 * This is the export twin of listDebtDetailsReport.
	 */
	String PROPERTYMGR_REPORT_EXPORTDEBTDETAILSREPORT_URL = "/propertymgr/report/exportDebtDetailsReport";
	/**
	 * This is the export twin of listReceiptDetailsReport.
	 */
	String PROPERTYMGR_REPORT_EXPORTRECEIPTDETAILSREPORT_URL = "/propertymgr/report/exportReceiptDetailsReport";
	/**
	 * This is the export twin of listDepositDetailsReport.
	 */
	String PROPERTYMGR_REPORT_EXPORTDEPOSITDETAILSREPORT_URL = "/propertymgr/report/exportDepositDetailsReport";
	/**
	 * The finance receivable list pairs with the export entry on the next line.
	 */
	String PROPERTYMGR_REPORT_LISTFINANCERECEIVABLEREPORT_URL = "/propertymgr/report/listFinanceReceivableReport";
	/**
	 * This is the export twin of listFinanceReceivableReport.
	 */
	String PROPERTYMGR_REPORT_EXPORTFINANCERECEIVABLEREPORT_URL = "/propertymgr/report/exportFinanceReceivableReport";
	/**
	 * The business receivable list pairs with the export entry on the next line. Its name differs
	 * from the finance receivable one only by BUSINESS versus FINANCE.
	 */
	String PROPERTYMGR_REPORT_LISTBUSINESSRECEIVABLEREPORT_URL = "/propertymgr/report/listBusinessReceivableReport";
	/**
	 * This is the export twin of listBusinessReceivableReport.
	 */
	String PROPERTYMGR_REPORT_EXPORTBUSINESSRECEIVABLEREPORT_URL = "/propertymgr/report/exportBusinessReceivableReport";
	/**
	 * The rent detail group has three paths: the report list here, the address list on the next
	 * line, and the export after that.
	 */
	String PROPERTYMGR_REPORT_LISTRENTDETAILREPORT_URL ="/propertymgr/report/listRentDetailReport";
	/**
	 * listRentDetailAddress has no export twin. It is the only rent-detail path that is not a
	 * report.
	 */
	String PROPERTYMGR_REPORT_LISTRENTDETAILADDRESS_URL= "/propertymgr/report/listRentDetailAddress";
	/**
	 * This is the export twin of listRentDetailReport. It sits after the address entry, not
	 * directly after its list twin.
	 */
	String PROPERTYMGR_REPORT_EXPORTRENTDETAILREPORT_URL="/propertymgr/report/exportRentDetailReport";
	/**
	 * listProjects closes the finance report block, still under /propertymgr/report/.
	 */
	String PROPERTYMGR_REPORT_LISTPROJECTS_URL = "/propertymgr/report/listProjects";


	/**
	 * <p>客户跟进合并 start</p>
	 */
	String PROPERTYMGR_SALEOPPTY_CHANGEOPPORTUNITYSTEP_URL = "/propertymgr/saleoppty/changeOpportunityStep";
	/**
     * <p> 修改客户跟进状态 </p>
     */
	String PROPERTYMGR_SALEOPPTY_CHANGEOPPORTUNITYTRACKER_URL = "/propertymgr/saleoppty/changeOpportunityTracker";

	/**
	 * <p> 关注客户 </p>
	 */
	String PROPERTYMGR_SALEOPPTY_FOLLOWOPPORTUNITY_URL = "/propertymgr/saleoppty/followOpportunity";

	/**
	 * <p>客户跟进合并 end</p>
	 */

	//测试表达式解析
	String PROPERTYMGR_REPEAT_TESTEXPRESSIONANALYZE_URL = "/propertymgr/repeat/testExpressionAnalyze";

	/**
	 * <p>获取自定义表单配置（客企商机表）</p>
	 */
	String PROPERTYMGR_REQUISITION_GETRUNNINGREQUISITIONFORM_URL = "/propertymgr/requisition/getRunningRequisitionForm";

	/**
	 * <p>保存用户信息/更新审批状态</p>
	 */
	String PROPERTYMGR_REQUISITION_CREATEREQUISITION_URL = "/propertymgr/requisition/createRequisition";

	/**
	 * <p>保存自定义表单信息</p>
	 */
	String PROPERTYMGR_REQUISITION_POSTREQUISITIONVALUES_URL = "/propertymgr/requisition/postRequisitionValues";

	/**
	 * <p>查询审批及报备表单列表</p>
	 */
	String PROPERTYMGR_REQUISITION_LISTREQUISITIONS_URL = "/propertymgr/requisition/listRequisitions";

	//获取收到的客户申领单
	String PROPERTYMGR_REQUISITION_LISTREQUISITIONSFORSECONDPARTY_URL = "/propertymgr/requisition/listRequisitionsForSecondParty";
	//获取申领单详情
	String PROPERTYMGR_REQUISITION_GETREQUISITIONDETAIL_URL = "/propertymgr/requisition/getRequisitionDetail";
	//获取申领单的流程列表
	String PROPERTYMGR_REQUISITION_GETRUNNINGREQUISITIONFLOW_URL = "/propertymgr/requisition/getRunningRequisitionFlow";
	//审批及报备-表单记录详情
	String PROPERTYMGR_REQUISITION_GETREQUISITIONVALUEBYID_URL = "/propertymgr/requisition/getRequisitionValueById";
	//审批及报备-作废表单信息
	String PROPERTYMGR_REQUISITION_DELETEREQUISITIONVALUES_URL = "/propertymgr/requisition/deleteRequisitionValues";

	//电商审批接口 start
	/**
     *     企业获取某入驻用户下所有商机（报备，审批）表单流程自定义表单配置信息
     */
    String PROPERTYMGR_REQUISITION_GETRUNNINGREQUISITIONFORMOLDVERSION_URL = "/propertymgr/requisition/getRunningRequisitionFormOldVersion";
    /**
     *   保存自定义表单:规则专用
     */
    String PROPERTYMGR_REQUISITION_SAVEREQUISITION_URL = "/propertymgr/requisition/saveRequisition";
    /**
     *    获取商机（审批，报备）表单 流程列表
     */
    String PROPERTYMGR_REQUISITION_GETRUNNINGREQUISITIONFLOWOLDVERSION_URL = "/propertymgr/requisition/getRunningRequisitionFlowOldVersion";
    /**
     *   企业根据自定义表单模板获得审批状态列表
     */
    String PROPERTYMGR_REQUISITION_LISTREQUISITIONTYPES_URL = "/propertymgr/requisition/listRequisitionTypes";
    /**
     *     企业根据自定义表单模板ID获得审批表单
     */
    String PROPERTYMGR_REQUISITION_GETAPPROVALRUNNINGFORM_URL = "/propertymgr/requisition/getApprovalRunningForm";
    /**
     *   企业根据自定义表单模板ID获得当前选中值对应的申领表单
     */
    String PROPERTYMGR_REQUISITION_GETSELECTEDREQUISITIONFORM_URL = "/propertymgr/requisition/getSelectedRequisitionForm";
    /**
     *   通过 审核 or 转派
     */
    String PROPERTYMGR_REQUISITION_TRANSFLOWS_URL = "/propertymgr/requisition/transFlows";
    /**
     *     电商节点设置：个人审批（报备表单）节点列表(商机定制表单，普通表单，成交表单)
     */
    String PROPERTYMGR_REQUISITION_GETGENERALFORMBYCUSTOMERID_URL = "/propertymgr/requisition/getGeneralFormByCustomerId";
    /**
     *  电商节点设置 ： 更新个人申领（报备表单）审核状态
     */
    String PROPERTYMGR_REQUISITION_UPDATEREQUISITIONAPPROVALACTIVESTATUS_URL = "/propertymgr/requisition/updateRequisitionApprovalActiveStatus";
    /**
     *  电商节点设置 ： 更新个人申领（报备表单）表单配置
     */
    String PROPERTYMGR_REQUISITION_UPDATEREQUISITIONAPPROVALACTIVEFORM_URL = "/propertymgr/requisition/updateRequisitionApprovalActiveForm";
	//电商审批接口end

}
