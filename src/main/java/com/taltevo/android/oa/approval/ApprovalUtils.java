/*
 * Supplies static helpers for general approval forms. getDynamicFieldContent fills a field from
 * the current user, company, organization or lease data, chosen by the field's data source type.
 * getGeneralFormItemByFieldName finds a form field by its name, getImageResourceId maps an
 * approval attribute code to a drawable icon, and isRequired reads a byte flag. The methods share
 * no state: each reads only its arguments and the caches and helpers it calls, so they can be
 * called in any order.
 */
package com.taltevo.android.oa.approval;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.enterprisesettled.util.BuildingUtil;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralApprovalAttribute;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDataSourceType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ApprovalUtils {

    /**
     * Starts from an empty string and keeps it when fromCode does not recognize the data source
     * code, when the type has no case below, or when the chosen source has nothing to offer.
     */
    public static String getDynamicFieldContent(GeneralFormFieldDTO dto) {
        String value = "";
        GeneralFormDataSourceType type = GeneralFormDataSourceType.fromCode(dto.getDataSourceType());
        if(type != null) {
            switch (type) {
                case USER_NAME:
                    value = UserInfoCache.getUserInfo().getNickName();
                    break;
                case USER_PHONE:
                    List<String> phones = UserInfoCache.getUserInfo().getPhones();
                    // Only the first listed phone is used; a null or empty list leaves the empty
                    // string.
                    if(phones != null && phones.size() > 0)
                        value = phones.get(0);
                    break;
                // Prefers the workbench company name and falls back to the organization helper; if
                // Utils.isNullString rejects both, the result stays empty.
                case USER_COMPANY:
                    if(!Utils.isNullString(WorkbenchHelper.getCompanyName())) {
                        value = WorkbenchHelper.getCompanyName();
                    } else if(!Utils.isNullString(OrganizationHelper.getName())){
                        value = OrganizationHelper.getName();
                    }
                    break;
                // An id of 0 counts as unset. For example, a workbench id of 0 and an organization
                // id of 42 give "42", and with both at 0 the result stays "".
                case ORGANIZATION_ID:
                    if(WorkbenchHelper.getOrgId() != 0) {
                        value = String.valueOf(WorkbenchHelper.getOrgId());
                    } else if(OrganizationHelper.getOrganizationId() != 0){
                        value = String.valueOf(OrganizationHelper.getOrganizationId());
                    }
                    break;
                case LEASE_PROMOTION_BUILDING:
                    value = BuildingUtil.getBuildingName(ModuleApplication.getContext());
                    break;
                case LEASE_PROMOTION_APARTMENT:
                    value = BuildingUtil.getApartmentName(ModuleApplication.getContext());
                    break;
                case LEASE_PROJECT_NAME:
                    value = BuildingUtil.getLeaseProjectName(ModuleApplication.getContext());
                    break;
                default:
                    break;
            }
        }
        return value;
    }

    /**
     * Scans the list in order and returns the first entry whose field name equals fieldName
     * exactly, so with duplicates the earlier one wins. A null or empty list, a name that
     * Utils.isNullString rejects, or no match gives null.
     */
    public static GeneralFormFieldDTO getGeneralFormItemByFieldName(List<GeneralFormFieldDTO> generalFormFieldDTOS, String fieldName) {
        GeneralFormFieldDTO result = null;
        if(CollectionUtils.isNotEmpty(generalFormFieldDTOS) && !Utils.isNullString(fieldName)) {
            for (GeneralFormFieldDTO item:generalFormFieldDTOS ) {
                // Null entries and entries without a name are skipped, so a name lookup on them
                // never fails.
                if(item != null && !Utils.isNullString(item.getFieldName()) && item.getFieldName().equals(fieldName)) {
                    return item;
                }
            }

        }
        return result;
    }

    /**
     * Maps the attribute to an icon. The generic custom approval icon is kept for a null string, a
     * code fromCode does not recognize, or an attribute with no case below. For example, the code
     * of OVERTIME yields icon_overtime.
     */
    public static int getImageResourceId(String attributeStr) {
        int defaultId = R.drawable.icon_approval_custom;
        // The null check keeps null from being passed into fromCode.
        GeneralApprovalAttribute generalApprovalAttribute = attributeStr == null ? null : GeneralApprovalAttribute.fromCode(attributeStr);
        if(generalApprovalAttribute == null) return defaultId;

        switch (generalApprovalAttribute) {
            case ASK_FOR_LEAVE:
                defaultId = R.drawable.icon_ask_for_leave;
                break;

            case GO_OUT:
                defaultId = R.drawable.icon_go_out;
                break;

            case OVERTIME:
                defaultId = R.drawable.icon_overtime;
                break;

            case BUSINESS_TRIP:
                defaultId = R.drawable.icon_business_trip;
                break;

            case ABNORMAL_PUNCH:
                defaultId = R.drawable.icon_abnormal_punch;
                break;

            case EMPLOY_APPLICATION:
                defaultId = R.drawable.icon_employ_application;
                break;

            case DISMISS_APPLICATION:
                defaultId = R.drawable.icon_dismiss_application;
                break;

            case EXCHANGE:
                defaultId = R.drawable.icon_exchange;
                break;

            case APPLICATION_FOR_GOODS_COLLECTION:
                defaultId = R.drawable.icon_application_for_goods;
                break;

            case APPLICATION_FOR_EXPENSE_CLAIM:
                defaultId = R.drawable.icon_application_for_expense_claim;
                break;

            case APPLICATION_WITH_SEAL:
                defaultId = R.drawable.icon_application_with_seal;
                break;

            case CAR_APPLICATION:
                defaultId = R.drawable.icon_car_application;
                break;

            case CONTRACT_APPLICATION:
                defaultId = R.drawable.icon_contract_application;
                break;

            case PAYMENT_APPLICATION:
                defaultId = R.drawable.icon_payment_application;
                break;

            case APPLICATION_FOR_PETTY_CASH:
                defaultId = R.drawable.icon_application_for_petty_cash;
                break;

            case POST_RED_HEADED_DOCUMENT:
                defaultId = R.drawable.icon_post_red_headed_document;
                break;

            case POST_NON_RED_HEADED_DOCUMENT:
                defaultId = R.drawable.icon_post_non_red_headed_document;
                break;

            case ADMINISTRATIVE_RECEIPT_URGENT:
                defaultId = R.drawable.icon_administrative_receipt_urgent;
                break;

            case ADMINISTRATIVE_RECEIPT:
                defaultId = R.drawable.icon_administrative_receipt;
                break;

            default:
                break;
        }
        return defaultId;
    }

    /**
     * True only when the flag equals the code of TrueOrFalseFlag.TRUE; null and any other byte
     * give false.
     */
    public static boolean isRequired(Byte requiredFlag) {
        return requiredFlag == null ? false : requiredFlag.equals(TrueOrFalseFlag.TRUE.getCode());
    }
}
