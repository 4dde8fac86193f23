/*
 * Shows a read-only shift swap as three aligned rows: the other person, the swap date and a
 * sentence describing both shift changes. createView builds the rows and aligns the titles to the
 * widest. It then parses the field JSON into value and calls fillViews. fillViews reads the nested
 * exchange record and writes to valueViews by fixed index. Any exception while parsing or filling
 * is caught, which leaves the values blank.
 */
package com.taltevo.android.modual.form.component.viewer.oa;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponetExchangeValue;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

/**
 * 换班
 */
public class HClassExchangeComponent extends BaseComponent {

    /**
     * Parsed field value. It is set only in createView, and fillViews reads it without a null
     * check.
     */
    public ComponetExchangeValue value;
    public String[] labels = {"换班对象", "换班日期", "换班后"};
    public TextView[] titleViews = new TextView[labels.length];
    public TextView[] valueViews = new TextView[labels.length];

    public LinearLayout contentLayout;

    public HClassExchangeComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    /**
     * 填充视图
     */
    public final void fillViews() {
        // With no nested exchange record, nothing is filled. A null value throws here instead, and
        // createView's catch swallows it.
        ExchangeTargetDTO exchangeVal = value.getExchangeVal();
        if (exchangeVal == null) {
            return;
        }

        // A missing date becomes 0 before DateUtils.changeDateStringCN formats it. Missing names
        // and rule names become empty strings, so the sentence keeps its shape with blanks.
        Long targetDate = exchangeVal.getExchangeDate() == null ? 0l : exchangeVal.getExchangeDate();
        String requestContactName = exchangeVal.getRequestContactName() == null ? "" : exchangeVal.getRequestContactName();
        String requestTimeRuleName = exchangeVal.getRequestTimeRuleName() == null ? "" : exchangeVal.getRequestTimeRuleName();
        String targetContactName = exchangeVal.getTargetContactName() == null ? "" : exchangeVal.getTargetContactName();
        String targetTimeRuleName = exchangeVal.getTargetTimeRuleName() == null ? "" : exchangeVal.getTargetTimeRuleName();

        valueViews[0].setText(targetContactName);
        valueViews[1].setText(DateUtils.changeDateStringCN(targetDate));
        // The sentence shows each person's rule turning into the other's. With requester A on rule
        // X and target B on rule Y, it reads A "X" 变为 "Y"，B "Y" 变为 "X".
        String exchangeStr = String.format("%1$s \"%2$s\" 变为 \"%3$s\"，%4$s \"%5$s\" 变为 \"%6$s\"",
                requestContactName, requestTimeRuleName, targetTimeRuleName, targetContactName, targetTimeRuleName, requestTimeRuleName);
        valueViews[2].setText(exchangeStr);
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
            // The row is inflated against contentLayout but not attached, so its layout params are
            // LinearLayout ones, as the cast below expects.
            View v = layoutInflater.inflate(R.layout.form_oa_common_component_view_item, contentLayout, false);
            TextView titleLabelTv = v.findViewById(R.id.tv_title);
            TextView valueLabelTv = v.findViewById(R.id.tv_value);
            titleLabelTv.setText(labels[i] + "：");
            titleViews[i] = titleLabelTv;
            valueViews[i] = valueLabelTv;

            contentLayout.addView(v);

            // The spacing goes only above the second and later rows.
            if (i != 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                layoutParams.topMargin = spacing;
                v.setLayoutParams(layoutParams);
            }

            // The widest natural title width found here is later applied to every title to align
            // the value column.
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
            // Parsing runs after the rows exist because fillViews writes into valueViews.
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), ComponetExchangeValue.class);
            fillViews();
        } catch (Exception ignored) {
        }

        return view;
    }
}
