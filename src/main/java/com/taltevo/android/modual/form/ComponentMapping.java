/*
 * Maps each form field type code to the BaseComponent classes that render it: one class for
 * editing, one for read-only vertical layout and one for read-only horizontal layout. Each
 * constant is built by one of two constructors, and the two-argument one puts a single class in
 * all three slots. getClassByName takes a Param holding a code and two mode flags, scans the
 * constants and returns the matching slot, or null. Codes come from GeneralFormFieldType for the
 * general fields and from GeneralFormV2FieldCustomType for the custom ones declared after GROUP.
 */
package com.taltevo.android.modual.form;

import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.ClassifyTitleView;
import com.taltevo.android.modual.form.component.GroupView;
import com.taltevo.android.modual.form.component.HiddenView;
import com.taltevo.android.modual.form.component.RemarksView;
import com.taltevo.android.modual.form.component.SubFormView;
import com.taltevo.android.modual.form.component.editor.DateTimePickerView;
import com.taltevo.android.modual.form.component.editor.FileUploadView;
import com.taltevo.android.modual.form.component.editor.LocationInputView;
import com.taltevo.android.modual.form.component.editor.MediaInputView;
import com.taltevo.android.modual.form.component.editor.MomentPickerView;
import com.taltevo.android.modual.form.component.editor.MultiLineInputView;
import com.taltevo.android.modual.form.component.editor.NumberInputView;
import com.taltevo.android.modual.form.component.editor.SignatureInputView;
import com.taltevo.android.modual.form.component.editor.SingleLineInputView;
import com.taltevo.android.modual.form.component.editor.custom.oa.AskForLeaveInputView;
import com.taltevo.android.modual.form.component.editor.custom.oa.BusinessTripInputView;
import com.taltevo.android.modual.form.component.editor.custom.oa.ClassExchangeInputView;
import com.taltevo.android.modual.form.component.editor.custom.oa.DimissionInputView;
import com.taltevo.android.modual.form.component.editor.custom.oa.EmployApplicationInputView;
import com.taltevo.android.modual.form.component.editor.custom.oa.GoOutInputView;
import com.taltevo.android.modual.form.component.editor.custom.oa.OvertimeInputView;
import com.taltevo.android.modual.form.component.editor.custom.oa.PunchAbnormalInputView;
import com.taltevo.android.modual.form.component.editor.switcher.MultiSwitchInputView;
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchInputView;
import com.taltevo.android.modual.form.component.viewer.HAssetDepositSettledViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HContractChargeSettledViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HContractDepositSettledViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HContractFileViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HContractPriceRulesViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HDateTimeViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HFileViewerCompenent;
import com.taltevo.android.modual.form.component.viewer.HMediaViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HMomentViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HMultiLineViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HMultiSwitchViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HNumberViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HServiceAllianceContractViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HSingleLineViewerComponent;
import com.taltevo.android.modual.form.component.viewer.HSingleSwitchViewerComponent;
import com.taltevo.android.modual.form.component.viewer.LocationViewerComponent;
import com.taltevo.android.modual.form.component.viewer.SignatureViewerComponent;
import com.taltevo.android.modual.form.component.viewer.VDateTimeViewerComponent;
import com.taltevo.android.modual.form.component.viewer.VFileViewerCompenent;
import com.taltevo.android.modual.form.component.viewer.VMediaViewerComponent;
import com.taltevo.android.modual.form.component.viewer.VMomentViewerComponent;
import com.taltevo.android.modual.form.component.viewer.VMultiLineViewerComponent;
import com.taltevo.android.modual.form.component.viewer.VMultiSwitchViewerComponent;
import com.taltevo.android.modual.form.component.viewer.VNumberViewerComponent;
import com.taltevo.android.modual.form.component.viewer.VSingleLineViewerComponent;
import com.taltevo.android.modual.form.component.viewer.VSingleSwitchViewerComponent;
import com.taltevo.android.modual.form.component.viewer.oa.HAskForLeaveComponent;
import com.taltevo.android.modual.form.component.viewer.oa.HBusinessTripComponent;
import com.taltevo.android.modual.form.component.viewer.oa.HClassExchangeComponent;
import com.taltevo.android.modual.form.component.viewer.oa.HDimissionComponent;
import com.taltevo.android.modual.form.component.viewer.oa.HEmployApplicationComponent;
import com.taltevo.android.modual.form.component.viewer.oa.HGoOutComponent;
import com.taltevo.android.modual.form.component.viewer.oa.HOverTimeComponent;
import com.taltevo.android.modual.form.component.viewer.oa.HPunchAbnormalComponent;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.generalformv2.GeneralFormFieldType;
import com.taltevo.rest.generalformv2.GeneralFormV2FieldCustomType;

public enum ComponentMapping {

    /**
     * Four-argument form with separate input, vertical viewer and horizontal viewer classes. A
     * read-mode vertical lookup of the single-line text code returns VSingleLineViewerComponent,
     * and an edit-mode lookup returns SingleLineInputView.
     */
    SINGLELINE(GeneralFormFieldType.SINGLE_LINE_TEXT.getCode(), SingleLineInputView.class, VSingleLineViewerComponent.class, HSingleLineViewerComponent.class),
    MULTILINE(GeneralFormFieldType.MULTI_LINE_TEXT.getCode(), MultiLineInputView.class, VMultiLineViewerComponent.class, HMultiLineViewerComponent.class),
    NUMBER(GeneralFormFieldType.NUMBER.getCode(), NumberInputView.class, VNumberViewerComponent.class, HNumberViewerComponent.class),
    DATETIME(GeneralFormFieldType.DATE.getCode(), DateTimePickerView.class, VDateTimeViewerComponent.class, HDateTimeViewerComponent.class),
    MOMENT(GeneralFormFieldType.TIME.getCode(), MomentPickerView.class, VMomentViewerComponent.class, HMomentViewerComponent.class),
    FILE(GeneralFormFieldType.FILE.getCode(), FileUploadView.class, VFileViewerCompenent.class, HFileViewerCompenent.class),
    MEDIA(GeneralFormFieldType.IMAGE.getCode(), MediaInputView.class, VMediaViewerComponent.class, HMediaViewerComponent.class),
    MULTICHOICE(GeneralFormFieldType.CHECKBOX.getCode(), MultiSwitchInputView.class, VMultiSwitchViewerComponent.class, HMultiSwitchViewerComponent.class),
    RADIOBUTTONLIST(GeneralFormFieldType.RADIO.getCode(), SingleSwitchInputView.class, VSingleSwitchViewerComponent.class, HSingleSwitchViewerComponent.class),
    /**
     * Two-argument form: SubFormView is returned for editing and for both read orientations. The
     * same holds for CLASSIFYTITLE, REMARKS, HIDDEN and GROUP.
     */
    SUBFORM(GeneralFormFieldType.SUBFORM.getCode(), SubFormView.class),
    CLASSIFYTITLE(GeneralFormFieldType.DIVIDER.getCode(), ClassifyTitleView.class),
    REMARKS(GeneralFormFieldType.REMARKS.getCode(), RemarksView.class),
    HIDDEN(GeneralFormFieldType.HIDDEN.getCode(), HiddenView.class),
    /**
     * The same viewer class fills both read slots, so location and signature resolve to one viewer
     * class in either orientation. Only editing uses a different class.
     */
    LOCATION(GeneralFormFieldType.LOCATION.getCode(), LocationInputView.class, LocationViewerComponent.class, LocationViewerComponent.class),
    SIGNATURE(GeneralFormFieldType.SIGNATURE.getCode(), SignatureInputView.class, SignatureViewerComponent.class, SignatureViewerComponent.class),
    /**
     * The custom types below that use the two-argument form also carry a viewer class in the edit
     * slot. An edit-mode lookup of the price-rules code therefore still yields
     * HContractPriceRulesViewerComponent. The OA approval types pair an input view for editing
     * with a single H component for both read orientations.
     */
    GROUP(GeneralFormFieldType.GROUP.getCode(), GroupView.class),

    /**
     * 服务联盟合同的阶梯价格
     */
    CONTRACT_PRICE_RULES(GeneralFormV2FieldCustomType.PRICE_RULES.getCode(), HContractPriceRulesViewerComponent.class),
    /**
     * 服务联盟合同的收费已收款
     */
    CONTRACT_CHARGE_SETTLED(GeneralFormV2FieldCustomType.CHARGE_SETTLED.getCode(), HContractChargeSettledViewerComponent.class),
    /**
     * 服务联盟合同的租房已收款
     */
    CONTRACT_DEPOSIT_SETTLED(GeneralFormV2FieldCustomType.CONTRACT_DEPOSITSETTLED.getCode(), HContractDepositSettledViewerComponent.class),
    /**
     * 服务联盟合同文档字段类型
     */
    CONTRACT_DOCUMENTS(GeneralFormV2FieldCustomType.CONTRACT_DOCUMENTS.getCode(), HContractFileViewerComponent.class),
    /**
     * 附件
     */
    ATTACHMENTS(GeneralFormV2FieldCustomType.ATTACHMENTS.getCode(), HContractFileViewerComponent.class),

    /**
     * 服务联盟关联合同
     */
    SERVICE_ALLIANCE_CONTRACT_COMPONENT(GeneralFormV2FieldCustomType.SERVICE_ALLIANCE_CONTRACT_COMPONENT.getCode(), HServiceAllianceContractViewerComponent.class),

    /**
     * 租房已收款
     */
    ASSET_DEPOSIT_SETTLED(GeneralFormV2FieldCustomType.ASSET_DEPOSITDETAIL.getCode(), HAssetDepositSettledViewerComponent.class),

    /**
     * 加班
     */
    OA_APPROVAL_OVERTIME(GeneralFormV2FieldCustomType.OVERTIME.getCode(), OvertimeInputView.class, HOverTimeComponent.class, HOverTimeComponent.class),

    /**
     * 请假
     */
    OA_APPROVAL_ASK_FOR_LEAVE(GeneralFormV2FieldCustomType.ASK_FOR_LEAVE.getCode(), AskForLeaveInputView.class, HAskForLeaveComponent.class, HAskForLeaveComponent.class),

    /**
     * 外出
     */
    OA_APPROVAL_GO_OUT(GeneralFormV2FieldCustomType.GO_OUT.getCode(), GoOutInputView.class, HGoOutComponent.class, HGoOutComponent.class),

    /**
     * 出差
     */
    OA_APPROVAL_BUSINESS_TRIP(GeneralFormV2FieldCustomType.BUSINESS_TRIP.getCode(), BusinessTripInputView.class, HBusinessTripComponent.class, HBusinessTripComponent.class),

    /**
     * 补卡
     */
    OA_APPROVAL_PUNCH_ABNORMAL(GeneralFormV2FieldCustomType.ABNORMAL_PUNCH.getCode(), PunchAbnormalInputView.class, HPunchAbnormalComponent.class, HPunchAbnormalComponent.class),

    /**
     * 入职申请
     */
    OA_APPROVAL_EMPLOY_APPLICATION(GeneralFormV2FieldCustomType.EMPLOY_APPLICATION.getCode(), EmployApplicationInputView.class, HEmployApplicationComponent.class, HEmployApplicationComponent.class),

    /**
     * 离职申请
     */
    OA_APPROVAL_DIMISSION(GeneralFormV2FieldCustomType.DISMISS_APPLICATION.getCode(), DimissionInputView.class, HDimissionComponent.class, HDimissionComponent.class),

    /**
     * 调班申请
     */
    OA_APPROVAL_CLASS_EXCHANGE(GeneralFormV2FieldCustomType.EXCHANGE.getCode(), ClassExchangeInputView.class, HClassExchangeComponent.class, HClassExchangeComponent.class);




    /**
     * Type code compared with Param.name in getClassByName. It comes from getCode() of the field
     * type enums.
     */
    public String componentName;
    /**
     * Class returned when Param.readMode is false, whatever verticalMode holds.
     */
    public Class<? extends BaseComponent> editClazz;
    /**
     * Class returned in read mode when verticalMode is true.
     */
    public Class<? extends BaseComponent> verticalViewerClazz;
    /**
     * Class returned in read mode when verticalMode is false.
     */
    public Class<? extends BaseComponent> horizontalViewerClazz;

    /**
     * Used where one class serves every mode. That class is copied into all three slots, so these
     * constants never leave a slot unset.
     */
    ComponentMapping(String componentName, Class<? extends BaseComponent> editClazz) {
        this.componentName = componentName;
        this.editClazz = editClazz;
        this.verticalViewerClazz = editClazz;
        this.horizontalViewerClazz = editClazz;
    }

    /**
     * Used where editing and the two read orientations need their own classes. A class may be
     * repeated, as LOCATION does for both viewer slots.
     */
    ComponentMapping(String componentName, Class<? extends BaseComponent> editClazz, Class<? extends BaseComponent> verticalViewerClazz, Class<? extends BaseComponent> horizontalViewerClazz) {
        this.componentName = componentName;
        this.editClazz = editClazz;
        this.verticalViewerClazz = verticalViewerClazz;
        this.horizontalViewerClazz = horizontalViewerClazz;
    }

    /**
     * Lookup key for getClassByName. Both flags default to false, so a Param with only name set
     * resolves to the edit class.
     */
    public static class Param {
        /**
         * Type code to match against componentName. A value that Utils.isNullString rejects ends
         * the lookup with null.
         */
        public String name;
        public boolean readMode;
        /**
         * Read only when readMode is true, where it picks the vertical viewer over the horizontal
         * one.
         */
        public boolean verticalMode;
    }

    // Returns the component class of the first mapping whose name matches
    public static Class<? extends BaseComponent> getClassByName(Param param) {
        // A null Param is rejected here before its name is read. The caller gets the same null as
        // it would for an unknown code.
        if (param == null || Utils.isNullString(param.name)) {
            return null;
        }

        // The scan follows declaration order, so if two constants ever shared a code the earlier
        // one would hide the later. CONTRACT_DOCUMENTS and ATTACHMENTS share a class but not a
        // code, so both can be found.
        for (ComponentMapping cm : values()) {
            if (cm.getComponentName().equals(param.name)) {
                // Worked case: a name equal to the NUMBER code with readMode true and verticalMode
                // false reaches gethViewerClazz and returns HNumberViewerComponent. With readMode
                // false, the same name returns NumberInputView and verticalMode is ignored.
                if (param.readMode) {
                    if (param.verticalMode) {
                        return cm.getvViewerClazz();
                    }else {
                        return cm.gethViewerClazz();
                    }
                }else {
                    return cm.getEditClazz();
                }
            }
        }
        // Reached when no constant carries the given code, which leaves the caller with no
        // component class for that field.
        return null;
    }

    /**
     * Equality against this code drives the lookup, and the enum constant's own name() plays no
     * part.
     */
    public String getComponentName() {
        return componentName;
    }

    public Class<? extends BaseComponent> getEditClazz() {
        return editClazz;
    }

    /**
     * Horizontal read slot. For two-argument constants it holds the same class as getEditClazz.
     */
    public Class<? extends BaseComponent> gethViewerClazz() {
        return horizontalViewerClazz;
    }

    /**
     * Vertical read slot. For two-argument constants it holds the same class as getEditClazz.
     */
    public Class<? extends BaseComponent> getvViewerClazz() {
        return verticalViewerClazz;
    }
}
