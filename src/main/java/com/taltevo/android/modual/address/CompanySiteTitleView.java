/*
 * A LinearLayout that inflates its own title layout in every constructor and shows a company's
 * managed-site count through setCount.
 */
package com.taltevo.android.modual.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;

/**
 * 公司管辖小区标题
 */
public class CompanySiteTitleView extends LinearLayout {

    private TextView titleView;

    public CompanySiteTitleView(Context context) {
        super(context);
        initView(context);
    }

    public CompanySiteTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CompanySiteTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
       super(context, attrs, defStyleAttr);
       initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view makes the inflated layout its child, which is what lets
        // findViewById below locate tv_title.
        LayoutInflater.from(context).inflate(R.layout.company_site_title_view, this, true);

        titleView = findViewById(R.id.tv_title);
    }

    public void setCount(int count) {
        // The count is substituted into the address_company_site_num format string; nothing else
        // is shown.
        titleView.setText(getContext().getString(R.string.address_company_site_num, count));
    }

}
