/*
 * Collects the request paths of the galtemex REST layer as String constants, one per endpoint, so
 * route definitions and callers can name a path instead of repeating its literal. Each constant's
 * name is its path with the slashes turned into underscores, every letter upper-cased and _URL
 * appended; that rule is how to find an entry or name a new one. Most paths sit under
 * /galtemex/ns/ followed by a namespace segment, but the privilege and flow routes hang directly
 * off /galtemex. The interface has no methods and no state and is only read.
 */
package com.taltevo.galtemex.rest.galtemex;

/**
 * Fields declared in an interface are implicitly public, static and final, and each one here is
 * set from a string literal, which makes it a compile-time constant. The compiler copies such
 * values into every class that uses them. After a path is changed here, every module that refers
 * to it must be recompiled, or it keeps sending or matching the old string.
 */
public interface GaltemexApiConstants {
	/**
	 * Each value is a request path that always starts with "/galtemex". Client and server
	 * must agree on it exactly, including case, so keep every character as written.
	 */
	String GALTEMEX_NS_DONGHUZHIYAN_CITYWEATHER_URL = "/galtemex/ns/donghuzhiyan/cityWeather";
	/**
	 * The donghuzhiyan final segments mix plural and singular forms, such as listNodes and
	 * editNodes next to deleteNode. A caller therefore cannot build one path from another by
	 * swapping the verb; each path must be taken from its own constant.
	 */
	String GALTEMEX_NS_DONGHUZHIYAN_LISTNODES_URL = "/galtemex/ns/donghuzhiyan/listNodes";
	String GALTEMEX_NS_DONGHUZHIYAN_EDITNODES_URL = "/galtemex/ns/donghuzhiyan/editNodes";
	String GALTEMEX_NS_DONGHUZHIYAN_DELETENODE_URL = "/galtemex/ns/donghuzhiyan/deleteNode";
	String GALTEMEX_NS_DONGHUZHIYAN_LISTNODETITLES_URL = "/galtemex/ns/donghuzhiyan/listNodeTitles";
	String GALTEMEX_NS_DONGHUZHIYAN_LISTROUTERTITLES_URL = "/galtemex/ns/donghuzhiyan/listRouterTitles";
	String GALTEMEX_NS_DONGHUZHIYAN_DELETEROUTER_URL = "/galtemex/ns/donghuzhiyan/deleteRouter";
	/**
	 * This is the only donghuzhiyan path with an extra segment, barrage, between the namespace and
	 * the action. Following the naming rule, the extra segment appears in the constant name as
	 * BARRAGE_ before SYNCFROMDB.
	 */
	String GALTEMEX_NS_DONGHUZHIYAN_BARRAGE_SYNCFROMDB_URL = "/galtemex/ns/donghuzhiyan/barrage/syncFromDb";
	String GALTEMEX_NS_DONGHUZHIYAN_LISTBARRAGES_URL = "/galtemex/ns/donghuzhiyan/listBarrages";
	String GALTEMEX_NS_DONGHUZHIYAN_DELETEBARRAGES_URL = "/galtemex/ns/donghuzhiyan/deleteBarrages";
    /**
     * This line ends the donghuzhiyan group. The namespace segment donghu used below is a
     * different string that happens to share a prefix with it. Code that matches namespaces with a
     * plain startsWith on "/galtemex/ns/donghu" would also catch every /galtemex/ns/donghuzhiyan/
     * path, so the comparison must include the trailing slash.
     */
    String GALTEMEX_NS_DONGHUZHIYAN_TESTSENSETIVEWORD_URL = "/galtemex/ns/donghuzhiyan/testSensetiveWord";

	/**
	 * The donghu facility paths cover equipment directly under facility/ and categories under
	 * facility/manager/. addEquipment, editEquipment and addOrEditEquipment are three distinct
	 * strings, so a client must choose the exact one whose handler it needs.
	 */
	String GALTEMEX_NS_DONGHU_FACILITY_ADDEQUIPMENT_URL = "/galtemex/ns/donghu/facility/addEquipment";
	String GALTEMEX_NS_DONGHU_FACILITY_ADDOREDITEQUIPMENT_URL = "/galtemex/ns/donghu/facility/addOrEditEquipment";
	String GALTEMEX_NS_DONGHU_FACILITY_BATCHDELETEEQUIPMENT_URL = "/galtemex/ns/donghu/facility/batchDeleteEquipment";
	String GALTEMEX_NS_DONGHU_FACILITY_DELETEEQUIPMENT_URL = "/galtemex/ns/donghu/facility/deleteEquipment";
	String GALTEMEX_NS_DONGHU_FACILITY_EDITEQUIPMENT_URL = "/galtemex/ns/donghu/facility/editEquipment";
	String GALTEMEX_NS_DONGHU_FACILITY_EXPORTEQUIPMENT_URL = "/galtemex/ns/donghu/facility/exportEquipment";
	/**
	 * getEquipment on the next line is a prefix of this path. Matching by equality tells the two
	 * apart; prefix matching on "/galtemex/ns/donghu/facility/getEquipment" would also accept
	 * getEquipmentByCondition.
	 */
	String GALTEMEX_NS_DONGHU_FACILITY_GETEQUIPMENTBYCONDITION_URL = "/galtemex/ns/donghu/facility/getEquipmentByCondition";
	String GALTEMEX_NS_DONGHU_FACILITY_GETEQUIPMENT_URL = "/galtemex/ns/donghu/facility/getEquipment";
	String GALTEMEX_NS_DONGHU_FACILITY_IMPORTEQUIPMENT_URL = "/galtemex/ns/donghu/facility/importEquipment";
	String GALTEMEX_NS_DONGHU_FACILITY_LISTALLEQUIPMENT_URL = "/galtemex/ns/donghu/facility/listAllEquipment";
	String GALTEMEX_NS_DONGHU_FACILITY_LISTEQUIPMENT_URL = "/galtemex/ns/donghu/facility/listEquipment";
	/**
	 * The category operations carry the extra manager segment, so their names read
	 * FACILITY_MANAGER_ and they do not share a parent path with the equipment entries above.
	 */
	String GALTEMEX_NS_DONGHU_FACILITY_MANAGER_ADDCATEGORY_URL = "/galtemex/ns/donghu/facility/manager/addCategory";
	String GALTEMEX_NS_DONGHU_FACILITY_MANAGER_DELETECATEGORY_URL = "/galtemex/ns/donghu/facility/manager/deleteCategory";
	String GALTEMEX_NS_DONGHU_FACILITY_MANAGER_EDITCATEGORY_URL = "/galtemex/ns/donghu/facility/manager/editCategory";
	String GALTEMEX_NS_DONGHU_FACILITY_MANAGER_GETCATEGORY_URL = "/galtemex/ns/donghu/facility/manager/getCategory";
	String GALTEMEX_NS_DONGHU_FACILITY_MANAGER_LISTCATEGORY_URL = "/galtemex/ns/donghu/facility/manager/listCategory";
	/**
	 * The donghu pmtask paths start here. Most sit directly under pmtask/, while qrcode/ and
	 * debug/ sub-segments group the rest. Because listItems is a prefix of nothing else here but
	 * listMyItems shares its start, each route must be compared in full.
	 */
	String GALTEMEX_NS_DONGHU_PMTASK_ACCEPTITEM_URL = "/galtemex/ns/donghu/pmtask/acceptItem";
	String GALTEMEX_NS_DONGHU_PMTASK_CANCELITEM_URL = "/galtemex/ns/donghu/pmtask/cancelItem";
	String GALTEMEX_NS_DONGHU_PMTASK_CREATEITEM_URL = "/galtemex/ns/donghu/pmtask/createItem";
	String GALTEMEX_NS_DONGHU_PMTASK_EXPORTITEMS_URL = "/galtemex/ns/donghu/pmtask/exportItems";
	String GALTEMEX_NS_DONGHU_PMTASK_GETITEM_URL = "/galtemex/ns/donghu/pmtask/getItem";
	String GALTEMEX_NS_DONGHU_PMTASK_GETTHIRDRENDERURL_URL = "/galtemex/ns/donghu/pmtask/getThirdRenderUrl";
	String GALTEMEX_NS_DONGHU_PMTASK_LISTAUTHS_URL = "/galtemex/ns/donghu/pmtask/listAuths";
	String GALTEMEX_NS_DONGHU_PMTASK_LISTITEMLOGS_URL = "/galtemex/ns/donghu/pmtask/listItemLogs";
	String GALTEMEX_NS_DONGHU_PMTASK_LISTITEMS_URL = "/galtemex/ns/donghu/pmtask/listItems";
	String GALTEMEX_NS_DONGHU_PMTASK_LISTMYITEMS_URL = "/galtemex/ns/donghu/pmtask/listMyItems";
	/**
	 * The qrcode entries reuse final segments found elsewhere: qrcode/getEquipment ends like
	 * facility/getEquipment, and qrcode/listItems ends like pmtask/listItems. They stay distinct
	 * only through the qrcode segment, which the constant names mark as PMTASK_QRCODE_.
	 */
	String GALTEMEX_NS_DONGHU_PMTASK_QRCODE_DISABLEITEMS_URL = "/galtemex/ns/donghu/pmtask/qrcode/disableItems";
	String GALTEMEX_NS_DONGHU_PMTASK_QRCODE_ENABLEITEMS_URL = "/galtemex/ns/donghu/pmtask/qrcode/enableItems";
	String GALTEMEX_NS_DONGHU_PMTASK_QRCODE_GETEQUIPMENT_URL = "/galtemex/ns/donghu/pmtask/qrcode/getEquipment";
	String GALTEMEX_NS_DONGHU_PMTASK_QRCODE_LISTITEMS_URL = "/galtemex/ns/donghu/pmtask/qrcode/listItems";
	String GALTEMEX_NS_DONGHU_PMTASK_QRCODE_UPDATEITEM_URL = "/galtemex/ns/donghu/pmtask/qrcode/updateItem";
	String GALTEMEX_NS_DONGHU_PMTASK_REPORTITEM_URL = "/galtemex/ns/donghu/pmtask/reportItem";
	String GALTEMEX_NS_DONGHU_PMTASK_TRANSFERITEM_URL = "/galtemex/ns/donghu/pmtask/transferItem";
	/**
	 * Both debug paths begin with dealPmtaskThirdStatusSync, and this one adds Recovery. As a
	 * worked case, the path on the next line is the exact prefix of this one, so only whole-string
	 * comparison keeps the two handlers separate.
	 */
	String GALTEMEX_NS_DONGHU_PMTASK_DEBUG_DEALPMTASKTHIRDSTATUSSYNCRECOVERY_URL = "/galtemex/ns/donghu/pmtask/debug/dealPmtaskThirdStatusSyncRecovery";
	String GALTEMEX_NS_DONGHU_PMTASK_DEBUG_DEALPMTASKTHIRDSTATUSSYNC_URL = "/galtemex/ns/donghu/pmtask/debug/dealPmtaskThirdStatusSync";
	/**
	 * The sfbgroup park paths split into parkingLot/, monthCard/, auth/ and record/ sub-segments,
	 * with trafficCallback, getPushDataInfo and syncMonthCards directly under park/. The monthCard
	 * entries are not contiguous: statisticalInfo is here, and list and export follow a few lines
	 * below.
	 */
	String GALTEMEX_NS_SFBGROUP_PARK_PARKINGLOT_ADD_URL = "/galtemex/ns/sfbgroup/park/parkingLot/add";
	String GALTEMEX_NS_SFBGROUP_PARK_PARKINGLOT_DELETE_URL = "/galtemex/ns/sfbgroup/park/parkingLot/delete";
	String GALTEMEX_NS_SFBGROUP_PARK_PARKINGLOT_LISTBYPROJECT_URL = "/galtemex/ns/sfbgroup/park/parkingLot/listByProject";
	String GALTEMEX_NS_SFBGROUP_PARK_PARKINGLOT_LISTPAGEABLE_URL = "/galtemex/ns/sfbgroup/park/parkingLot/listPageable";
	String GALTEMEX_NS_SFBGROUP_PARK_PARKINGLOT_UPDATE_URL = "/galtemex/ns/sfbgroup/park/parkingLot/update";
	/**
	 * This is the first of three monthCard paths; the other two are list and export, declared
	 * after trafficCallback and getPushDataInfo.
	 */
	String GALTEMEX_NS_SFBGROUP_PARK_MONTHCARD_STATISTICALINFO_URL = "/galtemex/ns/sfbgroup/park/monthCard/statisticalInfo";
	String GALTEMEX_NS_SFBGROUP_PARK_TRAFFICCALLBACK_URL = "/galtemex/ns/sfbgroup/park/trafficCallback";
	String GALTEMEX_NS_SFBGROUP_PARK_GETPUSHDATAINFO_URL = "/galtemex/ns/sfbgroup/park/getPushDataInfo";
	String GALTEMEX_NS_SFBGROUP_PARK_MONTHCARD_LIST_URL = "/galtemex/ns/sfbgroup/park/monthCard/list";
	String GALTEMEX_NS_SFBGROUP_PARK_MONTHCARD_EXPORT_URL = "/galtemex/ns/sfbgroup/park/monthCard/export";
	/**
	 * Despite its name, this path has no monthCard segment. It sits directly under park/, and its
	 * constant reads PARK_SYNCMONTHCARDS with no MONTHCARD_ group in between.
	 */
	String GALTEMEX_NS_SFBGROUP_PARK_SYNCMONTHCARDS_URL = "/galtemex/ns/sfbgroup/park/syncMonthCards";
	/**
	 * The auth sub-group holds apply, audit, delete, applyRecordList, status and export. The value
	 * apply is a prefix of applyRecordList, so these two routes differ only beyond that point.
	 */
	String GALTEMEX_NS_SFBGROUP_PARK_AUTH_APPLY_URL = "/galtemex/ns/sfbgroup/park/auth/apply";
	String GALTEMEX_NS_SFBGROUP_PARK_AUTH_AUDIT_URL = "/galtemex/ns/sfbgroup/park/auth/audit";
	String GALTEMEX_NS_SFBGROUP_PARK_AUTH_DELETE_URL = "/galtemex/ns/sfbgroup/park/auth/delete";
	String GALTEMEX_NS_SFBGROUP_PARK_AUTH_APPLYRECORDLIST_URL = "/galtemex/ns/sfbgroup/park/auth/applyRecordList";
	String GALTEMEX_NS_SFBGROUP_PARK_AUTH_STATUS_URL = "/galtemex/ns/sfbgroup/park/auth/status";
	String GALTEMEX_NS_SFBGROUP_PARK_AUTH_EXPORT_URL = "/galtemex/ns/sfbgroup/park/auth/export";
	/**
	 * The record sub-group has only list and export, mirroring the export-plus-list pairs of
	 * monthCard and auth above it.
	 */
	String GALTEMEX_NS_SFBGROUP_PARK_RECORD_LIST_URL = "/galtemex/ns/sfbgroup/park/record/list";
	String GALTEMEX_NS_SFBGROUP_PARK_RECORD_EXPORT_URL = "/galtemex/ns/sfbgroup/park/record/export";
	/**
	 * This path has no ns segment, so its name begins GALTEMEX_PRIVILEGE_ rather than
	 * GALTEMEX_NS_.
	 */
	String GALTEMEX_PRIVILEGE_HASMANAGEPRIVILEGE_URL = "/galtemex/privilege/hasManagePrivilege";

	/**
	 * Two more paths with the same /galtemex/ns/shangbao/jdkudou/user/ prefix are declared at the
	 * very end of the interface. To find the whole group, search by prefix rather than by
	 * position.
	 */
	String GALTEMEX_NS_SHANGBAO_JDKUDOU_USER_GETUSERLOGONURL_URL = "/galtemex/ns/shangbao/jdkudou/user/getUserLogonUrl";

	/**
	 * The runchuang admin paths start here and run through the blank-separated blocks below. Many
	 * of their final segments reappear under /galtemex/ns/runchuang/ without the admin segment; in
	 * the constant names only the ADMIN_ part tells such a pair apart.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTAUTHS_URL = "/galtemex/ns/runchuang/admin/listAuths";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_GETPREDEMOLITIONDETAIL_URL = "/galtemex/ns/runchuang/admin/getPreDemolitionDetail";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTPREPROGRESSES_URL = "/galtemex/ns/runchuang/admin/listPreProgresses";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_UPDATEPREPROGRESS_URL = "/galtemex/ns/runchuang/admin/updatePreProgress";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTDEMOLITIONLANDS_URL = "/galtemex/ns/runchuang/admin/listDemolitionLands";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_MIGRATEATTACHFROMSTAGETOATTACHMENT_URL = "/galtemex/ns/runchuang/admin/migrateAttachFromStageToAttachment";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_GETAFTERDEMOLITIONDETAIL_URL = "/galtemex/ns/runchuang/admin/getAfterDemolitionDetail";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTAFTERPROGRESSES_URL = "/galtemex/ns/runchuang/admin/listAfterProgresses";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_UPDATEAFTERPROGRESS_URL = "/galtemex/ns/runchuang/admin/updateAfterProgress";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_CREATEDEMOLITIONLAND_URL = "/galtemex/ns/runchuang/admin/createDemolitionLand";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_DELETEDEMOLITIONLAND_URL = "/galtemex/ns/runchuang/admin/deleteDemolitionLand";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_GETDEMOLITIONLANDDETAIL_URL = "/galtemex/ns/runchuang/admin/getDemolitionLandDetail";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_UPDATEDEMOLITIONLAND_URL = "/galtemex/ns/runchuang/admin/updateDemolitionLand";
	/**
	 * listDemolitionLandProgress and listDemolitionBlockProgress differ only in Land versus Block
	 * in the middle of the segment, which is easy to mix up when copying.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTDEMOLITIONLANDPROGRESS_URL = "/galtemex/ns/runchuang/admin/listDemolitionLandProgress";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTDEMOLITIONBLOCKPROGRESS_URL = "/galtemex/ns/runchuang/admin/listDemolitionBlockProgress";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_CREATEDEMOLITIONSTAGEWORKLOG_URL = "/galtemex/ns/runchuang/admin/createDemolitionStageWorkLog";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTDEMOLITIONSTAGEWORKLOGS_URL = "/galtemex/ns/runchuang/admin/listDemolitionStageWorkLogs";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_DELETEDEMOLITIONSTAGEWORKLOG_URL = "/galtemex/ns/runchuang/admin/deleteDemolitionStageWorkLog";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_GETDEMOLITIONSTAGEWORKLOGDETAIL_URL = "/galtemex/ns/runchuang/admin/getDemolitionStageWorkLogDetail";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_UPDATEDEMOLITIONSTAGEWORKLOG_URL = "/galtemex/ns/runchuang/admin/updateDemolitionStageWorkLog";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_CREATEDEMOLITIONSUMMARY_URL = "/galtemex/ns/runchuang/admin/createDemolitionSummary";
	/**
	 * The final segment is listDemolitionSummarys, with that exact plural ending. A client that
	 * builds "listDemolitionSummaries" instead would request a different path.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTDEMOLITIONSUMMARYS_URL = "/galtemex/ns/runchuang/admin/listDemolitionSummarys";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_UPDATEDEMOLITIONSUMMARY_URL = "/galtemex/ns/runchuang/admin/updateDemolitionSummary";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTDEMOLITIONSTATES_URL = "/galtemex/ns/runchuang/admin/listDemolitionStates";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_UPDATEDEMOLITIONSTATE_URL = "/galtemex/ns/runchuang/admin/updateDemolitionState";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_GETDEMOLITIONSTATE_URL = "/galtemex/ns/runchuang/admin/getDemolitionState";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_GETDEMOLITIONSUMMARY_URL = "/galtemex/ns/runchuang/admin/getDemolitionSummary";
	/**
	 * listMyPreDemolitions, listMyAfterDemolitions and the listPreDemolitions entry two lines down
	 * are separate routes. The "My" variants are their own segments, not query options of the
	 * plain lists.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTMYPREDEMOLITIONS_URL = "/galtemex/ns/runchuang/admin/listMyPreDemolitions";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTMYAFTERDEMOLITIONS_URL = "/galtemex/ns/runchuang/admin/listMyAfterDemolitions";
	/**
	 * deletePreDemolition here and deletePreDemolitions in the create/update block further down
	 * differ only by a final s. The singular one is therefore a prefix of the plural one, and only
	 * exact matching routes each to its own handler.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_DELETEPREDEMOLITION_URL = "/galtemex/ns/runchuang/admin/deletePreDemolition";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTPREDEMOLITIONS_URL = "/galtemex/ns/runchuang/admin/listPreDemolitions";

	/**
	 * These four list entries are declared with mixed tab and space indentation. That does not
	 * affect their values, which follow the same /galtemex/ns/runchuang/admin/ prefix as their
	 * neighbours.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTHOUSEFILTERS_URL = "/galtemex/ns/runchuang/admin/listHouseFilters";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTPREDEMOLITIONLOG_URL = "/galtemex/ns/runchuang/admin/listPreDemolitionLog";
    String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTAFTERDEMOLITIONLOG_URL = "/galtemex/ns/runchuang/admin/listAfterDemolitionLog";
    String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTSUBPREPROGRESSES_URL = "/galtemex/ns/runchuang/admin/listSubPreProgresses";

	/**
	 * The import paths cover pre-demolitions, after-demolitions and demolition lands. The matching
	 * export paths for after-demolitions and lands are declared in the block after the
	 * create/update group.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_IMPORTPREDEMOLITIONS_URL = "/galtemex/ns/runchuang/admin/importPreDemolitions";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_IMPORTAFTERDEMOLITIONS_URL = "/galtemex/ns/runchuang/admin/importAfterDemolitions";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_IMPORTDEMOLITIONLANDS_URL = "/galtemex/ns/runchuang/admin/importDemolitionLands";

	/**
	 * updatePreDemolition is a prefix of updatePreDemolitionStage on the following line. The same
	 * pairing holds for updateAfterDemolition and updateAfterDemolitionStage below, so both
	 * members of each pair must be compared in full.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_CREATEPREDEMOLITION_URL = "/galtemex/ns/runchuang/admin/createPreDemolition";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_UPDATEPREDEMOLITION_URL = "/galtemex/ns/runchuang/admin/updatePreDemolition";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_UPDATEPREDEMOLITIONSTAGE_URL = "/galtemex/ns/runchuang/admin/updatePreDemolitionStage";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_DELETEPREDEMOLITIONS_URL = "/galtemex/ns/runchuang/admin/deletePreDemolitions";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_EXPORTPREDEMOLITIONS_URL = "/galtemex/ns/runchuang/admin/exportPreDemolitions";
	/**
	 * getExportPreDemolitionsTemplate is a separate route from exportPreDemolitions above it, even
	 * though both contain ExportPreDemolitions. Its final segment begins with get, not export.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_GETEXPORTPREDEMOLITIONSTEMPLATE_URL = "/galtemex/ns/runchuang/admin/getExportPreDemolitionsTemplate";

	/**
	 * This block holds the after-demolition list and the exports for after-demolitions and
	 * demolition lands. The pre-demolition list and export are declared earlier.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_LISTAFTERDEMOLITIONS_URL = "/galtemex/ns/runchuang/admin/listAfterDemolitions";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_EXPORTAFTERDEMOLITIONS_URL = "/galtemex/ns/runchuang/admin/exportAfterDemolitions";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_EXPORTDEMOLITIONLANDS_URL = "/galtemex/ns/runchuang/admin/exportDemolitionLands";

	/**
	 * The after-demolition entries contain both deleteAfterDemolitions and deleteAfterDemolition,
	 * a plural and singular pair like the pre-demolition delete pair, and the singular one is a
	 * prefix of the plural one.
	 */
	String GALTEMEX_NS_RUNCHUANG_ADMIN_UPDATEAFTERDEMOLITION_URL = "/galtemex/ns/runchuang/admin/updateAfterDemolition";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_UPDATEAFTERDEMOLITIONSTAGE_URL = "/galtemex/ns/runchuang/admin/updateAfterDemolitionStage";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_DELETEAFTERDEMOLITIONS_URL = "/galtemex/ns/runchuang/admin/deleteAfterDemolitions";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_CREATEAFTERDEMOLITION_URL = "/galtemex/ns/runchuang/admin/createAfterDemolition";
	String GALTEMEX_NS_RUNCHUANG_ADMIN_DELETEAFTERDEMOLITION_URL = "/galtemex/ns/runchuang/admin/deleteAfterDemolition";


	/**
	 * These runchuang paths have no admin segment. Each one in this block, up to
	 * updateDemolitionStageWorkLog, has an admin counterpart declared above whose value is the
	 * same string with "/admin" inserted after runchuang. For example,
	 * /galtemex/ns/runchuang/createPreDemolition pairs with
	 * /galtemex/ns/runchuang/admin/createPreDemolition.
	 */
	String GALTEMEX_NS_RUNCHUANG_CREATEPREDEMOLITION_URL = "/galtemex/ns/runchuang/createPreDemolition";
	String GALTEMEX_NS_RUNCHUANG_LISTPREDEMOLITIONS_URL = "/galtemex/ns/runchuang/listPreDemolitions";
	String GALTEMEX_NS_RUNCHUANG_LISTMYPREDEMOLITIONS_URL = "/galtemex/ns/runchuang/listMyPreDemolitions";
	String GALTEMEX_NS_RUNCHUANG_UPDATEPREDEMOLITION_URL = "/galtemex/ns/runchuang/updatePreDemolition";
	String GALTEMEX_NS_RUNCHUANG_GETPREDEMOLITIONDETAIL_URL = "/galtemex/ns/runchuang/getPreDemolitionDetail";
	String GALTEMEX_NS_RUNCHUANG_UPDATEPREDEMOLITIONSTAGE_URL = "/galtemex/ns/runchuang/updatePreDemolitionStage";
	String GALTEMEX_NS_RUNCHUANG_CREATEAFTERDEMOLITION_URL = "/galtemex/ns/runchuang/createAfterDemolition";
	String GALTEMEX_NS_RUNCHUANG_LISTAFTERDEMOLITIONS_URL = "/galtemex/ns/runchuang/listAfterDemolitions";
	String GALTEMEX_NS_RUNCHUANG_UPDATEAFTERDEMOLITION_URL = "/galtemex/ns/runchuang/updateAfterDemolition";
	String GALTEMEX_NS_RUNCHUANG_LISTMYAFTERDEMOLITIONS_URL = "/galtemex/ns/runchuang/listMyAfterDemolitions";
	String GALTEMEX_NS_RUNCHUANG_GETAFTERDEMOLITIONDETAIL_URL = "/galtemex/ns/runchuang/getAfterDemolitionDetail";
	String GALTEMEX_NS_RUNCHUANG_UPDATEAFTERDEMOLITIONSTAGE_URL = "/galtemex/ns/runchuang/updateAfterDemolitionStage";
	/**
	 * The stage work-log operations in this block keep the plural form only in
	 * listDemolitionStageWorkLogs, as their admin counterparts do. Create, delete, get-detail and
	 * update use the singular WorkLog.
	 */
	String GALTEMEX_NS_RUNCHUANG_CREATEDEMOLITIONSTAGEWORKLOG_URL = "/galtemex/ns/runchuang/createDemolitionStageWorkLog";
	String GALTEMEX_NS_RUNCHUANG_DELETEDEMOLITIONSTAGEWORKLOG_URL = "/galtemex/ns/runchuang/deleteDemolitionStageWorkLog";
	String GALTEMEX_NS_RUNCHUANG_LISTDEMOLITIONSTAGEWORKLOGS_URL = "/galtemex/ns/runchuang/listDemolitionStageWorkLogs";
	String GALTEMEX_NS_RUNCHUANG_GETDEMOLITIONSTAGEWORKLOGDETAIL_URL = "/galtemex/ns/runchuang/getDemolitionStageWorkLogDetail";
	String GALTEMEX_NS_RUNCHUANG_UPDATEDEMOLITIONSTAGEWORKLOG_URL = "/galtemex/ns/runchuang/updateDemolitionStageWorkLog";

	/**
	 * The runchuang block paths use short verbs directly under block/: create, update, get,
	 * delete, list, listAuthOptions, export and imports. Their constant names therefore end in the
	 * bare verb plus _URL.
	 */
	String GALTEMEX_NS_RUNCHUANG_BLOCK_CREATE_URL = "/galtemex/ns/runchuang/block/create";
	String GALTEMEX_NS_RUNCHUANG_BLOCK_UPDATE_URL = "/galtemex/ns/runchuang/block/update";
	String GALTEMEX_NS_RUNCHUANG_BLOCK_GET_URL = "/galtemex/ns/runchuang/block/get";
	String GALTEMEX_NS_RUNCHUANG_BLOCK_DELETE_URL = "/galtemex/ns/runchuang/block/delete";
	String GALTEMEX_NS_RUNCHUANG_BLOCK_LIST_URL = "/galtemex/ns/runchuang/block/list";
	String GALTEMEX_NS_RUNCHUANG_BLOCK_LISTAUTHOPTIONS_URL = "/galtemex/ns/runchuang/block/listAuthOptions";
	String GALTEMEX_NS_RUNCHUANG_BLOCK_EXPORT_URL = "/galtemex/ns/runchuang/block/export";
	/**
	 * The final segment here is imports, with an s. The cangshan invest task and dailyitem groups
	 * use import for their import routes, so this segment cannot be copied between groups.
	 */
	String GALTEMEX_NS_RUNCHUANG_BLOCK_IMPORTS_URL = "/galtemex/ns/runchuang/block/imports";

	/**
	 * The gidc movecar settings come in get and set pairs under setting/contact/ and
	 * setting/processstaff/. Each pair shares its parent path, which leaves only the last segment
	 * to tell a read from a write.
	 */
	String GALTEMEX_NS_GIDC_MOVECAR_SETTING_CONTACT_GET_URL = "/galtemex/ns/gidc/movecar/setting/contact/get";
	String GALTEMEX_NS_GIDC_MOVECAR_SETTING_CONTACT_SET_URL = "/galtemex/ns/gidc/movecar/setting/contact/set";
	/**
	 * The segment processstaff is all lower case, while most segments in this interface are
	 * camelCase. Because constant names are fully upper-cased, the name never shows a path's case,
	 * so read the literal before writing it anywhere else.
	 */
	String GALTEMEX_NS_GIDC_MOVECAR_SETTING_PROCESSSTAFF_GET_URL = "/galtemex/ns/gidc/movecar/setting/processstaff/get";
	String GALTEMEX_NS_GIDC_MOVECAR_SETTING_PROCESSSTAFF_SET_URL = "/galtemex/ns/gidc/movecar/setting/processstaff/set";
	/**
	 * feedback/list and feedback/delete sit one level deeper than notifyProperty,
	 * checkCarInParkingLot, getParkingLot and getMessageInfo, which hang directly off movecar/.
	 */
	String GALTEMEX_NS_GIDC_MOVECAR_FEEDBACK_LIST_URL = "/galtemex/ns/gidc/movecar/feedback/list";
	String GALTEMEX_NS_GIDC_MOVECAR_FEEDBACK_DELETE_URL = "/galtemex/ns/gidc/movecar/feedback/delete";
	String GALTEMEX_NS_GIDC_MOVECAR_NOTIFYPROPERTY_URL = "/galtemex/ns/gidc/movecar/notifyProperty";
	String GALTEMEX_NS_GIDC_MOVECAR_CHECKCARINPARKINGLOT_URL = "/galtemex/ns/gidc/movecar/checkCarInParkingLot";
	String GALTEMEX_NS_GIDC_MOVECAR_GETPARKINGLOT_URL = "/galtemex/ns/gidc/movecar/getParkingLot";
	String GALTEMEX_NS_GIDC_MOVECAR_GETMESSAGEINFO_URL = "/galtemex/ns/gidc/movecar/getMessageInfo";

	/**
	 * The szhaian park paths all carry a debug segment before park. As a result every constant
	 * here begins GALTEMEX_NS_SZHAIAN_DEBUG_PARK_.
	 */
	String GALTEMEX_NS_SZHAIAN_DEBUG_PARK_GETPARKINFO_URL = "/galtemex/ns/szhaian/debug/park/getParkInfo";
	String GALTEMEX_NS_SZHAIAN_DEBUG_PARK_GETCARINFO_URL = "/galtemex/ns/szhaian/debug/park/getCarInfo";
	String GALTEMEX_NS_SZHAIAN_DEBUG_PARK_GETTEMPFEE_URL = "/galtemex/ns/szhaian/debug/park/getTempFee";
	String GALTEMEX_NS_SZHAIAN_DEBUG_PARK_GETMOTHCARDINFO_URL = "/galtemex/ns/szhaian/debug/park/getMothCardInfo";
	String GALTEMEX_NS_SZHAIAN_DEBUG_PARK_GETMONTHCARDFEE_URL = "/galtemex/ns/szhaian/debug/park/getMonthCardFee";
	/**
	 * The two notify paths differ only in TempFee versus MonthCard inside the segment, matching
	 * the getTempFee and getMonthCardFee query paths above them.
	 */
	String GALTEMEX_NS_SZHAIAN_DEBUG_PARK_RECHARGETEMPFEENOTIFY_URL = "/galtemex/ns/szhaian/debug/park/rechargeTempFeeNotify";
	String GALTEMEX_NS_SZHAIAN_DEBUG_PARK_RECHARGEMONTHCARDNOTIFY_URL = "/galtemex/ns/szhaian/debug/park/rechargeMonthCardNotify";

	/**
	 * The segment initOAUser contains upper-case OA, which the constant name INITOAUSER cannot
	 * show. Copy the literal exactly, because a path differing only in case is a different string.
	 */
	String GALTEMEX_NS_SZBAY_ADMIN_INITOAUSER_URL = "/galtemex/ns/szbay/admin/initOAUser";
	String GALTEMEX_NS_SZBAY_ADMIN_MYTASK_URL = "/galtemex/ns/szbay/admin/myTask";

	/**
	 * enableFlow and disableFlow sit directly under /galtemex/flow/ with no ns or namespace
	 * segment. This places them next to the privilege route as the only paths outside
	 * /galtemex/ns/.
	 */
	String GALTEMEX_FLOW_ENABLEFLOW_URL = "/galtemex/flow/enableFlow";
	String GALTEMEX_FLOW_DISABLEFLOW_URL = "/galtemex/flow/disableFlow";

	/**
	 * This namespace, yczgc, has a single admin path, and its final segment keeps the capitals
	 * exactly as written, including the internal upper-case letters.
	 */
	String GALTEMEX_NS_YCZGC_ADMIN_REDIRECTTOHAIKANGWEISHI_URL = "/galtemex/ns/yczgc/admin/redirectToHaiKangWeiShi";

	/**
	 * The final segment is listAuth, singular. The donghu pmtask, runchuang admin, cangshan asset
	 * and cangshan invest base groups use listAuths instead. gdh appears again under
	 * customer/assessment further down.
	 */
	String GALTEMEX_NS_GDH_AUTH_LISTAUTH_URL = "/galtemex/ns/gdh/auth/listAuth";

	/**
	 * The donghu namespace resumes here after the pmtask block. Its paths are therefore not
	 * contiguous in this interface, and all of them share the /galtemex/ns/donghu/ prefix
	 * regardless of position.
	 */
	String GALTEMEX_NS_DONGHU_DUTYGROUP_CREATEITEM_URL = "/galtemex/ns/donghu/dutygroup/createItem";
	String GALTEMEX_NS_DONGHU_DUTYGROUP_UPDATEITEM_URL = "/galtemex/ns/donghu/dutygroup/updateItem";
	String GALTEMEX_NS_DONGHU_DUTYGROUP_LISTITEMS_URL = "/galtemex/ns/donghu/dutygroup/listItems";
	/**
	 * listSimpleItems and listItems above it are separate routes under dutygroup/. So are listTags
	 * and listDataAuthItems, which sit later in the same group.
	 */
	String GALTEMEX_NS_DONGHU_DUTYGROUP_LISTSIMPLEITEMS_URL = "/galtemex/ns/donghu/dutygroup/listSimpleItems";
	String GALTEMEX_NS_DONGHU_DUTYGROUP_DELETEITEM_URL = "/galtemex/ns/donghu/dutygroup/deleteItem";
	String GALTEMEX_NS_DONGHU_DUTYGROUP_LISTTAGS_URL = "/galtemex/ns/donghu/dutygroup/listTags";
	String GALTEMEX_NS_DONGHU_DUTYGROUP_DELETETAG_URL = "/galtemex/ns/donghu/dutygroup/deleteTag";
	/**
	 * A single path, createOrUpdateTags, covers both creation and update of tags, while items keep
	 * separate createItem and updateItem paths.
	 */
	String GALTEMEX_NS_DONGHU_DUTYGROUP_CREATEORUPDATETAGS_URL = "/galtemex/ns/donghu/dutygroup/createOrUpdateTags";
	String GALTEMEX_NS_DONGHU_DUTYGROUP_CREATEFLOW_URL = "/galtemex/ns/donghu/dutygroup/createFlow";
	String GALTEMEX_NS_DONGHU_DUTYGROUP_LISTDATAAUTHITEMS_URL = "/galtemex/ns/donghu/dutygroup/listDataAuthItems";
	/**
	 * configDefaultItem and getDefaultItem form the write and read pair for a group's default
	 * item. Neither shares a prefix with createItem or updateItem.
	 */
	String GALTEMEX_NS_DONGHU_DUTYGROUP_CONFIGDEFAULTITEM_URL = "/galtemex/ns/donghu/dutygroup/configDefaultItem";
	String GALTEMEX_NS_DONGHU_DUTYGROUP_GETDEFAULTITEM_URL = "/galtemex/ns/donghu/dutygroup/getDefaultItem";
	/**
	 * This hasManagePrivilege is specific to donghu and is a different route from the one directly
	 * under "/galtemex/privilege".
	 */
	String GALTEMEX_NS_DONGHU_COMMON_HASMANAGEPRIVILEGE_URL = "/galtemex/ns/donghu/common/hasManagePrivilege";
	/**
	 * The busline paths split into admin/ and user/, with lineInfo directly under busline/.
	 * listBusLine exists in both admin/ and user/, so the full path, not the final segment,
	 * decides which one is meant.
	 */
	String GALTEMEX_NS_DONGHU_BUSLINE_ADMIN_ADDBUSLINE_URL = "/galtemex/ns/donghu/busline/admin/addBusLine";
	String GALTEMEX_NS_DONGHU_BUSLINE_ADMIN_LISTBUSLINE_URL = "/galtemex/ns/donghu/busline/admin/listBusLine";
	String GALTEMEX_NS_DONGHU_BUSLINE_ADMIN_DRAGFORREORDER_URL = "/galtemex/ns/donghu/busline/admin/dragForReorder";
	/**
	 * The delete action's segment is deleteLine, not deleteBusLine, while add, list, edit and
	 * export all include BusLine.
	 */
	String GALTEMEX_NS_DONGHU_BUSLINE_ADMIN_DELETELINE_URL = "/galtemex/ns/donghu/busline/admin/deleteLine";
	String GALTEMEX_NS_DONGHU_BUSLINE_ADMIN_EDITBUSLINE_URL = "/galtemex/ns/donghu/busline/admin/editBusLine";
	String GALTEMEX_NS_DONGHU_BUSLINE_ADMIN_EXPORTBUSLINE_URL = "/galtemex/ns/donghu/busline/admin/exportBusLine";
	String GALTEMEX_NS_DONGHU_BUSLINE_USER_LISTBUSLINE_URL = "/galtemex/ns/donghu/busline/user/listBusLine";
	String GALTEMEX_NS_DONGHU_BUSLINE_LINEINFO_URL = "/galtemex/ns/donghu/busline/lineInfo";

	/**
	 * The rubbish paths split into admin/ and user/, with testAli directly under rubbish/.
	 * listRubbish exists under both admin/ and user/, the same split as listBusLine.
	 */
	String GALTEMEX_NS_DONGHU_RUBBISH_ADMIN_ADDRUBBISH_URL = "/galtemex/ns/donghu/rubbish/admin/addRubbish";
	String GALTEMEX_NS_DONGHU_RUBBISH_ADMIN_BATCHDELETERUBBISH_URL = "/galtemex/ns/donghu/rubbish/admin/batchDeleteRubbish";
	String GALTEMEX_NS_DONGHU_RUBBISH_ADMIN_DELETEFEEDBACK_URL = "/galtemex/ns/donghu/rubbish/admin/deleteFeedback";
	String GALTEMEX_NS_DONGHU_RUBBISH_ADMIN_DELETERUBBISH_URL = "/galtemex/ns/donghu/rubbish/admin/deleteRubbish";
	String GALTEMEX_NS_DONGHU_RUBBISH_ADMIN_EXPORTRUBBISH_URL = "/galtemex/ns/donghu/rubbish/admin/exportRubbish";
	String GALTEMEX_NS_DONGHU_RUBBISH_ADMIN_IMPORTRUBBISH_URL = "/galtemex/ns/donghu/rubbish/admin/importRubbish";
	String GALTEMEX_NS_DONGHU_RUBBISH_ADMIN_LISTFEEDBACK_URL = "/galtemex/ns/donghu/rubbish/admin/listFeedback";
	String GALTEMEX_NS_DONGHU_RUBBISH_ADMIN_LISTRUBBISH_URL = "/galtemex/ns/donghu/rubbish/admin/listRubbish";
	String GALTEMEX_NS_DONGHU_RUBBISH_TESTALI_URL = "/galtemex/ns/donghu/rubbish/testAli";
	/**
	 * user/feedback posts under the user segment, while listFeedback and deleteFeedback sit under
	 * admin/. The word feedback therefore appears in both branches with different verbs.
	 */
	String GALTEMEX_NS_DONGHU_RUBBISH_USER_FEEDBACK_URL = "/galtemex/ns/donghu/rubbish/user/feedback";
	String GALTEMEX_NS_DONGHU_RUBBISH_USER_GETRUBBISHCATEGORY_URL = "/galtemex/ns/donghu/rubbish/user/getRubbishCategory";
	String GALTEMEX_NS_DONGHU_RUBBISH_USER_LISTRUBBISHCATEGORY_URL = "/galtemex/ns/donghu/rubbish/user/listRubbishCategory";
	String GALTEMEX_NS_DONGHU_RUBBISH_USER_LISTRUBBISH_URL = "/galtemex/ns/donghu/rubbish/user/listRubbish";
	/**
	 * rubbishRecognition is the last user/ route. Its segment starts with the namespace word
	 * rubbish, as getRubbishCategory and listRubbishCategory do.
	 */
	String GALTEMEX_NS_DONGHU_RUBBISH_USER_RUBBISHRECOGNITION_URL = "/galtemex/ns/donghu/rubbish/user/rubbishRecognition";

	/**
	 * szjsy has only this one path in the interface.
	 */
	String GALTEMEX_NS_SZJSY_REDIRECTTOAPPOINTPAGE_URL = "/galtemex/ns/szjsy/redirectToAppointPage";

	/**
	 * The gdh customer assessment paths start here and branch into form templates and forms
	 * directly under assessment/, sheet settings, info/, equipment, message/ and export/. Every
	 * constant in this family begins GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_.
	 */
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_ADDFORMTEMPLATE_URL = "/galtemex/ns/gdh/customer/assessment/addFormTemplate";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_DELETEFORMTEMPLATE_URL = "/galtemex/ns/gdh/customer/assessment/deleteFormTemplate";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_EDITFORMTEMPLATE_URL = "/galtemex/ns/gdh/customer/assessment/editFormTemplate";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_LISTFORMTEMPLATE_URL = "/galtemex/ns/gdh/customer/assessment/listFormTemplate";

	/**
	 * getFormByOriginId and getFormValue are read paths for forms, and updateFormValue, declared
	 * two lines below, is the matching write for form values.
	 */
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_GETFORMBYORIGINID_URL = "/galtemex/ns/gdh/customer/assessment/getFormByOriginId";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_GETFORMVALUE_URL = "/galtemex/ns/gdh/customer/assessment/getFormValue";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_LISTCUSTOMERRISKASSESSMENT_URL = "/galtemex/ns/gdh/customer/assessment/listCustomerRiskAssessment";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_LISTCUSTOMERRISKLEVEL_URL = "/galtemex/ns/gdh/customer/assessment/listCustomerRiskLevel";

	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_UPDATEFORMVALUE_URL = "/galtemex/ns/gdh/customer/assessment/updateFormValue";

	/**
	 * The sheet-setting operations follow add, delete, edit, get and list. changeDefaultTemplate
	 * sits among them but does not contain SheetSetting in its segment.
	 */
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_ADDSHEETSETTING_URL = "/galtemex/ns/gdh/customer/assessment/addSheetSetting";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_DELETESHEETSETTING_URL = "/galtemex/ns/gdh/customer/assessment/deleteSheetSetting";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_EDITSHEETSETTING_URL = "/galtemex/ns/gdh/customer/assessment/editSheetSetting";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_GETSHEETSETTING_URL = "/galtemex/ns/gdh/customer/assessment/getSheetSetting";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_LISTSHEETSETTING_URL = "/galtemex/ns/gdh/customer/assessment/listSheetSetting";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_CHANGEDEFAULTTEMPLATE_URL = "/galtemex/ns/gdh/customer/assessment/changeDefaultTemplate";

	/**
	 * editCustomerSummary ends without Sheet, unlike the four customer-summary paths after it.
	 * Keep each segment exactly as written when registering routes.
	 */
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_EDITCUSTOMERSUMMARY_URL = "/galtemex/ns/gdh/customer/assessment/info/editCustomerSummary";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_ADDCUSTOMERSUMMARYSHEET_URL = "/galtemex/ns/gdh/customer/assessment/info/addCustomerSummarySheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_DELETECUSTOMERSUMMARYSHEET_URL = "/galtemex/ns/gdh/customer/assessment/info/deleteCustomerSummarySheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_GETCUSTOMERSUMMARYSHEET_URL = "/galtemex/ns/gdh/customer/assessment/info/getCustomerSummarySheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_LISTCUSTOMERSUMMARYSHEET_URL = "/galtemex/ns/gdh/customer/assessment/info/listCustomerSummarySheet";

	/**
	 * Both editCustomerEmployeeInfo and editCustomerEmployeeSheet exist under info/. They are
	 * different routes, not one route spelled two ways.
	 */
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_EDITCUSTOMEREMPLOYEEINFO_URL = "/galtemex/ns/gdh/customer/assessment/info/editCustomerEmployeeInfo";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_ADDCUSTOMEREMPLOYEESHEET_URL = "/galtemex/ns/gdh/customer/assessment/info/addCustomerEmployeeSheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_DELETECUSTOMEREMPLOYEESHEET_URL = "/galtemex/ns/gdh/customer/assessment/info/deleteCustomerEmployeeSheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_EDITCUSTOMEREMPLOYEESHEET_URL = "/galtemex/ns/gdh/customer/assessment/info/editCustomerEmployeeSheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_GETCUSTOMEREMPLOYEESHEET_URL = "/galtemex/ns/gdh/customer/assessment/info/getCustomerEmployeeSheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_INFO_LISTCUSTOMEREMPLOYEESHEET_URL = "/galtemex/ns/gdh/customer/assessment/info/listCustomerEmployeeSheet";

	/**
	 * These equipment paths sit directly under assessment/. Their final segments deleteEquipment
	 * and editEquipment match donghu facility routes, but the gdh prefix makes the full strings
	 * differ.
	 */
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_DELETEEQUIPMENT_URL = "/galtemex/ns/gdh/customer/assessment/deleteEquipment";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_EDITEQUIPMENT_URL = "/galtemex/ns/gdh/customer/assessment/editEquipment";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_EDITEQUIPMENTSHEET_URL = "/galtemex/ns/gdh/customer/assessment/editEquipmentSheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_GETEQUIPMENTSHEET_URL = "/galtemex/ns/gdh/customer/assessment/getEquipmentSheet";

	/**
	 * The message paths use bare verbs under message/. repairMessageRemindTime also sits under
	 * message/ but is declared after the export block.
	 */
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_MESSAGE_ADD_URL = "/galtemex/ns/gdh/customer/assessment/message/add";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_MESSAGE_EDIT_URL = "/galtemex/ns/gdh/customer/assessment/message/edit";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_MESSAGE_DELETE_URL = "/galtemex/ns/gdh/customer/assessment/message/delete";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_MESSAGE_GET_URL = "/galtemex/ns/gdh/customer/assessment/message/get";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_MESSAGE_LIST_URL = "/galtemex/ns/gdh/customer/assessment/message/list";

	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_GETCUSTOMERINFO_URL = "/galtemex/ns/gdh/customer/assessment/getCustomerInfo";

	/**
	 * The three export paths mirror the customer summary sheet, customer employee sheet and
	 * equipment sheet, each under the export/ segment.
	 */
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_EXPORT_EXPORTCUSTOMERSUMMARYSHEET_URL = "/galtemex/ns/gdh/customer/assessment/export/exportCustomerSummarySheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_EXPORT_EXPORTCUSTOMEREMPLOYEESHEET_URL = "/galtemex/ns/gdh/customer/assessment/export/exportCustomerEmployeeSheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_EXPORT_EXPORTEQUIPMENTSHEET_URL = "/galtemex/ns/gdh/customer/assessment/export/exportEquipmentSheet";
	String GALTEMEX_NS_GDH_CUSTOMER_ASSESSMENT_MESSAGE_REPAIRMESSAGEREMINDTIME_URL = "/galtemex/ns/gdh/customer/assessment/message/repairMessageRemindTime";

	/**
	 * The cangshan common paths listItemLogs, listDiyShowFields, createOrUpdateDiyShowFields and
	 * listAllEditableShowFields reappear with the same final segments under cangshan/asset/. A
	 * common route and its asset counterpart differ only in that middle segment.
	 */
	String GALTEMEX_NS_CANGSHAN_COMMON_LISTITEMLOGS_URL = "/galtemex/ns/cangshan/common/listItemLogs";
	String GALTEMEX_NS_CANGSHAN_COMMON_LISTDIYSHOWFIELDS_URL = "/galtemex/ns/cangshan/common/listDiyShowFields";
	String GALTEMEX_NS_CANGSHAN_COMMON_CREATEORUPDATEDIYSHOWFIELDS_URL = "/galtemex/ns/cangshan/common/createOrUpdateDiyShowFields";
	String GALTEMEX_NS_CANGSHAN_COMMON_LISTALLEDITABLESHOWFIELDS_URL = "/galtemex/ns/cangshan/common/listAllEditableShowFields";

	String GALTEMEX_NS_CANGSHAN_ASSET_REPORTITEMS_URL = "/galtemex/ns/cangshan/asset/reportItems";
	String GALTEMEX_NS_CANGSHAN_ASSET_CREATEITEM_URL = "/galtemex/ns/cangshan/asset/createItem";
	String GALTEMEX_NS_CANGSHAN_ASSET_UPDATEITEM_URL = "/galtemex/ns/cangshan/asset/updateItem";
	String GALTEMEX_NS_CANGSHAN_ASSET_DISABLEITEM_URL = "/galtemex/ns/cangshan/asset/disableItem";
	String GALTEMEX_NS_CANGSHAN_ASSET_DELETEITEM_URL = "/galtemex/ns/cangshan/asset/deleteItem";
	String GALTEMEX_NS_CANGSHAN_ASSET_GETITEM_URL = "/galtemex/ns/cangshan/asset/getItem";
	/**
	 * listItems is a prefix of listItemsByMap on the next line. The same pattern holds for
	 * getStatistics, which is a prefix of getStatisticsOverall above it.
	 */
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTITEMS_URL = "/galtemex/ns/cangshan/asset/listItems";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTITEMSBYMAP_URL = "/galtemex/ns/cangshan/asset/listItemsByMap";
	String GALTEMEX_NS_CANGSHAN_ASSET_UPLOADITEMFILE_URL = "/galtemex/ns/cangshan/asset/uploadItemFile";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTITEMFILES_URL = "/galtemex/ns/cangshan/asset/listItemFiles";
	/**
	 * allocateItems, activateItems, combineToItem and splitToItems act on assets.
	 * listAbleCombines, after them, is a separate read route.
	 */
	String GALTEMEX_NS_CANGSHAN_ASSET_ALLOCATEITEMS_URL = "/galtemex/ns/cangshan/asset/allocateItems";
	String GALTEMEX_NS_CANGSHAN_ASSET_ACTIVATEITEMS_URL = "/galtemex/ns/cangshan/asset/activateItems";
	String GALTEMEX_NS_CANGSHAN_ASSET_COMBINETOITEM_URL = "/galtemex/ns/cangshan/asset/combineToItem";
	String GALTEMEX_NS_CANGSHAN_ASSET_SPLITTOITEMS_URL = "/galtemex/ns/cangshan/asset/splitToItems";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTABLECOMBINES_URL = "/galtemex/ns/cangshan/asset/listAbleCombines";
	String GALTEMEX_NS_CANGSHAN_ASSET_EXPORTITEMS_URL = "/galtemex/ns/cangshan/asset/exportItems";
	String GALTEMEX_NS_CANGSHAN_ASSET_SYNCITEMS_URL = "/galtemex/ns/cangshan/asset/syncItems";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTITEMLOGS_URL = "/galtemex/ns/cangshan/asset/listItemLogs";
	String GALTEMEX_NS_CANGSHAN_ASSET_GETSTATISTICSOVERALL_URL = "/galtemex/ns/cangshan/asset/getStatisticsOverall";
	String GALTEMEX_NS_CANGSHAN_ASSET_GETSTATISTICS_URL = "/galtemex/ns/cangshan/asset/getStatistics";
	String GALTEMEX_NS_CANGSHAN_ASSET_ENABLEMODULEFLOW_URL = "/galtemex/ns/cangshan/asset/enableModuleFlow";
	String GALTEMEX_NS_CANGSHAN_ASSET_INITMODULEFLOWS_URL = "/galtemex/ns/cangshan/asset/initModuleFlows";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTMODULEFLOWS_URL = "/galtemex/ns/cangshan/asset/listModuleFlows";
	/**
	 * The report paths are not all adjacent: get, update, delete, list and the two comment routes
	 * come first, and createReport is declared after the comment routes.
	 */
	String GALTEMEX_NS_CANGSHAN_ASSET_GETREPORT_URL = "/galtemex/ns/cangshan/asset/getReport";
	String GALTEMEX_NS_CANGSHAN_ASSET_UPDATEREPORT_URL = "/galtemex/ns/cangshan/asset/updateReport";
	String GALTEMEX_NS_CANGSHAN_ASSET_DELETEREPORT_URL = "/galtemex/ns/cangshan/asset/deleteReport";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTREPORTS_URL = "/galtemex/ns/cangshan/asset/listReports";
	String GALTEMEX_NS_CANGSHAN_ASSET_CREATEREPORTCOMMENT_URL = "/galtemex/ns/cangshan/asset/createReportComment";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTREPORTCOMMENTS_URL = "/galtemex/ns/cangshan/asset/listReportComments";
	String GALTEMEX_NS_CANGSHAN_ASSET_CREATEREPORT_URL = "/galtemex/ns/cangshan/asset/createReport";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTAUTHS_URL = "/galtemex/ns/cangshan/asset/listAuths";
	/**
	 * The rent-item paths parallel the plain item paths, for example createRentItem beside
	 * createItem and uploadRentItemFile beside uploadItemFile. Each pair differs only by the Rent
	 * inside the segment.
	 */
	String GALTEMEX_NS_CANGSHAN_ASSET_CREATERENTITEM_URL = "/galtemex/ns/cangshan/asset/createRentItem";
	String GALTEMEX_NS_CANGSHAN_ASSET_UPDATERENTITEM_URL = "/galtemex/ns/cangshan/asset/updateRentItem";
	String GALTEMEX_NS_CANGSHAN_ASSET_GETRENTITEM_URL = "/galtemex/ns/cangshan/asset/getRentItem";
	String GALTEMEX_NS_CANGSHAN_ASSET_UPLOADRENTITEMFILE_URL = "/galtemex/ns/cangshan/asset/uploadRentItemFile";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTRENTITEMFILES_URL = "/galtemex/ns/cangshan/asset/listRentItemFiles";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTRENTITEMRENTS_URL = "/galtemex/ns/cangshan/asset/listRentItemRents";
	String GALTEMEX_NS_CANGSHAN_ASSET_UPLOADRENTITEMRENT_URL = "/galtemex/ns/cangshan/asset/uploadRentItemRent";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTRENTITEMLOGS_URL = "/galtemex/ns/cangshan/asset/listRentItemLogs";
	String GALTEMEX_NS_CANGSHAN_ASSET_ALLOCATERENTITEMS_URL = "/galtemex/ns/cangshan/asset/allocateRentItems";
	String GALTEMEX_NS_CANGSHAN_ASSET_EXPORTRENTITEMS_URL = "/galtemex/ns/cangshan/asset/exportRentItems";
	/**
	 * listItemRents and listRentItemRents, declared above, are different routes. One lists rents
	 * of a plain item, the other rents of a rent item, and only the word order inside the segment
	 * separates them.
	 */
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTITEMRENTS_URL = "/galtemex/ns/cangshan/asset/listItemRents";
	String GALTEMEX_NS_CANGSHAN_ASSET_UPLOADITEMRENT_URL = "/galtemex/ns/cangshan/asset/uploadItemRent";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTRENTASSETS_URL = "/galtemex/ns/cangshan/asset/listRentAssets";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTDIYSHOWFIELDS_URL = "/galtemex/ns/cangshan/asset/listDiyShowFields";
	String GALTEMEX_NS_CANGSHAN_ASSET_CREATEORUPDATEDIYSHOWFIELDS_URL = "/galtemex/ns/cangshan/asset/createOrUpdateDiyShowFields";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTALLEDITABLESHOWFIELDS_URL = "/galtemex/ns/cangshan/asset/listAllEditableShowFields";
	String GALTEMEX_NS_CANGSHAN_ASSET_PUBLISHITEM_URL = "/galtemex/ns/cangshan/asset/publishItem";
	String GALTEMEX_NS_CANGSHAN_ASSET_IMPORTRENTITEMS_URL = "/galtemex/ns/cangshan/asset/importRentItems";
	String GALTEMEX_NS_CANGSHAN_ASSET_IMPORTITEMS_URL = "/galtemex/ns/cangshan/asset/importItems";
	/**
	 * The alarm paths cover configs, creation, listing, statistics and export. exportAlarms is
	 * declared after the approval routes rather than beside listAlarms.
	 */
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTALARMCONFIGS_URL = "/galtemex/ns/cangshan/asset/listAlarmConfigs";
	String GALTEMEX_NS_CANGSHAN_ASSET_CREATEALARM_URL = "/galtemex/ns/cangshan/asset/createAlarm";
	String GALTEMEX_NS_CANGSHAN_ASSET_UPDATEALARMCONFIG_URL = "/galtemex/ns/cangshan/asset/updateAlarmConfig";
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTALARMS_URL = "/galtemex/ns/cangshan/asset/listAlarms";
	String GALTEMEX_NS_CANGSHAN_ASSET_GETALARMSTATISTICS_URL = "/galtemex/ns/cangshan/asset/getAlarmStatistics";
	String GALTEMEX_NS_CANGSHAN_ASSET_RENEWEXPIRETIME_URL = "/galtemex/ns/cangshan/asset/renewExpireTime";
	/**
	 * listApprovals, passApproval and rejectApproval form the approval set, each directly under
	 * asset/.
	 */
	String GALTEMEX_NS_CANGSHAN_ASSET_LISTAPPROVALS_URL = "/galtemex/ns/cangshan/asset/listApprovals";
	String GALTEMEX_NS_CANGSHAN_ASSET_PASSAPPROVAL_URL = "/galtemex/ns/cangshan/asset/passApproval";
	String GALTEMEX_NS_CANGSHAN_ASSET_REJECTAPPROVAL_URL = "/galtemex/ns/cangshan/asset/rejectApproval";
	String GALTEMEX_NS_CANGSHAN_ASSET_EXPORTALARMS_URL = "/galtemex/ns/cangshan/asset/exportAlarms";
	/**
	 * The asset debug paths work on the alarm-config cache: cacheAlarmConfig, getCacheAlarmConfig
	 * and cleanAlarmConfigCache, plus dealAssetSchedualTimer. All four share the asset/debug/
	 * prefix.
	 */
	String GALTEMEX_NS_CANGSHAN_ASSET_DEBUG_CACHEALARMCONFIG_URL = "/galtemex/ns/cangshan/asset/debug/cacheAlarmConfig";
	String GALTEMEX_NS_CANGSHAN_ASSET_DEBUG_GETCACHEALARMCONFIG_URL = "/galtemex/ns/cangshan/asset/debug/getCacheAlarmConfig";
	String GALTEMEX_NS_CANGSHAN_ASSET_DEBUG_CLEANALARMCONFIGCACHE_URL = "/galtemex/ns/cangshan/asset/debug/cleanAlarmConfigCache";
	String GALTEMEX_NS_CANGSHAN_ASSET_DEBUG_DEALASSETSCHEDUALTIMER_URL = "/galtemex/ns/cangshan/asset/debug/dealAssetSchedualTimer";

	/**
	 * The invest asset paths come in three parallel blocks of nine, for buildings, factorys and
	 * lands. Each block has import, export, create, update, delete, get, list, list-logs and
	 * statistics. A new operation added to one kind would need its own path in the other two
	 * blocks to keep them parallel.
	 */
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_IMPORTBUILDINGS_URL = "/galtemex/ns/cangshan/invest/asset/importBuildings";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_EXPORTBUILDINGS_URL = "/galtemex/ns/cangshan/invest/asset/exportBuildings";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_CREATEBUILDING_URL = "/galtemex/ns/cangshan/invest/asset/createBuilding";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_UPDATEBUILDING_URL = "/galtemex/ns/cangshan/invest/asset/updateBuilding";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_DELETEBUILDING_URL = "/galtemex/ns/cangshan/invest/asset/deleteBuilding";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_GETBUILDING_URL = "/galtemex/ns/cangshan/invest/asset/getBuilding";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_LISTBUILDINGS_URL = "/galtemex/ns/cangshan/invest/asset/listBuildings";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_LISTBUILDINGLOGS_URL = "/galtemex/ns/cangshan/invest/asset/listBuildingLogs";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_STATISTICSBUILDING_URL = "/galtemex/ns/cangshan/invest/asset/statisticsBuilding";

	/**
	 * The factory segments use the plural form Factorys in importFactorys, exportFactorys and
	 * listFactorys. Keep that form exactly as written.
	 */
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_IMPORTFACTORYS_URL = "/galtemex/ns/cangshan/invest/asset/importFactorys";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_EXPORTFACTORYS_URL = "/galtemex/ns/cangshan/invest/asset/exportFactorys";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_CREATEFACTORY_URL = "/galtemex/ns/cangshan/invest/asset/createFactory";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_UPDATEFACTORY_URL = "/galtemex/ns/cangshan/invest/asset/updateFactory";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_DELETEFACTORY_URL = "/galtemex/ns/cangshan/invest/asset/deleteFactory";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_GETFACTORY_URL = "/galtemex/ns/cangshan/invest/asset/getFactory";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_LISTFACTORYS_URL = "/galtemex/ns/cangshan/invest/asset/listFactorys";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_LISTFACTORYLOGS_URL = "/galtemex/ns/cangshan/invest/asset/listFactoryLogs";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_STATISTICSFACTORY_URL = "/galtemex/ns/cangshan/invest/asset/statisticsFactory";

	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_IMPORTLANDS_URL = "/galtemex/ns/cangshan/invest/asset/importLands";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_EXPORTLANDS_URL = "/galtemex/ns/cangshan/invest/asset/exportLands";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_CREATELAND_URL = "/galtemex/ns/cangshan/invest/asset/createLand";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_UPDATELAND_URL = "/galtemex/ns/cangshan/invest/asset/updateLand";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_DELETELAND_URL = "/galtemex/ns/cangshan/invest/asset/deleteLand";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_GETLAND_URL = "/galtemex/ns/cangshan/invest/asset/getLand";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_LISTLANDS_URL = "/galtemex/ns/cangshan/invest/asset/listLands";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_LISTLANDLOGS_URL = "/galtemex/ns/cangshan/invest/asset/listLandLogs";
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_STATISTICSLAND_URL = "/galtemex/ns/cangshan/invest/asset/statisticsLand";

	/**
	 * listOverallViews is the only invest asset path outside the three nine-entry blocks.
	 */
	String GALTEMEX_NS_CANGSHAN_INVEST_ASSET_LISTOVERALLVIEWS_URL = "/galtemex/ns/cangshan/invest/asset/listOverallViews";

	/**
	 * The invest manage base paths list auths, responsible departments and countries, each
	 * directly under manage/base/.
	 */
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_BASE_LISTAUTHS_URL = "/galtemex/ns/cangshan/invest/manage/base/listAuths";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_BASE_LISTRESPONSIBLEDEPT_URL = "/galtemex/ns/cangshan/invest/manage/base/listResponsibleDept";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_BASE_LISTCOUNTRY_URL = "/galtemex/ns/cangshan/invest/manage/base/listCountry";

	/**
	 * The task paths use bare verbs under manage/task/. receive is the one verb here with no
	 * counterpart in the dailyitem or keyitem groups.
	 */
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASK_LIST_URL = "/galtemex/ns/cangshan/invest/manage/task/list";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASK_EXPORT_URL = "/galtemex/ns/cangshan/invest/manage/task/export";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASK_IMPORT_URL = "/galtemex/ns/cangshan/invest/manage/task/import";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASK_DETAIL_URL = "/galtemex/ns/cangshan/invest/manage/task/detail";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASK_UPDATE_URL = "/galtemex/ns/cangshan/invest/manage/task/update";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASK_CREATE_URL = "/galtemex/ns/cangshan/invest/manage/task/create";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASK_RECEIVE_URL = "/galtemex/ns/cangshan/invest/manage/task/receive";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASK_DELETE_URL = "/galtemex/ns/cangshan/invest/manage/task/delete";

	/**
	 * Only list and detail of dailyitem are declared here. Its create, update, delete, import,
	 * export and statisticsdata paths follow after the taskcontacts block, so search by prefix to
	 * see the whole group.
	 */
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_DAILYITEM_LIST_URL = "/galtemex/ns/cangshan/invest/manage/dailyitem/list";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_DAILYITEM_DETAIL_URL = "/galtemex/ns/cangshan/invest/manage/dailyitem/detail";

	/**
	 * taskcontacts is all lower case, as are dailyitem, keyitem and statisticsdata. The constant
	 * names cannot reveal this, so the literals must be copied rather than rebuilt from the names.
	 */
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASKCONTACTS_LIST_URL = "/galtemex/ns/cangshan/invest/manage/taskcontacts/list";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASKCONTACTS_CREATE_URL = "/galtemex/ns/cangshan/invest/manage/taskcontacts/create";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_TASKCONTACTS_DELETE_URL = "/galtemex/ns/cangshan/invest/manage/taskcontacts/delete";

	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_DAILYITEM_CREATE_URL = "/galtemex/ns/cangshan/invest/manage/dailyitem/create";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_DAILYITEM_UPDATE_URL = "/galtemex/ns/cangshan/invest/manage/dailyitem/update";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_DAILYITEM_DELETE_URL = "/galtemex/ns/cangshan/invest/manage/dailyitem/delete";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_DAILYITEM_IMPORT_URL = "/galtemex/ns/cangshan/invest/manage/dailyitem/import";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_DAILYITEM_EXPORT_URL = "/galtemex/ns/cangshan/invest/manage/dailyitem/export";
	/**
	 * The final segment statisticsdata is all lower case, and keyitem ends with the same segment.
	 */
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_DAILYITEM_STATISTICSDATA_URL = "/galtemex/ns/cangshan/invest/manage/dailyitem/statisticsdata";

	/**
	 * The keyitem paths have the same eight verbs as dailyitem (list, detail, create, update,
	 * delete, import, export and statisticsdata), but they are declared in a different order.
	 */
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_KEYITEM_LIST_URL = "/galtemex/ns/cangshan/invest/manage/keyitem/list";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_KEYITEM_DELETE_URL = "/galtemex/ns/cangshan/invest/manage/keyitem/delete";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_KEYITEM_UPDATE_URL = "/galtemex/ns/cangshan/invest/manage/keyitem/update";
	String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_KEYITEM_CREATE_URL = "/galtemex/ns/cangshan/invest/manage/keyitem/create";
    String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_KEYITEM_DETAIL_URL = "/galtemex/ns/cangshan/invest/manage/keyitem/detail";
    String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_KEYITEM_IMPORT_URL = "/galtemex/ns/cangshan/invest/manage/keyitem/import";
    String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_KEYITEM_EXPORT_URL = "/galtemex/ns/cangshan/invest/manage/keyitem/export";
    String GALTEMEX_NS_CANGSHAN_INVEST_MANAGE_KEYITEM_STATISTICSDATA_URL = "/galtemex/ns/cangshan/invest/manage/keyitem/statisticsdata";

    /**
     * These two paths join getUserLogonUrl, declared much earlier, under
     * /galtemex/ns/shangbao/jdkudou/user/.
     */
    String GALTEMEX_NS_SHANGBAO_JDKUDOU_USER_CREATEKUDOUUSER_URL = "/galtemex/ns/shangbao/jdkudou/user/createKudouUser";
    String GALTEMEX_NS_SHANGBAO_JDKUDOU_USER_BATCHSYNCUSERS_URL = "/galtemex/ns/shangbao/jdkudou/user/batchSyncUsers";

}
