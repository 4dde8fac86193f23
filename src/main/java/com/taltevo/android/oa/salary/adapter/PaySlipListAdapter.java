/*
 * Presents a map from year to monthly payslips as a sectioned list, with one section for each
 * year. sectionKeys gives the section order and payslipsByYear gives each section's rows; setData
 * replaces both and refreshes the list. Section header views are empty placeholders, and the year
 * label is drawn by the first row of each section instead. getSection converts a flat row position
 * into its year for the activity's floating label.
 */
package com.taltevo.android.oa.salary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.view.BaseView;
import com.taltevo.android.oa.salary.view.PaySlipItemView;
import com.taltevo.android.sdk.widget.lettersectionslistview.BaseSectionsAdapter;
import com.taltevo.rest.salary.MonthPayslipDetailDTO;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaySlipListAdapter extends BaseSectionsAdapter {

    private List<String> sectionKeys = new ArrayList<>();
    private Map<String, List<MonthPayslipDetailDTO>> payslipsByYear = new HashMap<>();

    private Context context;

    public PaySlipListAdapter(Context context){
        this.context = context;
    }

    /**
     * Creates the row wrapper by reflection through its Context constructor. It returns null when
     * any reflective step throws.
     */
    private BaseView createItemView() {
        Constructor<PaySlipItemView> c;
        try {
            c = PaySlipItemView.class.getConstructor(Context.class);
            return c.newInstance(context);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getCountForSection(int section) {

        // Null fields, a negative index, an index past the end, or a year with no list all count
        // as zero rows.
        if (sectionKeys == null || payslipsByYear == null){
            return 0;
        }
        if (section < 0){
            return 0;
        }
        if (section < sectionKeys.size()) {
            String key = sectionKeys.get(section);
            if (payslipsByYear.containsKey(key)){
                List<MonthPayslipDetailDTO> dtos = payslipsByYear.get(key);
                return dtos != null ? dtos.size() : 0;
            }
        }
        return 0;
    }

    @Override
    public MonthPayslipDetailDTO getItem(int section, int row) {
        if (section < sectionKeys.size()) {
            String key = sectionKeys.get(section);
            List<MonthPayslipDetailDTO> dtos = payslipsByYear.get(key);
            if (row < dtos.size()) {
                return dtos.get(row);
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int section, int row) {
        return 1;
    }

    @Override
    public boolean isRowEnabled(int section, int row) {
        return true;
    }

    @Override
    public View getItemView(int section, int row, View convertView, ViewGroup parent) {

        PaySlipItemView itemView;
        // The PaySlipItemView wrapper is stored as the tag of its root view, so a recycled
        // convertView gives back the same wrapper to rebind.
        if (convertView == null) {
            itemView = (PaySlipItemView) createItemView();
        } else {
            itemView = (PaySlipItemView) convertView.getTag();
        }
        View view = itemView.getView();
        view.setTag(itemView);
        MonthPayslipDetailDTO item = getItem(section, row);
        itemView.bindData(item);

        // Only the first row of a section shows the year, e.g. "2023" plus the year suffix; every
        // other row clears it.
        if (row == 0) {
            itemView.setSection(sectionKeys.get(section) + context.getString(R.string.year));
        } else {
            itemView.setSection(null);
        }

        // The divider is hidden on the last row of each section except the final section. If
        // section 0 has 3 rows and more sections follow, row 2 of section 0 hides it, while the
        // last row of the last section keeps it.
        if (section < (sectionKeys.size() - 1) && row == getCountForSection(section) - 1) {
            itemView.setDividerVisibility(View.GONE);
        } else {
            itemView.setDividerVisibility(View.VISIBLE);
        }

        return view;

    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new View(context);
        }
        return convertView;
    }

    @Override
    public int getSectionCount() {
        return sectionKeys == null ? 0 : sectionKeys.size();
    }

    /**
     * The method adds up row counts in section order and returns the first year whose running
     * total reaches position + 1. It returns null if the position is past all rows.
     */
    public String getSection(int position){
        int sectionCount = getSectionCount();
        int currentCount = 0;
        for (int i = 0; i < sectionCount; i++){
            String key = sectionKeys.get(i);
            List<MonthPayslipDetailDTO> dtos = payslipsByYear.get(key);
            if (dtos != null && !dtos.isEmpty()){
                currentCount += dtos.size();
            }
            if (currentCount >= (position + 1)){
                return key;
            }
        }
        return null;
    }

    /**
     * Replaces the data only when both arguments are non-null; otherwise it keeps the current
     * data. Either way it replaces null fields with empty collections and notifies the list.
     */
    public synchronized void setData(Map<String, List<MonthPayslipDetailDTO>> data, List<String> sections){
        if (data != null && sections != null){
            payslipsByYear = data;
            sectionKeys = sections;

        }
        if (payslipsByYear == null){
            payslipsByYear = new HashMap<>();
        }
        if (sectionKeys == null){
            sectionKeys = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
