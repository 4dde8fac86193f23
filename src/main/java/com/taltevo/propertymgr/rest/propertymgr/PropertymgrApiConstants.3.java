package com.taltevo.propertymgr.rest.propertymgr;

public interface PropertymgrApiConstants {

    /**
     * <p>获取巡检监控各状态的数量</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_COUNTINSPECTIONMONITOR_URL = "/propertymgr/deviceManagement/countInspectionMonitor";

    /**
     * <p>导出巡检任务详情</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_EXPORTINSPECTIONTASKDETAIL_URL = "/propertymgr/deviceManagement/exportInspectionTaskDetail";

    /**
     * <p>导出选定的巡检任务列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_EXPORTINSPECTIONTASKS_URL = "/propertymgr/deviceManagement/exportInspectionTasks";

    /**
    * <p>从点检项库中查询点检项列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICECHECKITEMSFROMREPOSITORY_URL = "/propertymgr/deviceManagement/listDeviceCheckItemsFromRepository";

    /**
    * <p>获取设备周期列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICECYCLES_URL = "/propertymgr/deviceManagement/listDeviceCycles";

    /**
    * <p>启用报修</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_ENABLEREPAIR_URL = "/propertymgr/deviceManagement/enableRepair";

    /**
     * <p>根据巡检类型查询巡检任务列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTINSPECTIONMONITOR_URL = "/propertymgr/deviceManagement/listInspectionMonitor";

    /**
     * <p>创建巡检计划</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_CREATEDEVICEINSPECTIONPLAN_URL = "/propertymgr/deviceManagement/createDeviceInspectionPlan";

    /**
     * <p>删除点检项</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_DELETEDEVICECHECKITEM_URL = "/propertymgr/deviceManagement/deleteDeviceCheckItem";

    /**
    * <p>创建点检项</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_CREATEDEVICECHECKITEM_URL = "/propertymgr/deviceManagement/createDeviceCheckItem";


    /**
    * <p>获取巡检点检项维修中列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICECHECKITEMREPAIRING_URL = "/propertymgr/deviceManagement/listDeviceCheckItemRepairing";

    /**
     * <p>获取异常设备列表</p>
     */
    String  PROPERTYMGR_DEVICEMANAGEMENT_LISTABNORMALDEVICE_URL = "/propertymgr/deviceManagement/listAbnormalDevice";

    /**
     * <p>更换设备任务执行人</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_CHANGEDEVICETASKEXECUTOR_URL = "/propertymgr/deviceManagement/changeDeviceTaskExecutor";

    /**
    * <p>查询未分配的设备任务列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEUNASSIGNEDTASKS_URL = "/propertymgr/deviceManagement/listDeviceUnassignedTasks";

    /**
     * <p>获取异常员工列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTABNORMALEMPLOYEE_URL = "/propertymgr/deviceManagement/listAbnormalEmployee";

    /**
     * <p>获取异常任务列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTABNORMALTASK_URL = "/propertymgr/deviceManagement/listAbnormalTask";

    /**
     * <p>查询设备历史任务列表</p>
     */
    String  PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEHISTORYTASKS_URL = "/propertymgr/deviceManagement/listDeviceHistoryTasks";

    /**
    * <p>获取用户监控权限</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETUSERMONITORPRIVILEGE_URL = "/propertymgr/deviceManagement/getUserMonitorPrivilege";

    /**
     * <p>获取监控地址</p>
     */
    String  PROPERTYMGR_DEVICEMANAGEMENT_GETMONITORURL_URL = "/propertymgr/deviceManagement/getMonitorUrl";

    /**
    * <p>删除设备编码规则项</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_DELETEDEVICECODERULEITEM_URL = "/propertymgr/deviceManagement/deleteDeviceCodeRuleItem";

    
    /**
    * <p>获取设备编码模板</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_FINDDEVICECODETEMPLATE_URL = "/propertymgr/deviceManagement/findDeviceCodeTemplate";

    /**
    * <p>查询设备编码规则项列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICECODERULEITEMS_URL = "/propertymgr/deviceManagement/listDeviceCodeRuleItems";

    /**
    * <p>查询设备编码规则列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICECODERULES_URL = "/propertymgr/deviceManagement/listDeviceCodeRules";

    /**
    * <p>创建设备编码规则项</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_CREATEDEVICECODERULEITEM_URL = "/propertymgr/deviceManagement/createDeviceCodeRuleItem";
    /**
     * <p>查询个人的设备任务列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEPERSONALTASKS_URL = "/propertymgr/deviceManagement/listDevicePersonalTasks";


    /**
     * <p>列出设备分类首字母</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICECATEGORYCAPITALINITIALS_URL = "/propertymgr/deviceManagement/listDeviceCategoryCapitalInitials";

    /**
    * <p>查找设备列表的查询条件</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETSEARCHCONDITIONS_URL = "/propertymgr/deviceManagement/getSearchConditions";

    /**
    * <p>获取设备二维码信息</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETDEVICEINFOBYQRCODE_URL = "/propertymgr/deviceManagement/getDeviceInfoByQrCode";

    /**
     * <p>获取设备导入模板</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETDEVICEIMPORTTEMPLATE_URL = "/propertymgr/deviceManagement/getDeviceImportTemplate";

    /**
     * <p>导入设备</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_IMPORTDEVICES_URL = "/propertymgr/deviceManagement/importDevices";

    /**
     * <p>修复设备分类路径</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_FIXDATA_FIXDEVICECATEGORYPATH_URL = "/propertymgr/deviceManagement/fixData/fixDeviceCategoryPath";

    /**
     * <p>初始化流程和表单</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_INITFLOWANDFORM_URL = "/propertymgr/deviceManagement/initFlowAndForm";

    /**
     * <p>修复专项标准分类路径</p>
     */

    String  PROPERTYMGR_DEVICEMANAGEMENT_FIXDATA_FIXSTANDARDCATEGORYPATH_URL="/propertymgr/deviceManagement/fixData/fixStandardCategoryPath";

    /**
     * <p>专项基准数据添加uniqueId</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_FIXDATA_FIXSTANDARDCYCLEUNIQUEID_URL="/propertymgr/deviceManagement/fixData/fixStandardCycleUniqueId";

    /**
     * <p>查询设备档案列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICES_URL = "/propertymgr/deviceManagement/listDevices";

    /**
     * <p>查询设备档案详情</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_FINDDEVICE_URL = "/propertymgr/deviceManagement/findDevice";


    /**
     * <p>查询设备档案的属性列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEEXTRAPARAMETERS_URL = "/propertymgr/deviceManagement/listDeviceExtraParameters";


    /**
     * <p>查询设备列表通过tree的形式展现</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICESTREE_URL = "/propertymgr/deviceManagement/listDevicesTree";

    /**
     * <p>创建外包记录</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_CREATEOUTSOURCINGRECORD_URL = "/propertymgr/deviceManagement/createOutsourcingRecord";
    /**
    * <p>查询设备二维码列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEQRCODES_URL = "/propertymgr/deviceManagement/listDeviceQrCodes";

    /**
     * <p>批量删除设备档案列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_DELETEDEVICES_URL = "/propertymgr/deviceManagement/deleteDevices";

    /**
    * <p>获取维修表单信息</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETREPAIRFORMINFO_URL = "/propertymgr/deviceManagement/getRepairFormInfo";

    /**
    * <p>查询设备的相关的维修任务列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICERELATEDREPAIRTASKS_URL = "/propertymgr/deviceManagement/listDeviceRelatedRepairTasks";

    /**
    * <p>查询外包项目</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_FINDOUTSOURCINGCOMMUNITY_URL = "/propertymgr/deviceManagement/findOutsourcingCommunity";

    /**
     * <p>查询设备相关的专项标准列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICERELATEDSTANDARDS_URL = "/propertymgr/deviceManagement/listDeviceRelatedStandards";

    /**
     * <p>查询设备维修任务详情</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETDEVICEREPAIRTASKDETAIL_URL = "/propertymgr/deviceManagement/getDeviceRepairTaskDetail";
    /**
    * <p>查询设备档案和巡检任务的映射关系列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICERELATEDINSPECTIONTASKS_URL = "/propertymgr/deviceManagement/listDeviceRelatedInspectionTasks";

    /**
    * <p>查询设备相关的保养任务列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICERELATEDMAINTENANCETASKS_URL = "/propertymgr/deviceManagement/listDeviceRelatedMaintenanceTasks";

    /**
     * <p>查询保养设备列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTMAINTENANCEDEVICE_URL = "/propertymgr/deviceManagement/listMaintenanceDevice";

    /**
     * <p>统计保养设备数量</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_COUNTMAINTENANCEDEVICE_URL = "/propertymgr/deviceManagement/countMaintenanceDevice";


    /**
     * <p>导出专项标准</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_EXPORTDEVICEMANAGEMENTSTANDARD_URL = "/propertymgr/deviceManagement/exportDeviceManagementStandard";

    /**
     * <p>根据流程实例ID查询物料列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTMATERIALSBYFLOWCASEID_URL = "/propertymgr/deviceManagement/listMaterialsByFlowCaseId";

    /**
     * <p>导出专项设备</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_EXPORTDEVICEMANAGEMENTDEVICES_URL = "/propertymgr/deviceManagement/exportDeviceManagementDevices";

    /**
     * <p>查询专项流程设置列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEMANAGEMENTFLOWSETTINGS_URL = "/propertymgr/deviceManagement/listDeviceManagementFlowSettings";

    /**
     * <p>查询设备通用周期列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICECOMMONCYCLES_URL = "/propertymgr/deviceManagement/listDeviceCommonCycles";

    /**
     * <p>创建专项标准</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_CREATEDEVICEMANAGEMENTSTANDARD_URL = "/propertymgr/deviceManagement/createDeviceManagementStandard";

    /**
    * <p>创建专项任务</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_CREATEDEVICEMANAGEMENTTASK_URL = "/propertymgr/deviceManagement/createDeviceManagementTask";

    /**
    * <p>查询专项任务详情</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETDEVICEMANAGEMENTTASKDETAIL_URL = "/propertymgr/deviceManagement/getDeviceManagementTaskDetail";

    /**
    * <p>查询专项任务的设备详情</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETDEVICEMANAGEMENTTASKDEVICEDETAIL_URL = "/propertymgr/deviceManagement/getDeviceManagementTaskDeviceDetail";


    /**
     * <p>删除专项基准</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_DELETEDEVICEMANAGEMENTSTANDARD_URL = "/propertymgr/deviceManagement/deleteDeviceManagementStandard";

    /**
     * <p>列出专项标准</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEMANAGEMENTSTANDARDS_URL = "/propertymgr/deviceManagement/listDeviceManagementStandards";

    /**
     * <p>查询专项基准信息</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_FINDDEVICEMANAGEMENTSTANDARD_URL = "/propertymgr/deviceManagement/findDeviceManagementStandard";

    /**
     * <p>查询巡检计划时间段列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEINSPECTIONPLANTIMERANGES_URL = "/propertymgr/deviceManagement/listDeviceInspectionPlanTimeRanges";

    /**
    * <p>统计异常监控数量</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_COUNTABNORMALMONITOR_URL = "/propertymgr/deviceManagement/countAbnormalMonitor";


    /**
     * <p>禁用巡检计划时间段</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_DISABLEDEVICEINSPECTIONPLANTIMERANGE_URL = "/propertymgr/deviceManagement/disableDeviceInspectionPlanTimeRange";

    /**
     * <p>关闭或开启巡检计划时间段</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_CLOSEOROPENDEVICEINSPECTIONPLANTIMERANGE_URL = "/propertymgr/deviceManagement/closeOrOpenDeviceInspectionPlanTimeRange";

    /**
     * <p>获取移动端监控地址</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETMONITORAPPURL_URL = "/propertymgr/deviceManagement/getMonitorAppUrl";

    /**
     * <p>查询维修不同状态的数量</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_COUNTREPAIRTASKSSTATUS_URL = "/propertymgr/deviceManagement/countRepairTasksStatus";

    /**
     * <p>导出维修任务的列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_EXPORTREPAIRTASKS_URL = "/propertymgr/deviceManagement/exportRepairTasks";


    /**
     * <p>查询巡检类任务详情</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETINSPECTIONMONITORTASKDETAILBYID_URL = "/propertymgr/deviceManagement/getInspectionMonitorTaskDetailById";

    /**
     * <p>查询巡检计划列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEINSPECTIONPLANS_URL = "/propertymgr/deviceManagement/listDeviceInspectionPlans";

    /**
     * <p>查询设备档案和巡检计划的映射关系列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICERELATEDINSPECTIONPLANS_URL = "/propertymgr/deviceManagement/listDeviceRelatedInspectionPlans";

    /**
     * <p>复制巡检计划</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_COPYDEVICEINSPECTIONPLAN_URL = "/propertymgr/deviceManagement/copyDeviceInspectionPlan";

    /**
     * <p>禁用巡检计划</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_DISABLEDEVICEINSPECTIONPLAN_URL = "/propertymgr/deviceManagement/disableDeviceInspectionPlan";

    /**
     * <p>查询巡检计划详情</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_FINDDEVICEINSPECTIONPLAN_URL = "/propertymgr/deviceManagement/findDeviceInspectionPlan";

    /**
    * <p>根据巡检计划的ID，查询巡检周期点检项列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEINSPECTIONPLANCYCLES_URL = "/propertymgr/deviceManagement/listDeviceInspectionPlanCycles";

    /**
     * <p>删除巡检计划</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_DELETEDEVICEINSPECTIONPLAN_URL = "/propertymgr/deviceManagement/deleteDeviceInspectionPlan";


    /**
     * <p>创建或更新设备档案</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_CREATEORUPDATEDEVICE_URL = "/propertymgr/deviceManagement/createOrUpdateDevice";


    /**
     * <p>关闭或开启巡检计划</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_CLOSEOROPENDEVICEINSPECTIONPLAN_URL = "/propertymgr/deviceManagement/closeOrOpenDeviceInspectionPlan";


    /**
     * <p>查询设备相关的告警记录</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICERELATEDALARMRECORDS_URL = "/propertymgr/deviceManagement/listDeviceRelatedAlarmRecords";


    /**
     * <p>查询设备相关的点检项列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICERELATEDCHECKITEMS_URL = "/propertymgr/deviceManagement/listDeviceRelatedCheckItems";
   /**
    *<p>复制设备档案</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_COPYDEVICE_URL = "/propertymgr/deviceManagement/copyDevice";
    /**
     * <p>获取告警地址</p>
     */

    String PROPERTYMGR_DEVICEMANAGEMENT_GETALARMURL_URL = "/propertymgr/deviceManagement/getAlarmUrl";

    /**
     * <p>查询机房的设备树</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICESTREEFOREQUIPMENTROOM_URL = "/propertymgr/deviceManagement/listDevicesTreeForEquipmentRoom";
    /**
     * <p>创建机房档案</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_CREATEEQUIPMENTROOM_URL = "/propertymgr/deviceManagement/createEquipmentRoom";
    /**
     * <p>查询机房证照详情</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_FINDEQUIPMENTROOMCERTIFICATE_URL = "/propertymgr/deviceManagement/findEquipmentRoomCertificate";

    /**
     * <p>查询机房相关的计划列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTEQUIPMENTROOMRELATEDPLANS_URL = "/propertymgr/deviceManagement/listEquipmentRoomRelatedPlans";

    /**
     * <p>查询机房相关的设备列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTEQUIPMENTROOMRELATEDDEVICES_URL = "/propertymgr/deviceManagement/listEquipmentRoomRelatedDevices";
    /**
     * <p>查询机房档案</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_FINDEQUIPMENTROOM_URL = "/propertymgr/deviceManagement/findEquipmentRoom";

    /**
     * <p>查询机房档案列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTEQUIPMENTROOM_URL = "/propertymgr/deviceManagement/listEquipmentRoom";

    /**
     * <p>查询机房证照列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTEQUIPMENTROOMCERTIFICATES_URL = "/propertymgr/deviceManagement/listEquipmentRoomCertificates";
    /**
     * <p>导出选定的机房二维码列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_EXPORTEQUIPMENTROOMQRCODES_URL = "/propertymgr/deviceManagement/exportEquipmentRoomQrCodes";

    /**
     * <p>查询机房相关的点检项列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTEQUIPMENTROOMRELATEDCHECKITEMS_URL = "/propertymgr/deviceManagement/listEquipmentRoomRelatedCheckItems";

    /**
     * <p>删除机房档案</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_DELETEEQUIPMENTROOM_URL = "/propertymgr/deviceManagement/deleteEquipmentRoom";

    /**
     * <p>删除机房证照</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_DELETEEQUIPMENTROOMCERTIFICATE_URL = "/propertymgr/deviceManagement/deleteEquipmentRoomCertificate";

    /**
    * <p>获取机房证照二维码信息列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTEQUIPMENTROOMCERTIFICATESQRCODE_URL = "/propertymgr/deviceManagement/listEquipmentRoomCertificatesQrCode";

    /**
    * <p>复制保养计划</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_COPYDEVICEMAINTENANCEPLAN_URL = "/propertymgr/deviceManagement/copyDeviceMaintenancePlan";

    /**
    * <p>关闭或开启保养计划</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_CLOSEOROPENDEVICEMAINTENANCEPLAN_URL = "/propertymgr/deviceManagement/closeOrOpenDeviceMaintenancePlan";

    /**
    * <p>创建或更新保养计划</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_CREATEDEVICEMAINTENANCEPLAN_URL = "/propertymgr/deviceManagement/createDeviceMaintenancePlan";

    /**
    * <p>检查是否启用流程</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_CHECKISENABLEFLOW_URL = "/propertymgr/deviceManagement/checkIsEnableFlow";

    /**
     * <p>查询设备相关的保养计划列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICERELATEDMAINTENANCEPLANS_URL = "/propertymgr/deviceManagement/listDeviceRelatedMaintenancePlans";

    /**
    * <p>查询保养计划详情</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_FINDDEVICEMAINTENANCEPLAN_URL = "/propertymgr/deviceManagement/findDeviceMaintenancePlan";
    /**
    * <p>禁用保养计划</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_DISABLEDEVICEMAINTENANCEPLAN_URL = "/propertymgr/deviceManagement/disableDeviceMaintenancePlan";

    /**
     * <p>查询保养计划列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEMAINTENANCEPLANS_URL = "/propertymgr/deviceManagement/listDeviceMaintenancePlans";

    /**
    * <p>查询保养计划周期列表</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTDEVICEMAINTENANCEPLANCYCLES_URL = "/propertymgr/deviceManagement/listDeviceMaintenancePlanCycles";

    /**
    * <p>创建外包项目</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_CREATEOUTSOURCINGCOMMUNITY_URL = "/propertymgr/deviceManagement/createOutsourcingCommunity";

    /**
    * <p>批量删除外包项目</p>
    */
    String PROPERTYMGR_DEVICEMANAGEMENT_DELETEOUTSOURCINGCOMMUNITIES_URL = "/propertymgr/deviceManagement/deleteOutsourcingCommunities";

    /**
     * <p>返回保养统计数量</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_COUNTMAINTENANCEMONITOR_URL = "/propertymgr/deviceManagement/countMaintenanceMonitor";

    /**
     * <p>返回保养任务列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_LISTMAINTENANCEMONITOR_URL = "/propertymgr/deviceManagement/listMaintenanceMonitor";

    /**
     * <p>查询保养类任务详情</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_GETMAINTENANCEMONITORTASKDETAILBYID_URL = "/propertymgr/deviceManagement/getMaintenanceMonitorTaskDetailById";

    /**
     * <p>查询外包记录</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_FINDOUTSOURCINGRECORD_URL = "/propertymgr/deviceManagement/findOutsourcingRecord";

    /**
     * <p>批量删除外包记录</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_DELETEOUTSOURCINGRECORDS_URL = "/propertymgr/deviceManagement/deleteOutsourcingRecords";

    /**
     * <p>导出保养任务列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_EXPORTMAINTENANCETASKS_URL = "/propertymgr/deviceManagement/exportMaintenanceTasks";

    /**
     * <p>导出保养任务详情</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_EXPORTMAINTENANCETASKDETAIL_URL = "/propertymgr/deviceManagement/exportMaintenanceTaskDetail";

    /**
     * <p>导出保养设备列表</p>
     */
    String PROPERTYMGR_DEVICEMANAGEMENT_EXPORTMAINTENANCEDEVICES_URL = "/propertymgr/deviceManagement/exportMaintenanceDevices";
}
