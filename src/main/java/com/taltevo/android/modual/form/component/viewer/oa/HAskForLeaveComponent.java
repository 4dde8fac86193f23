/*
 * Shows a read-only leave request as four aligned label/value rows: leave type, start time, end
 * time and duration. createView inflates one row per entry of labels and records each row's title
 * and value TextViews by index. It then widens every title to the widest one, parses the field's
 * JSON into value and calls fillViews. fillViews writes into valueViews by fixed index, so the
 * order of labels and the indexes used there must stay in step. Any exception while parsing or
 * filling is caught, which leaves the rows with titles only.
 */
package com.taltevo.android.modual.form.component.viewer.oa;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.approval.ApprovalCategoryTimeUnit;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentAskForLeaveValue;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

public class HAskForLeaveComponent extends BaseComponent {

    /**
     * Parsed field value. It stays null until createView parses the JSON, and fillViews returns
     * without touching the views while it is null.
     */
    public ComponentAskForLeaveValue value;
    /**
     * Row titles in display order. Their count sizes both view arrays, so a new label also needs a
     * matching index in fillViews.
     */
    public String[] labels = {"请假类型", "开始时间", "结束时间", "请假时长"};
    public TextView[] titleViews = new TextView[labels.length];
    public TextView[] valueViews = new TextView[labels.length];

    public LinearLayout contentLayout;

    public HAskForLeaveComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    /**
     * 填充视图
     */
    public final void fillViews() {
        if (value == null) {
            return;
        }

        String startTime = value.getStartTime();
        String endTime = value.getEndTime();
        String duration = value.getDurationDisplay();
        String restName = value.getRestName();
        String timeUnit = value.getTimeUnit();

        // Any value that Utils.isNullString flags is replaced with empty text, so that row shows
        // blank.
        startTime = Utils.isNullString(startTime) ? "" : startTime;
        endTime = Utils.isNullString(endTime) ? "" : endTime;
        restName = Utils.isNullString(restName) ? "" : restName;
        duration = Utils.isNullString(duration) ? "" : duration;

        //请假单位
        boolean tag = false;
        // Only a unit equal to the HOUR code counts as hours; a missing or any other unit falls
        // back to days. For example, duration "3" with HOUR shows "3小时", and with no unit it shows
        // "3天".
        if (!Utils.isNullString(timeUnit)) {
            if (timeUnit.equals(ApprovalCategoryTimeUnit.HOUR.getCode())) {
                tag = true;
            }
        }
        String unit = tag ? "小时" : "天";
        String durationValue = new StringBuilder().append(duration).append(unit).toString();

        valueViews[0].setText(restName);
        valueViews[1].setText(startTime);
        valueViews[2].setText(endTime);
        valueViews[3].setText(durationValue);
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
            // Inflating against contentLayout without attaching gives the row
            // LinearLayout.LayoutParams, which the cast below relies on.
            View v = layoutInflater.inflate(R.layout.form_oa_common_component_view_item, contentLayout, false);
            TextView titleLabelTv = v.findViewById(R.id.tv_title);
            TextView valueLabelTv = v.findViewById(R.id.tv_value);
            titleLabelTv.setText(labels[i] + "：");
            titleViews[i] = titleLabelTv;
            valueViews[i] = valueLabelTv;

            contentLayout.addView(v);

            // Only rows after the first get the top gap, so the first row sits flush with the top
            // of the block.
            if (i != 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                layoutParams.topMargin = spacing;
                v.setLayoutParams(layoutParams);
            }

            // measure(0, 0) is an unspecified spec, so it yields each title's natural width. The
            // loop keeps the largest; widths 96, 120, 96 and 120 leave 120.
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
            // This runs after the rows exist because fillViews writes into valueViews.
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), ComponentAskForLeaveValue.class);
            fillViews();
        } catch (Exception ignored) {
        }

        return view;
    }
}
