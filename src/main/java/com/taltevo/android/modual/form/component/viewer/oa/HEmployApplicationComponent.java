/*
 * Shows a read-only request to become a regular employee as six aligned rows: applicant,
 * department, position, start date, requested date and reason. createView builds one title/value
 * row per label and aligns the titles to the widest. It then parses the field JSON into value and
 * calls fillViews, which writes each row by fixed index. Any exception while parsing or filling is
 * caught, which leaves the values blank.
 */
package com.taltevo.android.modual.form.component.viewer.oa;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentEmployApplicationValue;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

/**
 * 转正申请
 */
public class HEmployApplicationComponent extends BaseComponent {

    /**
     * Parsed field value. It is set only in createView, and fillViews reads it without a null
     * check.
     */
    public ComponentEmployApplicationValue value;
    /**
     * Display order of the rows. Index 3 is filled from the check-in time and index 4 from the
     * employment time, so reordering labels means reordering fillViews too.
     */
    public String[] labels = {"申请人", "所在部门", "所在岗位", "入职时间", "申请转正日期", "申请转正理由"};
    public TextView[] titleViews = new TextView[labels.length];
    public TextView[] valueViews = new TextView[labels.length];
    public LinearLayout contentLayout;

    public HEmployApplicationComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    /**
     * 填充视图
     */
    public final void fillViews() {
        // Name and both dates turn only null into empty text. Department, position and reason turn
        // null or empty into the R.string.none text, so a blank reason still shows that
        // placeholder.
        String applierName = value.getApplierName() == null ? "" : value.getApplierName();
        String applierDepartment = TextUtils.isEmpty(value.getApplierDepartment()) ? context.getString(R.string.none) : value.getApplierDepartment();
        String applierJobPosition = TextUtils.isEmpty(value.getApplierJobPosition()) ? context.getString(R.string.none) : value.getApplierJobPosition();
        String checkInTime = value.getCheckInTime() == null ? "" : value.getCheckInTime();
        String employmentTime = value.getEmploymentTime() != null ? value.getEmploymentTime() : "";
        String employmentReason = TextUtils.isEmpty(value.getEmploymentReason()) ? context.getString(R.string.none) : value.getEmploymentReason();

        valueViews[0].setText(applierName);
        valueViews[1].setText(applierDepartment);
        valueViews[2].setText(applierJobPosition);
        valueViews[3].setText(checkInTime);
        valueViews[4].setText(employmentTime);
        valueViews[5].setText(employmentReason);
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
            // which the cast below needs.
            View v = layoutInflater.inflate(R.layout.form_oa_common_component_view_item, contentLayout, false);
            TextView titleLabelTv = v.findViewById(R.id.tv_title);
            TextView valueLabelTv = v.findViewById(R.id.tv_value);
            titleLabelTv.setText(labels[i] + "：");
            titleViews[i] = titleLabelTv;
            valueViews[i] = valueLabelTv;

            contentLayout.addView(v);

            // Spacing is added above every row except the first.
            if (i != 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                layoutParams.topMargin = spacing;
                v.setLayoutParams(layoutParams);
            }

            // The natural width from an unspecified measure is compared across titles, and the
            // widest is later applied to all of them.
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
            // Parsing has to come after the rows are built, since fillViews writes into them.
            // Exceptions are swallowed, leaving the values blank.
            this.value = GsonHelper.fromJson(fieldDto.getFieldValue(), ComponentEmployApplicationValue.class);
            fillViews();
        } catch (Exception ignored) {
        }

        return view;
    }
}
