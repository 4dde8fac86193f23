/*
 * Builds a vertical list of salary items, with one PaySlipKeyValueView row per DTO and a thin
 * indented divider between rows. getView inflates the container on first use. bindData clears the
 * container and rebuilds every row from each entry's group name and salary value.
 */
package com.taltevo.android.oa.salary.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.vendor.modual.workflow.view.PictureView;
import com.taltevo.rest.salary.SalaryPeriodEmployeeEntityDTO;

import java.util.List;

public class SalaryDetailInfoView {

    private Context context;
    private LinearLayout container;
    private PictureView pictureView;

    public SalaryDetailInfoView(Context context) {
        this.context = context;
    }

    /**
     * Creates a line one pixel high and full width, indented 16 dp on the left and coloured from a
     * resource.
     */
    private View createDivider() {
        View divider = new View(context);
        divider.setBackgroundColor(context.getResources().getColor(R.color.sdk_color_107));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        params.leftMargin = dpToPx(context, 16);
        divider.setLayoutParams(params);
        return divider;
    }

    public void bindData(List<SalaryPeriodEmployeeEntityDTO> dtoList) {
        // Makes sure the container exists, so a caller may bind before asking for the view.
        if (container == null) {
            getView();
        }
        /* 不允许为空*/
        if (dtoList == null) {
            return;
        }
        // Old rows are removed on every bind, so binding the same list twice does not duplicate
        // rows.
        container.removeAllViews();
        if (pictureView != null) {
            pictureView.clearData();
        }

        for (int i = 0; i < dtoList.size(); i++) {
            SalaryPeriodEmployeeEntityDTO object = dtoList.get(i);
            PaySlipKeyValueView keyValueView = new PaySlipKeyValueView(context);
            BaseItemView.KeyValue keyValue = new BaseItemView.KeyValue();
            keyValue.setKey(object.getGroupEntityName());
            keyValue.setValue(object.getSalaryValue());
            keyValue.setType(BaseItemView.KeyValueType.KEY_VALUE);
            // getView is called before bindData because only getView inflates the row's text
            // views.
            View view = keyValueView.getView();
            keyValueView.bindData(keyValue);
            if (container.indexOfChild(view) < 0) {
                container.addView(view);
                // A divider follows every row except the last. For three entries the container
                // holds row, divider, row, divider, row.
                if (i != dtoList.size() - 1) {
                    container.addView(createDivider());
                }
            }
        }
    }

    public View getView() {
        if (container == null) {
            container = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.view_salary_detail_info, null);
        }
        return container;
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. At density 2.0 the
     * 16 dp margin becomes 32 px.
     */
    private int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }
}
