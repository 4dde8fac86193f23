/*
 * Builds one pay slip list row from a monthly payslip DTO. The constructor inflates the row layout
 * and fills the inherited root, section and divider views. bindData then writes the row's title
 * and issue date.
 */
package com.taltevo.android.oa.salary.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.view.BaseView;
import com.taltevo.android.oa.salary.utils.SalaryDateUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.rest.salary.MonthPayslipDetailDTO;

public class PaySlipItemView extends BaseView {

    private TextView titleView;
    private final TextView dateView;

    public PaySlipItemView(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.list_item_pay_slip, null);
        sectionView = (TextView) rootView.findViewById(R.id.include_section);
        titleView = (TextView) rootView.findViewById(R.id.tv_pay_slip_title);
        dateView = (TextView) rootView.findViewById(R.id.tv_date);
        dividerView = rootView.findViewById(R.id.divider);
    }

    public void bindData(MonthPayslipDetailDTO item) {
        String yyyyMMdd = item.getSalaryPeriod();
        //将日期对象转为为指定格式的日期字符串
        titleView.setText(SalaryDateUtils.getMonthStr(yyyyMMdd) + rootView.getContext().getString(R.string.pay_slip));
        // The create time is turned into a Date by changLong2Date, then formatted by
        // changeDate2String1, and shown after a fixed issue-date label.
        dateView.setText("发放日期：" + DateUtils.changeDate2String1(DateUtils.changLong2Date(item.getCreateTime())));
    }

}
