package com.taltevo.propertymgr.rest.propertymgr;

/**
 * Every field here is implicitly public, static and final, and each is set from a string literal,
 * so each is a compile-time constant. Java copies such values into the class files of code that
 * reads them. A changed path therefore takes effect elsewhere only after those callers are
 * recompiled. Being constants, they can also stand where Java requires a constant expression, such
 * as an annotation value.
 */
public interface PropertymgrApiConstants {

	//<--------------energy--------------------------->
	
	String PROPERTYMGR_ENERGY_LISTPLANS_URL = "/propertymgr/energy/listPlans";
	/**
	 * Every constant here is named the same way: PROPERTYMGR_, then the module segment, then the
	 * last path segment in upper case, then _URL. For example, "/propertymgr/energy/listPlans"
	 * gives PROPERTYMGR_ENERGY_LISTPLANS_URL. Keep new entries to this rule so a path can be found
	 * from its name and back again.
	 */
	String PROPERTYMGR_ENERGY_SYNTASKSBYNAMESPACEID_URL = "/propertymgr/energy/synTasksByNamespaceId";
	String PROPERTYMGR_ENERGY_SYNMETERSBYNAMESPACEID_URL = "/propertymgr/energy/synMetersByNamespaceId";
	String PROPERTYMGR_ENERGY_SYNREADINGLOGSBYNAMESPACEID_URL = "/propertymgr/energy/synReadingLogsByNamespaceId";


	/**
	 * Paths above use the prefix "syn", while this group mixes in "sync". Since names follow
	 * paths, both spellings appear in the constant names too, and a search for one spelling misses
	 * the other.
	 */
	String PROPERTYMGR_ENERGY_TESTTOKENINTERFACE_URL="/propertymgr/energy/testTokenInterface";
	String PROPERTYMGR_ENERGY_SYNCONLINEDATA_URL="/propertymgr/energy/syncOnlineData";
	String PROPERTYMGR_ENERGY_SYNALLREADINGLOGS_URL="/propertymgr/energy/synAllReadingLogs";
	String PROPERTYMGR_ENERGY_SYNCREADLOGSFROMDZTHIRDPARTY_URL="/propertymgr/energy/syncReadLogsFromDZThirdParty";

	
	/* 删除所有meter */
	String PROPERTYMGR_ENERGY_SYNDELETEALLMETERS_URL = "/propertymgr/energy/synDeleteAllMeters";
	/**
	 * From here on, the meter, reading-log and task entries are interleaved. Each block comment in
	 * this stretch describes only the single line right below it.
	 */
	String PROPERTYMGR_ENERGY_SYNALLMETERS_URL = "/propertymgr/energy/synAllMeters";
	String PROPERTYMGR_ENERGY_SYNDELETEMETERSBYNAMESPACEID_URL = "/propertymgr/energy/synDeleteMetersByNamespaceId";
	
	/* 删除所有reading log */
	String PROPERTYMGR_ENERGY_SYNDELETEALLREADINGLOGS_URL = "/propertymgr/energy/synDeleteAllReadingLogs";
	String PROPERTYMGR_ENERGY_SYNALLTASKS_URL = "/propertymgr/energy/synAllTasks";
	String PROPERTYMGR_ENERGY_SYNDELETETASKSBYNAMESPACEID_URL = "/propertymgr/energy/synDeleteTasksByNamespaceId";

	String PROPERTYMGR_ENERGY_SYNDELETEALLTASKS_URL = "/propertymgr/energy/synDeleteAllTasks";
	String PROPERTYMGR_ENERGY_SYNDELETEREADINGLOGSBYNAMESPACEID_URL = "/propertymgr/energy/synDeleteReadingLogsByNamespaceId";
	
	String PROPERTYMGR_ENERGY_SEARCHREADINGLOGS_URL = "/propertymgr/energy/searchReadingLogs";
	String PROPERTYMGR_ENERGY_SEARCHENERGYTASKS_URL = "/propertymgr/energy/searchEnergyTasks";
	String PROPERTYMGR_ENERGY_SEARCHMETERS_URL = "/propertymgr/energy/searchMeters";
	String PROPERTYMGR_ENERGY_SYNDELETEREADINGLOGBYID_URL = "/propertymgr/energy/synDeleteReadingLogById";

	String PROPERTYMGR_ENERGY_UPDATEMETERCONFIG_URL = "/propertymgr/energy/updateMeterConfig";
	String PROPERTYMGR_ENERGY_UPDATEMETER_URL = "/propertymgr/energy/updateMeter";
	String PROPERTYMGR_ENERGY_UPDATETASKMETERREADING_URL = "/propertymgr/energy/updateTaskMeterReading";
	String PROPERTYMGR_ENERGY_UPDATEREADINGLOG_URL = "/propertymgr/energy/updateReadingLog";
	String PROPERTYMGR_ENERGY_UPDATEPLAN_URL = "/propertymgr/energy/updatePlan";
	String PROPERTYMGR_ENERGY_UPDATEALLMETERS_URL = "/propertymgr/energy/updateAllMeters";
	String PROPERTYMGR_ENERGY_UPLOADTASKINFO_URL = "/propertymgr/energy/uploadTaskInfo";
	String PROPERTYMGR_ENERGY_MAPPINGZUOLINANDYUNDINGADDRESS_URL = "/propertymgr/energy/mappingZuolinAndYundingAddress";
	String PROPERTYMGR_ENERGY_RELATEDMETERANDTHIRD_URL = "/propertymgr/energy/relatedMeterAndThird";
	String PROPERTYMGR_ENERGY_RESTORECONFIGURATION_URL = "/propertymgr/energy/restoreConfiguration";
	//<--------------energy--------------------------->
	//<--------------indicates the end of the energy--------------------------->
	
	
	
	//<--------------indicates the begin of the equipment--------------------------->
	//<--------------equipment--------------------------->
	String PROPERTYMGR_EQUIPMENT_UPDATEEQUIPMENTACCESSORIES_URL="/propertymgr/equipment/updateEquipmentAccessories";
	/**
	 * Every equipment path sits under "/propertymgr/equipment/", matching the
	 * PROPERTYMGR_EQUIPMENT_ prefix. A constant moved to another section needs both its path and
	 * its name changed together.
	 */
	String PROPERTYMGR_EQUIPMENT_DELETEEQUIPMENTACCESSORIES_URL="/propertymgr/equipment/deleteEquipmentAccessories";
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTACCESSORIES_URL="/propertymgr/equipment/searchEquipmentAccessories";
	String PROPERTYMGR_EQUIPMENT_EXPORTEQUIPMENTACCESSORIES_URL="/propertymgr/equipment/exportEquipmentAccessories";
	String PROPERTYMGR_EQUIPMENT_FINDEQUIPMENTACCESSORIESBYID_URL="/propertymgr/equipment/findEquipmentAccessoriesById";
	String PROPERTYMGR_EQUIPMENT_IMPORTEQUIPMENTACCESSORIES_URL="/propertymgr/equipment/importEquipmentAccessories";
	String PROPERTYMGR_EQUIPMENT_LISTATTACHMENTSBYEQUIPMENTID_URL="/propertymgr/equipment/listAttachmentsByEquipmentId";
	String PROPERTYMGR_EQUIPMENT_UPDATEEQUIPMENTS_URL="/propertymgr/equipment/updateEquipments";
	String PROPERTYMGR_EQUIPMENT_UPDATEEQUIPMENTSTATUS_URL="/propertymgr/equipment/updateEquipmentStatus";
	/**
	 * The batch delete and the plain delete are separate paths with separate constants. Referring
	 * to one never reaches the other.
	 */
	String PROPERTYMGR_EQUIPMENT_BATCHDELETEEQUIPMENTS_URL="/propertymgr/equipment/batchDeleteEquipments";
	String PROPERTYMGR_EQUIPMENT_DELETEEQUIPMENTS_URL="/propertymgr/equipment/deleteEquipments";
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTS_URL="/propertymgr/equipment/searchEquipments";
	String PROPERTYMGR_EQUIPMENT_EXPORTEQUIPMENTS_URL="/propertymgr/equipment/exportEquipments";
	String PROPERTYMGR_EQUIPMENT_EXPORTEQUIPMENTSCARD_URL="/propertymgr/equipment/exportEquipmentsCard";
	String PROPERTYMGR_EQUIPMENT_FINDEQUIPMENT_URL="/propertymgr/equipment/findEquipment";
	String PROPERTYMGR_EQUIPMENT_IMPORTEQUIPMENTS_URL="/propertymgr/equipment/importEquipments";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTALLINDEX_URL="/propertymgr/equipment/syncEquipmentAllIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTINDEX_URL="/propertymgr/equipment/syncEquipmentIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTPLANSINDEX_URL="/propertymgr/equipment/syncEquipmentPlansIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTSTANDARDMAPINDEX_URL="/propertymgr/equipment/syncEquipmentStandardMapIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTTASKSINDEX_URL="/propertymgr/equipment/syncEquipmentTasksIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTSTANDARDINDEX_URL="/propertymgr/equipment/syncEquipmentStandardIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTACCESSORIESINDEX_URL="/propertymgr/equipment/syncEquipmentAccessoriesIndex";
	String PROPERTYMGR_EQUIPMENT_UPDATEEQUIPMENTINSPECTIONPLAN_URL="/propertymgr/equipment/updateEquipmentInspectionPlan";
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTINSPECTIONPLANS_URL="/propertymgr/equipment/searchEquipmentInspectionPlans";
	String PROPERTYMGR_EQUIPMENT_DELETEEQUIPMENTINSPECTIONPLAN_URL="/propertymgr/equipment/deleteEquipmentInspectionPlan";
	String PROPERTYMGR_EQUIPMENT_GETEQUIPMENTINSPECTIONPLAN_URL="/propertymgr/equipment/getEquipmentInspectionPlan";
	String PROPERTYMGR_EQUIPMENT_REVIEWEQUIPMENTINSPECTIONPLAN_URL="/propertymgr/equipment/reviewEquipmentInspectionplan";
	String PROPERTYMGR_EQUIPMENT_CREATEEQUIPMENTINSPECTIONPLAN_URL="/propertymgr/equipment/createEquipmentInspectionPlan";
	String PROPERTYMGR_EQUIPMENT_UPDATEEQUIPMENTSTANDARD_URL="/propertymgr/equipment/updateEquipmentStandard";
	String PROPERTYMGR_EQUIPMENT_DELETEEQUIPMENTSTANDARD_URL="/propertymgr/equipment/deleteEquipmentStandard";
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTSTANDARDS_URL="/propertymgr/equipment/searchEquipmentStandards";
	/**
	 * This name and the one above differ only by the trailing RELATIONS, and their paths differ
	 * the same way. Check which one is meant before use.
	 */
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTSTANDARDRELATIONS_URL="/propertymgr/equipment/searchEquipmentStandardRelations";
	String PROPERTYMGR_EQUIPMENT_FINDEQUIPMENTSTANDARD_URL="/propertymgr/equipment/findEquipmentStandard";
	String PROPERTYMGR_EQUIPMENT_IMPORTEQUIPMENTSTANDARDS_URL="/propertymgr/equipment/importEquipmentStandards";
	String PROPERTYMGR_EQUIPMENT_GETINSPECTIONOBJECTBYQRCODE_URL="/propertymgr/equipment/getInspectionObjectByQRCode";
	String PROPERTYMGR_EQUIPMENT_LISTEQUIPMENTSTANDARDRELATIONSBYTASKID_URL="/propertymgr/equipment/listEquipmentStandardRelationsByTaskId";
	/**
	 * This name and REVIEWEQUIPMENTTASKS_URL further down differ only by the trailing S, and their
	 * paths differ the same way. Check the plural when picking one.
	 */
	String PROPERTYMGR_EQUIPMENT_REVIEWEQUIPMENTTASK_URL="/propertymgr/equipment/reviewEquipmentTask";
	String PROPERTYMGR_EQUIPMENT_CREATEREPAIRSTASK_URL="/propertymgr/equipment/createRepairsTask";
	String PROPERTYMGR_EQUIPMENT_CREATETASKBYPLAN_URL="/propertymgr/equipment/createTaskByPlan";
	String PROPERTYMGR_EQUIPMENT_LISTTASKBYID_URL="/propertymgr/equipment/listTaskById";
	String PROPERTYMGR_EQUIPMENT_LISTTASKSBYEQUIPMENTID_URL="/propertymgr/equipment/listTasksByEquipmentId";
	/**
	 * reportTask and reportEquipmentTask below are distinct paths despite the close names.
	 * Changing one constant leaves the other untouched.
	 */
	String PROPERTYMGR_EQUIPMENT_REPORTTASK_URL="/propertymgr/equipment/reportTask";
	String PROPERTYMGR_EQUIPMENT_REPORTEQUIPMENTTASK_URL="/propertymgr/equipment/reportEquipmentTask";
	String PROPERTYMGR_EQUIPMENT_CREATEEQUIPMENTPLANTASKBYPLANID_URL="/propertymgr/equipment/createEquipmentPlanTaskByPlanId";
	String PROPERTYMGR_EQUIPMENT_LISTPARAMETERSBYSTANDARDID_URL="/propertymgr/equipment/listParametersByStandardId";
	String PROPERTYMGR_EQUIPMENT_LISTTASKCATEGORIES_URL="/propertymgr/equipment/listTaskCategories";
	String PROPERTYMGR_EQUIPMENT_REVIEWEQUIPMENTTASKS_URL="/propertymgr/equipment/reviewEquipmentTasks";
	String PROPERTYMGR_EQUIPMENT_LISTUSERHISTORYTASKS_URL="/propertymgr/equipment/listUserHistoryTasks";
	String PROPERTYMGR_EQUIPMENT_LISTTASKSBYTOKEN_URL="/propertymgr/equipment/listTasksByToken";
	String PROPERTYMGR_EQUIPMENT_STATEQUIPMENTTASKS_URL="/propertymgr/equipment/statEquipmentTasks";
	String PROPERTYMGR_EQUIPMENT_EXPORTEQUIPMENTTASKS_URL="/propertymgr/equipment/exportEquipmentTasks";
	/**
	 * Three task listings sit close together: listEquipmentTasks, searchEquipmentTasks and
	 * listEquipmentTasksDetails further down. Each is its own path, so they cannot be swapped by
	 * name alone.
	 */
	String PROPERTYMGR_EQUIPMENT_LISTEQUIPMENTTASKS_URL="/propertymgr/equipment/listEquipmentTasks";
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTTASKS_URL="/propertymgr/equipment/searchEquipmentTasks";
	String PROPERTYMGR_EQUIPMENT_ASSIGNEQUIPMENTTASKS_URL="/propertymgr/equipment/assignEquipmentTasks";
	String PROPERTYMGR_EQUIPMENT_STATLASTDAYSEQUIPMENTTASKS_URL="/propertymgr/equipment/statLastDaysEquipmentTasks";
	String PROPERTYMGR_EQUIPMENT_CHANGEEQUIPMENTTASKEXPIRETIMEFORTEST_URL="/propertymgr/equipment/changeEquipmentTaskExpireTimeForTest";
	String PROPERTYMGR_EQUIPMENT_MIGRATEPOSITIONDATAFOREQUIPMENTPLAN_URL="/propertymgr/equipment/migratePositionDataForEquipmentPlan";
	String PROPERTYMGR_EQUIPMENT_STARTCRONTABTASK_URL="/propertymgr/equipment/startCrontabTask";
	String PROPERTYMGR_EQUIPMENT_LISTEQUIPMENTTASKSDETAILS_URL="/propertymgr/equipment/listEquipmentTasksDetails";
	String PROPERTYMGR_EQUIPMENT_OFFLINEEQUIPMENTTASKREPORT_URL="/propertymgr/equipment/offlineEquipmentTaskReport";
	String PROPERTYMGR_EQUIPMENT_GETDEFAULTLATITUDEANDLONGITUDE_URL="/propertymgr/equipment/getDefaultLatitudeAndLongitude";
	String PROPERTYMGR_EQUIPMENT_VERIFYEQUIPMENTLOCATION_URL="/propertymgr/equipment/verifyEquipmentLocation";
	String PROPERTYMGR_EQUIPMENT_LISTLOGSBYTASKID_URL="/propertymgr/equipment/listLogsByTaskId";
	String PROPERTYMGR_EQUIPMENT_TESTCACHE_URL="/propertymgr/equipment/testCache";
	String PROPERTYMGR_EQUIPMENT_EXPORTTASKLOGS_URL="/propertymgr/equipment/exportTaskLogs";
	String PROPERTYMGR_EQUIPMENT_CHECKONLINEFLAG_URL="/propertymgr/equipment/checkOnlineFlag";
	String PROPERTYMGR_EQUIPMENT_LISTREPAIRMODULELIST_URL="/propertymgr/equipment/listRepairModuleList";
	String PROPERTYMGR_EQUIPMENT_LISTOPERATELOGS_URL="/propertymgr/equipment/listOperateLogs";
	String PROPERTYMGR_EQUIPMENT_SETREVIEWEXPIREDAYS_URL="/propertymgr/equipment/setReviewExpireDays";
	String PROPERTYMGR_EQUIPMENT_LISTREVIEWEXPIREDAYS_URL="/propertymgr/equipment/listReviewExpireDays";
	String PROPERTYMGR_EQUIPMENT_DELETEREVIEWEXPIREDAYS_URL="/propertymgr/equipment/deleteReviewExpireDays";
	String PROPERTYMGR_EQUIPMENT_STATTODAYEQUIPMENTTASKS_URL="/propertymgr/equipment/statTodayEquipmentTasks";
	String PROPERTYMGR_EQUIPMENT_STATINTERVALALLEQUIPMENTTASKS_URL="/propertymgr/equipment/statIntervalAllEquipmentTasks";
	String PROPERTYMGR_EQUIPMENT_SETPMNOTIFYPARAMS_URL="/propertymgr/equipment/setPmNotifyParams";
	String PROPERTYMGR_EQUIPMENT_LISTPMNOTIFYPARAMS_URL="/propertymgr/equipment/listPmNotifyParams";
	String PROPERTYMGR_EQUIPMENT_LISTABNORMALTASKS_URL="/propertymgr/equipment/listAbnormalTasks";
	String PROPERTYMGR_EQUIPMENT_LISTEQUIPMENTUNASSIGNEDTASKS_URL="/propertymgr/equipment/listEquipmentUnAssignedTasks";
	String PROPERTYMGR_EQUIPMENT_FINDSCOPEFIELDITEMBYBUSINESSVALUE_URL="/propertymgr/equipment/findScopeFieldItemByBusinessValue";
	//<--------------equipment--------------------------->
	//<--------------indicates the end of the equipment--------------------------->
	
	
	
	//<--------------indicates the begin of the finance--------------------------->
	//<--------------finance--------------------------->
	String PROPERTYMGR_FINANCE_DELETEACCOUNTCODE_URL="/propertymgr/finance/deleteAccountCode";
	/**
	 * Every finance path sits under "/propertymgr/finance/". Create, delete and export entries for
	 * one resource are not kept next to each other, so search the whole block before adding one
	 * that may already exist. A second field with an existing name will not compile, but a second
	 * name holding an existing path compiles without complaint.
	 */
	String PROPERTYMGR_FINANCE_CREATEACCOUNTCODE_URL="/propertymgr/finance/createAccountCode";
	String PROPERTYMGR_FINANCE_EXPORTADVANCERECEIPTDOCUMENTBYFEE_URL="/propertymgr/finance/exportAdvanceReceiptDocumentByFee";
	String PROPERTYMGR_FINANCE_EXPORTADVANCERECEIPTDOCUMENTBYCUSTOMER_URL="/propertymgr/finance/exportAdvanceReceiptDocumentByCustomer";
	String PROPERTYMGR_FINANCE_CREATEORUPDATEDOCKINGCONFIG_URL="/propertymgr/finance/createOrUpdateDockingConfig";
	String PROPERTYMGR_FINANCE_DELETEDOCKINGSYSTEMINFO_URL="/propertymgr/finance/deleteDockingSystemInfo";
	String PROPERTYMGR_FINANCE_CREATEDOCKINGSYSTEMINFO_URL="/propertymgr/finance/createDockingSystemInfo";
	String PROPERTYMGR_FINANCE_CREATEORUPDATEFINANCEVOUCHERFORM_URL="/propertymgr/finance/createOrUpdateFinanceVoucherForm";
	String PROPERTYMGR_FINANCE_DELETEFINANCEVOUCHERFORM_URL="/propertymgr/finance/deleteFinanceVoucherForm";
	String PROPERTYMGR_FINANCE_CREATEFINANCEACCOUNTTYPE_URL="/propertymgr/finance/createFinanceAccountType";
	String PROPERTYMGR_FINANCE_CREATEFINANCEACCOUNTITEM_URL="/propertymgr/finance/createFinanceAccountItem";
	String PROPERTYMGR_FINANCE_DELETEFINANCEACCOUNTTYPE_URL="/propertymgr/finance/deleteFinanceAccountType";
	String PROPERTYMGR_FINANCE_DELETEFINANCEACCOUNTITEM_URL="/propertymgr/finance/deleteFinanceAccountItem";
	String PROPERTYMGR_FINANCE_CREATEFINANCEVOUCHERTAG_URL="/propertymgr/finance/createFinanceVoucherTag";
	String PROPERTYMGR_FINANCE_CREATEFINANCEVOUCHER_URL="/propertymgr/finance/createFinanceVoucher";
	String PROPERTYMGR_FINANCE_DELETEFINANCEVOUCHERTAG_URL="/propertymgr/finance/deleteFinanceVoucherTag";
	String PROPERTYMGR_FINANCE_DELETEFINANCEVOUCHER_URL="/propertymgr/finance/deleteFinanceVoucher";
	String PROPERTYMGR_FINANCE_CREATEORUPDATEFINANCEBASECONFIG_URL="/propertymgr/finance/createOrUpdateFinanceBaseConfig";
	String PROPERTYMGR_FINANCE_CREATEFINANCEVOUCHERSYNCHRONIZERECORD_URL="/propertymgr/finance/createFinanceVoucherSynchronizeRecord";
	String PROPERTYMGR_FINANCE_EXPORTERRORSYNCHRONIZERESULT_URL="/propertymgr/finance/exportErrorSynchronizeResult";
	String PROPERTYMGR_FINANCE_EXPORTFINANCEVOUCHERS_URL="/propertymgr/finance/exportFinanceVouchers";
	String PROPERTYMGR_FINANCE_EXPORTFINANCEACCOUNTITEMS_URL="/propertymgr/finance/exportFinanceAccountItems";
	String PROPERTYMGR_FINANCE_CREATECUSTOMERACCOUNT_URL="/propertymgr/finance/createCustomerAccount";
	String PROPERTYMGR_FINANCE_CREATEACCOUNTPERIOD_URL="/propertymgr/finance/createAccountPeriod";
	String PROPERTYMGR_FINANCE_CREATEORUPDATEBANKACCOUNT_URL="/propertymgr/finance/createOrUpdateBankAccount";
	String PROPERTYMGR_FINANCE_EXPORTACCOUNTCODES_URL="/propertymgr/finance/exportAccountCodes";
	String PROPERTYMGR_FINANCE_BATCHFINANCEUPDATETOINVOICED_URL="/propertymgr/finance/batchFinanceUpdateToInvoiced";
	String PROPERTYMGR_FINANCE_DELETECUSTOMERACCOUNT_URL="/propertymgr/finance/deleteCustomerAccount";
	//<--------------finance--------------------------->
	
}
