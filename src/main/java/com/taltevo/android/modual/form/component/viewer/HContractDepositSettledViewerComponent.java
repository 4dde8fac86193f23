/*
 * Shows a contract deposit refund settlement. createView parses the field's JSON into a
 * ListContractDepositApprovalResponse and passes its approvals to buildArrowItems, which makes one
 * tappable row per approval. A row shows the charging item and either the refundable amount or the
 * "do not retreat" text, depending on the refund flag. Rows are separated by inset dividers and
 * there are no totals rows. titleView keeps the last row's title for the hide check and
 * title-width alignment.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.modual.property.activity.ContractDepositSettledActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.contract.deposit.ContractDepositApprovalDTO;
import com.taltevo.propertymgr.rest.contract.deposit.ListContractDepositApprovalResponse;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 退款结算
 */
public class HContractDepositSettledViewerComponent extends BaseComponent {
    /**
     * Null until at least one row is built; it then points to the last row's title.
     */
    public TextView titleView;
    public LinearLayout container;

    public HContractDepositSettledViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        // True before any row exists, and also when the list was empty or parsing failed.
        return titleView == null;
    }

    /**
     * Builds rows in list order without attaching them; parent only supplies layout params.
     */
    public final List<View> buildArrowItems(final ViewGroup parent, List<ContractDepositApprovalDTO> depositDTOList) {
        List<View> itemViews = new ArrayList<>();

        for (int i = 0; i < depositDTOList.size(); i++) {
            final ContractDepositApprovalDTO contractDeposit = depositDTOList.get(i);
            final String chargingItemName;
            BigDecimal amountToRefund;

            if (contractDeposit.getChargingItemName() == null) {
                chargingItemName = context.getString(R.string.none);
            } else {
                chargingItemName = contractDeposit.getChargingItemName();
            }

            // The local named amountToRefund holds the refundable amount, with null treated as
            // zero.
            if (contractDeposit.getAmountCanRefund() == null) {
                amountToRefund = new BigDecimal(0);
            } else {
                amountToRefund = contractDeposit.getAmountCanRefund();
            }



            final String arrearsText;
            Byte refundFlag = contractDeposit.getRefundFlag();
            // The Byte is unboxed only after the null check. Flag 1 with an amount of 200 shows
            // "￥200", while null or any other flag shows the "do not retreat" text.
            if (refundFlag != null && refundFlag == 1) {
                // 退款标识（0：不退款  1：退款）
                arrearsText = "￥" + amountToRefund.toString();
            } else {
                arrearsText = context.getString(R.string.do_not_retreat);
            }

            View itemView = layoutInflater.inflate(R.layout.component_viewer_contract_arrow, parent, false);
            // Reassigned on every pass, so after the loop it refers to the last row's title.
            this.titleView = (TextView) itemView.findViewById(R.id.tv_cost_take_mode_title);
            TextView valueView = (TextView) itemView.findViewById(R.id.tv_cost_take_mode_value);

            titleView.setText(chargingItemName);
            valueView.setText(arrearsText);

            // Captures this row's name and approval, so each row opens its own detail screen.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    ContractDepositSettledActivity.actionActivity(context, chargingItemName, contractDeposit);
                }
            });

            itemViews.add(itemView);
        }

        return itemViews;
    }

    @Override
    public View createView() {
        LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.form_component_contract_deposit_settled, null, false);
        container = (LinearLayout) view.findViewById(R.id.ll_container);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        // rootView comes from the base class and stays hidden unless rows are built.
        rootView.setVisibility(View.GONE);

        try {
            String fieldVal = fieldDto.getFieldValue();
            title.setText(fieldName == null ? "" : fieldName);

            ListContractDepositApprovalResponse response = GsonHelper.fromJson(fieldVal, ListContractDepositApprovalResponse.class);
            // Cleared before the check, so an empty list leaves an empty, hidden container.
            container.removeAllViews();
            if (response != null && CollectionUtils.isNotEmpty(response.getContractDepositApprovals())) {
                List<ContractDepositApprovalDTO> depositDTOList = response.getContractDepositApprovals();
                List<View> takeModeItems = buildArrowItems(container, depositDTOList);
                for (int i = 0; i < takeModeItems.size(); i++) {
                    final View item = takeModeItems.get(i);
                    container.addView(item);
                    // Dividers go only between rows, each inset by sdk_spacing_xl on both sides;
                    // the inflate call supplies the LinearLayout params the cast needs.
                    if (i != takeModeItems.size() - 1) {
                        View divider = layoutInflater.inflate(R.layout.divider, container, false);
                        container.addView(divider);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) divider.getLayoutParams();
                        int px = (int) context.getResources().getDimension(R.dimen.sdk_spacing_xl);
                        params.leftMargin = params.rightMargin = px;
                        divider.setLayoutParams(params);
                    }
                }

                rootView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // The error is printed and the view is returned hidden.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public int getTitleViewWidth() {
        // Natural-width measure of the last row's title, or the base class width when no row
        // exists.
        if(titleView != null){
            titleView.measure(0, 0);
            return titleView.getMeasuredWidth();
        }
        return super.getTitleViewWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        if(titleView !=null){
            titleView.setWidth(width);
        }
    }
}
