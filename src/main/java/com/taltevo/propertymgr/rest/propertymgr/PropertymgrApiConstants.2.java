package com.taltevo.propertymgr.rest.propertymgr;

// Property management API URL constants for the contract and customer endpoint paths.
public interface PropertymgrApiConstants {





	/**
	 * Every constant here follows one naming rule: take the path, drop the leading slash, turn
	 * each slash into an underscore, upper-case it, and add _URL. For example,
	 * "/propertymgr/contract/listContracts" becomes PROPERTYMGR_CONTRACT_LISTCONTRACTS_URL. Word
	 * breaks inside a segment are lost, so read the real path from the value and not from the
	 * name.
	 */
	public static final String PROPERTYMGR_CONTRACT_LISTCONTRACTIDSBEFORECHANGE_URL = "/propertymgr/contract/listContractIdsBeforeChange";
	/**
	 * The value is the literal request path. Keep it character for character, because the name is
	 * only derived from it and renaming the constant does not change what is sent.
	 */
	public static final String PROPERTYMGR_CONTRACT_LISTCONTRACTSBYORAGANIZATIONID_URL = "/propertymgr/contract/listContractsByOraganizationId";
	public static final String PROPERTYMGR_CONTRACT_LISTCONTRACTSBYSUPPLIER_URL = "/propertymgr/contract/listContractsBySupplier";
	/**
	 * Sorted after LISTCONTRACTSBYSUPPLIER, not before it. After the shared "LISTCONTRACTS", '_'
	 * sorts above 'B'.
	 */
	public static final String PROPERTYMGR_CONTRACT_LISTCONTRACTS_URL = "/propertymgr/contract/listContracts";
	/**
	 * "LISTCONTRACTT..." follows "LISTCONTRACTS...", so this entry comes after every LISTCONTRACTS
	 * name.
	 */
	public static final String PROPERTYMGR_CONTRACT_LISTCONTRACTTEMPLATEVARIABLE_URL = "/propertymgr/contract/listContractTemplateVariable";
	public static final String PROPERTYMGR_CONTRACT_LISTCUSTOMERCONTRACTS_URL = "/propertymgr/contract/listCustomerContracts";
	public static final String PROPERTYMGR_CONTRACT_LISTENTERPRISECUSTOMERCONTRACTS_URL = "/propertymgr/contract/listEnterpriseCustomerContracts";
	public static final String PROPERTYMGR_CONTRACT_LISTINDIVIDUALCUSTOMERCONTRACTS_URL = "/propertymgr/contract/listIndividualCustomerContracts";
	public static final String PROPERTYMGR_CONTRACT_LISTSYNCERRORMSG_URL = "/propertymgr/contract/listSyncErrorMsg";
	public static final String PROPERTYMGR_CONTRACT_MYCONTRACTS_URL = "/propertymgr/contract/myContracts";
	public static final String PROPERTYMGR_CONTRACT_POSTCONTRACTVALUES_URL = "/propertymgr/contract/postContractValues";
	/**
	 * A deeper path adds one more name part. Here the "reportForm" segment becomes REPORTFORM
	 * between CONTRACT and the endpoint name.
	 */
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_CONTRACTSTATICSEARLYWARNING_URL = "/propertymgr/contract/reportForm/contractStaticsEarlyWarning";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_CONTRACTSTATICSLISTTIMEDIMENSION_URL = "/propertymgr/contract/reportForm/contractStaticsListTimeDimension";
	/**
	 * The path segment is used exactly as written here, including its spelling, because the name
	 * only copies it.
	 */
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_EXCUTECONTRACTREPORTFORMJOB_URL = "/propertymgr/contract/reportForm/excuteContractReportFormJob";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_EXPORTCONTRACTSTATICSCOMMUNITYTOTAL_URL = "/propertymgr/contract/reportForm/exportContractStaticsCommunityTotal";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_EXPORTCONTRACTSTATICSINFO_URL = "/propertymgr/contract/reportForm/exportContractStaticsInfo";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_EXPORTCONTRACTSTATICSTIMEDIMENSION_URL = "/propertymgr/contract/reportForm/exportContractStaticsTimeDimension";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_EXPORTCONTRACTSTATICSTOTAL_URL = "/propertymgr/contract/reportForm/exportContractStaticsTotal";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_GETTOTALCONTRACTSTATICS_URL = "/propertymgr/contract/reportForm/getTotalContractStatics";
	public static final String PROPERTYMGR_CONTRACT_REPORTFORM_SEARCHCONTRACTSTATICSLIST_URL = "/propertymgr/contract/reportForm/searchContractStaticsList";
	public static final String PROPERTYMGR_CONTRACT_REVIEWCONTRACT_URL = "/propertymgr/contract/reviewContract";
	public static final String PROPERTYMGR_CONTRACT_SAVECONTRACTDOCUMENTWORD_URL = "/propertymgr/contract/saveContractDocumentWord";
	public static final String PROPERTYMGR_CONTRACT_SEARCHCONTRACTCHARGINGSCHEME_URL = "/propertymgr/contract/searchContractChargingScheme";
	public static final String PROPERTYMGR_CONTRACT_SEARCHCONTRACTDEPOSITDEDUCTIONDETAILS_URL = "/propertymgr/contract/searchContractDepositDeductionDetails";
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
	 * SYNCCONTRACTSFROMTHIRDPART sorts before SYNCCONTRACTS_URL on the next line, by the same '_'
	 * rule.
	 */
	public static final String PROPERTYMGR_CONTRACT_SYNCCONTRACTSFROMTHIRDPART_URL = "/propertymgr/contract/syncContractsFromThirdPart";
	public static final String PROPERTYMGR_CONTRACT_SYNCCONTRACTS_URL = "/propertymgr/contract/syncContracts";
	public static final String PROPERTYMGR_CONTRACT_UPDATEAPTITUDECUSTOMER_URL = "/propertymgr/contract/updateAptitudeCustomer";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTATTACHMENTSBYCONTRACTID_URL = "/propertymgr/contract/updateContractAttachmentsByContractId";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTCHARGINGSCHEME_URL = "/propertymgr/contract/updateContractChargingScheme";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTDOCUMENTS_URL = "/propertymgr/contract/updateContractDocuments";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTFIELDS_URL = "/propertymgr/contract/updateContractFields";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTOPTIMIZE_URL = "/propertymgr/contract/updateContractOptimize";
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACTTEMPLATE_URL = "/propertymgr/contract/updateContractTemplate";
	/**
	 * The bare UPDATECONTRACT_URL comes after all the longer UPDATECONTRACT... names above it.
	 */
	public static final String PROPERTYMGR_CONTRACT_UPDATECONTRACT_URL = "/propertymgr/contract/updateContract";
	public static final String PROPERTYMGR_CONTRACT_UPDATEPAYMENTBILLITEMBYID_URL = "/propertymgr/contract/updatePaymentBillItemById";
	public static final String PROPERTYMGR_CONTRACT_UPLOADCONTRACTTEMPLATEWORD_URL = "/propertymgr/contract/uploadContractTemplateWord";
	/**
	 * The customer paths start here. "CUSTOMER" sorts after "CONTRACT", so the whole block comes
	 * after the contract block, with the same ordering rule inside it.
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
	 * CHECKHASTHIRDVENDORPARAM comes before CHECKHASTHIRDVENDOR_URL because its extra letters sort
	 * below '_'.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CHECKHASTHIRDVENDORPARAM_URL = "/propertymgr/customer/checkHasThirdVendorParam";
	public static final String PROPERTYMGR_CUSTOMER_CHECKHASTHIRDVENDOR_URL = "/propertymgr/customer/checkHasThirdVendor";
	public static final String PROPERTYMGR_CUSTOMER_CLEARTRANSLATEDATA_URL = "/propertymgr/customer/clearTranslateData";
	public static final String PROPERTYMGR_CUSTOMER_COMBINECUSTOMER_URL = "/propertymgr/customer/combineCustomer";
	public static final String PROPERTYMGR_CUSTOMER_CREATECRMCUSTOMERTRACKING_URL = "/propertymgr/customer/createCrmCustomerTracking";
	public static final String PROPERTYMGR_CUSTOMER_CREATECRMENTRYINFO_URL = "/propertymgr/customer/createCrmEntryInfo";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERACCOUNT_URL = "/propertymgr/customer/createCustomerAccount";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERAPPLYPROJECT_URL = "/propertymgr/customer/createCustomerApplyProject";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERCERTIFICATE_URL = "/propertymgr/customer/createCustomerCertificate";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERCOMMERCIAL_URL = "/propertymgr/customer/createCustomerCommercial";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERDEPARTUREINFO_URL = "/propertymgr/customer/createCustomerDepartureInfo";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERECONOMICINDICATOR_URL = "/propertymgr/customer/createCustomerEconomicIndicator";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERENTRYADDRESSLOG_URL = "/propertymgr/customer/createCustomerEntryAddressLog";
	/**
	 * CREATECUSTOMERENTRYINFOLIST comes before the shorter CREATECUSTOMERENTRYINFO_URL. Keep both
	 * paths distinct: one differs from the other only by the trailing "List".
	 */
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERENTRYINFOLIST_URL = "/propertymgr/customer/createCustomerEntryInfoList";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERENTRYINFO_URL = "/propertymgr/customer/createCustomerEntryInfo";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERFROMOPPORTUNITY_URL = "/propertymgr/customer/createCustomerFromOpportunity";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERINVESTMENT_URL = "/propertymgr/customer/createCustomerInvestment";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERLOGISTICSLINE_URL = "/propertymgr/customer/createCustomerLogisticsLine";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMEROPPORTUNITYRELATION_URL = "/propertymgr/customer/createCustomerOpportunityRelation";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERPATENT_URL = "/propertymgr/customer/createCustomerPatent";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERPROPERTYCONFIG_URL = "/propertymgr/customer/createCustomerPropertyConfig";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERTALENT_URL = "/propertymgr/customer/createCustomerTalent";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERTAX_URL = "/propertymgr/customer/createCustomerTax";
	/**
	 * TRACKINGPLAN precedes the plain TRACKING entry on the next line, for the same ordering
	 * reason.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERTRACKINGPLAN_URL = "/propertymgr/customer/createCustomerTrackingPlan";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERTRACKING_URL = "/propertymgr/customer/createCustomerTracking";
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMERTRADEMARK_URL = "/propertymgr/customer/createCustomerTrademark";
	/**
	 * The plain CREATECUSTOMER_URL is placed after every CREATECUSTOMER... entry that has a longer
	 * name.
	 */
	public static final String PROPERTYMGR_CUSTOMER_CREATECUSTOMER_URL = "/propertymgr/customer/createCustomer";
	public static final String PROPERTYMGR_CUSTOMER_CREATEENTERPRISECUSTOMER_URL = "/propertymgr/customer/createEnterpriseCustomer";
	public static final String PROPERTYMGR_CUSTOMER_CREATEORGANIZATIONADMIN_URL = "/propertymgr/customer/createOrganizationAdmin";
	/**
	 * The TAGGROUP names sort before the matching TAG names. This holds here and for the delete
	 * pair below.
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
	/**
	 * This path has no more specific target in its name than "Value", unlike the other delete
	 * paths.
	 */
	public static final String PROPERTYMGR_CUSTOMER_DELETECUSTOMERVALUE_URL = "/propertymgr/customer/deleteCustomerValue";
	public static final String PROPERTYMGR_CUSTOMER_DELETEENTERPRISECUSTOMER_URL = "/propertymgr/customer/deleteEnterpriseCustomer";
	public static final String PROPERTYMGR_CUSTOMER_DELETEORGANIZATIONADMIN_URL = "/propertymgr/customer/deleteOrganizationAdmin";
	public static final String PROPERTYMGR_CUSTOMER_DELETEPOTENTIALCUSTOMER_URL = "/propertymgr/customer/deletePotentialCustomer";
	public static final String PROPERTYMGR_CUSTOMER_EASYSEARCHENTERPRISECUSTOMERS_URL = "/propertymgr/customer/easySearchEnterpriseCustomers";
	public static final String PROPERTYMGR_CUSTOMER_EXPORTENTERPRISECUSTOMER_URL = "/propertymgr/customer/exportEnterpriseCustomer";
	public static final String PROPERTYMGR_CUSTOMER_FINDCUSTOMERLOGISTICSLINEBYID_URL = "/propertymgr/customer/findCustomerLogisticsLineById";
	public static final String PROPERTYMGR_CUSTOMER_FOLLOWCUSTOMER_URL = "/propertymgr/customer/followCustomer";
	public static final String PROPERTYMGR_CUSTOMER_GETCRMCUSTOMERAPPID_URL = "/propertymgr/customer/getCrmCustomerAppId";
	/**
	 * GETCRMCUSTOMER... names are grouped apart from GETCUSTOMER... names. "CRM" sorts before
	 * "CUS", so they come first.
	 */
	public static final String PROPERTYMGR_CUSTOMER_GETCRMCUSTOMERBYORGANIZATIONID_URL = "/propertymgr/customer/getCrmCustomerByOrganizationId";
	/**
	 * The name is copied from the path segment as written, so "Form" stays in the name.
	 */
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
	/**
	 * The "ByName" path and the "createCustomerPropertyConfig" path share a prefix but are
	 * separate endpoints.
	 */
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERPROPERTYCONFIGBYNAME_URL = "/propertymgr/customer/getCustomerPropertyConfigByName";
	/**
	 * "CUSTOMERS" with an S sorts after every "CUSTOMER" name that continues with a letter below
	 * 'S', which is why this entry is last.
	 */
	public static final String PROPERTYMGR_CUSTOMER_GETCUSTOMERSBYTAGS_URL = "/propertymgr/customer/getCustomersByTags";
}
