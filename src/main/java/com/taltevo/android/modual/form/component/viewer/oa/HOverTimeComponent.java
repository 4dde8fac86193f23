/*
 * Shows a read-only overtime request as three aligned rows: start time, end time and duration.
 * createView builds one title/value row per label and aligns the titles to the widest. It then
 * parses the field JSON into value and calls fillViews, which writes to valueViews by fixed index.
 * Any exception while parsing or filling is caught, which leaves the rows with titles only.
 */
package com.taltevo.android.modual.form.component.viewer.oa;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentOverTimeValue;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

/**
 * 加班
 */
public class HOverTimeComponent extends BaseComponent {

    /**
     * Parsed field value. It is set only in createView, and fillViews reads it without a null
     * check.
     */
    public ComponentOverTimeValue value;
    public String[] labels = {"开始时间", "结束时间", "加班时长"};
    public TextView[] titleViews = new TextView[labels.length];
    public TextView[] valueViews = new TextView[labels.length];

    public LinearLayout contentLayout;

    public HOverTimeComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    /**
     * 填充视图
     */
    public final void fillViews() {
        String startTime = value.getStartTime() == null ? "" : value.getStartTime();
        String endTime = value.getEndTime() == null ? "" : value.getEndTime();
        // The duration comes from the display string as given, with no unit appended and only null
        // replaced by empty text.
        String dayCount = value.getDurationInMinuteDisplay() != null ? value.getDurationInMinuteDisplay() : "";

        valueViews[0].setText(startTime);
        valueViews[1].setText(endTime);
        valueViews[2].setText(dayCount);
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
            // Inflating against contentLayout without attaching gives LinearLayout.LayoutParams,
            // which the cast below relies on.
            View v = layoutInflater.inflate(R.layout.form_oa_common_component_view_item, contentLayout, false);
            TextView titleLabelTv = v.findViewById(R.id.tv_title);
            TextView valueLabelTv = v.findViewById(R.id.tv_value);
            titleLabelTv.setText(labels[i] + "：");
            titleViews[i] = titleLabelTv;
            valueViews[i] = valueLabelTv;

            contentLayout.addView(v);

            // The first row keeps no top gap; later rows are spaced from the row above.
            if (i != 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                layoutParams.topMargin = spacing;
                v.setLayoutParams(layoutParams);
            }

            // An unspecified measure yields each title's natural width. The widest, for example
            // 120 out of 96, 120 and 96, is later applied to all titles.
            titleLabelTv.measure(0, 0);
            if (titleLabelTv.getMeasuredWidth() > titleWidth) {
                titleWidth = titleLabelTv.getMeasuredWidth();
            }
        }

        //对齐视图
        for (TextView titleLabelTv : titleViews) {
            titleLabelTv.setWidth(titleWidth);
        }

        try {
            // This must run after the rows exist since fillViews writes into them. Exceptions are
            // swallowed, leaving the values blank.
            this.value = GsonHelper.fromJson(fieldDto.getFieldValue(), ComponentOverTimeValue.class);
            fillViews();
        } catch (Exception ignored) {
        }

        return view;
    }
}
