/*
 * Sectioned list adapter for payslips, one section per key in monthKeys, whose rows are the
 * payslip lists stored under that key in payslipsByMonth. Callers fill both through setData, which
 * refreshes the list. Row views are reused through a PaySlipItemView kept as the tag of its own
 * root view. Section headers are empty Views, so the section label is drawn inside the first row
 * of each section.
 */
package com.taltevo.android.vendor.module.salary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.sdk.widget.lettersectionslistview.BaseSectionsAdapter;
import com.taltevo.android.vendor.module.salary.R;
import com.taltevo.android.oa.salary.view.PaySlipItemView;
import com.taltevo.rest.salary.MonthPayslipDetailDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaySlipListAdapter extends BaseSectionsAdapter {
    public Context context;

    /**
     * Order of sections: section i shows the list stored under monthKeys.get(i). A key with no map
     * entry or a null list counts as an empty section.
     */
    public List<String> monthKeys = new ArrayList<>();
    public Map<String, List<MonthPayslipDetailDTO>> payslipsByMonth = new HashMap<>();

    public PaySlipListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCountForSection(int section) {
        int count = 0;
        // Either field can be null here because it is public, so that case counts as zero rows.
        if (null == this.monthKeys ||
                null == this.payslipsByMonth) {
            return count;
        }

        // Out-of-range sections report zero rows. For example, with three keys, section -1 and
        // section 3 both give 0.
        if (section < 0) {
            count = 0;
        } else if (section >= this.monthKeys.size()) {
            count = 0;
        } else {
            String key = this.monthKeys.get(section);
            if (payslipsByMonth.containsKey(key)) {
                List<MonthPayslipDetailDTO> currentSection = payslipsByMonth.get(key);
                count = currentSection == null ? 0 : currentSection.size();
            }
        }

        return count;
    }

    @Override
    public View getItemView(int section, int row, View convertView, ViewGroup parent) {
        PaySlipItemView itemView;
        if (convertView == null || convertView.getTag() == null) {
            itemView = new PaySlipItemView(this.context);
        } else {
            itemView = (PaySlipItemView) convertView.getTag();
        }

        final View view = itemView.getView();
        view.setTag(itemView);

        MonthPayslipDetailDTO dto = getItem(section, row);
        itemView.bindData(dto);

        // Only the first row of a section shows the label, which is the key followed by
        // R.string.year. Other rows clear the label so a recycled view does not keep an old one.
        if (row == 0) {
            String key = monthKeys.get(section);
            itemView.setSection(key + context.getString(R.string.year));
        } else {
            itemView.setSection(null);
        }

        // Hides the divider on the last row of every section except the final one. For example,
        // with two keys of two rows each, row (0,1) has no divider and row (1,1) keeps it.
        if (section < monthKeys.size() - 1 && row == getCountForSection(section) - 1) {
            itemView.setDividerVisibility(View.GONE);
        } else {
            itemView.setDividerVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public MonthPayslipDetailDTO getItem(int section, int row) {

        // Returns null for a section or row past the end.
        if (section < monthKeys.size()) {

            String key = monthKeys.get(section);

            List<MonthPayslipDetailDTO> currentSection = payslipsByMonth.get(key);

            if (row < currentSection.size()) {

                MonthPayslipDetailDTO dto = currentSection.get(row);

                return dto;
            } else {
                return null;
            }

        } else {

            return null;
        }
    }

    @Override
    public int getItemViewType(int section, int row) {
        return 1;
    }

    @Override
    public int getSectionCount() {
        return null == this.monthKeys ? 0 : this.monthKeys.size();
    }

    @Override
    public boolean isRowEnabled(int section, int row) {
        return true;
    }

    /**
     * Maps a flat row position to its section key through a running total of section sizes. With
     * sizes 2 and 3, position 2 gives totals 2 and then 5, and 5 ≥ 3 returns the second key. A
     * position past all rows returns null.
     */
    public String getSection(int position) {
        int count = 0;
        int submitListCount = monthKeys.size();
        for (int i = 0; i < submitListCount; ++i) {
            String key = monthKeys.get(i);
            List<MonthPayslipDetailDTO> currentSection = payslipsByMonth.get(key);
            count += currentSection == null ? 0 : currentSection.size();
            if (count >= position + 1) {
                return key;
            }
        }

        return null;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {

        // Headers are blank placeholder Views, since labels are set on rows in getItemView.
        if (null == convertView) {
            convertView = new View(context);
        }
        return convertView;
    }

    /**
     * The two new collections replace the current ones only when both are non-null. Otherwise the
     * current data stays, and any null field becomes an empty collection. The new references are
     * stored, not copied.
     */
    public synchronized void setData(Map<String, List<MonthPayslipDetailDTO>> payslipsByMonth, List<String> monthKeys) {
        if (null != payslipsByMonth && null != monthKeys) {
            this.payslipsByMonth = payslipsByMonth;
            this.monthKeys = monthKeys;
        }

        if (null == this.payslipsByMonth) {
            this.payslipsByMonth = new HashMap<>();
        }

        if (null == this.monthKeys) {
            this.monthKeys = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

}
