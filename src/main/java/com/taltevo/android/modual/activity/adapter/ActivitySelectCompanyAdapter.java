package com.taltevo.android.modual.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.taltevo.android.modual.activity.entity.ActivityCompanyEntity;
import com.taltevo.android.utils.DensityUtils;

import java.util.List;

/**
 * Company rows of the sign-up company chooser; the row of the selected company is checked.
 */
public class ActivitySelectCompanyAdapter extends BaseAdapter {

    private final Context context;
    private final List<ActivityCompanyEntity> companies;
    private long selectCompanyId;

    public ActivitySelectCompanyAdapter(Context context, List<ActivityCompanyEntity> companies) {
        this.context = context;
        this.companies = companies;
    }

    public void setSelectCompanyId(long selectCompanyId) {
        this.selectCompanyId = selectCompanyId;
    }

    @Override
    public int getCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public ActivityCompanyEntity getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) convertView;
        if (view == null) {
            view = new CheckedTextView(context);
            int padding = DensityUtils.dp2px(context, 16);
            view.setPadding(padding, padding, padding, padding);
            view.setCheckMarkDrawable(android.R.drawable.btn_radio);
        }
        ActivityCompanyEntity company = getItem(position);
        view.setText(company.getName());
        view.setChecked(company.getId() == selectCompanyId);
        return view;
    }
}
