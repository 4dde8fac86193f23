/*
 * Shows a deposit refund settlement as read-only rows. createView parses the field's JSON into
 * DepositSettledFormFieldValueDTO and passes its scheme list to buildArrowItems, which makes one
 * tappable row per scheme and also totals the deduct and refund amounts. addAmountRows then shows
 * those totals, so it must run after buildArrowItems. Tapping a row opens
 * AssetDepositSettledActivity for that scheme. The titleView field ends up holding the last row's
 * title, and the hide and title-width methods read it.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.property.activity.AssetDepositSettledActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.asset.AssetDepositDeductionSchemeDTO;
import com.taltevo.propertymgr.rest.asset.deposit.DepositSettledFormFieldValueDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 *  退款结算
 */
public class HAssetDepositSettledViewerComponent extends BaseComponent {
    /**
     * Stays null until buildArrowItems builds at least one row; after that it points to the last
     * row's title label.
     */
    public TextView titleView;
    /**
     * Running totals of every scheme's deduct and refund amounts, with a null amount counted as
     * zero. buildArrowItems writes them and addAmountRows reads them.
     */
    public BigDecimal amountToDeduct;
    public BigDecimal amountToRefund;
    /**
     * Holds the rows, dividers and totals rows; assigned in createView.
     */
    public LinearLayout container;

    public HAssetDepositSettledViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        // True before createView has built any row, and also when the list was empty or parsing
        // threw before rows were built.
        return titleView == null;
    }

    /**
     * Builds the rows in list order without attaching them, since parent only supplies layout
     * params. The totals are reset first, so calling this again recomputes them instead of adding
     * to old sums. Example: deducts 100 and null with refunds 50 and 30 give totals 100.0 and
     * 80.0. The starting 0.0 has one decimal place, and BigDecimal.add keeps the larger scale.
     */
    public final List<View> buildArrowItems(final ViewGroup parent, List<AssetDepositDeductionSchemeDTO> schemeDTOList){
        List<View> itemViews = new ArrayList<>();
        amountToDeduct = BigDecimal.valueOf(0.0);
        amountToRefund = BigDecimal.valueOf(0.0);
        for(int i = 0; i < schemeDTOList.size(); i++){
            final AssetDepositDeductionSchemeDTO scheme = schemeDTOList.get(i);
            final String name;
            BigDecimal amountCanRefund;
            BigDecimal deduct;
            BigDecimal refund;
            final String arrearsText;

            // Name is final because the click listener captures it; a null name shows the "none"
            // text.
            if(scheme.getChargingItemName() == null){
                name = context.getString(R.string.none);
            }else{
                name = scheme.getChargingItemName();
            }

            // Only amountCanRefund drives the row's text; the deduct and refund fields below feed
            // only the totals.
            if(scheme.getAmountCanRefund() == null){
                amountCanRefund = new BigDecimal(0);
            }else{
                amountCanRefund = scheme.getAmountCanRefund();
            }

            // Null amounts become zero so that add and signum cannot throw.
            if(scheme.getAmountToDeduct() == null){
                deduct = new BigDecimal(0);
            }else{
                deduct = scheme.getAmountToDeduct();
            }

            if(scheme.getAmountToRefund() == null) {
                refund = new BigDecimal(0);
            }else{
                refund = scheme.getAmountToRefund();
            }

            amountToDeduct = amountToDeduct.add(deduct);
            amountToRefund = amountToRefund.add(refund);

            // Any amount above zero, such as 0.5, shows as "￥0.5"; otherwise the row shows the
            // "do not retreat" text.
            if(amountCanRefund.signum() > 0){
                arrearsText = "￥" + amountCanRefund.toString();
            }else{
                arrearsText = context.getString(R.string.do_not_retreat);
            }

            View itemView = layoutInflater.inflate(R.layout.component_viewer_contract_arrow, parent,false);
            // Reassigned on every pass, so after the loop it refers to the last row's title.
            this.titleView = (TextView) itemView.findViewById(R.id.tv_cost_take_mode_title);
            TextView valueView = (TextView) itemView.findViewById(R.id.tv_cost_take_mode_value);

            titleView.setText(name);
            valueView.setText(arrearsText);

            // Captures this row's name and scheme, so each row opens the detail screen for its own
            // scheme.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    AssetDepositSettledActivity.actionActivity(context, name, scheme);
                }
            });

            itemViews.add(itemView);
        }

        return itemViews;
    }

    @Override
    public View createView() {
        // Inflated with no parent and not attached; the caller places the returned view.
        LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.form_component_asset_deposit_settled, null, false);
        container = (LinearLayout) view.findViewById(R.id.ll_container);
        TextView title =(TextView) view.findViewById(R.id.tv_title);
        // rootView comes from the base class. It stays hidden unless at least one row is built, so
        // an empty list or a parse failure leaves the field invisible.
        rootView.setVisibility(View.GONE);

        // Any exception is printed, and the partly filled view is returned still hidden.
        try{
            String fieldVal = fieldDto.getFieldValue();
            title.setText(fieldName == null?"":fieldName);

            DepositSettledFormFieldValueDTO response = GsonHelper.fromJson(fieldVal, DepositSettledFormFieldValueDTO.class);
            if(response != null && CollectionUtils.isNotEmpty(response.getDepositApprovalInfoDTOList())){
                List<AssetDepositDeductionSchemeDTO> scheme = response.getDepositApprovalInfoDTOList();
                List<View> takeModeItems = buildArrowItems(container, scheme);
                for(int i = 0; i < takeModeItems.size(); i++){
                    final View item = takeModeItems.get(i);
                    container.addView(item);
                    // Dividers go only between rows: three rows get two dividers and one row gets
                    // none.
                    if(i != takeModeItems.size()-1){
                        addDivider(container);
                    }
                }

                // Runs after buildArrowItems, because it reads the totals that call just computed.
                addAmountRows(container);

                rootView.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Inflating with parent gives the divider LinearLayout params, which the cast relies on, so
     * parent must be a LinearLayout. The divider is inset by sdk_spacing_xl on both sides.
     */
    public final void addDivider(ViewGroup parent) {
        View divider = layoutInflater.inflate(R.layout.divider, parent, false);
        parent.addView(divider);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) divider.getLayoutParams();
        int px = (int) context.getResources().getDimension(R.dimen.sdk_spacing_xl);
        params.leftMargin = params.rightMargin = px;
        divider.setLayoutParams(params);
    }

    /**
     * Appends an 8dp strip in the activity background colour, then the deduct and refund rows. A
     * divider follows each row, so the container ends with a divider.
     */
    public final void addAmountRows(LinearLayout container) {
        ImageView interval = new ImageView(context);
        interval.setBackgroundResource(R.color.activity_bg);
        container.addView(interval, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context,8.0F)));

        View item = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, container, false);
        TextView title = (TextView) item.findViewById(R.id.tv_title);
        TextView value = (TextView) item.findViewById(R.id.tv_value);
        value.setSingleLine(true);
        title.setText(R.string.amount_to_be_deducted);
        value.setText("￥" + amountToDeduct.toString());
        container.addView(item);
        addDivider(container);

        View item2 = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, container, false);
        TextView title2 = (TextView) item2.findViewById(R.id.tv_title);
        TextView value2 = (TextView) item2.findViewById(R.id.tv_value);
        value2.setSingleLine(true);
        title2.setText(R.string.amount_to_be_refunded);
        value2.setText("￥" + amountToRefund.toString());
        container.addView(item2);
        addDivider(container);
    }

    @Override
    public int getTitleViewWidth() {
        if(titleView != null){
            // measure(0, 0) is UNSPECIFIED on both axes, so the result is the title's natural text
            // width. Without a row, the base class width is used.
            titleView.measure(0, 0);
            return titleView.getMeasuredWidth();
        }
        return super.getTitleViewWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        // Only the last row's title gets the width; earlier rows keep their own widths.
        super.updateTitleViewWidth(width);
        if(titleView !=null){
            titleView.setWidth(width);
        }
    }
}
