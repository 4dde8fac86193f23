/*
 * Maps each endpoint of a property management REST API to one String constant holding its request
 * path, so callers refer to a path by name instead of retyping its text. There are no methods, no
 * state and no required order of calls: every value is an independent literal that begins with
 * /propertymgr/, then a module segment, sometimes a sub-segment such as rule, reportForm or
 * fixData, and then a final action segment. Each constant name is formed from that path: the
 * slashes become underscores, the letters are upper-cased and _URL is appended. Constants sit in
 * blocks by module; most blocks are grouped by topic, and two long runs are sorted alphabetically
 * by name.
 */
package com.taltevo.propertymgr.rest.propertymgr;

/**
 * Fields declared in an interface are implicitly public, static and final, so the bare String
 * declarations and the ones written out as public static final in the contract and customer block
 * are the same kind of constant. A class can read them as PropertymgrApiConstants.NAME, or without
 * the qualifier by implementing this interface; nothing here can be instantiated or changed at run
 * time.
 */
public interface PropertymgrApiConstants {

    //入驻申请相关 start
    String PROPERTYMGR_APPLYADMISSION_RULE_GETAPPLYADMISSIONRULE_URL = "/propertymgr/applyAdmission/rule/getApplyAdmissionRule";
    /**
     * Names are built mechanically from the value: drop the leading slash, turn each remaining
     * slash into an underscore, upper-case everything and append _URL. Tracing this value,
     * /propertymgr/applyAdmission/rule/enableApplyAdmissionRule gives
     * PROPERTYMGR_APPLYADMISSION_RULE_ENABLEAPPLYADMISSIONRULE_URL. Keeping that rule when adding
     * a constant lets anyone find the constant for a path by upper-casing the path text.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_ENABLEAPPLYADMISSIONRULE_URL = "/propertymgr/applyAdmission/rule/enableApplyAdmissionRule";
    /**
     * Together with the get and enable constants just above, this forms a trio that differs only
     * in the verb at the start of the last segment. The three literals share no code, so renaming
     * the noun ApplyAdmissionRule means editing each string and each constant name by hand; the
     * compiler will not notice if one is left behind.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATEAPPLYADMISSIONRULE_URL = "/propertymgr/applyAdmission/rule/updateApplyAdmissionRule";
    /**
     * This path has no rule sub-segment, so it has three segments after the leading slash instead
     * of four, and its name has no RULE part. The sub-segment is part of the path text: adding or
     * dropping it gives a different path, which is why the name must record it.
     */
    String PROPERTYMGR_APPLYADMISSION_SAVEENTRYAPPLYFORMFIELDFILTER_URL = "/propertymgr/applyAdmission/saveEntryApplyFormFieldFilter";

    //和评分卡相关的接口 start
    String PROPERTYMGR_APPLYADMISSION_SKIPWITHOUTBIDDINGSCOREREVIEWFLOW_URL = "/propertymgr/applyAdmission/skipWithoutBiddingScoreReviewFlow";
    /**
     * The four constants from skipWithoutBidding to startWithBidding are the two-by-two
     * combinations of a verb, skip or start, and a bidding word, Without or With, applied to
     * ScoreReviewFlow. Their names differ in only one or two words, so a caller choosing among
     * them has to settle both choices. Choosing the wrong one still compiles, because every entry
     * has the same String type.
     */
    String PROPERTYMGR_APPLYADMISSION_STARTWITHOUTBIDDINGSCOREREVIEWFLOW_URL = "/propertymgr/applyAdmission/startWithoutBiddingScoreReviewFlow";
    String PROPERTYMGR_APPLYADMISSION_SKIPWITHBIDDINGSCOREREVIEWFLOW_URL = "/propertymgr/applyAdmission/skipWithBiddingScoreReviewFlow";
    /**
     * Every value here is a compile-time constant, so javac copies the literal into each class
     * that reads it instead of looking it up when that class runs. After a value is edited, any
     * class compiled against the old text keeps sending the old path until it is rebuilt as well.
     */
    String PROPERTYMGR_APPLYADMISSION_STARTWITHBIDDINGSCOREREVIEWFLOW_URL = "/propertymgr/applyAdmission/startWithBiddingScoreReviewFlow";
    //和评分卡相关的接口 end

    String PROPERTYMGR_APPLYADMISSION_RULE_LISTAPPLYADMISSIONRULES_URL = "/propertymgr/applyAdmission/rule/listApplyAdmissionRules";
    /**
     * The word Asset in this name belongs to the last path segment, setAssetEndTimeToNow, and not
     * to the asset module segment used farther down. A search for the PROPERTYMGR_ASSET_ prefix
     * therefore skips this constant, while one for PROPERTYMGR_APPLYADMISSION_ finds it; the
     * module is always the segment that follows propertymgr.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_SETASSETENDTIMETONOW_URL = "/propertymgr/applyAdmission/rule/setAssetEndTimeToNow";

    //入驻申请表单 start
    String PROPERTYMGR_APPLYADMISSION_RULE_LISTENTRYAPPLYRULES_URL = "/propertymgr/applyAdmission/rule/listEntryApplyRules";
    /**
     * No value in this interface contains a placeholder such as a braced variable; every path is
     * fixed text. A suffix like ById in getEntryApplyRuleById names the kind of lookup but puts no
     * identifier into the path, so any id has to travel in the request outside this string.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_GETENTRYAPPLYRULEBYID_URL = "/propertymgr/applyAdmission/rule/getEntryApplyRuleById";
    /**
     * listEntryApplyTypes sits under the rule sub-segment even though its noun is types, not
     * rules, so the sub-segment does not split the entries by noun. To route or look up one of
     * these paths, use its whole value; grouping by the fourth segment would put types and rules
     * together.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_LISTENTRYAPPLYTYPES_URL = "/propertymgr/applyAdmission/rule/listEntryApplyTypes";
    String PROPERTYMGR_APPLYADMISSION_RULE_DELETEENTRYAPPLYRULE_URL = "/propertymgr/applyAdmission/rule/deleteEntryApplyRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_ENABLEENTRYAPPLYRULE_URL = "/propertymgr/applyAdmission/rule/enableEntryApplyRule";
    /**
     * The delete, enable and update constants for EntryApplyRule keep the same order as the
     * ApplyAdmissionRule trio above. The two EntryApplyType entries that follow have delete and
     * update but no enable constant in this interface, so the pattern cannot be assumed for every
     * noun.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATEENTRYAPPLYRULE_URL = "/propertymgr/applyAdmission/rule/updateEntryApplyRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_DELETEENTRYAPPLYTYPE_URL = "/propertymgr/applyAdmission/rule/deleteEntryApplyType";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATEENTRYAPPLYTYPE_URL = "/propertymgr/applyAdmission/rule/updateEntryApplyType";
    //入驻申请表单 end

    //入驻申请设置 start
    String PROPERTYMGR_APPLYADMISSION_RULE_GETPOSITIONAPPROVALRULEBYRECORDID_URL = "/propertymgr/applyAdmission/rule/getPositionApprovalRuleByRecordId";
    /**
     * Two lookup styles sit side by side: getPositionApprovalRuleByRecordId names a lookup by
     * record id, while listPositionApprovalRules has no key word at all. Neither path holds the
     * key itself, so whatever selects the record has to come from the request body or parameters,
     * not from this text.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_LISTPOSITIONAPPROVALRULES_URL = "/propertymgr/applyAdmission/rule/listPositionApprovalRules";
    String PROPERTYMGR_APPLYADMISSION_RULE_GETENTRYINSTRUCTION_URL = "/propertymgr/applyAdmission/rule/getEntryInstruction";

    String PROPERTYMGR_APPLYADMISSION_RULE_DELETEPOSITIONAPPROVALRULE_URL = "/propertymgr/applyAdmission/rule/deletePositionApprovalRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_ENABLEPOSITIONAPPROVALRULE_URL = "/propertymgr/applyAdmission/rule/enablePositionApprovalRule";
    /**
     * PositionApprovalRule and EntryInstruction each come as delete, enable and update in that
     * order, matching the admission rule trios above. Because every entry is a separate literal,
     * adding a fourth verb for one noun means adding one more constant and leaves the other nouns
     * unchanged.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATEPOSITIONAPPROVALRULE_URL = "/propertymgr/applyAdmission/rule/updatePositionApprovalRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_DELETEENTRYINSTRUCTION_URL = "/propertymgr/applyAdmission/rule/deleteEntryInstruction";
    String PROPERTYMGR_APPLYADMISSION_RULE_ENABLEENTRYINSTRUCTION_URL = "/propertymgr/applyAdmission/rule/enableEntryInstruction";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATEENTRYINSTRUCTION_URL = "/propertymgr/applyAdmission/rule/updateEntryInstruction";
    //入驻申请设置 end

    //入驻申请评审 start
    String PROPERTYMGR_APPLYADMISSION_RULE_GETSCOREREVIEWRULEBYADMISSIONRULEID_URL = "/propertymgr/applyAdmission/rule/getScoreReviewRuleByAdmissionRuleId";
    /**
     * Score review data is split between two nouns, ScoreReviewRule and ScoreReviewTeam, and each
     * has a get path plus a plural list path. The rule get is keyed ByAdmissionRuleId in its
     * segment while the team get carries no key word, so the two get paths are not symmetric.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_GETSCOREREVIEWTEAM_URL = "/propertymgr/applyAdmission/rule/getScoreReviewTeam";
    String PROPERTYMGR_APPLYADMISSION_RULE_LISTSCOREREVIEWRULES_URL = "/propertymgr/applyAdmission/rule/listScoreReviewRules";
    String PROPERTYMGR_APPLYADMISSION_RULE_LISTSCOREREVIEWTEAMS_URL = "/propertymgr/applyAdmission/rule/listScoreReviewTeams";

    String PROPERTYMGR_APPLYADMISSION_RULE_DELETESCOREREVIEWRULE_URL = "/propertymgr/applyAdmission/rule/deleteScoreReviewRule";
    /**
     * ScoreReviewRule has delete, enable and update paths, while ScoreReviewTeam, two entries
     * further on, has only delete and update among these constants. Check the list for the exact
     * noun before assuming that an enable path exists.
     */
    String PROPERTYMGR_APPLYADMISSION_RULE_ENABLESCOREREVIEWRULE_URL = "/propertymgr/applyAdmission/rule/enableScoreReviewRule";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATESCOREREVIEWRULE_URL = "/propertymgr/applyAdmission/rule/updateScoreReviewRule";

    String PROPERTYMGR_APPLYADMISSION_RULE_DELETESCOREREVIEWTEAM_URL = "/propertymgr/applyAdmission/rule/deleteScoreReviewTeam";
    String PROPERTYMGR_APPLYADMISSION_RULE_UPDATESCOREREVIEWTEAM_URL = "/propertymgr/applyAdmission/rule/updateScoreReviewTeam";
    //入驻申请评审 end

    String PROPERTYMGR_APPLYADMISSION_SETWINNER_URL = "/propertymgr/applyAdmission/setWinner";

    //入驻申请相关 end

    String PROPERTYMGR_ASSET_BILLSTATICS_URL = "/propertymgr/asset/billStatics";
    /**
     * The name copies the segment letters exactly, so billStatics just above yields BILLSTATICS
     * while this path yields BILLSTATISTICS; a search for one spelling does not find the other.
     * Take the spelling from the value when looking up a path.
     */
    String PROPERTYMGR_ASSET_BILLSTATISTICSBYENTERPRISECUSTOM_URL = "/propertymgr/asset/billStatisticsByEnterpriseCustom";
    /**
     * The Chinese start and end markers are comments only and have no effect on the strings, and
     * this batch invoice path sits before the bill block marker, outside every labeled block. The
     * markers therefore say nothing certain about which module a constant belongs to; the second
     * path segment does.
     */
    String PROPERTYMGR_ASSET_BATCHCREATEINVOICES_URL = "/propertymgr/asset/batchCreateInvoices";
    //账单相关 start
    String PROPERTYMGR_ASSET_EXPORTBILLITEMTEMPLATES_URL = "/propertymgr/asset/exportBillItemTemplates";
    /**
     * The bill block holds five export paths under the asset module, all starting with the export
     * verb. Their names differ only after EXPORT, so autocomplete on PROPERTYMGR_ASSET_EXPORT
     * lists them together with every other asset export path, including those in the receivables
     * block below.
     */
    String PROPERTYMGR_ASSET_EXPORTBILLITEMS_URL = "/propertymgr/asset/exportBillItems";
    String PROPERTYMGR_ASSET_EXPORTSELECTEDBILLSWHENAPPLYINVOICE_URL = "/propertymgr/asset/exportSelectedBillsWhenApplyInvoice";
    String PROPERTYMGR_ASSET_EXPORTPREPAIDBILLS_URL = "/propertymgr/asset/exportPrepaidBills";
    String PROPERTYMGR_ASSET_EXPORTINVOICEBILLSTEMPLATE_URL = "/propertymgr/asset/exportInvoiceBillsTemplate";

    //账单相关 end

    //开票相关 start
    String PROPERTYMGR_ASSET_APPLYINVOICEFORBILLS_URL = "/propertymgr/asset/applyInvoiceForBills";
    /**
     * Single and batch forms appear side by side: createInvoiceForBill names one bill, while
     * batchRegisterInvoices here and batchCreateInvoices above take the batch prefix. Only the
     * batch paths inside the alphabetical run further down sort together; these two sit in topic
     * blocks instead.
     */
    String PROPERTYMGR_ASSET_CREATEINVOICEFORBILL_URL = "/propertymgr/asset/createInvoiceForBill";
    String PROPERTYMGR_ASSET_BATCHREGISTERINVOICES_URL = "/propertymgr/asset/batchRegisterInvoices";
    /**
     * checkInvoiceApplyPrivilege shares the check verb and the Privilege ending with
     * checkExemptionLateFeePrivilege and checkAssetPrivilege below. A search for PRIVILEGE_URL
     * gathers these asset privilege checks, which sit in different blocks.
     */
    String PROPERTYMGR_ASSET_CHECKINVOICEAPPLYPRIVILEGE_URL = "/propertymgr/asset/checkInvoiceApplyPrivilege";
    String PROPERTYMGR_ASSET_EXPORTPAYMENTBILLINFO_URL = "/propertymgr/asset/exportPaymentBillInfo";
    //开票相关 end

    //缴费相关 start
    String PROPERTYMGR_ASSET_CREATEPAYMENTAPPVIEW_URL = "/propertymgr/asset/createPaymentAppView";
    /**
     * createBalanceRecordsForPaymentWeb has a companion in the alphabetical run,
     * checkCreateBalanceRecordsForPaymentWeb, whose segment is this one with check in front.
     * Because both are separate literals, renaming one leaves the other unchanged; keep them in
     * step if the create path moves.
     */
    String PROPERTYMGR_ASSET_CREATEBALANCERECORDSFORPAYMENTWEB_URL = "/propertymgr/asset/createBalanceRecordsForPaymentWeb";
    //缴费相关 end


    //关于应收（账单记录） start
    String PROPERTYMGR_ASSET_EXPORTBILLSFORDISPLAY_URL = "/propertymgr/asset/exportBillsForDisplay";
    String PROPERTYMGR_ASSET_EXPORTBILLSTATISTICBYCOMMUNITY_URL = "/propertymgr/asset/exportBillStatisticByCommunity";
    /**
     * The three exportBillStatisticBy paths differ only in the last word, Community, Building or
     * Address. A caller choosing among them by grouping level has to map the level to the constant
     * itself; nothing in this interface links the three.
     */
    String PROPERTYMGR_ASSET_EXPORTBILLSTATISTICBYBUILDING_URL = "/propertymgr/asset/exportBillStatisticByBuilding";
    String PROPERTYMGR_ASSET_EXPORTBILLSTATISTICBYADDRESS_URL = "/propertymgr/asset/exportBillStatisticByAddress";
    String PROPERTYMGR_ASSET_EXEMPTLATEFEE_URL = "/propertymgr/asset/exemptLateFee";
    /**
     * Single exemptions use exempt plus a noun, as in exemptLateFee and exemptBillItem, while the
     * batch forms below switch to batchExemption plus the plural noun. A text search for EXEMPT
     * matches both, but one for EXEMPTLATEFEE matches only the single path, because the batch name
     * reads EXEMPTIONLATEFEES.
     */
    String PROPERTYMGR_ASSET_EXEMPTBILLITEM_URL = "/propertymgr/asset/exemptBillItem";

    String PROPERTYMGR_ASSET_CHECKEXEMPTIONLATEFEEPRIVILEGE_URL = "/propertymgr/asset/checkExemptionLateFeePrivilege";
    String PROPERTYMGR_ASSET_BATCHEXEMPTIONLATEFEES_URL = "/propertymgr/asset/batchExemptionLateFees";
    String PROPERTYMGR_ASSET_BATCHEXEMPTIONBILLITEMS_URL = "/propertymgr/asset/batchExemptionBillItems";
    /**
     * createGeneralBill here and cancelGeneralBill in the alphabetical run share the GeneralBill
     * noun but live in two places. A search for GENERALBILL finds both when either one is renamed.
     */
    String PROPERTYMGR_ASSET_CREATEGENERALBILL_URL = "/propertymgr/asset/createGeneralBill";
    String PROPERTYMGR_ASSET_CHECKMODIFYBILLSTATUSBUTTON_URL = "/propertymgr/asset/checkModifyBillStatusButton";

    //关于应收（账单记录） end


    String PROPERTYMGR_ASSET_CREATEBILLGROUP_URL = "/propertymgr/asset/createBillGroup";


    //分摊周期
    String PROPERTYMGR_ASSET_CALCULATESHARINGBILL_URL = "/propertymgr/asset/calculateSharingBill";

    /**
     * The extra space before the equals sign is only layout; the value and name follow the same
     * rule as the rest. autoStatisticalTerm and createStatisticalTerm further down share the
     * StatisticalTerm noun but differ in verb, so a rename of that noun has to be found by the
     * noun, not the verb.
     */
    String PROPERTYMGR_ASSET_AUTOSTATISTICALTERM_URL  = "/propertymgr/asset/autoStatisticalTerm";
    /**
     * autoNoticeConfig joins createNoticeConfig, deleteNoticeConfig and
     * batchCreateOrUpdateNoticeConfig from the alphabetical run. The four sit in two places, so
     * NOTICECONFIG is the term that lists all of them.
     */
    String PROPERTYMGR_ASSET_AUTONOTICECONFIG_URL = "/propertymgr/asset/autoNoticeConfig";

    String PROPERTYMGR_ASSET_CHECKASSETPRIVILEGE_URL = "/propertymgr/asset/checkAssetPrivilege";

    /**
     * 应收 start
     */


    String PROPERTYMGR_ASSET_EXPORTPAYMENTBILLS_URL = "/propertymgr/asset/exportPaymentBills";
    /**
     * The ForEnt ending is the only difference from exportPaymentBills just above. Both names have
     * the type String, so a mix-up compiles and shows up only when the request reaches the other
     * path.
     */
    String PROPERTYMGR_ASSET_EXPORTPAYMENTBILLSFORENT_URL = "/propertymgr/asset/exportPaymentBillsForEnt";
    /**
     * 应收 end
     */

    String PROPERTYMGR_ASSET_CREATECHARGINGSTANDARD_URL = "/propertymgr/asset/createChargingStandard";

    /**创建费项标签*/
    String PROPERTYMGR_ASSET_CREATECHARGINGITEMTAG_URL = "/propertymgr/asset/createChargingItemTag";

    /**
     * checkBillItemIsNeedUpdateBillGroup is kept outside the alphabetical run that starts next,
     * even though its CHECK prefix would place it among the check entries there. Position in this
     * interface is not a lookup key; only the name and value matter.
     */
    String PROPERTYMGR_ASSET_CHECKBILLITEMISNEEDUPDATEBILLGROUP_URL = "/propertymgr/asset/checkBillItemIsNeedUpdateBillGroup";

    /**
     * From adjustBillGroupOrder through excuteDoorAccessSchedule the constants run in ascending
     * order of name by character code. The underscore, code 95, sorts after every capital letter,
     * codes 65 to 90, so DELETEBILLITEMS_URL comes before DELETEBILL_URL and CREATEBILLITEMS_URL
     * before CREATEBILL_URL. A new asset constant placed by the same rule keeps the run sorted;
     * nothing enforces it.
     */
    String PROPERTYMGR_ASSET_ADJUSTBILLGROUPORDER_URL = "/propertymgr/asset/adjustBillGroupOrder";
    String PROPERTYMGR_ASSET_ADJUSTBILLINGRULEORDER_URL = "/propertymgr/asset/adjustBillingRuleOrder";
    String PROPERTYMGR_ASSET_BATCHCONFIGCHARGINGITEMS_URL = "/propertymgr/asset/batchConfigChargingItems";
    String PROPERTYMGR_ASSET_BATCHCREATEORUPDATENOTICECONFIG_URL = "/propertymgr/asset/batchCreateOrUpdateNoticeConfig";
    String PROPERTYMGR_ASSET_BATCHDELETEBILLFROMCONTRACT_URL = "/propertymgr/asset/batchDeleteBillFromContract";
    /**
     * batchDeleteBill follows batchDeleteBillFromContract because F, code 70, sorts before the
     * underscore, code 95, that ends BATCHDELETEBILL in its name. Both values share the
     * batchDeleteBill prefix, so any match on the start of the path text would hit either one.
     */
    String PROPERTYMGR_ASSET_BATCHDELETEBILL_URL = "/propertymgr/asset/batchDeleteBill";
    String PROPERTYMGR_ASSET_BATCHDISCOUNTLATEFEES_URL = "/propertymgr/asset/batchDiscountLateFees";
    String PROPERTYMGR_ASSET_BATCHIMPORTBILLITEMS_URL = "/propertymgr/asset/batchImportBillItems";
    String PROPERTYMGR_ASSET_BATCHIMPORTBILLS_URL = "/propertymgr/asset/batchImportBills";
    /**
     * batchUpdateBillsToPaid and batchUpdateBillsToSettled differ only in the word after To. Each
     * is its own endpoint, and a caller that chooses one from a status value has to make that
     * mapping itself.
     */
    String PROPERTYMGR_ASSET_BATCHUPDATEBILLSTOPAID_URL = "/propertymgr/asset/batchUpdateBillsToPaid";
    String PROPERTYMGR_ASSET_BATCHUPDATEBILLSTOSETTLED_URL = "/propertymgr/asset/batchUpdateBillsToSettled";
    String PROPERTYMGR_ASSET_CALCULATEBILLDUEDAYCOUNTFORBILLMANUALLY_URL = "/propertymgr/asset/calculateBillDueDayCountForBillManually";
    String PROPERTYMGR_ASSET_CALCULATEDUEDAYDEADLINE_URL = "/propertymgr/asset/calculateDueDayDeadline";
    String PROPERTYMGR_ASSET_CANCELGENERALBILL_URL = "/propertymgr/asset/cancelGeneralBill";
    /**
     * This run holds nine check paths, from checkAssetAppRelatedWithEnergyApp to checkUserTokens,
     * each a separate literal. All begin with lower-case check in the value even though the names
     * show only CHECK, because upper-casing discards letter case.
     */
    String PROPERTYMGR_ASSET_CHECKASSETAPPRELATEDWITHENERGYAPP_URL = "/propertymgr/asset/checkAssetAppRelatedWithEnergyApp";
    String PROPERTYMGR_ASSET_CHECKBILLINGRULEUSED_URL = "/propertymgr/asset/checkBillingRuleUsed";
    String PROPERTYMGR_ASSET_CHECKCONTRACTISPRODUCEBILL_URL = "/propertymgr/asset/checkContractIsProduceBill";
    String PROPERTYMGR_ASSET_CHECKCREATEBALANCERECORDSFORPAYMENTWEB_URL = "/propertymgr/asset/checkCreateBalanceRecordsForPaymentWeb";
    String PROPERTYMGR_ASSET_CHECKENTERPRISEHASARREARAGE_URL = "/propertymgr/asset/checkEnterpriseHasArrearage";
    String PROPERTYMGR_ASSET_CHECKPARAMFOREXPORTBILLTEMPLATES_URL = "/propertymgr/asset/checkParamForExportBillTemplates";
    String PROPERTYMGR_ASSET_CHECKTEMPLATEWORDSEXIST_URL = "/propertymgr/asset/checkTemplateWordsExist";
    String PROPERTYMGR_ASSET_CHECKTOKENREGISTER_URL = "/propertymgr/asset/checkTokenRegister";
    String PROPERTYMGR_ASSET_CHECKUSERTOKENS_URL = "/propertymgr/asset/checkUserTokens";
    String PROPERTYMGR_ASSET_CREATEBALANCEPAYRECORD_URL = "/propertymgr/asset/createBalancePayRecord";
    String PROPERTYMGR_ASSET_CREATEBILLINGRULE_URL = "/propertymgr/asset/createBillingRule";
    /**
     * createBillItemForBill, createBillItems and createBill are three literals sharing the
     * createBill prefix. Code that matched paths by prefix instead of equality would treat all
     * three as createBill, so compare whole values.
     */
    String PROPERTYMGR_ASSET_CREATEBILLITEMFORBILL_URL = "/propertymgr/asset/createBillItemForBill";
    String PROPERTYMGR_ASSET_CREATEBILLITEMS_URL = "/propertymgr/asset/createBillItems";
    String PROPERTYMGR_ASSET_CREATEBILL_URL = "/propertymgr/asset/createBill";
    /**
     * createChargingItemPeriods sorts before createChargingItem because P, code 80, is below the
     * underscore. The matching deleteChargingItemPeriods appears in the delete group, but there is
     * no plain deleteChargingItem among these constants.
     */
    String PROPERTYMGR_ASSET_CREATECHARGINGITEMPERIODS_URL = "/propertymgr/asset/createChargingItemPeriods";
    String PROPERTYMGR_ASSET_CREATECHARGINGITEM_URL = "/propertymgr/asset/createChargingItem";
    String PROPERTYMGR_ASSET_CREATEDEPOSITFORHISTORYBILLITEMS_URL = "/propertymgr/asset/createDepositForHistoryBillItems";
    String PROPERTYMGR_ASSET_CREATEITEMVARIABLE_URL = "/propertymgr/asset/createItemVariable";
    String PROPERTYMGR_ASSET_CREATENOTICECONFIG_URL = "/propertymgr/asset/createNoticeConfig";
    /**
     * createOrUpdateEnergyChargingItem joins create and update in one segment, while deletion sits
     * apart as deleteEnergyChargingItem in the delete group. A search for ENERGYCHARGINGITEM
     * collects both.
     */
    String PROPERTYMGR_ASSET_CREATEORUPDATEENERGYCHARGINGITEM_URL = "/propertymgr/asset/createOrUpdateEnergyChargingItem";
    String PROPERTYMGR_ASSET_CREATEORUPDATEGENPAYMENTNOTIFYDOCUMENTBYBILLSCONFIG_URL = "/propertymgr/asset/createOrUpdateGenPaymentNotifyDocumentByBillsConfig";
    String PROPERTYMGR_ASSET_CREATEPREPAIDSETTING_URL = "/propertymgr/asset/createPrepaidSetting";
    /**
     * createSharingBillForSpecifiedInterval shares its noun with deleteSharingBill in the delete
     * group and with calculateSharingBill in the sharing period block above. The three are
     * scattered, so SHARINGBILL is the term to search.
     */
    String PROPERTYMGR_ASSET_CREATESHARINGBILLFORSPECIFIEDINTERVAL_URL = "/propertymgr/asset/createSharingBillForSpecifiedInterval";
    String PROPERTYMGR_ASSET_CREATESTANDARDPRICE_URL = "/propertymgr/asset/createStandardPrice";
    /**
     * createStandardPrice and createTemplateWord each have a delete partner in the delete group,
     * deleteStandardPrice and deleteTemplateWord. StatisticalTerm has autoStatisticalTerm above
     * instead of a delete entry.
     */
    String PROPERTYMGR_ASSET_CREATESTATISTICALTERM_URL = "/propertymgr/asset/createStatisticalTerm";
    String PROPERTYMGR_ASSET_CREATETEMPLATEWORD_URL = "/propertymgr/asset/createTemplateWord";
    String PROPERTYMGR_ASSET_CREATETESTQRCODE_URL = "/propertymgr/asset/createTestQRCode";
    String PROPERTYMGR_ASSET_DEDUCTDEPOSIT_URL = "/propertymgr/asset/deductDeposit";
    String PROPERTYMGR_ASSET_DELETBILLITEM_URL = "/propertymgr/asset/deletBillItem";
    String PROPERTYMGR_ASSET_DELETEBILLGROUP_URL = "/propertymgr/asset/deleteBillGroup";
    /**
     * The four delete entries after DELETEBILL run GROUP, INGRULE, ITEMS and then the underscore,
     * in that order because G, code 71, is below I, code 73, N is below T, and the underscore
     * comes after all letters. deleteBillGroup also relates to createBillGroup and
     * adjustBillGroupOrder, which sit outside this group.
     */
    String PROPERTYMGR_ASSET_DELETEBILLINGRULE_URL = "/propertymgr/asset/deleteBillingRule";
    String PROPERTYMGR_ASSET_DELETEBILLITEMS_URL = "/propertymgr/asset/deleteBillItems";
    String PROPERTYMGR_ASSET_DELETEBILL_URL = "/propertymgr/asset/deleteBill";
    String PROPERTYMGR_ASSET_DELETECHARGINGITEMPERIODS_URL = "/propertymgr/asset/deleteChargingItemPeriods";
    String PROPERTYMGR_ASSET_DELETECHARGINGITEMTAG_URL = "/propertymgr/asset/deleteChargingItemTag";
    /**
     * deleteChargingItemTag and deleteChargingStandard have their create partners outside the run
     * near the top of the asset constants, createChargingItemTag and createChargingStandard.
     * Renaming either noun touches two blocks.
     */
    String PROPERTYMGR_ASSET_DELETECHARGINGSTANDARD_URL = "/propertymgr/asset/deleteChargingStandard";
    String PROPERTYMGR_ASSET_DELETEENERGYCHARGINGITEM_URL = "/propertymgr/asset/deleteEnergyChargingItem";
    String PROPERTYMGR_ASSET_DELETEITEMVARIABLE_URL = "/propertymgr/asset/deleteItemVariable";
    String PROPERTYMGR_ASSET_DELETENOTICECONFIG_URL = "/propertymgr/asset/deleteNoticeConfig";
    String PROPERTYMGR_ASSET_DELETEPREPAIDSETTING_URL = "/propertymgr/asset/deletePrepaidSetting";
    String PROPERTYMGR_ASSET_DELETESHARINGBILL_URL = "/propertymgr/asset/deleteSharingBill";
    String PROPERTYMGR_ASSET_DELETESTANDARDPRICE_URL = "/propertymgr/asset/deleteStandardPrice";
    String PROPERTYMGR_ASSET_DELETETEMPLATEWORD_URL = "/propertymgr/asset/deleteTemplateWord";
    String PROPERTYMGR_ASSET_DELETEXEMPTIONITEM_URL = "/propertymgr/asset/deletExemptionItem";
    String PROPERTYMGR_ASSET_DOCTOR_URL = "/propertymgr/asset/doctor";
    String PROPERTYMGR_ASSET_ENABLEASSETAPPROVALSETTING_URL = "/propertymgr/asset/enableAssetApprovalSetting";
    /**
     * Approval settings come as one singular enableAssetApprovalSetting and two plural forms,
     * Custom and Default. The plural ones end in Settings, so a search for the singular ending
     * followed by _URL misses them.
     */
    String PROPERTYMGR_ASSET_ENABLECUSTOMASSETAPPROVALSETTINGS_URL = "/propertymgr/asset/enableCustomAssetApprovalSettings";
    String PROPERTYMGR_ASSET_ENABLEDEFAULTASSETAPPROVALSETTINGS_URL = "/propertymgr/asset/enableDefaultAssetApprovalSettings";
    /**
     * This last entry of the run is also the last asset constant. The contract block that follows
     * starts a second alphabetical run under a different module segment.
     */
    String PROPERTYMGR_ASSET_EXCUTEDOORACCESSSCHEDULE_URL = "/propertymgr/asset/excuteDoorAccessSchedule";

    // Property management API URL constants for the contract and customer endpoint paths.
	public static final String PROPERTYMGR_CONTRACT_LISTCONTRACTIDSBEFORECHANGE_URL = "/propertymgr/contract/listContractIdsBeforeChange";
	/**
	 * From listContractIdsBeforeChange to getCustomersByTags the contract entries and then the
	 * customer entries run in ascending name order, contract first since CON sorts before CUS.
	 * Inside, LISTCONTRACTS_URL comes after LISTCONTRACTSBYSUPPLIER_URL because B, code 66, is
	 * below the underscore, and before LISTCONTRACTTEMPLATEVARIABLE_URL because S, code 83, is
	 * below T, code 84.
	 */
	public static final String PROPERTYMGR_CONTRACT_LISTCONTRACTSBYORAGANIZATIONID_URL = "/propertymgr/contract/listContractsByOraganizationId";
	public static final String PROPERTYMGR_CONTRACT_LISTCONTRACTSBYSUPPLIER_URL = "/propertymgr/contract/listContractsBySupplier";
	public static final String PROPERTYMGR_CONTRACT_LISTCONTRACTS_URL = "/propertymgr/contract/listContracts";
	public static final String PROPERTYMGR_CONTRACT_LISTCONTRACTTEMPLATEVARIABLE_URL = "/propertymgr/contract/listContractTemplateVariable";
	public static final String PROPERTYMGR_CONTRACT_LISTCUSTOMERCONTRACTS_URL = "/propertymgr/contract/listCustomerContracts";
	/**
	 * listCustomerContracts, listEnterpriseCustomerContracts and listIndividualCustomerContracts
	 * share the CustomerContracts ending. The general form carries no qualifier word, and none of
	 * the three is a prefix of another, so each is matched only by its own full value.
	 */
	public static final String PROPERTYMGR_CONTRACT_LISTENTERPRISECUSTOMERCONTRACTS_URL = "/propertymgr/contract/listEnterpriseCustomerContracts";
	public static final String PROPERTYMGR_CONTRACT_LISTINDIVIDUALCUSTOMERCONTRACTS_URL = "/propertymgr/contract/listIndividualCustomerContracts";
	public static final String PROPERTYMGR_CONTRACT_LISTSYNCERRORMSG_URL = "/propertymgr/contract/listSyncErrorMsg";
	public static final String PROPERTYMGR_CONTRACT_MYCONTRACTS_URL = "/propertymgr/contract/myContracts";
	public static final String PROPERTYMGR_CONTRACT_POSTCONTRACTVALUES_URL = "/propertymgr/contract/postContractValues";
	/**
	 * The reportForm entries add a fourth segment between contract and the action, so their names
	 * carry REPORTFORM_ and sort together right after postContractValues. Moving one out of
	 * reportForm would change both its value and its place in the order.
	 */
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_CONTRACTSTATICSEARLYWARNING_URL = "/propertymgr/contract/reportForm/contractStaticsEarlyWarning";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_CONTRACTSTATICSLISTTIMEDIMENSION_URL = "/propertymgr/contract/reportForm/contractStaticsListTimeDimension";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_EXCUTECONTRACTREPORTFORMJOB_URL = "/propertymgr/contract/reportForm/excuteContractReportFormJob";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_EXPORTCONTRACTSTATICSCOMMUNITYTOTAL_URL = "/propertymgr/contract/reportForm/exportContractStaticsCommunityTotal";
	/**
	 * Four export paths under reportForm share exportContractStatics and end in CommunityTotal,
	 * Info, TimeDimension or Total. exportContractStaticsTotal and
	 * exportContractStaticsCommunityTotal both end in Total, so match whole values, not endings.
	 */
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_EXPORTCONTRACTSTATICSINFO_URL = "/propertymgr/contract/reportForm/exportContractStaticsInfo";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_EXPORTCONTRACTSTATICSTIMEDIMENSION_URL = "/propertymgr/contract/reportForm/exportContractStaticsTimeDimension";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_EXPORTCONTRACTSTATICSTOTAL_URL = "/propertymgr/contract/reportForm/exportContractStaticsTotal";
	/**
	 * getTotalContractStatics and searchContractStaticsList put the verb first, unlike
	 * contractStaticsEarlyWarning and contractStaticsListTimeDimension, which start with the noun.
	 * Sorting by name therefore spreads the statics entries across the C, E, G and S positions of
	 * the reportForm group.
	 */
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_GETTOTALCONTRACTSTATICS_URL = "/propertymgr/contract/reportForm/getTotalContractStatics";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_SEARCHCONTRACTSTATICSLIST_URL = "/propertymgr/contract/reportForm/searchContractStaticsList";
	public static final String PROPERTYMGR_CONTRACT_REVIEWCONTRACT_URL = "/propertymgr/contract/reviewContract";
	public static final String PROPERTYMGR_CONTRACT_SAVECONTRACTDOCUMENTWORD_URL = "/propertymgr/contract/saveContractDocumentWord";
	public static final String PROPERTYMGR_CONTRACT_SEARCHCONTRACTCHARGINGSCHEME_URL = "/propertymgr/contract/searchContractChargingScheme";
	public static final String PROPERTYMGR_CONTRACT_SEARCHCONTRACTDEPOSITDEDUCTIONDETAILS_URL = "/propertymgr/contract/searchContractDepositDeductionDetails";
	/**
	 * searchContractsByCustomerId precedes searchContracts because B, code 66, sorts before the
	 * underscore, and searchContractTemplates follows because S, code 83, is below T, code 84, at
	 * the first differing place. The same rule places every entry in this run.
	 */
	public static final String PROPERTYMGR_CONTRACT_SEARCHCONTRACTSBYCUSTOMERID_URL = "/propertymgr/contract/searchContractsByCustomerId";
	public static final String PROPERTYMGR_CONTRACT_SEARCHCONTRACTS_URL = "/propertymgr/contract/searchContracts";
	public static final String PROPERTYMGR_CONTRACT_SEARCHCONTRACTTEMPLATES_URL = "/propertymgr/contract/searchContractTemplates";
	public static final String PROPERTYMGR_CONTRACT_SEARCHCONTRACTTEMPLATEWORDLIST_URL = "/propertymgr/contract/searchContractTemplateWordList";
	public static final String PROPERTYMGR_CONTRACT_SEARCHENTERPRISECUSTOMERANDORGANIZATIONOWNERS_URL = "/propertymgr/contract/searchEnterpriseCustomerAndOrganizationOwners";
	public static final String PROPERTYMGR_CONTRACT_SEARCHONEKEYCONTRACTS_URL = "/propertymgr/contract/searchOneKeyContracts";
	public static final String PROPERTYMGR_CONTRACT_SEARCHPROGRESSCONTRACT_URL = "/propertymgr/contract/searchProgressContract";
	public static final String PROPERTYMGR_CONTRACT_SETCONTRACTPARAM_URL = "/propertymgr/contract/setContractParam";
	public static final String PROPERTYMGR_CONTRACT_SETPRINTCONTRACTTEMPLATE_URL = "/propertymgr/contract/setPrintContractTemplate";
	public static final String PROPERTYMGR_CONTRACT_SUSPENDCONTRACT_URL = "/propertymgr/contract/suspendContract";
	/**
	 * syncContractsFromThirdPart sorts ahead of syncContracts for the same reason: F, code 70, is
	 * below the underscore. The two share the syncContracts prefix, so code comparing paths with
	 * startsWith would not tell them apart; compare with equals.
	 */
	public static final String PROPERTYMGR_CONTRACT_SYNCCONTRACTSFROMTHIRDPART_URL = "/propertymgr/contract/syncContractsFromThirdPart";
	public static final String PROPERTYMGR_CONTRACT_SYNCCONTRACTS_URL = "/propertymgr/contract/syncContracts";
	/**
	 * Aptitude appears in two modules with the words in a different order: updateAptitudeCustomer
	 * here under contract, and changeCustomerAptitude under customer. A search for APTITUDE finds
	 * both.
	 */
	public static final String PROPERTYMGR_CONTRACT_UPDATEAPTITUDECUSTOMER_URL = "/propertymgr/contract/updateAptitudeCustomer";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTATTACHMENTSBYCONTRACTID_URL = "/propertymgr/contract/updateContractAttachmentsByContractId";
	/**
	 * updateContractChargingScheme has a read partner, searchContractChargingScheme, in the search
	 * group. Both name ContractChargingScheme in full, which is the term to use when tracing one
	 * from the other.
	 */
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTCHARGINGSCHEME_URL = "/propertymgr/contract/updateContractChargingScheme";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTDOCUMENTS_URL = "/propertymgr/contract/updateContractDocuments";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTFIELDS_URL = "/propertymgr/contract/updateContractFields";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTOPTIMIZE_URL = "/propertymgr/contract/updateContractOptimize";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTTEMPLATE_URL = "/propertymgr/contract/updateContractTemplate";
	/**
	 * Seven contract update entries share the updateContract prefix, and updateContract itself
	 * ends that group because its name continues with the underscore after CONTRACT, which sorts
	 * after any letter.
	 */
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACT_URL = "/propertymgr/contract/updateContract";
	public static final String PROPERTYMGR_CONTRACT_UPDATEPAYMENTBILLITEMBYID_URL = "/propertymgr/contract/updatePaymentBillItemById";
	public static final String PROPERTYMGR_CONTRACT_UPLOADCONTRACTTEMPLATEWORD_URL = "/propertymgr/contract/uploadContractTemplateWord";
	/**
	 * The customer entries begin here and keep the same ordering. These fields repeat public
	 * static final, which an interface adds anyway, so removing those modifiers would change
	 * nothing about the constants.
	 */
	public static final String PROPERTYMGR_CUSTOMER_ALLOTENTERPRISECUSTOMER_URL = "/propertymgr/customer/allotEnterpriseCustomer";
	public static final String PROPERTYMGR_CUSTOMER_APPROVALCUSTOMERMAINTAINVALUE_URL = "/propertymgr/customer/approvalCustomerMaintainValue";
	public static final String PROPERTYMGR_CUSTOMER_BATCHSETCRMTAGS_URL = "/propertymgr/customer/batchSetCrmTags";
	public static final String PROPERTYMGR_CUSTOMER_BATCHSYNCTHIRDCUSTOMERINFO_URL = "/propertymgr/customer/batchSyncThirdCustomerInfo";
	public static final String PROPERTYMGR_CUSTOMER_CHANGECUSTOMERAPTITUDE_URL = "/propertymgr/customer/changeCustomerAptitude";
	public static final String PROPERTYMGR_CUSTOMER_CHANGECUSTOMERTRACKER_URL = "/propertymgr/customer/changeCustomerTracker";
	public static final String PROPERTYMGR_CUSTOMER_CHANGESUBTABFORMFIELD_URL = "/propertymgr/customer/changeSubTabFormField";
	public static final String PROPERTYMGR_CUSTOMER_CHECKCUSTOMERCURRENTUSERADMIN_URL = "/propertymgr/customer/checkCustomerCurrentUserAdmin";
	/**
	 * checkHasThirdVendorParam sorts before checkHasThirdVendor because P, code 80, is below the
	 * underscore. The same two final segments also exist under the saleoppty module further down;
	 * the module segment keeps the four values distinct, and the module word in each name keeps
	 * the four names distinct.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CHECKHASTHIRDVENDORPARAM_URL = "/propertymgr/customer/checkHasThirdVendorParam";
	public static final String PROPERTYMGR_CUSTOMER_CHECKHASTHIRDVENDOR_URL = "/propertymgr/customer/checkHasThirdVendor";
	public static final String PROPERTYMGR_CUSTOMER_CLEARTRANSLATEDATA_URL = "/propertymgr/customer/clearTranslateData";
	public static final String PROPERTYMGR_CUSTOMER_COMBINECUSTOMER_URL = "/propertymgr/customer/combineCustomer";
	public static final String PROPERTYMGR_CUSTOMER_CREATECRMCUSTOMERTRACKING_URL = "/propertymgr/customer/createCrmCustomerTracking";
	public static final String PROPERTYMGR_CUSTOMER_CREATECRMENTRYINFO_URL = "/propertymgr/customer/createCrmEntryInfo";
	/**
	 * createCustomerAccount has a namesake under the finance module,
	 * /propertymgr/finance/createCustomerAccount, and deleteCustomerAccount exists in both modules
	 * too. The values differ only in the module segment, so picking the constant by its module
	 * word selects the right one.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERACCOUNT_URL = "/propertymgr/customer/createCustomerAccount";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERAPPLYPROJECT_URL = "/propertymgr/customer/createCustomerApplyProject";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERCERTIFICATE_URL = "/propertymgr/customer/createCustomerCertificate";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERCOMMERCIAL_URL = "/propertymgr/customer/createCustomerCommercial";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERDEPARTUREINFO_URL = "/propertymgr/customer/createCustomerDepartureInfo";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERECONOMICINDICATOR_URL = "/propertymgr/customer/createCustomerEconomicIndicator";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERENTRYADDRESSLOG_URL = "/propertymgr/customer/createCustomerEntryAddressLog";
	/**
	 * createCustomerEntryInfoList precedes createCustomerEntryInfo because L, code 76, sorts
	 * before the underscore. The shorter path is a prefix of the longer one, so only a comparison
	 * of whole values separates them.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERENTRYINFOLIST_URL = "/propertymgr/customer/createCustomerEntryInfoList";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERENTRYINFO_URL = "/propertymgr/customer/createCustomerEntryInfo";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERFROMOPPORTUNITY_URL = "/propertymgr/customer/createCustomerFromOpportunity";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERINVESTMENT_URL = "/propertymgr/customer/createCustomerInvestment";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERLOGISTICSLINE_URL = "/propertymgr/customer/createCustomerLogisticsLine";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMEROPPORTUNITYRELATION_URL = "/propertymgr/customer/createCustomerOpportunityRelation";
	/**
	 * createCustomerPatent, deleteCustomerPatent and getCustomerPatent form a create, delete and
	 * get set for one noun; the same three verbs recur for Certificate, Commercial, Investment and
	 * others in this block. Each is its own literal with no link to the others, so adding a noun
	 * means adding each constant separately.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERPATENT_URL = "/propertymgr/customer/createCustomerPatent";
	/**
	 * createCustomerPropertyConfig has a read partner, getCustomerPropertyConfigByName. The ByName
	 * suffix is part of the segment, so the two paths share CustomerPropertyConfig but neither is
	 * a prefix of the other.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERPROPERTYCONFIG_URL = "/propertymgr/customer/createCustomerPropertyConfig";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERTALENT_URL = "/propertymgr/customer/createCustomerTalent";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERTAX_URL = "/propertymgr/customer/createCustomerTax";
	/**
	 * createCustomerTrackingPlan sorts before createCustomerTracking, since P is below the
	 * underscore, and the same holds for deleteCustomerTrackingPlan and deleteCustomerTracking. In
	 * each pair the shorter path is a prefix of the longer.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERTRACKINGPLAN_URL = "/propertymgr/customer/createCustomerTrackingPlan";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERTRACKING_URL = "/propertymgr/customer/createCustomerTracking";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERTRADEMARK_URL = "/propertymgr/customer/createCustomerTrademark";
	/**
	 * createCustomer comes after every longer createCustomer entry because its name continues with
	 * the underscore, which sorts after all letters; for example CREATECUSTOMERTRADEMARK_URL
	 * precedes it since R is below the underscore. createEnterpriseCustomer follows because E
	 * sorts after C.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMER_URL = "/propertymgr/customer/createCustomer";
	public static final String PROPERTYMGR_CUSTOMER_CREATEENTERPRISECUSTOMER_URL = "/propertymgr/customer/createEnterpriseCustomer";
	public static final String PROPERTYMGR_CUSTOMER_CREATEORGANIZATIONADMIN_URL = "/propertymgr/customer/createOrganizationAdmin";
	/**
	 * createOrUpdateCrmTagGroup and createOrUpdateCrmTag combine two verbs in one segment; their
	 * delete partners, deleteCrmTagGroup and deleteCrmTag, sit in the delete group, and
	 * batchSetCrmTags uses the same noun with a third verb. CRMTAG is the term that gathers all
	 * five.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CREATEORUPDATECRMTAGGROUP_URL = "/propertymgr/customer/createOrUpdateCrmTagGroup";
	public static final String PROPERTYMGR_CUSTOMER_CREATEORUPDATECRMTAG_URL = "/propertymgr/customer/createOrUpdateCrmTag";
	public static final String PROPERTYMGR_CUSTOMER_CREATESUPERADMIN_URL = "/propertymgr/customer/createSuperAdmin";
	public static final String PROPERTYMGR_CUSTOMER_CREATESYNCFLAG_URL = "/propertymgr/customer/createSyncFlag";
	public static final String PROPERTYMGR_CUSTOMER_DELETECRMENTRYINFO_URL = "/propertymgr/customer/deleteCrmEntryInfo";
	public static final String PROPERTYMGR_CUSTOMER_DELETECRMTAGGROUP_URL = "/propertymgr/customer/deleteCrmTagGroup";
	public static final String PROPERTYMGR_CUSTOMER_DELETECRMTAG_URL = "/propertymgr/customer/deleteCrmTag";
	public static final String PROPERTYMGR_CUSTOMER_DELETECRMTRACKINGS_URL = "/propertymgr/customer/deleteCrmTrackings";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERACCOUNT_URL = "/propertymgr/customer/deleteCustomerAccount";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERAPPLYPROJECT_URL = "/propertymgr/customer/deleteCustomerApplyProject";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERCERTIFICATE_URL = "/propertymgr/customer/deleteCustomerCertificate";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERCOMMERCIAL_URL = "/propertymgr/customer/deleteCustomerCommercial";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERDEPARTUREINFO_URL = "/propertymgr/customer/deleteCustomerDepartureInfo";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERECONOMICINDICATOR_URL = "/propertymgr/customer/deleteCustomerEconomicIndicator";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERENTRYADDRESSLOG_URL = "/propertymgr/customer/deleteCustomerEntryAddressLog";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERENTRYINFO_URL = "/propertymgr/customer/deleteCustomerEntryInfo";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERINVESTMENT_URL = "/propertymgr/customer/deleteCustomerInvestment";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERLOGISTICSLINE_URL = "/propertymgr/customer/deleteCustomerLogisticsLine";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMEROPPORTUNITYRELATION_URL = "/propertymgr/customer/deleteCustomerOpportunityRelation";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERPATENT_URL = "/propertymgr/customer/deleteCustomerPatent";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERTALENT_URL = "/propertymgr/customer/deleteCustomerTalent";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERTAX_URL = "/propertymgr/customer/deleteCustomerTax";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERTRACKINGPLAN_URL = "/propertymgr/customer/deleteCustomerTrackingPlan";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERTRACKING_URL = "/propertymgr/customer/deleteCustomerTracking";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERTRADEMARK_URL = "/propertymgr/customer/deleteCustomerTrademark";
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERVALUE_URL = "/propertymgr/customer/deleteCustomerValue";
	public static final String PROPERTYMGR_CUSTOMER_DELETEENTERPRISECUSTOMER_URL = "/propertymgr/customer/deleteEnterpriseCustomer";
	public static final String PROPERTYMGR_CUSTOMER_DELETEORGANIZATIONADMIN_URL = "/propertymgr/customer/deleteOrganizationAdmin";
	public static final String PROPERTYMGR_CUSTOMER_DELETEPOTENTIALCUSTOMER_URL = "/propertymgr/customer/deletePotentialCustomer";
	/**
	 * easySearchEnterpriseCustomers sorts between the delete and export entries because EA comes
	 * after DE and before EX. A search for SEARCH alone also matches it, since the word sits
	 * inside the segment rather than at its start.
	 */
	public static final String PROPERTYMGR_CUSTOMER_EASYSEARCHENTERPRISECUSTOMERS_URL = "/propertymgr/customer/easySearchEnterpriseCustomers";
	public static final String PROPERTYMGR_CUSTOMER_EXPORTENTERPRISECUSTOMER_URL = "/propertymgr/customer/exportEnterpriseCustomer";
	public static final String PROPERTYMGR_CUSTOMER_FINDCUSTOMERLOGISTICSLINEBYID_URL = "/propertymgr/customer/findCustomerLogisticsLineById";
	public static final String PROPERTYMGR_CUSTOMER_FOLLOWCUSTOMER_URL = "/propertymgr/customer/followCustomer";
	public static final String PROPERTYMGR_CUSTOMER_GETCRMCUSTOMERAPPID_URL = "/propertymgr/customer/getCrmCustomerAppId";
	/**
	 * The getCrm entries keep Crm right after get, while the getCustomer entries that follow drop
	 * it. Both sets stay in one sorted run because GETCR sorts before GETCU.
	 */
	public static final String PROPERTYMGR_CUSTOMER_GETCRMCUSTOMERBYORGANIZATIONID_URL = "/propertymgr/customer/getCrmCustomerByOrganizationId";
	public static final String PROPERTYMGR_CUSTOMER_GETCRMCUSTOMERFORMCUSTOMERID_URL = "/propertymgr/customer/getCrmCustomerFormCustomerId";
	public static final String PROPERTYMGR_CUSTOMER_GETCRMCUSTOMERINDUSTRYCATEGORYSTATISTIC_URL = "/propertymgr/customer/getCrmCustomerIndustryCategoryStatistic";
	public static final String PROPERTYMGR_CUSTOMER_GETCRMCUSTOMERSTATUSSTATISTIC_URL = "/propertymgr/customer/getCrmCustomerStatusStatistic";
	public static final String PROPERTYMGR_CUSTOMER_GETCRMCUSTOMERTRACKINGBYID_URL = "/propertymgr/customer/getCrmCustomerTrackingById";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERACCOUNT_URL = "/propertymgr/customer/getCustomerAccount";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERAPPLYPROJECT_URL = "/propertymgr/customer/getCustomerApplyProject";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERCERTIFICATE_URL = "/propertymgr/customer/getCustomerCertificate";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERCOMMERCIAL_URL = "/propertymgr/customer/getCustomerCommercial";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERDEPARTUREINFO_URL = "/propertymgr/customer/getCustomerDepartureInfo";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERECONOMICINDICATOR_URL = "/propertymgr/customer/getCustomerEconomicIndicator";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERENTRYADDRESSLOG_URL = "/propertymgr/customer/getCustomerEntryAddressLog";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERENTRYINFO_URL = "/propertymgr/customer/getCustomerEntryInfo";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERINVESTMENT_URL = "/propertymgr/customer/getCustomerInvestment";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERMAINTAINVALUE_URL = "/propertymgr/customer/getCustomerMaintainValue";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERPATENT_URL = "/propertymgr/customer/getCustomerPatent";
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERPROPERTYCONFIGBYNAME_URL = "/propertymgr/customer/getCustomerPropertyConfigByName";
	/**
	 * getCustomersByTags ends the run because GETCUSTOMERS sorts after GETCUSTOMERP at the twelfth
	 * letter, S being code 83 and P code 80.
	 */
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERSBYTAGS_URL = "/propertymgr/customer/getCustomersByTags";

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

	//<--------------energy--------------------------->
	
	String PROPERTYMGR_ENERGY_LISTPLANS_URL = "/propertymgr/energy/listPlans";
	/**
	 * The energy sync paths form a three-by-four grid: for Tasks, Meters and ReadingLogs there is
	 * a ByNamespaceId path, an All path, a Delete ByNamespaceId path and a Delete All path, twelve
	 * constants in all, spread over this block rather than kept together. A search on the noun,
	 * such as READINGLOGS, collects one row of the grid.
	 */
	String PROPERTYMGR_ENERGY_SYNTASKSBYNAMESPACEID_URL = "/propertymgr/energy/synTasksByNamespaceId";
	String PROPERTYMGR_ENERGY_SYNMETERSBYNAMESPACEID_URL = "/propertymgr/energy/synMetersByNamespaceId";
	String PROPERTYMGR_ENERGY_SYNREADINGLOGSBYNAMESPACEID_URL = "/propertymgr/energy/synReadingLogsByNamespaceId";


	String PROPERTYMGR_ENERGY_TESTTOKENINTERFACE_URL="/propertymgr/energy/testTokenInterface";
	/**
	 * Both syn and sync begin energy paths: synAllReadingLogs keeps syn, while syncOnlineData and
	 * the entry after it use sync. The upper-cased names keep the same letters, so SYN matches
	 * both spellings but SYNC matches only the second.
	 */
	String PROPERTYMGR_ENERGY_SYNCONLINEDATA_URL="/propertymgr/energy/syncOnlineData";
	String PROPERTYMGR_ENERGY_SYNALLREADINGLOGS_URL="/propertymgr/energy/synAllReadingLogs";
	String PROPERTYMGR_ENERGY_SYNCREADLOGSFROMDZTHIRDPARTY_URL="/propertymgr/energy/syncReadLogsFromDZThirdParty";

	
	/* 删除所有meter */
	String PROPERTYMGR_ENERGY_SYNDELETEALLMETERS_URL = "/propertymgr/energy/synDeleteAllMeters";
	String PROPERTYMGR_ENERGY_SYNALLMETERS_URL = "/propertymgr/energy/synAllMeters";
	String PROPERTYMGR_ENERGY_SYNDELETEMETERSBYNAMESPACEID_URL = "/propertymgr/energy/synDeleteMetersByNamespaceId";
	
	/* 删除所有reading log */
	String PROPERTYMGR_ENERGY_SYNDELETEALLREADINGLOGS_URL = "/propertymgr/energy/synDeleteAllReadingLogs";
	String PROPERTYMGR_ENERGY_SYNALLTASKS_URL = "/propertymgr/energy/synAllTasks";
	String PROPERTYMGR_ENERGY_SYNDELETETASKSBYNAMESPACEID_URL = "/propertymgr/energy/synDeleteTasksByNamespaceId";

	/**
	 * synDeleteAllTasks completes the tasks row of the grid. ReadingLogs also has a by-id delete,
	 * synDeleteReadingLogById, which Meters and Tasks do not have among these constants.
	 */
	String PROPERTYMGR_ENERGY_SYNDELETEALLTASKS_URL = "/propertymgr/energy/synDeleteAllTasks";
	String PROPERTYMGR_ENERGY_SYNDELETEREADINGLOGSBYNAMESPACEID_URL = "/propertymgr/energy/synDeleteReadingLogsByNamespaceId";
	
	String PROPERTYMGR_ENERGY_SEARCHREADINGLOGS_URL = "/propertymgr/energy/searchReadingLogs";
	/**
	 * The three search paths cover the same three record kinds as the sync grid, but only the
	 * tasks one adds the Energy word, searchEnergyTasks, while the grid uses synTasks. A search
	 * for ENERGYTASKS therefore finds the search path and none of the sync ones.
	 */
	String PROPERTYMGR_ENERGY_SEARCHENERGYTASKS_URL = "/propertymgr/energy/searchEnergyTasks";
	String PROPERTYMGR_ENERGY_SEARCHMETERS_URL = "/propertymgr/energy/searchMeters";
	String PROPERTYMGR_ENERGY_SYNDELETEREADINGLOGBYID_URL = "/propertymgr/energy/synDeleteReadingLogById";

	String PROPERTYMGR_ENERGY_UPDATEMETERCONFIG_URL = "/propertymgr/energy/updateMeterConfig";
	/**
	 * updateMeterConfig and updateMeter share a prefix, and updateAllMeters uses the same noun in
	 * the plural. Each is a separate literal, so only an exact comparison tells updateMeter from
	 * updateMeterConfig.
	 */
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
	 * EquipmentAccessories has six paths in a row, from update through import, all ending in the
	 * same noun. findEquipmentAccessoriesById adds a ById ending, so EQUIPMENTACCESSORIES_URL
	 * matches the other five but not it.
	 */
	String PROPERTYMGR_EQUIPMENT_DELETEEQUIPMENTACCESSORIES_URL="/propertymgr/equipment/deleteEquipmentAccessories";
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTACCESSORIES_URL="/propertymgr/equipment/searchEquipmentAccessories";
	String PROPERTYMGR_EQUIPMENT_EXPORTEQUIPMENTACCESSORIES_URL="/propertymgr/equipment/exportEquipmentAccessories";
	String PROPERTYMGR_EQUIPMENT_FINDEQUIPMENTACCESSORIESBYID_URL="/propertymgr/equipment/findEquipmentAccessoriesById";
	String PROPERTYMGR_EQUIPMENT_IMPORTEQUIPMENTACCESSORIES_URL="/propertymgr/equipment/importEquipmentAccessories";
	/**
	 * listAttachmentsByEquipmentId and listTasksByEquipmentId put the EquipmentId key word at the
	 * end of the segment, but the id itself is not in the path; as in every value here, the string
	 * is fixed text.
	 */
	String PROPERTYMGR_EQUIPMENT_LISTATTACHMENTSBYEQUIPMENTID_URL="/propertymgr/equipment/listAttachmentsByEquipmentId";
	String PROPERTYMGR_EQUIPMENT_UPDATEEQUIPMENTS_URL="/propertymgr/equipment/updateEquipments";
	String PROPERTYMGR_EQUIPMENT_UPDATEEQUIPMENTSTATUS_URL="/propertymgr/equipment/updateEquipmentStatus";
	String PROPERTYMGR_EQUIPMENT_BATCHDELETEEQUIPMENTS_URL="/propertymgr/equipment/batchDeleteEquipments";
	/**
	 * updateEquipments and deleteEquipments use the plural noun, and batchDeleteEquipments adds
	 * the batch prefix to the same verb and noun. The names differ only by BATCH, so choosing
	 * between them depends on reading the full constant name.
	 */
	String PROPERTYMGR_EQUIPMENT_DELETEEQUIPMENTS_URL="/propertymgr/equipment/deleteEquipments";
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTS_URL="/propertymgr/equipment/searchEquipments";
	String PROPERTYMGR_EQUIPMENT_EXPORTEQUIPMENTS_URL="/propertymgr/equipment/exportEquipments";
	String PROPERTYMGR_EQUIPMENT_EXPORTEQUIPMENTSCARD_URL="/propertymgr/equipment/exportEquipmentsCard";
	String PROPERTYMGR_EQUIPMENT_FINDEQUIPMENT_URL="/propertymgr/equipment/findEquipment";
	String PROPERTYMGR_EQUIPMENT_IMPORTEQUIPMENTS_URL="/propertymgr/equipment/importEquipments";
	/**
	 * Seven syncEquipment paths end in Index: All, plain, Plans, StandardMap, Tasks, Standard and
	 * Accessories. SYNCEQUIPMENTSTANDARD matches both the Standard and StandardMap entries, so the
	 * full name is needed to pick one.
	 */
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTALLINDEX_URL="/propertymgr/equipment/syncEquipmentAllIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTINDEX_URL="/propertymgr/equipment/syncEquipmentIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTPLANSINDEX_URL="/propertymgr/equipment/syncEquipmentPlansIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTSTANDARDMAPINDEX_URL="/propertymgr/equipment/syncEquipmentStandardMapIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTTASKSINDEX_URL="/propertymgr/equipment/syncEquipmentTasksIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTSTANDARDINDEX_URL="/propertymgr/equipment/syncEquipmentStandardIndex";
	String PROPERTYMGR_EQUIPMENT_SYNCEQUIPMENTACCESSORIESINDEX_URL="/propertymgr/equipment/syncEquipmentAccessoriesIndex";
	/**
	 * The inspection plan set has update, search, delete, get and create paths ending in
	 * EquipmentInspectionPlan, with search using the plural EquipmentInspectionPlans. A search for
	 * INSPECTIONPLAN_URL finds every singular one but not the plural search path.
	 */
	String PROPERTYMGR_EQUIPMENT_UPDATEEQUIPMENTINSPECTIONPLAN_URL="/propertymgr/equipment/updateEquipmentInspectionPlan";
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTINSPECTIONPLANS_URL="/propertymgr/equipment/searchEquipmentInspectionPlans";
	String PROPERTYMGR_EQUIPMENT_DELETEEQUIPMENTINSPECTIONPLAN_URL="/propertymgr/equipment/deleteEquipmentInspectionPlan";
	String PROPERTYMGR_EQUIPMENT_GETEQUIPMENTINSPECTIONPLAN_URL="/propertymgr/equipment/getEquipmentInspectionPlan";
	String PROPERTYMGR_EQUIPMENT_REVIEWEQUIPMENTINSPECTIONPLAN_URL="/propertymgr/equipment/reviewEquipmentInspectionplan";
	String PROPERTYMGR_EQUIPMENT_CREATEEQUIPMENTINSPECTIONPLAN_URL="/propertymgr/equipment/createEquipmentInspectionPlan";
	String PROPERTYMGR_EQUIPMENT_UPDATEEQUIPMENTSTANDARD_URL="/propertymgr/equipment/updateEquipmentStandard";
	String PROPERTYMGR_EQUIPMENT_DELETEEQUIPMENTSTANDARD_URL="/propertymgr/equipment/deleteEquipmentStandard";
	/**
	 * EquipmentStandard comes as update, delete, a plural search, a search on StandardRelations,
	 * find and a plural import. listParametersByStandardId and
	 * listEquipmentStandardRelationsByTaskId name the same noun from other verbs, so STANDARD is
	 * the broadest term to search.
	 */
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTSTANDARDS_URL="/propertymgr/equipment/searchEquipmentStandards";
	String PROPERTYMGR_EQUIPMENT_SEARCHEQUIPMENTSTANDARDRELATIONS_URL="/propertymgr/equipment/searchEquipmentStandardRelations";
	String PROPERTYMGR_EQUIPMENT_FINDEQUIPMENTSTANDARD_URL="/propertymgr/equipment/findEquipmentStandard";
	String PROPERTYMGR_EQUIPMENT_IMPORTEQUIPMENTSTANDARDS_URL="/propertymgr/equipment/importEquipmentStandards";
	/**
	 * getInspectionObjectByQRCode keeps QR upper-case in the value. Since names are fully
	 * upper-cased, only the value shows that casing, and it must match exactly wherever the path
	 * is compared as text.
	 */
	String PROPERTYMGR_EQUIPMENT_GETINSPECTIONOBJECTBYQRCODE_URL="/propertymgr/equipment/getInspectionObjectByQRCode";
	String PROPERTYMGR_EQUIPMENT_LISTEQUIPMENTSTANDARDRELATIONSBYTASKID_URL="/propertymgr/equipment/listEquipmentStandardRelationsByTaskId";
	String PROPERTYMGR_EQUIPMENT_REVIEWEQUIPMENTTASK_URL="/propertymgr/equipment/reviewEquipmentTask";
	String PROPERTYMGR_EQUIPMENT_CREATEREPAIRSTASK_URL="/propertymgr/equipment/createRepairsTask";
	/**
	 * createTaskByPlan and createEquipmentPlanTaskByPlanId both start with create and end with a
	 * ByPlan key. They are different strings and neither contains the other.
	 */
	String PROPERTYMGR_EQUIPMENT_CREATETASKBYPLAN_URL="/propertymgr/equipment/createTaskByPlan";
	String PROPERTYMGR_EQUIPMENT_LISTTASKBYID_URL="/propertymgr/equipment/listTaskById";
	String PROPERTYMGR_EQUIPMENT_LISTTASKSBYEQUIPMENTID_URL="/propertymgr/equipment/listTasksByEquipmentId";
	/**
	 * reportTask and reportEquipmentTask share the report verb and the Task noun, and the quality
	 * module has its own reportTask under /propertymgr/quality/. The module segment alone
	 * separates that pair, so the module word in the name decides which one a caller gets.
	 */
	String PROPERTYMGR_EQUIPMENT_REPORTTASK_URL="/propertymgr/equipment/reportTask";
	String PROPERTYMGR_EQUIPMENT_REPORTEQUIPMENTTASK_URL="/propertymgr/equipment/reportEquipmentTask";
	String PROPERTYMGR_EQUIPMENT_CREATEEQUIPMENTPLANTASKBYPLANID_URL="/propertymgr/equipment/createEquipmentPlanTaskByPlanId";
	String PROPERTYMGR_EQUIPMENT_LISTPARAMETERSBYSTANDARDID_URL="/propertymgr/equipment/listParametersByStandardId";
	String PROPERTYMGR_EQUIPMENT_LISTTASKCATEGORIES_URL="/propertymgr/equipment/listTaskCategories";
	String PROPERTYMGR_EQUIPMENT_REVIEWEQUIPMENTTASKS_URL="/propertymgr/equipment/reviewEquipmentTasks";
	String PROPERTYMGR_EQUIPMENT_LISTUSERHISTORYTASKS_URL="/propertymgr/equipment/listUserHistoryTasks";
	String PROPERTYMGR_EQUIPMENT_LISTTASKSBYTOKEN_URL="/propertymgr/equipment/listTasksByToken";
	/**
	 * Four stat paths count equipment tasks: statEquipmentTasks, statLastDaysEquipmentTasks,
	 * statTodayEquipmentTasks and statIntervalAllEquipmentTasks. They share the EquipmentTasks
	 * ending but differ in the word after stat, which is where the time range is named.
	 */
	String PROPERTYMGR_EQUIPMENT_STATEQUIPMENTTASKS_URL="/propertymgr/equipment/statEquipmentTasks";
	String PROPERTYMGR_EQUIPMENT_EXPORTEQUIPMENTTASKS_URL="/propertymgr/equipment/exportEquipmentTasks";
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
	/**
	 * setPmNotifyParams and listPmNotifyParams pair set with list rather than with get. A caller
	 * looking for a getter for this noun will find none among these constants.
	 */
	String PROPERTYMGR_EQUIPMENT_SETPMNOTIFYPARAMS_URL="/propertymgr/equipment/setPmNotifyParams";
	String PROPERTYMGR_EQUIPMENT_LISTPMNOTIFYPARAMS_URL="/propertymgr/equipment/listPmNotifyParams";
	String PROPERTYMGR_EQUIPMENT_LISTABNORMALTASKS_URL="/propertymgr/equipment/listAbnormalTasks";
	/**
	 * listAbnormalTasks and listEquipmentUnAssignedTasks end in Tasks like listUserHistoryTasks
	 * and listEquipmentTasks. UnAssigned carries a capital A in the value, which the upper-cased
	 * name cannot show.
	 */
	String PROPERTYMGR_EQUIPMENT_LISTEQUIPMENTUNASSIGNEDTASKS_URL="/propertymgr/equipment/listEquipmentUnAssignedTasks";
	String PROPERTYMGR_EQUIPMENT_FINDSCOPEFIELDITEMBYBUSINESSVALUE_URL="/propertymgr/equipment/findScopeFieldItemByBusinessValue";
	//<--------------equipment--------------------------->
	//<--------------indicates the end of the equipment--------------------------->
	
	
	
	//<--------------indicates the begin of the finance--------------------------->
	//<--------------finance--------------------------->
	String PROPERTYMGR_FINANCE_DELETEACCOUNTCODE_URL="/propertymgr/finance/deleteAccountCode";
	/**
	 * The finance block pairs create with delete for several nouns: AccountCode,
	 * DockingSystemInfo, FinanceAccountType, FinanceAccountItem, FinanceVoucherTag, FinanceVoucher
	 * and CustomerAccount. Each pair is two literals, so renaming a noun means two edits.
	 */
	String PROPERTYMGR_FINANCE_CREATEACCOUNTCODE_URL="/propertymgr/finance/createAccountCode";
	String PROPERTYMGR_FINANCE_EXPORTADVANCERECEIPTDOCUMENTBYFEE_URL="/propertymgr/finance/exportAdvanceReceiptDocumentByFee";
	String PROPERTYMGR_FINANCE_EXPORTADVANCERECEIPTDOCUMENTBYCUSTOMER_URL="/propertymgr/finance/exportAdvanceReceiptDocumentByCustomer";
	/**
	 * Four finance segments begin with createOrUpdate: DockingConfig, FinanceVoucherForm,
	 * FinanceBaseConfig and BankAccount. Of these, only FinanceVoucherForm has a matching delete
	 * path among these constants.
	 */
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
	/**
	 * FINANCEVOUCHER is a prefix of FINANCEVOUCHERTAG, FINANCEVOUCHERFORM and
	 * FINANCEVOUCHERSYNCHRONIZERECORD, so a search on the short noun returns all of them. Exact
	 * names are needed to pick one.
	 */
	String PROPERTYMGR_FINANCE_CREATEFINANCEVOUCHER_URL="/propertymgr/finance/createFinanceVoucher";
	String PROPERTYMGR_FINANCE_DELETEFINANCEVOUCHERTAG_URL="/propertymgr/finance/deleteFinanceVoucherTag";
	String PROPERTYMGR_FINANCE_DELETEFINANCEVOUCHER_URL="/propertymgr/finance/deleteFinanceVoucher";
	String PROPERTYMGR_FINANCE_CREATEORUPDATEFINANCEBASECONFIG_URL="/propertymgr/finance/createOrUpdateFinanceBaseConfig";
	String PROPERTYMGR_FINANCE_CREATEFINANCEVOUCHERSYNCHRONIZERECORD_URL="/propertymgr/finance/createFinanceVoucherSynchronizeRecord";
	String PROPERTYMGR_FINANCE_EXPORTERRORSYNCHRONIZERESULT_URL="/propertymgr/finance/exportErrorSynchronizeResult";
	/**
	 * Three finance exports sit together: exportErrorSynchronizeResult, exportFinanceVouchers and
	 * exportFinanceAccountItems. The last two use plural nouns, while their create and delete
	 * paths use the singular.
	 */
	String PROPERTYMGR_FINANCE_EXPORTFINANCEVOUCHERS_URL="/propertymgr/finance/exportFinanceVouchers";
	String PROPERTYMGR_FINANCE_EXPORTFINANCEACCOUNTITEMS_URL="/propertymgr/finance/exportFinanceAccountItems";
	String PROPERTYMGR_FINANCE_CREATECUSTOMERACCOUNT_URL="/propertymgr/finance/createCustomerAccount";
	String PROPERTYMGR_FINANCE_CREATEACCOUNTPERIOD_URL="/propertymgr/finance/createAccountPeriod";
	String PROPERTYMGR_FINANCE_CREATEORUPDATEBANKACCOUNT_URL="/propertymgr/finance/createOrUpdateBankAccount";
	String PROPERTYMGR_FINANCE_EXPORTACCOUNTCODES_URL="/propertymgr/finance/exportAccountCodes";
	/**
	 * batchFinanceUpdateToInvoiced is the one path in the finance block that begins with batch.
	 * exportAccountCodes just above is the plural read-out of the AccountCode noun whose create
	 * and delete paths open the block.
	 */
	String PROPERTYMGR_FINANCE_BATCHFINANCEUPDATETOINVOICED_URL="/propertymgr/finance/batchFinanceUpdateToInvoiced";
	String PROPERTYMGR_FINANCE_DELETECUSTOMERACCOUNT_URL="/propertymgr/finance/deleteCustomerAccount";
	//<--------------finance--------------------------->
	

    // URL path constants for the property management REST endpoints: payment applications, payment contracts,
    // PM KeXing, PM SY and the general PM APIs.
	String PROPERTYMGR_PM_CREATEPMBILLORDER_URL = "/propertymgr/pm/createPmBillOrder";
	String PROPERTYMGR_PM_GETWEBTOKEN_URL = "/propertymgr/pm/getWebToken";
	/**
	 * This path shares its final segment, createPmBillOrder, with the pm one just above; only the
	 * module segment, pmsy versus pm, separates them, and the name mirrors that with PMSY versus
	 * PM. The next constant appends V2 to the segment, making a third distinct path.
	 */
	String PROPERTYMGR_PMSY_CREATEPMBILLORDER_URL = "/propertymgr/pmsy/createPmBillOrder";
	String PROPERTYMGR_PMSY_CREATEPMBILLORDERV2_URL = "/propertymgr/pmsy/createPmBillOrderV2";
	String PROPERTYMGR_PMSY_LISTPMBILLS_URL = "/propertymgr/pmsy/listPmBills";
	String PROPERTYMGR_PMSY_GETPMSYBILLS_URL = "/propertymgr/pmsy/getPmsyBills";
	/**
	 * notifyPmsyOrderPayment and payNotify both contain a notify word, but in opposite positions.
	 * They are separate endpoints, and a search for NOTIFY returns both.
	 */
	String PROPERTYMGR_PMSY_NOTIFYPMSYORDERPAYMENT_URL = "/propertymgr/pmsy/notifyPmsyOrderPayment";
	String PROPERTYMGR_PMSY_PAYNOTIFY_URL = "/propertymgr/pmsy/payNotify";
	String PROPERTYMGR_PMSY_SEARCHBILLINGORDERS_URL = "/propertymgr/pmsy/searchBillingOrders";
	String PROPERTYMGR_PMSY_LISTADDRESSES_URL = "/propertymgr/pmsy/listAddresses";
	String PROPERTYMGR_PMSY_LISTPMPAYERS_URL = "/propertymgr/pmsy/listPmPayers";
	String PROPERTYMGR_PMSY_SETPMPROPERTY_URL = "/propertymgr/pmsy/setPmProperty";
	String PROPERTYMGR_PMSY_GETPMPROPERTY_URL = "/propertymgr/pmsy/getPmProperty";
	//科兴账单
	String PROPERTYMGR_PMKEXING_LISTPMKEXINGBILLS_URL = "/propertymgr/pmkexing/listPmKeXingBills";
	String PROPERTYMGR_PMKEXING_GETPMKEXINGBILL_URL = "/propertymgr/pmkexing/getPmKeXingBill";
	String PROPERTYMGR_PMKEXING_GETPMKEXINGBILLSTAT_URL = "/propertymgr/pmkexing/getPmKeXingBillStat";
	/**
	 * The pmkexing entries use their own module segment, so their names start with
	 * PROPERTYMGR_PMKEXING_. listOrganizationsByPmAdmin is the only one of the four without the
	 * module word inside its last segment.
	 */
	String PROPERTYMGR_PMKEXING_LISTORGANIZATIONSBYPMADMIN_URL = "/propertymgr/pmkexing/listOrganizationsByPmAdmin";
	//合同
	String PROPERTYMGR_PAYMENT_CONTRACT_FINDCONTRACT_URL = "/propertymgr/payment_contract/findContract";
	/**
	 * The payment_contract segment itself contains an underscore, so the name cannot be mapped
	 * back to its path by turning underscores into slashes: reversing
	 * PROPERTYMGR_PAYMENT_CONTRACT_SEARCHCONTRACTS_URL that way gives
	 * /propertymgr/payment/contract/searchContracts, which is not this value. Read the value, not
	 * the name, for such modules.
	 */
	String PROPERTYMGR_PAYMENT_CONTRACT_SEARCHCONTRACTS_URL = "/propertymgr/payment_contract/searchContracts";
	String PROPERTYMGR_PAYMENT_CONTRACT_CREATEPAYMENTCONTRACT_URL = "/propertymgr/payment_contract/createPaymentContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_UPDATEPAYMENTCONTRACT_URL = "/propertymgr/payment_contract/updatePaymentContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_DELETEPAYMENTCONTRACT_URL = "/propertymgr/payment_contract/deletePaymentContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_REVIEWCONTRACT_URL = "/propertymgr/payment_contract/reviewContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_DENUNCIATIONCONTRACT_URL = "/propertymgr/payment_contract/denunciationContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_GETUSERGROUPS_URL = "/propertymgr/payment_contract/getUserGroups";
	/**
	 * payment_application is another module segment carrying its own underscore. syncIndex here is
	 * its only sync path, while the pm module has separate syncOwnerIndex and syncOwnerCarIndex.
	 */
	String PROPERTYMGR_PAYMENT_APPLICATION_SYNCINDEX_URL = "/propertymgr/payment_application/syncIndex";
	String PROPERTYMGR_PAYMENT_APPLICATION_SEARCHPAYMENTAPPLICATIONS_URL = "/propertymgr/payment_application/searchPaymentApplications";
	String PROPERTYMGR_PAYMENT_APPLICATION_LISTPAYMENTAPPLICATIONBYCONTRACT_URL = "/propertymgr/payment_application/listPaymentApplicationByContract";

	//Online-Pay
	String PROPERTYMGR_PM_ONLINEPAYPMBILL_URL = "/propertymgr/pm/onlinePayPmBill";
	/**
	 * onlinePayPmBill and payPmBillByAddressId are the two paths under the Online-Pay marker. The
	 * marker is a comment only, and both belong to the pm module, as their second segment shows.
	 */
	String PROPERTYMGR_PM_PAYPMBILLBYADDRESSID_URL = "/propertymgr/pm/payPmBillByAddressId";
	
	String PROPERTYMGR_PM_INSERTPMBILL_URL = "/propertymgr/pm/insertPmBill";
	/**
	 * insertPmBill and insertPmBills differ only by the final s, as do deletePmBill and
	 * deletePmBills below. In each pair the names also differ by one letter, so a slip still
	 * compiles and selects the other path.
	 */
	String PROPERTYMGR_PM_INSERTPMBILLS_URL = "/propertymgr/pm/insertPmBills";
	
	String PROPERTYMGR_PM_DELETEPMBILL_URL = "/propertymgr/pm/deletePmBill";
	String PROPERTYMGR_PM_DELETEPMBILLS_URL = "/propertymgr/pm/deletePmBills";
	
	String PROPERTYMGR_PM_SENDPMPAYMESSAGETOALLOWEFAMILIES_URL = "/propertymgr/pm/sendPmPayMessageToAllOweFamilies";
	/**
	 * The two sendPmPayMessage paths differ in the scope words ToAllOweFamilies and ByAddressId.
	 * The ByAddressId ending recurs in listBillTxByAddressId, findBillByAddressIdAndTime and
	 * findNewestBillByAddressId, so it is a reliable search term for that group.
	 */
	String PROPERTYMGR_PM_SENDPMPAYMESSAGEBYADDRESSID_URL = "/propertymgr/pm/sendPmPayMessageByAddressId";
	String PROPERTYMGR_PM_LISTBILLTXBYADDRESSID_URL = "/propertymgr/pm/listBillTxByAddressId";
	String PROPERTYMGR_PM_LISTPMBILLSBYCONDITIONS_URL = "/propertymgr/pm/listPmBillsByConditions";
	String PROPERTYMGR_PM_LISTORGBILLINGTRANSACTIONSBYCONDITIONS_URL = "/propertymgr/pm/listOrgBillingTransactionsByConditions";
	
	String PROPERTYMGR_PM_LISTDEFAULTCHARGINGITEMS_URL = "/propertymgr/pm/listDefaultChargingItems";

	String PROPERTYMGR_PM_DELETEAUTHORIZEPRICE_URL = "/propertymgr/pm/deleteAuthorizePrice";
	String PROPERTYMGR_PM_AUTHORIZEPRICEDETAIL_URL = "/propertymgr/pm/authorizePriceDetail";
	/**
	 * The AuthorizePrice noun has six paths: delete, detail, list, import of address data, batch
	 * delete and update. authorizePriceDetail puts the noun before the word Detail, so it sorts
	 * and reads differently from the verb-first entries.
	 */
	String PROPERTYMGR_PM_LISTAUTHORIZEPRICES_URL = "/propertymgr/pm/listAuthorizePrices";
	String PROPERTYMGR_PM_IMPORTADDRESSAUTHORIZEPRICEDATA_URL = "/propertymgr/pm/importAddressAuthorizePriceData";
	String PROPERTYMGR_PM_BATCHDELETEAUTHORIZEPRICE_URL = "/propertymgr/pm/batchDeleteAuthorizePrice";
	String PROPERTYMGR_PM_UPDATEAUTHORIZEPRICE_URL = "/propertymgr/pm/updateAuthorizePrice";

	String PROPERTYMGR_PM_GETPMPAYSTATISTICS_URL = "/propertymgr/pm/getPmPayStatistics";
	/**
	 * listPMPropertyOwnerInfo writes PM in capitals inside the segment, while other pm paths use
	 * Pm, as in getPmPayStatistics. The constant name hides the difference, so copy the value text
	 * when the path is typed anywhere else.
	 */
	String PROPERTYMGR_PM_LISTPMPROPERTYOWNERINFO_URL = "/propertymgr/pm/listPMPropertyOwnerInfo";
	
	String PROPERTYMGR_PM_GETAPARTMENTDETAIL_URL = "/propertymgr/pm/getApartmentDetail";
	/**
	 * The upper-cased names erase the casing difference between getApartmentDetailWithOutAuth here
	 * and the WithoutAuth endings two entries on. Take the exact text from the value rather than
	 * inferring it from the name.
	 */
	String PROPERTYMGR_PM_GETAPARTMENTDETAILWITHOUTAUTH_URL = "/propertymgr/pm/getApartmentDetailWithOutAuth";
	String PROPERTYMGR_PM_UPDATEAPARTMENT_URL = "/propertymgr/pm/updateApartment";
	String PROPERTYMGR_PM_CREATEAPARTMENT_URL = "/propertymgr/pm/createApartment";
	String PROPERTYMGR_PM_HASAPARTMENTMANAGEMENTPRIVILEGE_URL = "/propertymgr/pm/hasApartmentManagementPrivilege";
	String PROPERTYMGR_PM_HASLOOKAPARTMENTPRIVILEGE_URL = "/propertymgr/pm/hasLookApartmentPrivilege";
	String PROPERTYMGR_PM_LISTPROPAPARTMENTSBYKEYWORD_URL = "/propertymgr/pm/listPropApartmentsByKeyword";
	String PROPERTYMGR_PM_LISTPROPAPARTMENTSBYKEYWORDWITHOUTAUTH_URL = "/propertymgr/pm/listPropApartmentsByKeywordWithoutAuth";
	String PROPERTYMGR_PM_LISTPROPAPARTMENTS_URL = "/propertymgr/pm/listPropApartments";
	/**
	 * Five paths begin with listApartments: the plain one, ForApp, ByMultiStatus, its WithoutAuth
	 * form and InBuilding. The shorter segments are prefixes of the longer ones, so only exact
	 * comparison picks the intended path.
	 */
	String PROPERTYMGR_PM_LISTAPARTMENTS_URL = "/propertymgr/pm/listApartments";
	String PROPERTYMGR_PM_LISTAPARTMENTSFORAPP_URL = "/propertymgr/pm/listApartmentsForApp";
	String PROPERTYMGR_PM_LISTAPARTMENTSBYMULTISTATUS_URL = "/propertymgr/pm/listApartmentsByMultiStatus";
	String PROPERTYMGR_PM_LISTAPARTMENTSBYMULTISTATUSWITHOUTAUTH_URL = "/propertymgr/pm/listApartmentsByMultiStatusWithoutAuth";
	String PROPERTYMGR_PM_LISTAPARTMENTACTIVITY_URL = "/propertymgr/pm/listApartmentActivity";
	String PROPERTYMGR_PM_LISTAPARTMENTEVENTS_URL = "/propertymgr/pm/listApartmentEvents";
	String PROPERTYMGR_PM_DELETEAPARTMENT_URL = "/propertymgr/pm/deleteApartment";
	String PROPERTYMGR_PM_SETAPARTMENTSTATUS_URL = "/propertymgr/pm/setApartmentStatus";
	String PROPERTYMGR_PM_LISTAPARTMENTSINBUILDING_URL = "/propertymgr/pm/listApartmentsInBuilding";
	String PROPERTYMGR_PM_EXPORTAPARTMENTSINBUILDING_URL = "/propertymgr/pm/exportApartmentsInBuilding";
	String PROPERTYMGR_PM_IMPORTPMBILLS_URL = "/propertymgr/pm/importPmBills";
	/**
	 * From deleteOrganizationOwnerAddress to getOrganizationOwner the pm block lists many
	 * OrganizationOwner paths in no sorted order. OrganizationOwner is a prefix of
	 * OrganizationOwnerCar, OrganizationOwnerAddress and OrganizationOwnerAttachment, so a search
	 * for the bare noun returns all of them.
	 */
	String PROPERTYMGR_PM_DELETEORGANIZATIONOWNERADDRESS_URL = "/propertymgr/pm/deleteOrganizationOwnerAddress";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERADDRESSES_URL = "/propertymgr/pm/listOrganizationOwnerAddresses";
	String PROPERTYMGR_PM_CREATEORGANIZATIONOWNER_URL = "/propertymgr/pm/createOrganizationOwner";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERSBYCAR_URL = "/propertymgr/pm/listOrganizationOwnersByCar";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERSBYADDRESS_URL = "/propertymgr/pm/listOrganizationOwnersByAddress";
	String PROPERTYMGR_PM_UPDATEORGANIZATIONOWNERCAR_URL = "/propertymgr/pm/updateOrganizationOwnerCar";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERCARSBYORGOWNER_URL = "/propertymgr/pm/listOrganizationOwnerCarsByOrgOwner";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERCARSBYADDRESS_URL = "/propertymgr/pm/listOrganizationOwnerCarsByAddress";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERCARATTACHMENTS_URL = "/propertymgr/pm/listOrganizationOwnerCarAttachments";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERATTACHMENTS_URL = "/propertymgr/pm/listOrganizationOwnerAttachments";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERBEHAVIORS_URL = "/propertymgr/pm/listOrganizationOwnerBehaviors";
	String PROPERTYMGR_PM_LISTAPARTMENTORGANIZATIONOWNERBEHAVIORS_URL = "/propertymgr/pm/listApartmentOrganizationOwnerBehaviors";
	String PROPERTYMGR_PM_CREATEORGANIZATIONOWNERCAR_URL = "/propertymgr/pm/createOrganizationOwnerCar";
	String PROPERTYMGR_PM_DELETEORGANIZATIONOWNERBEHAVIOR_URL = "/propertymgr/pm/deleteOrganizationOwnerBehavior";
	String PROPERTYMGR_PM_DELETEORGANIZATIONOWNERATTACHMENT_URL = "/propertymgr/pm/deleteOrganizationOwnerAttachment";
	String PROPERTYMGR_PM_DELETEORGANIZATIONOWNERCARATTACHMENT_URL = "/propertymgr/pm/deleteOrganizationOwnerCarAttachment";
	String PROPERTYMGR_PM_DELETEORGANIZATIONOWNERCAR_URL = "/propertymgr/pm/deleteOrganizationOwnerCar";
	/**
	 * deleteOrganizationOwner is the shortest of six delete paths that share this prefix: Address,
	 * Behavior, Attachment, CarAttachment, Car and the bare form. The bare one is a prefix of the
	 * other five, so only an exact match selects it.
	 */
	String PROPERTYMGR_PM_DELETEORGANIZATIONOWNER_URL = "/propertymgr/pm/deleteOrganizationOwner";
	String PROPERTYMGR_PM_SETORGANIZATIONOWNERASCARPRIMARY_URL = "/propertymgr/pm/setOrganizationOwnerAsCarPrimary";
	String PROPERTYMGR_PM_GETORGANIZATIONOWNERCAR_URL = "/propertymgr/pm/getOrganizationOwnerCar";
	String PROPERTYMGR_PM_UPDATEORGANIZATIONOWNER_URL = "/propertymgr/pm/updateOrganizationOwner";
	String PROPERTYMGR_PM_GETORGANIZATIONOWNER_URL = "/propertymgr/pm/getOrganizationOwner";
	String PROPERTYMGR_PM_GETASSETCATEGORYID_URL = "/propertymgr/pm/getAssetCategoryId";
	String PROPERTYMGR_PM_CREATEORUPDATEOTHERLIVINGSTATUSNAMECONFIG_URL = "/propertymgr/pm/createOrUpdateOtherLivingStatusNameConfig";
	String PROPERTYMGR_PM_GETOTHERLIVINGSTATUSNAMECONFIG_URL = "/propertymgr/pm/getOtherLivingStatusNameConfig";
	String PROPERTYMGR_PM_DELETEDEFAULTCHARGINGITEM_URL = "/propertymgr/pm/deleteDefaultChargingItem";
	/**
	 * deleteDefaultChargingItem and updateDefaultChargingItem share their noun with
	 * listDefaultChargingItems earlier, which uses the plural. A search for DEFAULTCHARGINGITEM_
	 * with the underscore finds only the two singular ones.
	 */
	String PROPERTYMGR_PM_UPDATEDEFAULTCHARGINGITEM_URL = "/propertymgr/pm/updateDefaultChargingItem";
	String PROPERTYMGR_PM_CHARGINGITEMNAMELIST_URL = "/propertymgr/pm/chargingItemNameList";
	String PROPERTYMGR_PM_LISTPARKINGCARDCATEGORIES_URL = "/propertymgr/pm/listParkingCardCategories";
	String PROPERTYMGR_PM_DELETEPMPROPERTYOWNERADDRESS_URL = "/propertymgr/pm/deletePMPropertyOwnerAddress";
	String PROPERTYMGR_PM_CREATEPMPROPERTYOWNERADDRESS_URL = "/propertymgr/pm/createPMPropertyOwnerAddress";
	String PROPERTYMGR_PM_SEARCHORGANIZATIONOWNERCARS_URL = "/propertymgr/pm/searchOrganizationOwnerCars";
	String PROPERTYMGR_PM_IMPORTORGANIZATIONOWNERCARS_URL = "/propertymgr/pm/importOrganizationOwnerCars";
	/**
	 * Owners and owner cars each have search, import and export paths, and the owner set has one
	 * more search path right after its first one. OWNERCARS contains OWNER, so searches for the
	 * owner set also return the car set unless the full name is used.
	 */
	String PROPERTYMGR_PM_EXPORTORGANIZATIONOWNERCARS_URL = "/propertymgr/pm/exportOrganizationOwnerCars";
	String PROPERTYMGR_PM_SEARCHORGANIZATIONOWNERS_URL = "/propertymgr/pm/searchOrganizationOwners";
	String PROPERTYMGR_PM_SEARCHORGANIZATIONOWNERSBYCONDITION_URL = "/propertymgr/pm/searchOrganizationOwnersBycondition";
	String PROPERTYMGR_PM_IMPORTORGANIZATIONOWNERS_URL = "/propertymgr/pm/importOrganizationOwners";
	String PROPERTYMGR_PM_EXPORTORGANIZATIONOWNERS_URL = "/propertymgr/pm/exportOrganizationOwners";
	String PROPERTYMGR_PM_SYNCOWNERINDEX_URL = "/propertymgr/pm/syncOwnerIndex";
	/**
	 * syncOwnerIndex and syncOwnerCarIndex match the two record kinds of the search, import and
	 * export paths above. The shorter segment is not a prefix of the longer, since Car sits
	 * between Owner and Index.
	 */
	String PROPERTYMGR_PM_SYNCOWNERCARINDEX_URL = "/propertymgr/pm/syncOwnerCarIndex";
	String PROPERTYMGR_PM_FINDBILLBYADDRESSIDANDTIME_URL = "/propertymgr/pm/findBillByAddressIdAndTime";
	String PROPERTYMGR_PM_GETNEWAPARTMENTSTATISTICS_URL = "/propertymgr/pm/getNewApartmentStatistics";
	/**
	 * Unlike the other values, this segment begins with an upper-case R. The constant name cannot
	 * show that, so any code typing the path by hand must copy it from the value.
	 */
	String PROPERTYMGR_PM_RESERVATIONEXPIRECHECKRUNNING_URL = "/propertymgr/pm/ReservationExpireCheckRunning";
	String PROPERTYMGR_PM_LISTRESERVATIONS_URL = "/propertymgr/pm/listReservations";
	String PROPERTYMGR_PM_FINDRESERVATIONS_URL = "/propertymgr/pm/findReservations";
	String PROPERTYMGR_PM_GETORGOWNERBYCONTACTTOKEN_URL = "/propertymgr/pm/getOrgOwnerByContactToken";
	String PROPERTYMGR_PM_LISTPROPBUILDINGSBYKEYWORD_URL = "/propertymgr/pm/listPropBuildingsByKeyword";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERSTATISTICBYGENDER_URL = "/propertymgr/pm/listOrganizationOwnerStatisticByGender";
	/**
	 * listOrganizationOwnerStatisticByGender and ByAge differ only in the last word.
	 * getFamilyStatistic uses the singular Statistic while getApartmentStatistics and
	 * getNewApartmentStatistics use the plural, so a search needs both forms.
	 */
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERSTATISTICBYAGE_URL = "/propertymgr/pm/listOrganizationOwnerStatisticByAge";
	String PROPERTYMGR_PM_GETFAMILYSTATISTIC_URL = "/propertymgr/pm/getFamilyStatistic";
	String PROPERTYMGR_PM_GETAPARTMENTSTATISTICS_URL="/propertymgr/pm/getApartmentStatistics";
	String PROPERTYMGR_PM_IMPORTPMADDRESSMAPPING_URL= "/propertymgr/pm/importPMAddressMapping";
	String PROPERTYMGR_PM_LISTPMADDRESSMAPPING_URL= "/propertymgr/pm/listPMAddressMapping";
	String PROPERTYMGR_PM_DELETERELATIONOFORGANIZATIONOWNERANDCAR_URL= "/propertymgr/pm/deleteRelationOfOrganizationOwnerAndCar";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERTYPES_URL = "/propertymgr/pm/listOrganizationOwnerTypes";
	String PROPERTYMGR_PM_FIXAPARTMENTLIVINGSTATUS_URL = "/propertymgr/pm/fixApartmentLivingStatus";
	String PROPERTYMGR_PM_FIXAPARTMENTLIVINGSTATUSBYNAMESPACEID_URL = "/propertymgr/pm/fixApartmentLivingStatusByNamespaceId";
	String PROPERTYMGR_PM_UPDATEORGANIZATIONOWNERADDRESSSTATUS_URL = "/propertymgr/pm/updateOrganizationOwnerAddressStatus";
	String PROPERTYMGR_PM_UPDATEORGANIZATIONOWNERADDRESSAUTHTYPE_URL = "/propertymgr/pm/updateOrganizationOwnerAddressAuthType";
	/**
	 * addOrganizationOwnerAddress and addOrganizationOwnerCarUser use the add verb rather than
	 * create, so a search for CREATE does not find them. The two update paths just above differ
	 * only by the trailing Status or AuthType word.
	 */
	String PROPERTYMGR_PM_ADDORGANIZATIONOWNERADDRESS_URL = "/propertymgr/pm/addOrganizationOwnerAddress";
	String PROPERTYMGR_PM_ADDORGANIZATIONOWNERCARUSER_URL = "/propertymgr/pm/addOrganizationOwnerCarUser";
	String PROPERTYMGR_PM_LISTFAMILYBILLSANDPAYSBYFAMILYID_URL = "/propertymgr/pm/listFamilyBillsAndPaysByFamilyId";
	/**
	 * listFamilyBillsAndPaysByFamilyId and findFamilyBillAndPaysByFamilyIdAndTime differ in verb,
	 * in Bills versus Bill, and in the AndTime ending. findPmBillByOrderNo is the pm path whose
	 * key word is an order number.
	 */
	String PROPERTYMGR_PM_FINDFAMILYBILLANDPAYSBYFAMILYIDANDTIME_URL = "/propertymgr/pm/findFamilyBillAndPaysByFamilyIdAndTime";
	String PROPERTYMGR_PM_FINDNEWESTBILLBYADDRESSID_URL = "/propertymgr/pm/findNewestBillByAddressId";
	String PROPERTYMGR_PM_FINDPMBILLBYORDERNO_URL = "/propertymgr/pm/findPmBillByOrderNo";

	/**
	 * The reportForm paths form a two-by-three grid: for Community and for Building there is a get
	 * path, an export path and a getTotal path. Swapping COMMUNITY for BUILDING in one name gives
	 * the matching entry in the other row.
	 */
	String PROPERTYMGR_PM_REPORTFORM_GETCOMMUNITYREPORTFORM_URL = "/propertymgr/pm/reportForm/getCommunityReportForm";
	String PROPERTYMGR_PM_REPORTFORM_EXPORTCOMMUNITYREPORTFORM_URL = "/propertymgr/pm/reportForm/exportCommunityReportForm";
	String PROPERTYMGR_PM_REPORTFORM_GETTOTALCOMMUNITYSTATICS_URL = "/propertymgr/pm/reportForm/getTotalCommunityStatics";
	String PROPERTYMGR_PM_REPORTFORM_GETBUILDINGREPORTFORM_URL = "/propertymgr/pm/reportForm/getBuildingReportForm";
	String PROPERTYMGR_PM_REPORTFORM_EXPORTBUILDINGREPORTFORM_URL = "/propertymgr/pm/reportForm/exportBuildingReportForm";
	String PROPERTYMGR_PM_REPORTFORM_GETTOTALBUILDINGSTATICS_URL = "/propertymgr/pm/reportForm/getTotalBuildingStatics";
	String PROPERTYMGR_PM_REPORTFORM_TESTREPORTFORMJOB_URL = "/propertymgr/pm/reportForm/testReportFormJob";
	/**
	 * createPmBillOrderDemo begins with the same createPmBillOrder text as the pm and pmsy order
	 * paths above. Matching by prefix would confuse them, so compare whole values.
	 */
	String PROPERTYMGR_PM_CREATEPMBILLORDERDEMO_URL = "/propertymgr/pm/createPmBillOrderDemo";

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
	 * The purchase module has six paths. createOrUpdatePurchaseOrder, deletePurchaseOrder and
	 * getPurchaseOrder share the order noun, and searchPurchases uses the plural without Order, so
	 * PURCHASEORDER does not match it.
	 */
	String PROPERTYMGR_PURCHASE_DELETEPURCHASEORDER_URL = "/propertymgr/purchase/deletePurchaseOrder";
	String PROPERTYMGR_PURCHASE_ENTRYWAREHOUSE_URL = "/propertymgr/purchase/entryWarehouse";
	String PROPERTYMGR_PURCHASE_GETPURCHASEORDER_URL = "/propertymgr/purchase/getPurchaseOrder";
	String PROPERTYMGR_PURCHASE_GETWAREHOUSEMATERIALPURCHASEHISTORY_URL = "/propertymgr/purchase/getWarehouseMaterialPurchaseHistory";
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
	 * Six report paths begin with parkEnterprise: five here in a row and parkEnterpriseAndPlanName
	 * just after the comment line. The name prefix PROPERTYMGR_REPORT_PARKENTERPRISE gathers them
	 * all.
	 */
	String PROPERTYMGR_REPORT_PARKENTERPRISEPERSONNUMANDINNOVATIONABILITY_URL = "/propertymgr/report/parkEnterprisePersonNumAndInnovationAbility";
	String PROPERTYMGR_REPORT_PARKENTERPRISEGDPANDTAX_URL = "/propertymgr/report/parkEnterpriseGDPAndTax";
	String PROPERTYMGR_REPORT_PARKENTERPRISEAREASIZES_URL = "/propertymgr/report/parkEnterpriseAreaSizes";
	String PROPERTYMGR_REPORT_PARKENTERPRISEENERGYCONSUMPTION_URL = "/propertymgr/report/parkEnterpriseEnergyConsumption";
	//获取所有入驻园区和园区规划名称
	String PROPERTYMGR_REPORT_PARKENTERPRISEANDPLANNAME_URL = "/propertymgr/report/parkEnterpriseAndPlanName";

	//商业报表
	String PROPERTYMGR_REPORT_LISTMONTHENERGYCONSUMPTION_URL="/propertymgr/report/listMonthEnergyConsumption";
	String PROPERTYMGR_REPORT_OBTAINYXDATAGATHER_URL="/propertymgr/report/obtainYXDataGather";
	String PROPERTYMGR_REPORT_LISTYXINCOMESUMMARY_URL="/propertymgr/report/listYXIncomeSummary";
	/**
	 * <p>社区统计报表</p>
	 */
	String PROPERTYMGR_REPORT_LISTWKCOMMUNITYSTATISTICS_URL="/propertymgr/report/listWKCommunityStatistics";
	/**
	 * The three listWKCommunity paths share that prefix and end in Statistics,
	 * EveryMonthStatistics and IndustrialInvestment. listWKCommunityStatistics is not a prefix of
	 * the EveryMonth one, because EveryMonth sits between WKCommunity and Statistics.
	 */
	String PROPERTYMGR_REPORT_LISTWKCOMMUNITYEVERYMONTHSTATISTICS_URL="/propertymgr/report/listWKCommunityEveryMonthStatistics";
	String PROPERTYMGR_REPORT_LISTWKCOMMUNITYINDUSTRIALINVESTMENT_URL="/propertymgr/report/listWKCommunityIndustrialInvestment";

	/**
	 * <p>账务报表</p>
	 */
	String PROPERTYMGR_REPORT_LISTCHARGINGITEMSNAMES_URL = "/propertymgr/report/listChargingItemsNames";
	/**
	 * Six report kinds have list and export paths that differ only in the verb: DebtDetails,
	 * ReceiptDetails, DepositDetails, FinanceReceivable, BusinessReceivable and RentDetail.
	 * Swapping LIST for EXPORT in one name gives the partner's name, as LISTDEBTDETAILSREPORT to
	 * EXPORTDEBTDETAILSREPORT shows.
	 */
	String PROPERTYMGR_REPORT_LISTDEBTDETAILSREPORT_URL = "/propertymgr/report/listDebtDetailsReport";
	String PROPERTYMGR_REPORT_LISTRECEIPTDETAILSREPORT_URL = "/propertymgr/report/listReceiptDetailsReport";
	String PROPERTYMGR_REPORT_LISTDEPOSITDETAILSREPORT_URL = "/propertymgr/report/listDepositDetailsReport";
	String PROPERTYMGR_REPORT_EXPORTDEBTDETAILSREPORT_URL = "/propertymgr/report/exportDebtDetailsReport";
	String PROPERTYMGR_REPORT_EXPORTRECEIPTDETAILSREPORT_URL = "/propertymgr/report/exportReceiptDetailsReport";
	String PROPERTYMGR_REPORT_EXPORTDEPOSITDETAILSREPORT_URL = "/propertymgr/report/exportDepositDetailsReport";
	String PROPERTYMGR_REPORT_LISTFINANCERECEIVABLEREPORT_URL = "/propertymgr/report/listFinanceReceivableReport";
	String PROPERTYMGR_REPORT_EXPORTFINANCERECEIVABLEREPORT_URL = "/propertymgr/report/exportFinanceReceivableReport";
	String PROPERTYMGR_REPORT_LISTBUSINESSRECEIVABLEREPORT_URL = "/propertymgr/report/listBusinessReceivableReport";
	String PROPERTYMGR_REPORT_EXPORTBUSINESSRECEIVABLEREPORT_URL = "/propertymgr/report/exportBusinessReceivableReport";
	String PROPERTYMGR_REPORT_LISTRENTDETAILREPORT_URL ="/propertymgr/report/listRentDetailReport";
	/**
	 * listRentDetailAddress shares the RentDetail noun with the list and export report paths
	 * around it, but has no export partner among these constants. The Report ending marks the
	 * paired ones.
	 */
	String PROPERTYMGR_REPORT_LISTRENTDETAILADDRESS_URL= "/propertymgr/report/listRentDetailAddress";
	String PROPERTYMGR_REPORT_EXPORTRENTDETAILREPORT_URL="/propertymgr/report/exportRentDetailReport";
	/**
	 * listProjects is the last report constant in this run. Blocks for one module need not stay
	 * together, as the saleoppty constants on both sides of the report block show; group lookups
	 * by the module segment, not by position.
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
