package com.taltevo.android.modual.form.component.table

import com.taltevo.android.modual.form.component.table.column.AssetDepositDetailFormColumn
import com.taltevo.android.modual.form.component.table.column.BaseFormColumn
import com.taltevo.android.modual.form.component.table.column.CheckBoxFormColumn
import com.taltevo.android.modual.form.component.table.column.ContractAttachmentsFormColumn
import com.taltevo.android.modual.form.component.table.column.ContractChargeSettledFormColumn
import com.taltevo.android.modual.form.component.table.column.ContractDepositSettleFormColumn
import com.taltevo.android.modual.form.component.table.column.ContractDocumentsFormColumn
import com.taltevo.android.modual.form.component.table.column.ContractPriceRulesFormColumn
import com.taltevo.android.modual.form.component.table.column.DateTimeFormColumn
import com.taltevo.android.modual.form.component.table.column.DefaultFormColumn
import com.taltevo.android.modual.form.component.table.column.FileFormColumn
import com.taltevo.android.modual.form.component.table.column.ImageFormColumn
import com.taltevo.android.modual.form.component.table.column.LocationFormColumn
import com.taltevo.android.modual.form.component.table.column.MomentFormColumn
import com.taltevo.android.modual.form.component.table.column.MultiTextFormColumn
import com.taltevo.android.modual.form.component.table.column.NumberFormColumn
import com.taltevo.android.modual.form.component.table.column.OAAskForLeaveFormColumn
import com.taltevo.android.modual.form.component.table.column.OABusinessTripFormColumn
import com.taltevo.android.modual.form.component.table.column.OAClassExchangeFormColumn
import com.taltevo.android.modual.form.component.table.column.OADismissFormColumn
import com.taltevo.android.modual.form.component.table.column.OAEmployApplicationFormColumn
import com.taltevo.android.modual.form.component.table.column.OAGoOutFormColumn
import com.taltevo.android.modual.form.component.table.column.OAOvertimeFormColumn
import com.taltevo.android.modual.form.component.table.column.OAPunchAbnormalFormColumn
import com.taltevo.android.modual.form.component.table.column.RadioFormColumn
import com.taltevo.android.modual.form.component.table.column.ServiceAllianceContractFormColumn
import com.taltevo.android.modual.form.component.table.column.SignatureFormColumn
import com.taltevo.android.modual.form.component.table.column.SingleTextFormColumn
import com.taltevo.rest.generalformv2.GeneralFormFieldType
import com.taltevo.rest.generalformv2.GeneralFormV2FieldCustomType

/**
 * Picks the table column class for a sub-form field type (or custom type); types without a table
 * column get a DefaultFormColumn.
 */
object FormColumnMapping {

    /**
     * Returns the column for a field type code. A null code, an unknown code, or a type with no
     * table column gets a DefaultFormColumn. Every column is built with the same six arguments,
     * passed on unchanged, so adding a mapping needs a column class whose constructor takes them
     * in this order.
     */
    fun getFormColumn(
        tableName: String?,
        dataPoolKey: String?,
        fieldType: String?,
        columnName: String,
        fieldName: String?,
        col: Int,
        editMode: Boolean
    ): BaseFormColumn {
        // when compares the strings with equals and takes the first branch that matches. If a
        // custom type code were ever equal to a standard one, the standard branch above it would
        // win, so branch order matters.
        return when (fieldType) {
            // These are standard field types from GeneralFormFieldType.
            GeneralFormFieldType.SINGLE_LINE_TEXT.code -> SingleTextFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormFieldType.MULTI_LINE_TEXT.code -> MultiTextFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormFieldType.NUMBER.code -> NumberFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormFieldType.DATE.code -> DateTimeFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormFieldType.TIME.code -> MomentFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormFieldType.FILE.code -> FileFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormFieldType.IMAGE.code -> ImageFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormFieldType.CHECKBOX.code -> CheckBoxFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormFieldType.RADIO.code -> RadioFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormFieldType.LOCATION.code -> LocationFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormFieldType.SIGNATURE.code -> SignatureFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            // These are custom types from GeneralFormV2FieldCustomType. They are matched in the
            // same when as plain strings, alongside the standard codes.
            GeneralFormV2FieldCustomType.PRICE_RULES.code -> ContractPriceRulesFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.CHARGE_SETTLED.code -> ContractChargeSettledFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.CONTRACT_DEPOSITSETTLED.code -> ContractDepositSettleFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.CONTRACT_DOCUMENTS.code -> ContractDocumentsFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.ATTACHMENTS.code -> ContractAttachmentsFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.SERVICE_ALLIANCE_CONTRACT_COMPONENT.code -> ServiceAllianceContractFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.ASSET_DEPOSITDETAIL.code -> AssetDepositDetailFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            // These custom types map to the OA columns.
            GeneralFormV2FieldCustomType.OVERTIME.code -> OAOvertimeFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.ASK_FOR_LEAVE.code -> OAAskForLeaveFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.GO_OUT.code -> OAGoOutFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.BUSINESS_TRIP.code -> OABusinessTripFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.ABNORMAL_PUNCH.code -> OAPunchAbnormalFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.EMPLOY_APPLICATION.code -> OAEmployApplicationFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.DISMISS_APPLICATION.code -> OADismissFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            GeneralFormV2FieldCustomType.EXCHANGE.code -> OAClassExchangeFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
            else -> DefaultFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode)
        }
    }
}
