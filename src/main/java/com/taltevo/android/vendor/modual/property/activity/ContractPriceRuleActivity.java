/*
 * Shows the pricing terms of one contract charging item as a vertical stack of cards. A caller
 * starts the screen through actionActivity, which puts the item into the Intent as JSON along with
 * a title. onCreate parses that JSON back and appends cards to the ll_container layout in a fixed
 * order. The first card covers the charging item itself, then one card follows for each non-null
 * adjustment rule from getAdjusts, then one for each fee reduction from getFrees.
 * buildApartmentNames turns an apartment list into newline-joined labels for those cards, and
 * missing values are shown with the R.string.none text instead of being left blank.
 */
package com.taltevo.android.vendor.modual.property.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;



import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.asset.AssetTaxFlag;
import com.taltevo.propertymgr.rest.asset.PaymentVariable;
import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;
import com.taltevo.propertymgr.rest.contract.chargingitem.AdjustType;
import com.taltevo.propertymgr.rest.contract.chargingitem.ChangeMethod;
import com.taltevo.propertymgr.rest.contract.chargingitem.ChargingVariablesDTO;
import com.taltevo.propertymgr.rest.contract.chargingitem.ContractChargingChangeDTO;
import com.taltevo.propertymgr.rest.contract.chargingitem.ContractChargingItemDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Reads its data only from the launching Intent, so it should be started through actionActivity,
 * which writes the extras under the same keys that onCreate reads.
 */
public class ContractPriceRuleActivity extends BaseFragmentActivity {
    /**
     * Intent extra key for the JSON form of the charging item. actionActivity writes it and
     * onCreate reads it, so both sides must keep using this same constant.
     */
    public static final String CONTRACT_CHARGING_ITEM_DTO = "ContractChargingItemDTO";
    /**
     * Set once in onCreate from the Intent JSON. It stays null when the extra is missing, empty or
     * fails to parse, and in that case no cards are built.
     */
    public ContractChargingItemDTO chargingItemDto;

    /**
     * Both are assigned in onCreate before any card is inflated. container is the parent that
     * every card is added to, in display order.
     */
    public LayoutInflater inflater;
    public LinearLayout container;

    /**
     * Serializes the DTO with GsonHelper so it can travel as a plain string extra, and stores the
     * title under "displayName", the key onCreate checks before calling setTitle.
     */
    public static void actionActivity(Context context, String title, ContractChargingItemDTO contractChargingItemDto){
        Intent intent = new Intent(context, ContractPriceRuleActivity.class).putExtra("displayName", title);
        intent.putExtra(CONTRACT_CHARGING_ITEM_DTO, GsonHelper.toJson(contractChargingItemDto));
        context.startActivity(intent);
    }

    /**
     * Builds one label per apartment in the form building-apartment, joined with newlines. A label
     * is produced only when both the building name and the apartment name are non-empty. For the
     * entries (A, 101) and (C, 202) the result is "A-101\nC-202". When the list is null or empty,
     * or yields no text at all, the localized "none" string is returned instead.
     */
    public final String buildApartmentNames(List<BuildingApartmentDTO> apartmentDTOList){
        StringBuilder container = new StringBuilder();
        if(CollectionUtils.isNotEmpty(apartmentDTOList)){
            for(int i = 0; i < apartmentDTOList.size(); i++){
                BuildingApartmentDTO apartmentDTO = apartmentDTOList.get(i);
                String buildingName = apartmentDTO.getBuildingName();
                String apartmentName = apartmentDTO.getApartmentName();
                String result = "";
                if(!TextUtils.isEmpty(buildingName) && !TextUtils.isEmpty(apartmentName)){
                    result = buildingName + "-" + apartmentName;
                }
                // A newline is added only once the builder already holds text, so a leading entry
                // that yields nothing does not create a leading line break.
                if(!TextUtils.isEmpty(container.toString())){
                    container.append("\n");
                }
                container.append(result);
            }
        }
        // Covers both a null or empty list and a list whose entries all lacked a building or
        // apartment name.
        if(TextUtils.isEmpty(container.toString())){
            container.append(getString(R.string.none));
        }
        return container.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById, because ll_container lives in
        // activity_contract_price_rule.
        setContentView(R.layout.activity_contract_price_rule);
        Intent intent = getIntent();
        String title = intent.getStringExtra("displayName");
        String dtoJson = intent.getStringExtra(CONTRACT_CHARGING_ITEM_DTO);
        // Without a title extra, the activity keeps whatever title it already had.
        if(title != null){
            setTitle(title);
        }
        // A parse exception is caught here, which leaves chargingItemDto null, so the screen then
        // shows an empty container rather than closing.
        if(!TextUtils.isEmpty(dtoJson)){
            try {
                chargingItemDto  = GsonHelper.fromJson(dtoJson, ContractChargingItemDTO.class);
            }catch (Exception e){
            }
        }
        // The inflater is created once and reused for every card below.
        inflater = LayoutInflater.from(this);
        container = findViewById(R.id.ll_container);

        //添加计价条款
        if(chargingItemDto != null){
            String chargingItemName = chargingItemDto.getChargingItemName();
            // A null name falls back to the "none" text. An empty name is kept as it is.
            if(chargingItemName == null){
                chargingItemName = getString(R.string.none);
            }
            String chargingVariables = chargingItemDto.getChargingVariables();
            Long chargingStartTime = chargingItemDto.getChargingStartTime();
            Long chargingExpiredTime = chargingItemDto.getChargingExpiredTime();
            // Computed once and reused for the main card. Adjustment cards call
            // buildApartmentNames again with this same list.
            String apartmentNames = buildApartmentNames(chargingItemDto.getApartments());

            //公式 变量
            String formula = chargingItemDto.getFormula();
            StringBuilder variablesBuilder = new StringBuilder();
            List<PaymentVariable> variableList = null;
            // The variables arrive as a nested JSON string inside the DTO and are parsed on their
            // own here.
            if(!TextUtils.isEmpty(chargingVariables)){
                ChargingVariablesDTO variablesDTO = GsonHelper.fromJson(chargingVariables, ChargingVariablesDTO.class);
                variableList = variablesDTO.getChargingVariables();
            }
            if(CollectionUtils.isNotEmpty(variableList)){
                for(int i = 0; i < variableList.size(); i++){
                    PaymentVariable paymentVariable = variableList.get(i);
                    // Variables with no tax flag are always kept. Variables whose flag is present
                    // are kept only when it equals AssetTaxFlag.TAX's code. For example, a flag
                    // equal to that code is kept, while any other code is skipped by the continue.
                    boolean hasTaxflag = paymentVariable.getTaxFlag() != null;
                    boolean hasDeductible = hasTaxflag && AssetTaxFlag.TAX.getCode().equals(paymentVariable.getTaxFlag());
                    if(hasTaxflag && !hasDeductible){
                        continue;
                    }
                    String variableName = paymentVariable.getVariableName() + (hasDeductible ? "" : "");
                    BigDecimal variableValue = paymentVariable.getVariableValue();
                    // A variable is listed only when it has a non-empty name and a non-null value.
                    // Each listed variable goes on its own line, with no leading newline before
                    // the first one.
                    boolean condition = !TextUtils.isEmpty(variableName) && variableValue != null;
                    if(condition){
                        if(!TextUtils.isEmpty(variablesBuilder.toString())){
                            variablesBuilder.append("\n");
                        }
                        variablesBuilder.append(variableName);
                        variablesBuilder.append("");
                        variablesBuilder.append(variableValue.toString());
                    }
                }
            }
            String variables = variablesBuilder.toString();
            // When no variable survives the filters, the line shows the "none" text.
            if(TextUtils.isEmpty(variables)){
                variables = getString(R.string.none);
            }
            // The formula goes on the first line and the variable lines come after it. With
            // formula "F" and one variable line V, the result is "F\nV". With no formula, only the
            // variable text remains.
            if(!TextUtils.isEmpty(formula)){
                formula += "\n" + variables;
            }else {
                formula = variables;
            }

            String period = formula;
            // The period is shown only when both the start and expiry timestamps exist. Both are
            // millisecond values, formatted with DateUtils.changeDate2String1 and joined by "~".
            // If either is missing, the "none" text is shown.
            if(chargingStartTime != null && chargingExpiredTime != null){
                period = DateUtils.changeDate2String1(new Date(chargingStartTime)) +"~"+ DateUtils.changeDate2String1(new Date(chargingExpiredTime));
            }else {
                period = getString(R.string.none);
            }

            // Inflated with attachToRoot false so the container's layout params apply, and then
            // added exactly once by the addView call after the texts are filled in.
            View itemView = inflater.inflate(R.layout.layout_contract_price_rule_item, container, false);
            TextView titleTxt = itemView.findViewById(R.id.tv_title);
            View layoutComponentOne = itemView.findViewById(R.id.layout_component_1);
            TextView firstTxt = layoutComponentOne.findViewById(R.id.tv_title);
            TextView firstValue = layoutComponentOne.findViewById(R.id.tv_value);
            // Multi-line display is needed because the formula and apartment values contain
            // newline separators. The same reason applies to each setSingleLine(false) below.
            firstValue.setSingleLine(false);
            View layoutComponentTwo = itemView.findViewById(R.id.layout_component_2);
            TextView secondTxt = layoutComponentTwo.findViewById(R.id.tv_title);
            TextView secondValue = layoutComponentTwo.findViewById(R.id.tv_value);
            secondValue.setSingleLine(false);
            View layoutComponentThree = itemView.findViewById(R.id.layout_component_3);
            TextView thirdTxt = layoutComponentThree.findViewById(R.id.tv_title);
            TextView thirdValue = layoutComponentThree.findViewById(R.id.tv_value);
            thirdValue.setSingleLine(false);
            View layoutComponentFour = itemView.findViewById(R.id.layout_component_4);
            TextView fourthTxt = layoutComponentFour.findViewById(R.id.tv_title);
            TextView fourthValue = layoutComponentFour.findViewById(R.id.tv_value);
            fourthValue.setSingleLine(false);

            // The main card's rows, in order, are the item name, the formula with its variables,
            // the charging period and the apartment labels.
            titleTxt.setText("");
            firstTxt.setText("");
            firstValue.setText(chargingItemName);
            secondTxt.setText("");
            secondValue.setText(formula);
            thirdTxt.setText("");
            thirdValue.setText(period);
            fourthTxt.setText("");
            fourthValue.setText(apartmentNames);
            container.addView(itemView);

            //添加计价调整
            List<ContractChargingChangeDTO> adjustRules = chargingItemDto.getAdjusts();
            // One card is built per rule, in list order, directly after the main card.
            if(!CollectionUtils.isEmpty(adjustRules)){
                // A number is shown in the card title only when there is more than one rule. It is
                // i+1, the rule's position in the list, so a skipped null entry still uses up its
                // number.
                boolean isSingleAdjustRule = adjustRules.size() == 1;
                for(int i = 0;i < adjustRules.size(); i++){
                    ContractChargingChangeDTO changeDto = adjustRules.get(i);
                    if(changeDto == null){
                        continue;
                    }
                    Byte changeMethod = changeDto.getChangeMethod();
                    Byte adjustType = changeDto.getAdjustType();
                    BigDecimal changeRange = changeDto.getChangeRange();
                    Integer changePeriod = changeDto.getChangePeriod();
                    Byte periodUnit = changeDto.getPeriodUnit();
                    // True only when periodUnit is exactly 1. It is used only to pick the format
                    // pattern for interval adjustments.
                    boolean isMonth = periodUnit != null && periodUnit.byteValue() == (byte)1;
                    Long changeStartTime = changeDto.getChangeStartTime();
                    Long changeExpiredTime = changeDto.getChangeExpiredTime();
                    // A null range is shown as "0".
                    String adjustRange = changeRange == null ? String.valueOf(0) : changeRange.toString();
                    // A null code, or one that the lookup maps to null, falls back to
                    // INCREASE_BY_AMOUNT. The adjust type falls back to TIME_PERIODS_ADJUST in the
                    // same way, so getDescription is never called on null.
                    ChangeMethod methodType = changeMethod == null ? null : ChangeMethod.fromStatus(changeMethod);
                    if(methodType == null){
                        methodType = ChangeMethod.INCREASE_BY_AMOUNT;
                    }
                    AdjustType adjustTypeValue = adjustType ==null ? null : AdjustType.fromStatus(adjustType);
                    if(adjustTypeValue == null){
                        adjustTypeValue = AdjustType.TIME_PERIODS_ADJUST;
                    }

                    String adjustPeriod = "";
                    // Same formatting rule as the main charging period: both timestamps are
                    // required, otherwise the "none" text is shown.
                    if(changeStartTime != null && changeExpiredTime != null){
                        adjustPeriod = DateUtils.changeDate2String1(new Date(changeStartTime)) +"~"+ DateUtils.changeDate2String1(new Date(changeExpiredTime));
                    }else {
                        adjustPeriod = getString(R.string.none);
                    }

                    // Adjustment cards list the charging item's apartments, not apartments taken
                    // from the rule itself.
                    String adjustApartmentNames = buildApartmentNames(chargingItemDto.getApartments());
                    View adjustItemView = inflater.inflate(R.layout.layout_contract_adjust_rule_item, container, false);
                    TextView adjustTitleTxt = adjustItemView.findViewById(R.id.tv_title);
                    View adjustLayoutComponentOne = adjustItemView.findViewById(R.id.layout_component_1);
                    TextView adjustFirstTxt = adjustLayoutComponentOne.findViewById(R.id.tv_title);
                    TextView adjustFirstValue = adjustLayoutComponentOne.findViewById(R.id.tv_value);
                    adjustFirstValue.setSingleLine(false);
                    View adjustLayoutComponentTwo = adjustItemView.findViewById(R.id.layout_component_2);
                    TextView adjustSecondTxt = adjustLayoutComponentTwo.findViewById(R.id.tv_title);
                    TextView adjustSecondValue = adjustLayoutComponentTwo.findViewById(R.id.tv_value);
                    adjustSecondValue.setSingleLine(false);
                    View adjustLayoutComponentThree = adjustItemView.findViewById(R.id.layout_component_3);
                    TextView adjustThirdTxt = adjustLayoutComponentThree.findViewById(R.id.tv_title);
                    TextView adjustThirdValue = adjustLayoutComponentThree.findViewById(R.id.tv_value);
                    adjustThirdValue.setSingleLine(false);
                    View adjustLayoutComponentFour = adjustItemView.findViewById(R.id.layout_component_4);
                    TextView adjustFourthTxt = adjustLayoutComponentFour.findViewById(R.id.tv_title);
                    TextView adjustFourthValue = adjustLayoutComponentFour.findViewById(R.id.tv_value);
                    adjustFourthValue.setSingleLine(false);
                    View adjustLayoutComponentFive = adjustItemView.findViewById(R.id.layout_component_5);
                    TextView adjustFifthTxt = adjustLayoutComponentFive.findViewById(R.id.tv_title);
                    TextView adjustFifthValue = adjustLayoutComponentFive.findViewById(R.id.tv_value);
                    adjustFifthValue.setSingleLine(false);
                    adjustTitleTxt.setText(""+(isSingleAdjustRule ? "" : i+1));
                    adjustFirstTxt.setText("");
                    adjustFirstValue.setText(methodType.getDescription());
                    String adjustTypeString = adjustTypeValue.getDescription();
                    // Only the interval adjust type replaces the type description with a formatted
                    // string that includes changePeriod. All other types show their description as
                    // it is.
                    if(AdjustType.INTERVAL_PERIOD_ADJUST.equals(adjustTypeValue)){
                        adjustTypeString = String.format(isMonth ? "" : "", changePeriod);
                    }
                    adjustSecondTxt.setText("");
                    adjustSecondValue.setText(adjustTypeString);
                    adjustThirdTxt.setText("");
                    // The range text is built one way for the two amount-based methods and another
                    // way for all other methods. The two branches differ only in which side of the
                    // range the literal is placed.
                    if(ChangeMethod.INCREASE_BY_AMOUNT.equals(methodType) || ChangeMethod.DECREASE_BY_AMOUNT.equals(methodType)){
                        adjustThirdValue.setText("" + adjustRange);
                    }else {
                        adjustThirdValue.setText(adjustRange + "");
                    }
                    adjustFourthTxt.setText("");
                    adjustFourthValue.setText(adjustPeriod);
                    adjustFifthTxt.setText("");
                    adjustFifthValue.setText(adjustApartmentNames);
                    // Cards are appended in loop order, so the on-screen order follows the list
                    // from getAdjusts.
                    container.addView(adjustItemView);
                }
            }
            //添加费用减免
            List<ContractChargingChangeDTO> freeChargingRules = chargingItemDto.getFrees();
            // Fee reductions come after all adjustment cards. Each card has three rows: the
            // duration in days, the period and the apartment labels.
            if(!CollectionUtils.isEmpty(freeChargingRules)){
                // Numbering follows the same rule as for adjustment rules: i+1 is shown only when
                // there are two or more entries.
                boolean isSingleFreeChargingRule = freeChargingRules.size() == 1;
                for(int i = 0;i < freeChargingRules.size(); i++){
                    ContractChargingChangeDTO changeDto = freeChargingRules.get(i);
                    Long changeStartTime = changeDto.getChangeStartTime();
                    Long changeExpiredTime = changeDto.getChangeExpiredTime();
                    // Unlike adjustment cards, each reduction card uses the apartment list carried
                    // by that reduction entry.
                    List<BuildingApartmentDTO> adjustApartments = changeDto.getApartments();
                    // A null duration is shown as "0" days.
                    Integer changeDurationDays = changeDto.getChangeDurationDays() == null ? 0 : changeDto.getChangeDurationDays();

                    String adjustPeriod = "";
                    // Same formatting as the other periods: both timestamps are required,
                    // otherwise the "none" text is shown.
                    if(changeStartTime != null && changeExpiredTime != null){
                        adjustPeriod = DateUtils.changeDate2String1(new Date(changeStartTime)) +"~"+ DateUtils.changeDate2String1(new Date(changeExpiredTime));
                    }else {
                        adjustPeriod = getString(R.string.none);
                    }

                    String adjustApartmentNames = buildApartmentNames(adjustApartments);
                    View adjustItemView = inflater.inflate(R.layout.layout_contract_free_rule_item, container, false);
                    TextView adjustTitleTxt = adjustItemView.findViewById(R.id.tv_title);
                    View adjustLayoutComponentOne = adjustItemView.findViewById(R.id.layout_component_1);
                    TextView adjustFirstTxt = adjustLayoutComponentOne.findViewById(R.id.tv_title);
                    TextView adjustFirstValue = adjustLayoutComponentOne.findViewById(R.id.tv_value);
                    adjustFirstValue.setSingleLine(false);
                    View adjustLayoutComponentTwo = adjustItemView.findViewById(R.id.layout_component_2);
                    TextView adjustSecondTxt = adjustLayoutComponentTwo.findViewById(R.id.tv_title);
                    TextView adjustSecondValue = adjustLayoutComponentTwo.findViewById(R.id.tv_value);
                    adjustSecondValue.setSingleLine(false);
                    View adjustLayoutComponentThree = adjustItemView.findViewById(R.id.layout_component_3);
                    TextView adjustThirdTxt = adjustLayoutComponentThree.findViewById(R.id.tv_title);
                    TextView adjustThirdValue = adjustLayoutComponentThree.findViewById(R.id.tv_value);
                    adjustThirdValue.setSingleLine(false);
                    adjustTitleTxt.setText(""+(isSingleFreeChargingRule ? "" : i+1));
                    adjustFirstTxt.setText("");
                    // The integer is shown as plain digits, with no unit added to it here.
                    adjustFirstValue.setText(String.valueOf(changeDurationDays));
                    adjustSecondTxt.setText("");
                    adjustSecondValue.setText(adjustPeriod);
                    adjustThirdTxt.setText("");
                    adjustThirdValue.setText(adjustApartmentNames);
                    // The last card added for each reduction, so the reductions end the scrollable
                    // stack in list order.
                    container.addView(adjustItemView);
                }
            }
        }

    }

}
