package com.taltevo.propertymgr.rest.propertymgr;

// URL path constants for the property management REST endpoints: payment applications, payment contracts,
// PM KeXing, PM SY and the general PM APIs.
public interface PropertymgrApiConstants {
	/**
	 * Each name is PROPERTYMGR_ plus the path segments in upper case, plus _URL. For example,
	 * "/propertymgr/pmsy/listPmBills" becomes PROPERTYMGR_PMSY_LISTPMBILLS_URL. Fields of an
	 * interface are implicitly public static final, so every value here is a compile-time
	 * constant. Classes that use one get the string copied into their own class file, so changing
	 * a value also means recompiling every class that uses it.
	 */
	String PROPERTYMGR_PM_CREATEPMBILLORDER_URL = "/propertymgr/pm/createPmBillOrder";
	String PROPERTYMGR_PM_GETWEBTOKEN_URL = "/propertymgr/pm/getWebToken";
	String PROPERTYMGR_PMSY_CREATEPMBILLORDER_URL = "/propertymgr/pmsy/createPmBillOrder";
	/**
	 * V2 is a path of its own next to line 9, not a replacement for it. The two constants are
	 * independent, and removing one does not send its users to the other.
	 */
	String PROPERTYMGR_PMSY_CREATEPMBILLORDERV2_URL = "/propertymgr/pmsy/createPmBillOrderV2";
	String PROPERTYMGR_PMSY_LISTPMBILLS_URL = "/propertymgr/pmsy/listPmBills";
	String PROPERTYMGR_PMSY_GETPMSYBILLS_URL = "/propertymgr/pmsy/getPmsyBills";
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
	String PROPERTYMGR_PMKEXING_LISTORGANIZATIONSBYPMADMIN_URL = "/propertymgr/pmkexing/listOrganizationsByPmAdmin";
	//合同
	String PROPERTYMGR_PAYMENT_CONTRACT_FINDCONTRACT_URL = "/propertymgr/payment_contract/findContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_SEARCHCONTRACTS_URL = "/propertymgr/payment_contract/searchContracts";
	String PROPERTYMGR_PAYMENT_CONTRACT_CREATEPAYMENTCONTRACT_URL = "/propertymgr/payment_contract/createPaymentContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_UPDATEPAYMENTCONTRACT_URL = "/propertymgr/payment_contract/updatePaymentContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_DELETEPAYMENTCONTRACT_URL = "/propertymgr/payment_contract/deletePaymentContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_REVIEWCONTRACT_URL = "/propertymgr/payment_contract/reviewContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_DENUNCIATIONCONTRACT_URL = "/propertymgr/payment_contract/denunciationContract";
	String PROPERTYMGR_PAYMENT_CONTRACT_GETUSERGROUPS_URL = "/propertymgr/payment_contract/getUserGroups";
	String PROPERTYMGR_PAYMENT_APPLICATION_SYNCINDEX_URL = "/propertymgr/payment_application/syncIndex";
	String PROPERTYMGR_PAYMENT_APPLICATION_SEARCHPAYMENTAPPLICATIONS_URL = "/propertymgr/payment_application/searchPaymentApplications";
	String PROPERTYMGR_PAYMENT_APPLICATION_LISTPAYMENTAPPLICATIONBYCONTRACT_URL = "/propertymgr/payment_application/listPaymentApplicationByContract";

	//Online-Pay
	String PROPERTYMGR_PM_ONLINEPAYPMBILL_URL = "/propertymgr/pm/onlinePayPmBill";
	String PROPERTYMGR_PM_PAYPMBILLBYADDRESSID_URL = "/propertymgr/pm/payPmBillByAddressId";
	
	/**
	 * The singular and plural forms (insertPmBill/insertPmBills here, and
	 * deletePmBill/deletePmBills below) are distinct paths, and each pair differs by one trailing
	 * letter. Editing one of a pair must not change the other.
	 */
	String PROPERTYMGR_PM_INSERTPMBILL_URL = "/propertymgr/pm/insertPmBill";
	String PROPERTYMGR_PM_INSERTPMBILLS_URL = "/propertymgr/pm/insertPmBills";
	
	String PROPERTYMGR_PM_DELETEPMBILL_URL = "/propertymgr/pm/deletePmBill";
	String PROPERTYMGR_PM_DELETEPMBILLS_URL = "/propertymgr/pm/deletePmBills";
	
	String PROPERTYMGR_PM_SENDPMPAYMESSAGETOALLOWEFAMILIES_URL = "/propertymgr/pm/sendPmPayMessageToAllOweFamilies";
	String PROPERTYMGR_PM_SENDPMPAYMESSAGEBYADDRESSID_URL = "/propertymgr/pm/sendPmPayMessageByAddressId";
	String PROPERTYMGR_PM_LISTBILLTXBYADDRESSID_URL = "/propertymgr/pm/listBillTxByAddressId";
	String PROPERTYMGR_PM_LISTPMBILLSBYCONDITIONS_URL = "/propertymgr/pm/listPmBillsByConditions";
	String PROPERTYMGR_PM_LISTORGBILLINGTRANSACTIONSBYCONDITIONS_URL = "/propertymgr/pm/listOrgBillingTransactionsByConditions";
	
	String PROPERTYMGR_PM_LISTDEFAULTCHARGINGITEMS_URL = "/propertymgr/pm/listDefaultChargingItems";

	String PROPERTYMGR_PM_DELETEAUTHORIZEPRICE_URL = "/propertymgr/pm/deleteAuthorizePrice";
	String PROPERTYMGR_PM_AUTHORIZEPRICEDETAIL_URL = "/propertymgr/pm/authorizePriceDetail";
	String PROPERTYMGR_PM_LISTAUTHORIZEPRICES_URL = "/propertymgr/pm/listAuthorizePrices";
	String PROPERTYMGR_PM_IMPORTADDRESSAUTHORIZEPRICEDATA_URL = "/propertymgr/pm/importAddressAuthorizePriceData";
	String PROPERTYMGR_PM_BATCHDELETEAUTHORIZEPRICE_URL = "/propertymgr/pm/batchDeleteAuthorizePrice";
	String PROPERTYMGR_PM_UPDATEAUTHORIZEPRICE_URL = "/propertymgr/pm/updateAuthorizePrice";

	String PROPERTYMGR_PM_GETPMPAYSTATISTICS_URL = "/propertymgr/pm/getPmPayStatistics";
	/**
	 * "PM" is upper case inside this path, as it is in lines 115, 116, 137 and 138. Elsewhere "pm"
	 * only appears lower case, as its own segment.
	 */
	String PROPERTYMGR_PM_LISTPMPROPERTYOWNERINFO_URL = "/propertymgr/pm/listPMPropertyOwnerInfo";
	
	String PROPERTYMGR_PM_GETAPARTMENTDETAIL_URL = "/propertymgr/pm/getApartmentDetail";
	/**
	 * This path has "WithOutAuth" with a capital O, while lines 73 and 78 use "WithoutAuth". All
	 * three names spell WITHOUTAUTH, so copying the spelling from a neighbouring path would change
	 * this value.
	 */
	String PROPERTYMGR_PM_GETAPARTMENTDETAILWITHOUTAUTH_URL = "/propertymgr/pm/getApartmentDetailWithOutAuth";
	String PROPERTYMGR_PM_UPDATEAPARTMENT_URL = "/propertymgr/pm/updateApartment";
	String PROPERTYMGR_PM_CREATEAPARTMENT_URL = "/propertymgr/pm/createApartment";
	String PROPERTYMGR_PM_HASAPARTMENTMANAGEMENTPRIVILEGE_URL = "/propertymgr/pm/hasApartmentManagementPrivilege";
	String PROPERTYMGR_PM_HASLOOKAPARTMENTPRIVILEGE_URL = "/propertymgr/pm/hasLookApartmentPrivilege";
	String PROPERTYMGR_PM_LISTPROPAPARTMENTSBYKEYWORD_URL = "/propertymgr/pm/listPropApartmentsByKeyword";
	/**
	 * Each WithoutAuth path is separate from its counterpart without the suffix (lines 72 and 77).
	 * The two strings in each pair must stay distinct.
	 */
	String PROPERTYMGR_PM_LISTPROPAPARTMENTSBYKEYWORDWITHOUTAUTH_URL = "/propertymgr/pm/listPropApartmentsByKeywordWithoutAuth";
	String PROPERTYMGR_PM_LISTPROPAPARTMENTS_URL = "/propertymgr/pm/listPropApartments";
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
	String PROPERTYMGR_PM_DELETEORGANIZATIONOWNER_URL = "/propertymgr/pm/deleteOrganizationOwner";
	String PROPERTYMGR_PM_SETORGANIZATIONOWNERASCARPRIMARY_URL = "/propertymgr/pm/setOrganizationOwnerAsCarPrimary";
	String PROPERTYMGR_PM_GETORGANIZATIONOWNERCAR_URL = "/propertymgr/pm/getOrganizationOwnerCar";
	String PROPERTYMGR_PM_UPDATEORGANIZATIONOWNER_URL = "/propertymgr/pm/updateOrganizationOwner";
	String PROPERTYMGR_PM_GETORGANIZATIONOWNER_URL = "/propertymgr/pm/getOrganizationOwner";
	String PROPERTYMGR_PM_GETASSETCATEGORYID_URL = "/propertymgr/pm/getAssetCategoryId";
	String PROPERTYMGR_PM_CREATEORUPDATEOTHERLIVINGSTATUSNAMECONFIG_URL = "/propertymgr/pm/createOrUpdateOtherLivingStatusNameConfig";
	String PROPERTYMGR_PM_GETOTHERLIVINGSTATUSNAMECONFIG_URL = "/propertymgr/pm/getOtherLivingStatusNameConfig";
	String PROPERTYMGR_PM_DELETEDEFAULTCHARGINGITEM_URL = "/propertymgr/pm/deleteDefaultChargingItem";
	String PROPERTYMGR_PM_UPDATEDEFAULTCHARGINGITEM_URL = "/propertymgr/pm/updateDefaultChargingItem";
	String PROPERTYMGR_PM_CHARGINGITEMNAMELIST_URL = "/propertymgr/pm/chargingItemNameList";
	String PROPERTYMGR_PM_LISTPARKINGCARDCATEGORIES_URL = "/propertymgr/pm/listParkingCardCategories";
	String PROPERTYMGR_PM_DELETEPMPROPERTYOWNERADDRESS_URL = "/propertymgr/pm/deletePMPropertyOwnerAddress";
	String PROPERTYMGR_PM_CREATEPMPROPERTYOWNERADDRESS_URL = "/propertymgr/pm/createPMPropertyOwnerAddress";
	String PROPERTYMGR_PM_SEARCHORGANIZATIONOWNERCARS_URL = "/propertymgr/pm/searchOrganizationOwnerCars";
	String PROPERTYMGR_PM_IMPORTORGANIZATIONOWNERCARS_URL = "/propertymgr/pm/importOrganizationOwnerCars";
	String PROPERTYMGR_PM_EXPORTORGANIZATIONOWNERCARS_URL = "/propertymgr/pm/exportOrganizationOwnerCars";
	String PROPERTYMGR_PM_SEARCHORGANIZATIONOWNERS_URL = "/propertymgr/pm/searchOrganizationOwners";
	/**
	 * Here "Bycondition" has a lower-case c, while line 51 uses "ByConditions". Keep the string as
	 * it is, since the upper-case name cannot show the difference.
	 */
	String PROPERTYMGR_PM_SEARCHORGANIZATIONOWNERSBYCONDITION_URL = "/propertymgr/pm/searchOrganizationOwnersBycondition";
	String PROPERTYMGR_PM_IMPORTORGANIZATIONOWNERS_URL = "/propertymgr/pm/importOrganizationOwners";
	String PROPERTYMGR_PM_EXPORTORGANIZATIONOWNERS_URL = "/propertymgr/pm/exportOrganizationOwners";
	String PROPERTYMGR_PM_SYNCOWNERINDEX_URL = "/propertymgr/pm/syncOwnerIndex";
	String PROPERTYMGR_PM_SYNCOWNERCARINDEX_URL = "/propertymgr/pm/syncOwnerCarIndex";
	String PROPERTYMGR_PM_FINDBILLBYADDRESSIDANDTIME_URL = "/propertymgr/pm/findBillByAddressIdAndTime";
	String PROPERTYMGR_PM_GETNEWAPARTMENTSTATISTICS_URL = "/propertymgr/pm/getNewApartmentStatistics";
	/**
	 * This path segment starts with an upper-case letter, unlike the lowerCamel segments around
	 * it. Keep it exactly as written, because any change to a letter or its case gives a different
	 * path string. The all-caps constant name hides this difference.
	 */
	String PROPERTYMGR_PM_RESERVATIONEXPIRECHECKRUNNING_URL = "/propertymgr/pm/ReservationExpireCheckRunning";
	String PROPERTYMGR_PM_LISTRESERVATIONS_URL = "/propertymgr/pm/listReservations";
	String PROPERTYMGR_PM_FINDRESERVATIONS_URL = "/propertymgr/pm/findReservations";
	String PROPERTYMGR_PM_GETORGOWNERBYCONTACTTOKEN_URL = "/propertymgr/pm/getOrgOwnerByContactToken";
	String PROPERTYMGR_PM_LISTPROPBUILDINGSBYKEYWORD_URL = "/propertymgr/pm/listPropBuildingsByKeyword";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERSTATISTICBYGENDER_URL = "/propertymgr/pm/listOrganizationOwnerStatisticByGender";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERSTATISTICBYAGE_URL = "/propertymgr/pm/listOrganizationOwnerStatisticByAge";
	String PROPERTYMGR_PM_GETFAMILYSTATISTIC_URL = "/propertymgr/pm/getFamilyStatistic";
	/**
	 * These lines use fewer spaces around "=" than the rest of the file, but the string values
	 * follow the same rules as every other entry.
	 */
	String PROPERTYMGR_PM_GETAPARTMENTSTATISTICS_URL="/propertymgr/pm/getApartmentStatistics";
	String PROPERTYMGR_PM_IMPORTPMADDRESSMAPPING_URL= "/propertymgr/pm/importPMAddressMapping";
	String PROPERTYMGR_PM_LISTPMADDRESSMAPPING_URL= "/propertymgr/pm/listPMAddressMapping";
	String PROPERTYMGR_PM_DELETERELATIONOFORGANIZATIONOWNERANDCAR_URL= "/propertymgr/pm/deleteRelationOfOrganizationOwnerAndCar";
	String PROPERTYMGR_PM_LISTORGANIZATIONOWNERTYPES_URL = "/propertymgr/pm/listOrganizationOwnerTypes";
	String PROPERTYMGR_PM_FIXAPARTMENTLIVINGSTATUS_URL = "/propertymgr/pm/fixApartmentLivingStatus";
	String PROPERTYMGR_PM_FIXAPARTMENTLIVINGSTATUSBYNAMESPACEID_URL = "/propertymgr/pm/fixApartmentLivingStatusByNamespaceId";
	String PROPERTYMGR_PM_UPDATEORGANIZATIONOWNERADDRESSSTATUS_URL = "/propertymgr/pm/updateOrganizationOwnerAddressStatus";
	String PROPERTYMGR_PM_UPDATEORGANIZATIONOWNERADDRESSAUTHTYPE_URL = "/propertymgr/pm/updateOrganizationOwnerAddressAuthType";
	String PROPERTYMGR_PM_ADDORGANIZATIONOWNERADDRESS_URL = "/propertymgr/pm/addOrganizationOwnerAddress";
	String PROPERTYMGR_PM_ADDORGANIZATIONOWNERCARUSER_URL = "/propertymgr/pm/addOrganizationOwnerCarUser";
	String PROPERTYMGR_PM_LISTFAMILYBILLSANDPAYSBYFAMILYID_URL = "/propertymgr/pm/listFamilyBillsAndPaysByFamilyId";
	String PROPERTYMGR_PM_FINDFAMILYBILLANDPAYSBYFAMILYIDANDTIME_URL = "/propertymgr/pm/findFamilyBillAndPaysByFamilyIdAndTime";
	String PROPERTYMGR_PM_FINDNEWESTBILLBYADDRESSID_URL = "/propertymgr/pm/findNewestBillByAddressId";
	String PROPERTYMGR_PM_FINDPMBILLBYORDERNO_URL = "/propertymgr/pm/findPmBillByOrderNo";

	/**
	 * The reportForm segment adds a fourth level to the path, so these names carry an extra
	 * REPORTFORM part. That keeps them apart from the flat /propertymgr/pm/ names above.
	 */
	String PROPERTYMGR_PM_REPORTFORM_GETCOMMUNITYREPORTFORM_URL = "/propertymgr/pm/reportForm/getCommunityReportForm";
	String PROPERTYMGR_PM_REPORTFORM_EXPORTCOMMUNITYREPORTFORM_URL = "/propertymgr/pm/reportForm/exportCommunityReportForm";
	/**
	 * "Statics" is spelled this way in both this path and line 157. The names repeat the same
	 * spelling, so a search for "Statistics" will not find either one.
	 */
	String PROPERTYMGR_PM_REPORTFORM_GETTOTALCOMMUNITYSTATICS_URL = "/propertymgr/pm/reportForm/getTotalCommunityStatics";
	String PROPERTYMGR_PM_REPORTFORM_GETBUILDINGREPORTFORM_URL = "/propertymgr/pm/reportForm/getBuildingReportForm";
	String PROPERTYMGR_PM_REPORTFORM_EXPORTBUILDINGREPORTFORM_URL = "/propertymgr/pm/reportForm/exportBuildingReportForm";
	String PROPERTYMGR_PM_REPORTFORM_GETTOTALBUILDINGSTATICS_URL = "/propertymgr/pm/reportForm/getTotalBuildingStatics";
	String PROPERTYMGR_PM_REPORTFORM_TESTREPORTFORMJOB_URL = "/propertymgr/pm/reportForm/testReportFormJob";
	String PROPERTYMGR_PM_CREATEPMBILLORDERDEMO_URL = "/propertymgr/pm/createPmBillOrderDemo";
}
