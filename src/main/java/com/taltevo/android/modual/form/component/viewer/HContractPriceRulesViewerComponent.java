/*
 * Renders a contract's charging items as a list of tappable rows under a section title. createView
 * reads the field value as a GeneralFormFieldCustomValueDTO, then reads that object's
 * custom-object string as a second JSON document holding a ContractDetailDTO. It builds one row
 * per charging item, with a divider between rows, and each row opens ContractPriceRuleActivity for
 * its item. The titleView field is assigned only inside createChargingItemViews. After createView
 * it is therefore non-null just when at least one row was built, and isHideWhenEmpty and the
 * title-width methods depend on that.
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
import com.taltevo.android.vendor.modual.property.activity.ContractPriceRuleActivity;
import com.taltevo.android.vendor.modual.workflow.model.GeneralFormFieldCustomValueDTO;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.contract.ContractDetailDTO;
import com.taltevo.propertymgr.rest.contract.chargingitem.ContractChargingItemDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class HContractPriceRulesViewerComponent extends BaseComponent {

    public TextView titleView;

    public HContractPriceRulesViewerComponent(Context context, FormLayoutController layoutController, GeneralFormFieldDTO fieldDto) {
        super(context, layoutController, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        // Returns true when no charging-item row has been built, because the field is set only
        // while rows are being created.
        return titleView == null;
    }

    /**
     * Returns the rows without adding them to parent; parent is passed only so inflation can take
     * its layout params. Each pass overwrites titleView, so the field ends up holding the last
     * row's title view. A null item name is replaced by the none string, both on screen and in
     * what the activity receives.
     */
    public final List<View> createChargingItemViews(ViewGroup parent, List<ContractChargingItemDTO> items) {
        List<View> list = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {

            final ContractChargingItemDTO item = items.get(i);

            final String name = item.getChargingItemName() == null ? context.getString(R.string.none) : item.getChargingItemName();

            View view = layoutInflater.inflate(R.layout.component_viewer_contract_arrow, parent, false);
            titleView = (TextView) view.findViewById(R.id.tv_cost_take_mode_title);
            TextView valueView = (TextView) view.findViewById(R.id.tv_cost_take_mode_value);
            titleView.setText(name);
            // The value text is cleared on every row, so only the item name shows.
            valueView.setText("");

            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    ContractPriceRuleActivity.actionActivity(context, name, item);
                }
            });
            list.add(view);
        }

        return list;
    }

    @Override
    public View createView() {
        LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.form_component_contract_price_rules, null, false);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_container);
        // This local shadows the field, so the section heading is never measured or resized by the
        // width methods; they act on the last row's title instead.
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        // rootView comes from the base class and stays hidden unless rows are added below. A field
        // with no items, or JSON that fails to parse, therefore shows nothing.
        rootView.setVisibility(View.GONE);

        try {
            String customJson = fieldDto.getFieldValue();
            titleView.setText(fieldName == null ? "" : fieldName);
            GeneralFormFieldCustomValueDTO generalFormFieldCustomValueDTO = GsonHelper.fromJson(customJson, GeneralFormFieldCustomValueDTO.class);
            // There are two parse steps. If either fails, or the outer DTO is null when
            // getCustomObject is called, control goes to the catch, which leaves the container
            // empty and the root hidden.
            ContractDetailDTO contractDetailDTO = GsonHelper.fromJson(generalFormFieldCustomValueDTO.getCustomObject(), ContractDetailDTO.class);

            // Cleared first so the container holds only the rows from this call.
            container.removeAllViews();
            if (contractDetailDTO != null && CollectionUtils.isNotEmpty(contractDetailDTO.getChargingItems())) {

                List<View> list = createChargingItemViews(container, contractDetailDTO.getChargingItems());
                for (int i = 0; i< list.size(); i++) {
                    container.addView(list.get(i));

                    // A divider follows every row except the last, so 3 items add 3 rows and 2
                    // dividers, 5 children in all.
                    if (i != list.size() - 1) {
                        View divider = layoutInflater.inflate(R.layout.divider, container, false);
                        container.addView(divider);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
                        // Both side margins of each divider are set to the same spacing dimension,
                        // which insets the divider from the left and right edges.
                        layoutParams.rightMargin = layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.sdk_spacing_xl);
                        divider.setLayoutParams(layoutParams);
                    }
                }

                // Reached only after at least one row was added, so the section becomes visible
                // only when there is content.
                rootView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }

    @Override
    public int getTitleViewWidth() {
        // Measures with UNSPECIFIED specs to get the last row's natural title width. When no rows
        // exist, the base class value is used.
        if (titleView != null) {
            titleView.measure(0, 0);
            return titleView.getMeasuredWidth();
        }
        return super.getTitleViewWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        if (titleView != null) {
            titleView.setWidth(width);
        }
    }
}
