package com.taltevo.android.modual.form.component.viewer.oa;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentAbnormalPunchValue;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

/**
 * 补卡
 */
public class HPunchAbnormalComponent extends BaseComponent {

    /**
     * Stays null until createView parses the field value, so calling fillViews before that throws
     * a NullPointerException.
     */
    public ComponentAbnormalPunchValue value;
    /**
     * The label order here fixes the indexes used in fillViews.
     */
    public String[] labels = {"异常日期", "异常项"};
    /**
     * Both arrays are sized from labels and are filled only in createView, so fillViews depends on
     * createView having run.
     */
    public TextView[] titleViews = new TextView[labels.length];
    public TextView[] valueViews = new TextView[labels.length];

    public LinearLayout contentLayout;

    public HPunchAbnormalComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    /**
     * 填充视图
     */
    public final void fillViews() {
        // A null date or item is shown as empty text instead of the word null.
        valueViews[0].setText(value.getAbnormalDate() == null ? "" : value.getAbnormalDate());
        valueViews[1].setText(value.getAbnormalItem() == null ? "" : value.getAbnormalItem());
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_oa_common_horizontal, null, false);
        contentLayout = view.findViewById(R.id.ll_content);

        //每一行的间隙
        int spacing = (int) context.getResources().getDimension(R.dimen.sdk_spacing_small);
        int titleWidth = 0;
        //创建视图
        for (int i = 0; i < labels.length; i++) {
            // Inflating against contentLayout gives the row LinearLayout.LayoutParams, which the
            // cast below relies on; a null root would leave no params to cast.
            View v = layoutInflater.inflate(R.layout.form_oa_common_component_view_item, contentLayout, false);
            TextView titleLabelTv = v.findViewById(R.id.tv_title);
            TextView valueLabelTv = v.findViewById(R.id.tv_value);
            titleLabelTv.setText(labels[i] + "：");
            titleViews[i] = titleLabelTv;
            valueViews[i] = valueLabelTv;

            contentLayout.addView(v);

            // The first row gets no top margin, so the spacing falls only between rows.
            if (i != 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                layoutParams.topMargin = spacing;
                v.setLayoutParams(layoutParams);
            }

            // UNSPECIFIED measure gives the title's natural width, used as the shared column
            // width.
            titleLabelTv.measure(0, 0);
            if (titleLabelTv.getMeasuredWidth() > titleWidth) {
                titleWidth = titleLabelTv.getMeasuredWidth();
            }
        }

        //对齐视图
        for (TextView titleLabelTv : titleViews) {
            // Every title takes the widest title's width, so all values start in one column.
            titleLabelTv.setWidth(titleWidth);
        }

        // Parse errors and fill errors are swallowed, and the rows stay visible with empty values.
        try {
            // Parsing comes after the rows are built, so a bad or missing value still leaves the
            // labelled rows on screen.
            this.value = GsonHelper.fromJson(fieldDto.getFieldValue(), ComponentAbnormalPunchValue.class);
            fillViews();
        } catch (Exception ignored) {
        }

        return view;
    }
}
