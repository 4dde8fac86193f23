package com.taltevo.propertymgr.rest.propertymgr;

/**
 * Interface fields are implicitly public static final. Each value here is a compile-time constant,
 * so callers get the string copied in when they compile, and it can be used where Java requires a
 * constant, such as annotation attributes. After changing a path, recompile every module that uses
 * it, or it keeps the old string.
 */
public interface PropertymgrApiConstants {

    //入驻申请相关 start
    String PROPERTYMGR_APPLYADMISSION_RULE_GETAPPLYADMISSIONRULE_URL = "/propertymgr/applyAdmission/rule/getApplyAdmissionRule";
    /**
     * Constant names follow the path: "PROPERTYMGR_", then each later segment in upper case joined
     * by "_", then "_URL". For example,
     * "/propertymgr/applyAdmission/rule/enableApplyAdmissionRule" becomes
     * PROPERTYMGR_APPLYADMISSION_RULE_ENABLEAPPLYADMISSIONRULE_URL. Keep both in step when adding
     * or renaming an entry.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_ENABLEAPPLYADMISSIONRULE_URL = "/propertymgr/applyAdmission/rule/enableApplyAdmissionRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATEAPPLYADMISSIONRULE_URL = "/propertymgr/applyAdmission/rule/updateApplyAdmissionRule";
    /**
     * This path has no "rule" segment, so the name has no RULE_ part, unlike its neighbours.
     */
    String PROPERTYMGR_APPLYADMISSION_SAVEENTRYAPPLYFORMFIELDFILTER_URL = "/propertymgr/applyAdmission/saveEntryApplyFormFieldFilter";

    //和评分卡相关的接口 start
    String PROPERTYMGR_APPLYADMISSION_SKIPWITHOUTBIDDINGSCOREREVIEWFLOW_URL = "/propertymgr/applyAdmission/skipWithoutBiddingScoreReviewFlow";
    /**
     * The four score-review flow paths come in pairs: skip or start, each with and without
     * bidding. Adding a variant means adding a pair that sits beside these.
     */
    String PROPERTYMGR_APPLYADMISSION_STARTWITHOUTBIDDINGSCOREREVIEWFLOW_URL = "/propertymgr/applyAdmission/startWithoutBiddingScoreReviewFlow";
    String PROPERTYMGR_APPLYADMISSION_SKIPWITHBIDDINGSCOREREVIEWFLOW_URL = "/propertymgr/applyAdmission/skipWithBiddingScoreReviewFlow";
    String PROPERTYMGR_APPLYADMISSION_STARTWITHBIDDINGSCOREREVIEWFLOW_URL = "/propertymgr/applyAdmission/startWithBiddingScoreReviewFlow";
    //和评分卡相关的接口 end

    String PROPERTYMGR_APPLYADMISSION_RULE_LISTAPPLYADMISSIONRULES_URL = "/propertymgr/applyAdmission/rule/listApplyAdmissionRules";
    /**
     * This path sits under "rule/", so its name keeps RULE_ even though the action is on asset end
     * time.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_SETASSETENDTIMETONOW_URL = "/propertymgr/applyAdmission/rule/setAssetEndTimeToNow";

    //入驻申请表单 start
    String PROPERTYMGR_APPLYADMISSION_RULE_LISTENTRYAPPLYRULES_URL = "/propertymgr/applyAdmission/rule/listEntryApplyRules";
    /**
     * For the same reason, "getEntryApplyRuleById" becomes
     * PROPERTYMGR_APPLYADMISSION_RULE_GETENTRYAPPLYRULEBYID_URL, with "ById" folded into the last
     * segment rather than split by "_".
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_GETENTRYAPPLYRULEBYID_URL = "/propertymgr/applyAdmission/rule/getEntryApplyRuleById";
    String PROPERTYMGR_APPLYADMISSION_RULE_LISTENTRYAPPLYTYPES_URL = "/propertymgr/applyAdmission/rule/listEntryApplyTypes";
    String PROPERTYMGR_APPLYADMISSION_RULE_DELETEENTRYAPPLYRULE_URL = "/propertymgr/applyAdmission/rule/deleteEntryApplyRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_ENABLEENTRYAPPLYRULE_URL = "/propertymgr/applyAdmission/rule/enableEntryApplyRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATEENTRYAPPLYRULE_URL = "/propertymgr/applyAdmission/rule/updateEntryApplyRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_DELETEENTRYAPPLYTYPE_URL = "/propertymgr/applyAdmission/rule/deleteEntryApplyType";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATEENTRYAPPLYTYPE_URL = "/propertymgr/applyAdmission/rule/updateEntryApplyType";
    //入驻申请表单 end

    //入驻申请设置 start
    String PROPERTYMGR_APPLYADMISSION_RULE_GETPOSITIONAPPROVALRULEBYRECORDID_URL = "/propertymgr/applyAdmission/rule/getPositionApprovalRuleByRecordId";
    String PROPERTYMGR_APPLYADMISSION_RULE_LISTPOSITIONAPPROVALRULES_URL = "/propertymgr/applyAdmission/rule/listPositionApprovalRules";
    String PROPERTYMGR_APPLYADMISSION_RULE_GETENTRYINSTRUCTION_URL = "/propertymgr/applyAdmission/rule/getEntryInstruction";

    /**
     * Delete, enable and update are separate paths for each rule kind. The same three-way split
     * repeats for entry instructions below, while score review teams have only delete and update.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_DELETEPOSITIONAPPROVALRULE_URL = "/propertymgr/applyAdmission/rule/deletePositionApprovalRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_ENABLEPOSITIONAPPROVALRULE_URL = "/propertymgr/applyAdmission/rule/enablePositionApprovalRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATEPOSITIONAPPROVALRULE_URL = "/propertymgr/applyAdmission/rule/updatePositionApprovalRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_DELETEENTRYINSTRUCTION_URL = "/propertymgr/applyAdmission/rule/deleteEntryInstruction";
    String PROPERTYMGR_APPLYADMISSION_RULE_ENABLEENTRYINSTRUCTION_URL = "/propertymgr/applyAdmission/rule/enableEntryInstruction";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATEENTRYINSTRUCTION_URL = "/propertymgr/applyAdmission/rule/updateEntryInstruction";
    //入驻申请设置 end

    //入驻申请评审 start
    String PROPERTYMGR_APPLYADMISSION_RULE_GETSCOREREVIEWRULEBYADMISSIONRULEID_URL = "/propertymgr/applyAdmission/rule/getScoreReviewRuleByAdmissionRuleId";
    String PROPERTYMGR_APPLYADMISSION_RULE_GETSCOREREVIEWTEAM_URL = "/propertymgr/applyAdmission/rule/getScoreReviewTeam";
    String PROPERTYMGR_APPLYADMISSION_RULE_LISTSCOREREVIEWRULES_URL = "/propertymgr/applyAdmission/rule/listScoreReviewRules";
    String PROPERTYMGR_APPLYADMISSION_RULE_LISTSCOREREVIEWTEAMS_URL = "/propertymgr/applyAdmission/rule/listScoreReviewTeams";

    String PROPERTYMGR_APPLYADMISSION_RULE_DELETESCOREREVIEWRULE_URL = "/propertymgr/applyAdmission/rule/deleteScoreReviewRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_ENABLESCOREREVIEWRULE_URL = "/propertymgr/applyAdmission/rule/enableScoreReviewRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATESCOREREVIEWRULE_URL = "/propertymgr/applyAdmission/rule/updateScoreReviewRule";

    String PROPERTYMGR_APPLYADMISSION_RULE_DELETESCOREREVIEWTEAM_URL = "/propertymgr/applyAdmission/rule/deleteScoreReviewTeam";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATESCOREREVIEWTEAM_URL = "/propertymgr/applyAdmission/rule/updateScoreReviewTeam";
    //入驻申请评审 end

    String PROPERTYMGR_APPLYADMISSION_SETWINNER_URL = "/propertymgr/applyAdmission/setWinner";

    //入驻申请相关 end

    String PROPERTYMGR_ASSET_BILLSTATICS_URL = "/propertymgr/asset/billStatics";
    /**
     * These three asset paths sit outside the bill block that follows, but they share the same
     * "/propertymgr/asset/" prefix and naming rule.
     */
    String PROPERTYMGR_ASSET_BILLSTATISTICSBYENTERPRISECUSTOM_URL = "/propertymgr/asset/billStatisticsByEnterpriseCustom";
    String PROPERTYMGR_ASSET_BATCHCREATEINVOICES_URL = "/propertymgr/asset/batchCreateInvoices";
    //账单相关 start
    String PROPERTYMGR_ASSET_EXPORTBILLITEMTEMPLATES_URL = "/propertymgr/asset/exportBillItemTemplates";
    String PROPERTYMGR_ASSET_EXPORTBILLITEMS_URL = "/propertymgr/asset/exportBillItems";
    String PROPERTYMGR_ASSET_EXPORTSELECTEDBILLSWHENAPPLYINVOICE_URL = "/propertymgr/asset/exportSelectedBillsWhenApplyInvoice";
    String PROPERTYMGR_ASSET_EXPORTPREPAIDBILLS_URL = "/propertymgr/asset/exportPrepaidBills";
    String PROPERTYMGR_ASSET_EXPORTINVOICEBILLSTEMPLATE_URL = "/propertymgr/asset/exportInvoiceBillsTemplate";

    //账单相关 end

    //开票相关 start
    String PROPERTYMGR_ASSET_APPLYINVOICEFORBILLS_URL = "/propertymgr/asset/applyInvoiceForBills";
    String PROPERTYMGR_ASSET_CREATEINVOICEFORBILL_URL = "/propertymgr/asset/createInvoiceForBill";
    String PROPERTYMGR_ASSET_BATCHREGISTERINVOICES_URL = "/propertymgr/asset/batchRegisterInvoices";
    String PROPERTYMGR_ASSET_CHECKINVOICEAPPLYPRIVILEGE_URL = "/propertymgr/asset/checkInvoiceApplyPrivilege";
    String PROPERTYMGR_ASSET_EXPORTPAYMENTBILLINFO_URL = "/propertymgr/asset/exportPaymentBillInfo";
    //开票相关 end

    //缴费相关 start
    String PROPERTYMGR_ASSET_CREATEPAYMENTAPPVIEW_URL = "/propertymgr/asset/createPaymentAppView";
    /**
     * The matching pre-check path is PROPERTYMGR_ASSET_CHECKCREATEBALANCERECORDSFORPAYMENTWEB_URL,
     * further down.
     */
    String PROPERTYMGR_ASSET_CREATEBALANCERECORDSFORPAYMENTWEB_URL = "/propertymgr/asset/createBalanceRecordsForPaymentWeb";
    //缴费相关 end


    //关于应收（账单记录） start
    String PROPERTYMGR_ASSET_EXPORTBILLSFORDISPLAY_URL = "/propertymgr/asset/exportBillsForDisplay";
    String PROPERTYMGR_ASSET_EXPORTBILLSTATISTICBYCOMMUNITY_URL = "/propertymgr/asset/exportBillStatisticByCommunity";
    String PROPERTYMGR_ASSET_EXPORTBILLSTATISTICBYBUILDING_URL = "/propertymgr/asset/exportBillStatisticByBuilding";
    String PROPERTYMGR_ASSET_EXPORTBILLSTATISTICBYADDRESS_URL = "/propertymgr/asset/exportBillStatisticByAddress";
    String PROPERTYMGR_ASSET_EXEMPTLATEFEE_URL = "/propertymgr/asset/exemptLateFee";
    String PROPERTYMGR_ASSET_EXEMPTBILLITEM_URL = "/propertymgr/asset/exemptBillItem";

    /**
     * The privilege check has its own path, apart from the single exemption paths above and the
     * batch paths that follow it.
     */
    String PROPERTYMGR_ASSET_CHECKEXEMPTIONLATEFEEPRIVILEGE_URL = "/propertymgr/asset/checkExemptionLateFeePrivilege";
    String PROPERTYMGR_ASSET_BATCHEXEMPTIONLATEFEES_URL = "/propertymgr/asset/batchExemptionLateFees";
    String PROPERTYMGR_ASSET_BATCHEXEMPTIONBILLITEMS_URL = "/propertymgr/asset/batchExemptionBillItems";
    String PROPERTYMGR_ASSET_CREATEGENERALBILL_URL = "/propertymgr/asset/createGeneralBill";
    String PROPERTYMGR_ASSET_CHECKMODIFYBILLSTATUSBUTTON_URL = "/propertymgr/asset/checkModifyBillStatusButton";

    //关于应收（账单记录） end


    String PROPERTYMGR_ASSET_CREATEBILLGROUP_URL = "/propertymgr/asset/createBillGroup";


    //分摊周期
    String PROPERTYMGR_ASSET_CALCULATESHARINGBILL_URL = "/propertymgr/asset/calculateSharingBill";

    /**
     * The path is "autoStatisticalTerm", and the name matches it. The extra space before "=" does
     * not affect the value.
     */
    String PROPERTYMGR_ASSET_AUTOSTATISTICALTERM_URL  = "/propertymgr/asset/autoStatisticalTerm";
    String PROPERTYMGR_ASSET_AUTONOTICECONFIG_URL = "/propertymgr/asset/autoNoticeConfig";

    String PROPERTYMGR_ASSET_CHECKASSETPRIVILEGE_URL = "/propertymgr/asset/checkAssetPrivilege";

    /**
     * 应收 start
     */


    String PROPERTYMGR_ASSET_EXPORTPAYMENTBILLS_URL = "/propertymgr/asset/exportPaymentBills";
    /**
     * This is the "ForEnt" sibling of the export path on the line above. The two differ only in
     * that suffix.
     */
    String PROPERTYMGR_ASSET_EXPORTPAYMENTBILLSFORENT_URL = "/propertymgr/asset/exportPaymentBillsForEnt";
    /**
     * 应收 end
     */

    String PROPERTYMGR_ASSET_CREATECHARGINGSTANDARD_URL = "/propertymgr/asset/createChargingStandard";

    /**创建费项标签*/
    String PROPERTYMGR_ASSET_CREATECHARGINGITEMTAG_URL = "/propertymgr/asset/createChargingItemTag";

    String PROPERTYMGR_ASSET_CHECKBILLITEMISNEEDUPDATEBILLGROUP_URL = "/propertymgr/asset/checkBillItemIsNeedUpdateBillGroup";

    /**
     * From here to the end, entries are sorted by constant name in plain character order. Because
     * "_" sorts after letters, BATCHDELETEBILLFROMCONTRACT_URL comes before BATCHDELETEBILL_URL,
     * and CREATEBILLITEMS_URL comes before CREATEBILL_URL. Insert new entries at their sorted
     * place to keep the block easy to scan.
     */
    String PROPERTYMGR_ASSET_ADJUSTBILLGROUPORDER_URL = "/propertymgr/asset/adjustBillGroupOrder";
    String PROPERTYMGR_ASSET_ADJUSTBILLINGRULEORDER_URL = "/propertymgr/asset/adjustBillingRuleOrder";
    String PROPERTYMGR_ASSET_BATCHCONFIGCHARGINGITEMS_URL = "/propertymgr/asset/batchConfigChargingItems";
    String PROPERTYMGR_ASSET_BATCHCREATEORUPDATENOTICECONFIG_URL = "/propertymgr/asset/batchCreateOrUpdateNoticeConfig";
    String PROPERTYMGR_ASSET_BATCHDELETEBILLFROMCONTRACT_URL = "/propertymgr/asset/batchDeleteBillFromContract";
    String PROPERTYMGR_ASSET_BATCHDELETEBILL_URL = "/propertymgr/asset/batchDeleteBill";
    String PROPERTYMGR_ASSET_BATCHDISCOUNTLATEFEES_URL = "/propertymgr/asset/batchDiscountLateFees";
    String PROPERTYMGR_ASSET_BATCHIMPORTBILLITEMS_URL = "/propertymgr/asset/batchImportBillItems";
    String PROPERTYMGR_ASSET_BATCHIMPORTBILLS_URL = "/propertymgr/asset/batchImportBills";
    String PROPERTYMGR_ASSET_BATCHUPDATEBILLSTOPAID_URL = "/propertymgr/asset/batchUpdateBillsToPaid";
    String PROPERTYMGR_ASSET_BATCHUPDATEBILLSTOSETTLED_URL = "/propertymgr/asset/batchUpdateBillsToSettled";
    String PROPERTYMGR_ASSET_CALCULATEBILLDUEDAYCOUNTFORBILLMANUALLY_URL = "/propertymgr/asset/calculateBillDueDayCountForBillManually";
    String PROPERTYMGR_ASSET_CALCULATEDUEDAYDEADLINE_URL = "/propertymgr/asset/calculateDueDayDeadline";
    String PROPERTYMGR_ASSET_CANCELGENERALBILL_URL = "/propertymgr/asset/cancelGeneralBill";
    String PROPERTYMGR_ASSET_CHECKASSETAPPRELATEDWITHENERGYAPP_URL = "/propertymgr/asset/checkAssetAppRelatedWithEnergyApp";
    String PROPERTYMGR_ASSET_CHECKBILLINGRULEUSED_URL = "/propertymgr/asset/checkBillingRuleUsed";
    String PROPERTYMGR_ASSET_CHECKCONTRACTISPRODUCEBILL_URL = "/propertymgr/asset/checkContractIsProduceBill";
    /**
     * This is the check counterpart of PROPERTYMGR_ASSET_CREATEBALANCERECORDSFORPAYMENTWEB_URL in
     * the payment block above.
     */
    String PROPERTYMGR_ASSET_CHECKCREATEBALANCERECORDSFORPAYMENTWEB_URL = "/propertymgr/asset/checkCreateBalanceRecordsForPaymentWeb";
    String PROPERTYMGR_ASSET_CHECKENTERPRISEHASARREARAGE_URL = "/propertymgr/asset/checkEnterpriseHasArrearage";
    String PROPERTYMGR_ASSET_CHECKPARAMFOREXPORTBILLTEMPLATES_URL = "/propertymgr/asset/checkParamForExportBillTemplates";
    String PROPERTYMGR_ASSET_CHECKTEMPLATEWORDSEXIST_URL = "/propertymgr/asset/checkTemplateWordsExist";
    String PROPERTYMGR_ASSET_CHECKTOKENREGISTER_URL = "/propertymgr/asset/checkTokenRegister";
    String PROPERTYMGR_ASSET_CHECKUSERTOKENS_URL = "/propertymgr/asset/checkUserTokens";
    String PROPERTYMGR_ASSET_CREATEBALANCEPAYRECORD_URL = "/propertymgr/asset/createBalancePayRecord";
    String PROPERTYMGR_ASSET_CREATEBILLINGRULE_URL = "/propertymgr/asset/createBillingRule";
    String PROPERTYMGR_ASSET_CREATEBILLITEMFORBILL_URL = "/propertymgr/asset/createBillItemForBill";
    String PROPERTYMGR_ASSET_CREATEBILLITEMS_URL = "/propertymgr/asset/createBillItems";
    String PROPERTYMGR_ASSET_CREATEBILL_URL = "/propertymgr/asset/createBill";
    String PROPERTYMGR_ASSET_CREATECHARGINGITEMPERIODS_URL = "/propertymgr/asset/createChargingItemPeriods";
    String PROPERTYMGR_ASSET_CREATECHARGINGITEM_URL = "/propertymgr/asset/createChargingItem";
    String PROPERTYMGR_ASSET_CREATEDEPOSITFORHISTORYBILLITEMS_URL = "/propertymgr/asset/createDepositForHistoryBillItems";
    String PROPERTYMGR_ASSET_CREATEITEMVARIABLE_URL = "/propertymgr/asset/createItemVariable";
    String PROPERTYMGR_ASSET_CREATENOTICECONFIG_URL = "/propertymgr/asset/createNoticeConfig";
    String PROPERTYMGR_ASSET_CREATEORUPDATEENERGYCHARGINGITEM_URL = "/propertymgr/asset/createOrUpdateEnergyChargingItem";
    String PROPERTYMGR_ASSET_CREATEORUPDATEGENPAYMENTNOTIFYDOCUMENTBYBILLSCONFIG_URL = "/propertymgr/asset/createOrUpdateGenPaymentNotifyDocumentByBillsConfig";
    String PROPERTYMGR_ASSET_CREATEPREPAIDSETTING_URL = "/propertymgr/asset/createPrepaidSetting";
    String PROPERTYMGR_ASSET_CREATESHARINGBILLFORSPECIFIEDINTERVAL_URL = "/propertymgr/asset/createSharingBillForSpecifiedInterval";
    String PROPERTYMGR_ASSET_CREATESTANDARDPRICE_URL = "/propertymgr/asset/createStandardPrice";
    String PROPERTYMGR_ASSET_CREATESTATISTICALTERM_URL = "/propertymgr/asset/createStatisticalTerm";
    String PROPERTYMGR_ASSET_CREATETEMPLATEWORD_URL = "/propertymgr/asset/createTemplateWord";
    String PROPERTYMGR_ASSET_CREATETESTQRCODE_URL = "/propertymgr/asset/createTestQRCode";
    String PROPERTYMGR_ASSET_DEDUCTDEPOSIT_URL = "/propertymgr/asset/deductDeposit";
    /**
     * The name is spelled exactly as the path text, with "DELET" rather than "DELETE". Renaming
     * only the constant would leave the path unchanged, and changing only the path would break the
     * name-to-path rule.
     */
    String PROPERTYMGR_ASSET_DELETBILLITEM_URL = "/propertymgr/asset/deletBillItem";
    String PROPERTYMGR_ASSET_DELETEBILLGROUP_URL = "/propertymgr/asset/deleteBillGroup";
    String PROPERTYMGR_ASSET_DELETEBILLINGRULE_URL = "/propertymgr/asset/deleteBillingRule";
    String PROPERTYMGR_ASSET_DELETEBILLITEMS_URL = "/propertymgr/asset/deleteBillItems";
    String PROPERTYMGR_ASSET_DELETEBILL_URL = "/propertymgr/asset/deleteBill";
    String PROPERTYMGR_ASSET_DELETECHARGINGITEMPERIODS_URL = "/propertymgr/asset/deleteChargingItemPeriods";
    String PROPERTYMGR_ASSET_DELETECHARGINGITEMTAG_URL = "/propertymgr/asset/deleteChargingItemTag";
    String PROPERTYMGR_ASSET_DELETECHARGINGSTANDARD_URL = "/propertymgr/asset/deleteChargingStandard";
    String PROPERTYMGR_ASSET_DELETEENERGYCHARGINGITEM_URL = "/propertymgr/asset/deleteEnergyChargingItem";
    String PROPERTYMGR_ASSET_DELETEITEMVARIABLE_URL = "/propertymgr/asset/deleteItemVariable";
    String PROPERTYMGR_ASSET_DELETENOTICECONFIG_URL = "/propertymgr/asset/deleteNoticeConfig";
    String PROPERTYMGR_ASSET_DELETEPREPAIDSETTING_URL = "/propertymgr/asset/deletePrepaidSetting";
    String PROPERTYMGR_ASSET_DELETESHARINGBILL_URL = "/propertymgr/asset/deleteSharingBill";
    String PROPERTYMGR_ASSET_DELETESTANDARDPRICE_URL = "/propertymgr/asset/deleteStandardPrice";
    String PROPERTYMGR_ASSET_DELETETEMPLATEWORD_URL = "/propertymgr/asset/deleteTemplateWord";
    /**
     * As above, the name mirrors the path text "deletExemptionItem" letter for letter.
     */
    String PROPERTYMGR_ASSET_DELETEXEMPTIONITEM_URL = "/propertymgr/asset/deletExemptionItem";
    String PROPERTYMGR_ASSET_DOCTOR_URL = "/propertymgr/asset/doctor";
    String PROPERTYMGR_ASSET_ENABLEASSETAPPROVALSETTING_URL = "/propertymgr/asset/enableAssetApprovalSetting";
    String PROPERTYMGR_ASSET_ENABLECUSTOMASSETAPPROVALSETTINGS_URL = "/propertymgr/asset/enableCustomAssetApprovalSettings";
    String PROPERTYMGR_ASSET_ENABLEDEFAULTASSETAPPROVALSETTINGS_URL = "/propertymgr/asset/enableDefaultAssetApprovalSettings";
    /**
     * The name mirrors the path text "excuteDoorAccessSchedule" letter for letter.
     */
    String PROPERTYMGR_ASSET_EXCUTEDOORACCESSSCHEDULE_URL = "/propertymgr/asset/excuteDoorAccessSchedule";

}
