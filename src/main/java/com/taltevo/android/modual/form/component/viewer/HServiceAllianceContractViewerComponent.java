/*
 * Shows a read-only service alliance contract field as five stacked title and value rows: customer
 * name, contract number, assets, start date and end date. createView builds the rows from the
 * labels array, parses the contract from the field value and fills each row, using the form_empty
 * placeholder for any missing part. Title width handling covers every row. The assets row gets a
 * one-line overflow check like the multi-line text viewer, and it opens a full-text preview when
 * the text does not fit. fieldValue is set only in createView, so isHideWhenEmpty depends on
 * createView having run.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.common.TextPreviewActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.yellowPage.formV2.ServiceAllianceContractFieldValueDTO;
import com.taltevo.customsp.rest.yellowPage.formV2.ServiceAllianceContractFieldsDTO;
import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class HServiceAllianceContractViewerComponent extends BaseComponent {
    /**
     * Value views in label order. fillValues reads them by index 0 to 4, so their order must match
     * labels.
     */
    public List<TextView> valueViews;
    public ViewGroup container;
    public ServiceAllianceContractFieldValueDTO fieldValue;
    /**
     * These labels are read from the application context when the component is constructed, and
     * the array length sets how many rows buildRows creates.
     */
    public String[] labels = {
            ModuleApplication.getContext().getString(R.string.customer_name),
            ModuleApplication.getContext().getString(R.string.contract_number),
            ModuleApplication.getContext().getString(R.string.contract_assets),
            ModuleApplication.getContext().getString(R.string.contract_start_date),
            ModuleApplication.getContext().getString(R.string.contract_end_date)
    };
    /**
     * After buildRows this points at the last row's title. getTitleViewWidth only checks it for
     * null to tell whether the rows exist.
     */
    public TextView titleView;
    public List<TextView> titleViews = new ArrayList<>();
    /**
     * Value view and arrow of the assets row at index 2, the only row that gets the overflow
     * check.
     */
    public TextView assetValueView;
    public ImageView arrowView;

    public HServiceAllianceContractViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        return fieldValue == null;
    }

    @Override
    public View createView() {
        container = (ViewGroup) layoutInflater.inflate(R.layout.form_component_service_alliance_contract, null, false);
        try{
            // Rows are built before parsing so that fillValues has views to write into. Any
            // exception is logged and the container is returned with whatever was built. If the
            // parse throws, fieldValue keeps its earlier value, which is null on first use, so the
            // field counts as empty.
            buildRows();
            ServiceAllianceContractFieldsDTO fields = GsonHelper.fromJson(fieldDto.getFieldValue(), ServiceAllianceContractFieldsDTO.class);
            // A null parse result or a missing nested contract gives null, which leaves the rows
            // unfilled and makes the field count as empty.
            this.fieldValue = fields != null ? fields.getServiceAllianceContractFields() : null;
            fillValues();
        } catch (Exception e){
            e.printStackTrace();
        }
        return container;
    }

    public final void fillValues(){
        // With no contract, nothing is written to the rows.
        if(fieldValue != null){
            String customerName = TextUtils.isEmpty(fieldValue.getCustomerName()) ? context.getString(R.string.form_empty) : fieldValue.getCustomerName();
            String contractNumber = TextUtils.isEmpty(fieldValue.getContractNumber()) ? context.getString(R.string.form_empty) : fieldValue.getContractNumber();
            // Dates are formatted with DateUtils.changeDate2String1, and a null date shows the
            // placeholder.
            String contractStartDate = fieldValue.getContractStartDate() == null ? context.getString(R.string.form_empty) : DateUtils.changeDate2String1(fieldValue.getContractStartDate());
            String contractEndDate = fieldValue.getContractEndDate() == null ? context.getString(R.string.form_empty) : DateUtils.changeDate2String1(fieldValue.getContractEndDate());

            List<BuildingApartmentDTO> buildings = fieldValue.getBuildings();
            StringBuilder builder = new StringBuilder();
            if (CollectionUtils.isNotEmpty(buildings)) {
                for (int i = 0; i < buildings.size(); i++) {
                    BuildingApartmentDTO item = buildings.get(i);
                    String buildingName = item.getBuildingName() == null ? "" : item.getBuildingName();
                    String apartmentName = item.getApartmentName() == null ? "" : item.getApartmentName();

                    StringBuilder dumpBuilder = new StringBuilder();
                    dumpBuilder.append(buildingName);
                    // The apartment name is added only when both names are present, so an
                    // apartment without a building name is dropped.
                    if (!TextUtils.isEmpty(apartmentName) && !TextUtils.isEmpty(buildingName)) {
                        dumpBuilder.append("");
                        dumpBuilder.append(apartmentName);
                    }
                    String dump = dumpBuilder.toString();
                    // Items that produce no text are skipped.
                    if (!TextUtils.isEmpty(dump)) {
                        builder.append(dump);
                        if (i < buildings.size() - 1) {
                            builder.append("");
                        }
                    }
                }
            }
            String buildings_apartments = builder.toString();
            // An empty joined result shows the placeholder, and that includes a null or empty
            // building list.
            buildings_apartments = TextUtils.isEmpty(buildings_apartments) ? context.getString(R.string.form_empty) : buildings_apartments;

            valueViews.get(0).setText(customerName);
            valueViews.get(1).setText(contractNumber);
            valueViews.get(2).setText(buildings_apartments);
            valueViews.get(3).setText(contractStartDate);
            valueViews.get(4).setText(contractEndDate);
        }
    }

    public final void buildRows(){
        valueViews = new ArrayList<>();
        for (int i=0; i < labels.length; i++){
            // Each row reuses the single-line horizontal layout with its arrow hidden; only the
            // assets arrow may be shown later.
            View rootView = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, null, false);
            titleView = (TextView) rootView.findViewById(R.id.tv_title);
            TextView valueView = (TextView) rootView.findViewById(R.id.tv_value);
            ImageView arrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
            arrow.setVisibility(View.GONE);

            titleView.setText(labels[i]);
            titleViews.add(titleView);
            valueViews.add(valueView);
            container.addView(rootView);
            // Dividers go only between rows, so five labels give four dividers.
            if (i < (labels.length - 1)){
                // Inflating with the container as parent but without attaching gives the divider
                // layout params of the container's type. The cast below needs those to be
                // LinearLayout params.
                View divider = layoutInflater.inflate(R.layout.divider, container, false);
                container.addView(divider);

                LinearLayout.LayoutParams dividerLayoutParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
                // Indents the divider on both sides by the xl spacing dimension.
                dividerLayoutParams.leftMargin = dividerLayoutParams.rightMargin = (int)context.getResources().getDimension(R.dimen.sdk_spacing_xl);
                divider.setLayoutParams(dividerLayoutParams);
            }

            // Index 2 is the assets label, whose value can list several buildings.
            if (i == 2){
                assetValueView = valueView;
                arrowView = arrow;
            }
        }
    }

    @Override
    public int getTitleViewWidth() {
        // Returns the widest natural title width over all rows, so the shared width fits the
        // longest label. If no rows were built, it falls back to the base class.
        if (titleView != null){
            int width = 0;
            for (TextView title : titleViews) {
                title.measure(0, 0);
                width = Math.max(width, title.getMeasuredWidth());
            }
            return width;
        } else {
            return super.getTitleViewWidth();
        }
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        for (TextView title : titleViews) {
            title.setWidth(width);
        }

        // This is the same pre-draw line check as the multi-line text viewer, limited to the
        // assets row. The listener removes itself, so it runs once per call.
        if (assetValueView != null){
            //将录入值设置成多行模式，以取得其行数
            assetValueView.setSingleLine(false);
            assetValueView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){
                @Override
                public boolean onPreDraw() {
                    assetValueView.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineCount = assetValueView.getLineCount();
                    //将录入值设置回单行模式
                    assetValueView.setSingleLine(true);
                    //如果多于1行，右边显示箭头，点击箭头进入预览界面，查看多行文本内容
                    if (lineCount > 1){
                        assetValueView.setTextIsSelectable(false);
                        arrowView.setVisibility(View.VISIBLE);
                        arrowView.setOnClickListener(previewClickListener);
                        assetValueView.setOnClickListener(previewClickListener);
                    } else {
                        //只有1行的情况，不显示右边箭头，可以复制
                        assetValueView.setTextIsSelectable(true);
                        arrowView.setVisibility(View.GONE);
                        arrowView.setOnClickListener(null);
                        assetValueView.setOnClickListener(null);
                    }
                    // Returning true lets the current draw proceed with the single-line setting
                    // restored.
                    return true;
                }
            });
        }
    }

    public MildClickListener previewClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Uses the assets label as the preview title and the assets row's text as the preview
            // body.
            TextPreviewActivity.actionActivity(context, labels[2], assetValueView.getText().toString());
        }
    };
}
