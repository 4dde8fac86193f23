/*
 * Shows a contract charge settlement. The field value is a JSON wrapper: its fieldValue holds a
 * ChargeSettledFormContractDTO and its customObject holds a DurationParamDTO. createView fills
 * three fixed rows for reason, handler and time, plus a take-mode row and three totals rows.
 * byPeriod, derived from the contract's cost generation method, decides whether the by-period or
 * by-day figures are shown. durationParam decides visibility, and contractItems, filled in
 * createView, is handed to ContractListActivity when the take-mode row is tapped.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.property.activity.ContractListActivity;
import com.taltevo.android.vendor.modual.property.model.ContractItem;
import com.taltevo.android.vendor.modual.workflow.model.GeneralFormFieldCustomValueDTO;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.contract.DurationParamDTO;
import com.taltevo.propertymgr.rest.contract.chargingitem.ChargingItemVariables;
import com.taltevo.propertymgr.rest.contract.contractFlow.ChargeSettledFormContractDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 *  费用结算
 */
public class HContractChargeSettledViewerComponent extends BaseComponent {
    public TextView takeModeTitle;
    public TextView takeModeValue;
    public LinearLayout settlementContainer;
    public LinearLayout takeModeLayout;
    public boolean byPeriod;
    /**
     * Parallel to titleViews and valueViews: index i of each refers to the same embedded row, and
     * createView's loop assumes exactly three.
     */
    public int[] componentIds = {R.id.layout_component_1, R.id.layout_component_2, R.id.layout_component_3};
    public TextView[] titleViews = new TextView[3];
    public TextView[] valueViews = new TextView[3];
    /**
     * Non-null only after a successful parse; isHideWhenEmpty and the visibility switch in
     * createView depend on it.
     */
    public DurationParamDTO durationParam;
    /**
     * One entry per charging item, with its name and date range; appended in createView and passed
     * as-is on tap.
     */
    public List<ContractItem> contractItems = new ArrayList<>();

    public HContractChargeSettledViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        return durationParam == null;
    }

    /**
     * Same inset divider as in the other viewers; the cast to LinearLayout params requires a
     * LinearLayout parent.
     */
    public final void addDivider(ViewGroup parent) {
        View divider = layoutInflater.inflate(R.layout.divider, parent, false);
        parent.addView(divider);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) divider.getLayoutParams();
        int px = (int) context.getResources().getDimension(R.dimen.sdk_spacing_xl);
        params.leftMargin = params.rightMargin = px;
        divider.setLayoutParams(params);
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_contract_charge_settled, null, false);
        takeModeLayout = (LinearLayout) view.findViewById(R.id.ll_cost_take_mode);
        takeModeTitle = (TextView) view.findViewById(R.id.tv_cost_take_mode_title);
        takeModeValue = (TextView) view.findViewById(R.id.tv_cost_take_mode_value);
        settlementContainer = (LinearLayout) view.findViewById(R.id.ll_settlement_container);

        // Registered before the data is parsed. The list is the same field object, so a tap sees
        // whatever entries createView has added.
        takeModeLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ContractListActivity.actionActivity(context, "费用收取周期", contractItems);
            }
        });

        for(int i = 0; i < 3; i++){
            View component = view.findViewById(componentIds[i]);
            TextView title = (TextView) component.findViewById(R.id.tv_title);
            TextView value = (TextView) component.findViewById(R.id.tv_value);
            // Multi-line so that a long reason or name wraps instead of being cut.
            value.setSingleLine(false);
            titleViews[i] = title;
            valueViews[i] = value;
        }

        // Hidden until durationParam parses non-null; any exception below leaves it hidden.
        rootView.setVisibility(View.GONE);

        try{
            // A null wrapper throws inside the try, which leaves the view hidden.
            GeneralFormFieldCustomValueDTO customValue = GsonHelper.fromJson(fieldDto.getFieldValue(), GeneralFormFieldCustomValueDTO.class);
            String fieldValue = customValue.getFieldValue();
            String customObject = customValue.getCustomObject();

            ChargeSettledFormContractDTO contractDTO = GsonHelper.fromJson(fieldValue, ChargeSettledFormContractDTO.class);
            // Assigned before any contract field is read, so it stays set even if a later step
            // throws.
            durationParam = GsonHelper.fromJson(customObject, DurationParamDTO.class);

            if(durationParam != null){
                Byte costGenerationMethod = contractDTO.getCostGenerationMethod();
                String applicantName = contractDTO.getDenunciationName();
                String breakReason = contractDTO.getDenunciationReason();
                Timestamp contractEndTime = contractDTO.getDenunciationTime();
                // Unboxed only after the null check. Value 0 means by billing period, while null
                // or any other value means by actual days.
                byPeriod = costGenerationMethod != null && costGenerationMethod == 0;
                List<ChargingItemVariables> variables = durationParam.getChargingPaymentTypeVariables();
                BigDecimal amountOwedByDay = durationParam.getArrearsRentByDay();
                BigDecimal amountOwedByPeriod = durationParam.getArrearsRentByPeriod();
                BigDecimal amountReceivableByPeriod = durationParam.getAmountReceivableByPeriod();
                BigDecimal amountReceivableByDay = durationParam.getAmountReceivableByDay();
                BigDecimal amountReceived = durationParam.getAmountReceived();

                if(CollectionUtils.isNotEmpty(variables)){
                    for (ChargingItemVariables var : variables){
                        // The end date follows the mode. A start "A" and end "B" give the range
                        // "A~B", and a null part prints as "null" through string concatenation.
                        String endTime = byPeriod ?
                                var.getEndTimeByPeriod() :
                                var.getEndTimeByDay();
                        String startTime = var.getStartTime();
                        String chargingItemName = var.getChargingItemName();
                        String range = startTime + "~" + endTime;
                        contractItems.add(new ContractItem(chargingItemName, range));
                    }
                }

                // A null amount is shown as "0".
                final String amountOwedByDayText = amountOwedByDay == null ?
                        String.valueOf(0) : amountOwedByDay.toString();
                final String amountOwedByPeriodText = amountOwedByPeriod == null ?
                        String.valueOf(0) : amountOwedByPeriod.toString();
                final String amountReceivableByDayText = amountReceivableByDay == null ?
                        String.valueOf(0) : amountReceivableByDay.toString();
                final String amountReceivableByPeriodText = amountReceivableByPeriod == null ?
                        String.valueOf(0) : amountReceivableByPeriod.toString();
                final String amountReceivedText = amountReceived == null?
                        String.valueOf(0) : amountReceived.toString();

                titleViews[0].setText("约退原因");
                valueViews[0].setText(TextUtils.isEmpty(breakReason)?
                        context.getString(R.string.none) : breakReason);
                titleViews[1].setText("约退经办人");
                valueViews[1].setText(TextUtils.isEmpty(applicantName)?
                        context.getString(R.string.none) : applicantName);
                titleViews[2].setText("约退时间");
                // A null time, or one at or before the epoch, shows "none". Otherwise it is
                // converted to java.sql.Date and formatted by DateUtils.
                valueViews[2].setText(contractEndTime == null ||
                        contractEndTime.getTime() <= 0 ?
                        context.getString(R.string.none) : DateUtils.changeDate2String1(new Date(contractEndTime.getTime())));

                // Cleared so that only the three totals rows below are shown in this container.
                settlementContainer.removeAllViews();

                View payableRow = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, settlementContainer, false);
                TextView totalPayableTitle = (TextView) payableRow.findViewById(R.id.tv_title);
                TextView totalPayableValue = (TextView) payableRow.findViewById(R.id.tv_value);
                totalPayableValue.setSingleLine(true);
                totalPayableTitle.setText("应收总额");
                settlementContainer.addView(payableRow);
                // Dividers follow the payable and received rows but not the owed row, which ends
                // the list.
                addDivider(settlementContainer);

                View receivedRow = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, settlementContainer, false);
                TextView totalReceivedTitle = (TextView) receivedRow.findViewById(R.id.tv_title);
                TextView totalReceivedValue = (TextView) receivedRow.findViewById(R.id.tv_value);
                totalReceivedValue.setSingleLine(true);
                totalReceivedTitle.setText("已收总额");
                settlementContainer.addView(receivedRow);
                addDivider(settlementContainer);

                View owedRow = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, settlementContainer, false);
                TextView totalOwedTitle = (TextView) owedRow.findViewById(R.id.tv_title);
                TextView totalOwedValue = (TextView) owedRow.findViewById(R.id.tv_value);
                totalOwedValue.setSingleLine(true);
                totalOwedTitle.setText("欠费总额");
                settlementContainer.addView(owedRow);

                final String totalPayable;
                final String totalReceived;
                final String totalOwed;
                final String takeModeStr;

                // The received total is the same in both modes; only the payable and owed figures
                // and the mode label switch.
                if(byPeriod){
                    // %1$s inserts the first argument, so "12.50" becomes "￥12.50".
                    totalPayable = String.format("￥%1$s", amountReceivableByPeriodText);
                    totalReceived = String.format("￥%1$s", amountReceivedText);
                    totalOwed = String.format("￥%1$s", amountOwedByPeriodText);
                    takeModeStr = "按计费周期";
                }else{
                    totalPayable = String.format("￥%1$s", amountReceivableByDayText);
                    totalReceived = String.format("￥%1$s", amountReceivedText);
                    totalOwed = String.format("￥%1$s", amountOwedByDayText);
                    takeModeStr = "按实际天数";
                }

                takeModeTitle.setText("费用收取方式");
                takeModeValue.setText(takeModeStr);
                totalPayableValue.setText(totalPayable);
                totalReceivedValue.setText(totalReceived);
                totalOwedValue.setText(totalOwed);

                rootView.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public int getTitleViewWidth() {
        // Natural width of the take-mode title (UNSPECIFIED on both axes); this relies on
        // createView having assigned takeModeTitle.
        takeModeTitle.measure(0, 0);
        return takeModeTitle.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        // Only the take-mode title is resized; the three detail row titles are left as they are.
        takeModeTitle.setWidth(width);
    }
}
