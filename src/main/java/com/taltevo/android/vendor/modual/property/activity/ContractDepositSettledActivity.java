/*
 * Shows the settled state of a contract deposit approval that arrives as JSON, arranged like the
 * asset deposit screen: three summary rows with dividers, then a deduction detail list and total.
 * Here onCreate stops after binding views when no approval was parsed. Refund state comes from
 * refundFlag rather than from the refundable amount. Each detail's billing cycle is a single
 * string.
 */
package com.taltevo.android.vendor.modual.property.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.contract.deposit.ContractDepositApprovalDTO;
import com.taltevo.propertymgr.rest.contract.deposit.ContractDepositDeductionDetailDTO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ContractDepositSettledActivity extends BaseFragmentActivity {

    /**
     * Extra key for the approval JSON, written by actionActivity and read back in onCreate.
     */
    public static final String CONTRACT_DEPOSIT_APPROVAL_DTO = "ContractDepositApprovalDTO";

    public ContractDepositApprovalDTO approvalDto;

    public LayoutInflater layoutInflater;
    public LinearLayout containerLayout;
    public LinearLayout deductionContainer;
    public LinearLayout deductionContent;
    public TextView deductionCombined;

    /**
     * Sets the title extra and serializes the approval with GsonHelper, so the DTO must be
     * Gson-serializable.
     */
    public static void actionActivity(Context context, String displayName, ContractDepositApprovalDTO approvalDto) {
        Intent intent = new Intent(context, ContractDepositSettledActivity.class);
        intent.putExtra("displayName", displayName);
        intent.putExtra(CONTRACT_DEPOSIT_APPROVAL_DTO, GsonHelper.toJson(approvalDto));
        context.startActivity(intent);
    }

    /**
     * root must be a LinearLayout, because the cast relies on the params that inflate generates
     * from root.
     */
    public final void addDivider(ViewGroup root) {
        View divider = layoutInflater.inflate(R.layout.divider, root, false);
        root.addView(divider);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) divider.getLayoutParams();
        params.leftMargin = (int) getResources().getDimension(R.dimen.sdk_spacing_xl);
        params.rightMargin = (int) getResources().getDimension(R.dimen.sdk_spacing_xl);
        divider.setLayoutParams(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_deposit_settled);

        String name = getIntent().getStringExtra("displayName");
        String approvalStr = getIntent().getStringExtra(CONTRACT_DEPOSIT_APPROVAL_DTO);
        if (null != name) {
            setTitle(name);
        }
        // A missing or empty extra leaves approvalDto null. The check below then returns with
        // views bound but the container left as the layout defines it.
        if (!TextUtils.isEmpty(approvalStr)) {
            approvalDto = GsonHelper.fromJson(approvalStr, ContractDepositApprovalDTO.class);
        }
        containerLayout = findViewById(R.id.ll_container);
        deductionContainer = findViewById(R.id.ll_deduction_container);
        deductionContent = findViewById(R.id.ll_deduction_content);
        deductionCombined = findViewById(R.id.tv_deduction_combined);

        layoutInflater = LayoutInflater.from(this);

        if (approvalDto == null) {
            return;
        }
        // Either flag may be null. Only a value of 1 counts as yes.
        Byte refundFlag = approvalDto.getRefundFlag();
        Byte deductFlag = approvalDto.getDeductFlag();
        //可退款金额
        BigDecimal amountCanRefund = approvalDto.getAmountCanRefund() == null ? new BigDecimal(0) : approvalDto.getAmountCanRefund();
        //已收金额
        BigDecimal amountReceived = approvalDto.getAmountReceived() == null ? new BigDecimal(0) : approvalDto.getAmountReceived();

        //是否退款了
        boolean isRefund = refundFlag != null && refundFlag == 1 ? true : false;
        // The refund text follows refundFlag alone. Flag 1 with a null amount shows ￥0, while flag
        // 0 shows the do_not_retreat text even for a positive amount.
        String amountCanRefundStr = "";
        if (isRefund){
            amountCanRefundStr = new StringBuilder("￥").append(amountCanRefund.toString()).toString();
        }else {
            amountCanRefundStr = getString(R.string.do_not_retreat);
        }

        //是否扣款
        boolean isDeduct = deductFlag != null && deductFlag == 1;
        // deductFlag 1 shows the is string. Null or any other value shows the no string.
        String deductFlagStr = "";
        if (isDeduct){
            deductFlagStr = getString(R.string.is);
        }else {
            deductFlagStr = getString(R.string.no);
        }

        TextView titleTextView;
        TextView valueTextView;

        // Rebuilds the three summary rows from scratch, with a divider between each pair.
        containerLayout.removeAllViews();
        {
            View itemView = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, containerLayout, false);
            titleTextView = itemView.findViewById(R.id.tv_title);
            valueTextView = itemView.findViewById(R.id.tv_value);

            titleTextView.setText(R.string.balance);
            // amountReceived is never null here, so the row shows ￥0 when the approval has no
            // received amount.
            valueTextView.setText("￥" + amountReceived.toString());
            containerLayout.addView(itemView);
        }
        addDivider(containerLayout);
        {
            View itemView = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, containerLayout, false);
            titleTextView = itemView.findViewById(R.id.tv_title);
            valueTextView = itemView.findViewById(R.id.tv_value);

            titleTextView.setText(R.string.can_be_refund_amount);
            valueTextView.setText(amountCanRefundStr);
            containerLayout.addView(itemView);
        }
        addDivider(containerLayout);
        {
            View itemView = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, containerLayout, false);
            titleTextView = itemView.findViewById(R.id.tv_title);
            valueTextView = itemView.findViewById(R.id.tv_value);

            titleTextView.setText(R.string.whether_the_deduction);
            valueTextView.setText(deductFlagStr);
            containerLayout.addView(itemView);
        }
        // A non-empty detail list is shown with its total. Otherwise a divider closes the summary
        // and the section is hidden.
        List<ContractDepositDeductionDetailDTO> contractDepositDeductionDetails = approvalDto.getContractDepositDeductionDetails();
        if (CollectionUtils.isNotEmpty(contractDepositDeductionDetails)){
            if (CollectionUtils.isNotEmpty(contractDepositDeductionDetails)){
                BigDecimal totalAmount = new BigDecimal(0);
                // Clearing first keeps the list to this approval's details only.
                deductionContent.removeAllViews();
                for (ContractDepositDeductionDetailDTO dto : contractDepositDeductionDetails) {
                    String chargingItemName = TextUtils.isEmpty(dto.getChargingItemName())? getString(R.string.none) : dto.getChargingItemName();
                    String customerName = TextUtils.isEmpty(dto.getCustomerName())? getString(R.string.none) : dto.getCustomerName();
                    BigDecimal deductionAmount = new BigDecimal(0);
                    if (dto.getDeductionAmount() == null){
                        deductionAmount = new BigDecimal(0);
                    }else{
                        deductionAmount = dto.getDeductionAmount();
                    }

                    // Example: amounts 30, null and 20.5 add up to 50.5, because null counts as
                    // zero.
                    totalAmount = totalAmount.add(deductionAmount);
                    // The billing cycle is shown as sent, or as the none string when blank.
                    String billingCycle = TextUtils.isEmpty(dto.getBillingCycle())? getString(R.string.none) : dto.getBillingCycle();

                    View itemView = layoutInflater.inflate(R.layout.item_deduction_content, deductionContent, false);
                    TextView title = itemView.findViewById(R.id.tv_title);
                    TextView value = itemView.findViewById(R.id.tv_value);
                    TextView text1 = itemView.findViewById(R.id.tv_customer_name);
                    TextView text2 = itemView.findViewById(R.id.tv_billing_cycle);

                    title.setText(chargingItemName);
                    value.setText(String.format("￥%1$s", deductionAmount.toString()));
                    text1.setText(customerName);
                    text2.setText(billingCycle);
                    deductionContent.addView(itemView);
                }
                // The total is written once, after every detail has been added, with the ￥ prefix.
                deductionCombined.setText(String.format("￥%1$s", totalAmount.toString()));
            }
            deductionContainer.setVisibility(View.VISIBLE);
        }else {
            addDivider(containerLayout);
            deductionContainer.setVisibility(View.GONE);
        }

    }
}
