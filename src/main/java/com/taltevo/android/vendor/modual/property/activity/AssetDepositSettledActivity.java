/*
 * Shows a read-only summary of a settled asset deposit that arrives as JSON: received amount,
 * refundable amount and whether a deduction was taken. A list of deduction details and their total
 * follows the summary. actionActivity serializes the scheme with GsonHelper into an extra, and
 * onCreate parses it back under the same key. onCreate rebuilds the three summary rows in
 * containerLayout with dividers from addDivider between them. It then either fills and shows the
 * deduction section or hides it.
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
import com.taltevo.propertymgr.rest.asset.AssetDepositDeductionDetailDTO;
import com.taltevo.propertymgr.rest.asset.AssetDepositDeductionSchemeDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 资产管理-押金已结算
 */
public class AssetDepositSettledActivity extends BaseFragmentActivity {

    /**
     * Intent extra key under which the scheme travels as a JSON string.
     */
    public static final String ASSET_DEPOSIT_DEDUCTION_SCHEME_DTO = "AssetDepositDeductionSchemeDTO";

    public AssetDepositDeductionSchemeDTO schemeDto;

    public LayoutInflater layoutInflater;
    public LinearLayout containerLayout;
    public LinearLayout deductionContainer;
    public LinearLayout deductionContent;
    public TextView deductionCombined;

    /**
     * Passes displayName as the screen title and sends the scheme as Gson JSON, so the DTO only
     * has to be Gson-serializable.
     */
    public static void actionActivity(Context context, String displayName, AssetDepositDeductionSchemeDTO schemeDto) {
        Intent intent = new Intent(context, AssetDepositSettledActivity.class);
        intent.putExtra("displayName", displayName);
        intent.putExtra(ASSET_DEPOSIT_DEDUCTION_SCHEME_DTO, GsonHelper.toJson(schemeDto));
        context.startActivity(intent);
    }

    /**
     * Inflates the divider against root without attaching it, so it gets root-generated layout
     * params, then adds it. The cast therefore needs root to be a LinearLayout. Left and right
     * margins come from sdk_spacing_xl.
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
        setContentView(R.layout.activity_asset_deposit_settled);

        String name = getIntent().getStringExtra("displayName");
        String schemeStr = getIntent().getStringExtra(ASSET_DEPOSIT_DEDUCTION_SCHEME_DTO);
        if (null != name) {
            setTitle(name);
        }

        // Parsing happens only for a non-empty extra. The reads below dereference schemeDto
        // directly, so callers must pass a non-null scheme.
        if (!TextUtils.isEmpty(schemeStr)) {
            schemeDto = GsonHelper.fromJson(schemeStr, AssetDepositDeductionSchemeDTO.class);
        }
        containerLayout = findViewById(R.id.ll_container);
        deductionContainer = findViewById(R.id.ll_deduction_container);
        deductionContent = findViewById(R.id.ll_deduction_content);
        deductionCombined = findViewById(R.id.tv_deduction_combined);

        layoutInflater = LayoutInflater.from(this);

        // A null flag falls back to TrueOrFalseFlag.FALSE's code, which then counts as deducting
        // only if that code is 1.
        Byte deductFlag = null;
        if (schemeDto.getDeductFlag() != null){
            // 0:不扣款 1:扣款
            deductFlag = schemeDto.getDeductFlag();
        }else {
            deductFlag = TrueOrFalseFlag.FALSE.getCode();
        }

        //可退款金额，为0表示不退款   大于0表示可退款
        BigDecimal amountCanRefund = new BigDecimal(0);
        // Null amounts become zero, so signum and toString below never see null.
        if (schemeDto.getAmountCanRefund() == null){
            amountCanRefund = new BigDecimal(0);
        }else{
            amountCanRefund = schemeDto.getAmountCanRefund();
        }

        //已收金额
        BigDecimal amountReceived = new BigDecimal(0);
        if (schemeDto.getAmountReceived() == null){
            amountReceived = new BigDecimal(0);
        }else{
            amountReceived = schemeDto.getAmountReceived();
        }

        //是否退款了
        boolean isRefund = amountCanRefund.signum() > 0;

        // Refund state here comes from the amount itself. Zero or negative shows the
        // do_not_retreat text, while 12.50 shows ￥12.50.
        String amountCanRefundStr = "";
        if (isRefund){
            amountCanRefundStr = new StringBuilder("￥").append(amountCanRefund.toString()).toString();
        }else {
            amountCanRefundStr = getString(R.string.do_not_retreat);
        }

        //是否扣款 0:不扣款 1:扣款
        boolean isDeduct = deductFlag != null && deductFlag == 1 ? true : false;
        // The Byte flag is unboxed for the comparison with 1, so null or any other value shows the
        // no text.
        String deductFlagStr = "";
        if (isDeduct){
            deductFlagStr = getString(R.string.is);
        }else {
            deductFlagStr = getString(R.string.no);
        }

        TextView titleTextView;
        TextView valueTextView;

        // Clearing first leaves only the three rows built below. Each row is inflated unattached
        // from the same single-line layout and added after its title and value are set.
        containerLayout.removeAllViews();
        {
            View itemView = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, containerLayout, false);
            titleTextView = itemView.findViewById(R.id.tv_title);
            valueTextView = itemView.findViewById(R.id.tv_value);

            titleTextView.setText(R.string.balance);
            // BigDecimal.toString keeps the scale of the parsed value, so 100.00 shows as ￥100.00
            // and a null amount as ￥0.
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
        // The details drive both the itemized list and the combined total. With a null or empty
        // list, the section is hidden instead.
        List<AssetDepositDeductionDetailDTO> deductionDetailList = schemeDto.getDeductionDetailList();
        if (CollectionUtils.isNotEmpty(deductionDetailList)){
            if (CollectionUtils.isNotEmpty(deductionDetailList)){
                BigDecimal totalAmount = new BigDecimal(0);
                deductionContent.removeAllViews();
                // One row per detail. Blank names fall back to the none string, and a null amount
                // counts as zero in both the row and the total.
                for (AssetDepositDeductionDetailDTO dto : deductionDetailList) {
                    String chargingItemName = TextUtils.isEmpty(dto.getChargingItemName())? getString(R.string.none) : dto.getChargingItemName();
                    String customerName = TextUtils.isEmpty(dto.getCustomerName())? getString(R.string.none) : dto.getCustomerName();
                    BigDecimal deductionAmount = new BigDecimal(0);
                    if (dto.getDeductionAmount() == null){
                        deductionAmount = new BigDecimal(0);
                    }else{
                        deductionAmount = dto.getDeductionAmount();
                    }

                    // Running total in BigDecimal. For example, 10.00 + 5.5 gives 15.50, which is
                    // written to deductionCombined after the loop.
                    totalAmount = totalAmount.add(deductionAmount);
                    String dateStrBegin = "";
                    if (dto.getDateStrBegin() == null){
                        dateStrBegin = "";
                    }else{
                        dateStrBegin = dto.getDateStrBegin();
                    }

                    String dateStrEnd = "";
                    if (dto.getDateStrEnd() == null){
                        dateStrEnd = "";
                    }else{
                        dateStrEnd = dto.getDateStrEnd();
                    }

                    // Null dates become empty strings, so a detail with neither date shows just "
                    // ~ ".
                    String billingCycle = dateStrBegin + " ~ " + dateStrEnd;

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
                deductionCombined.setText(String.format("￥%1$s", totalAmount.toString()));
            }
            deductionContainer.setVisibility(View.VISIBLE);
        }else {
            // With no details, a divider closes the three summary rows. With details, no divider
            // follows the last row.
            addDivider(containerLayout);
            deductionContainer.setVisibility(View.GONE);
        }

    }
}
