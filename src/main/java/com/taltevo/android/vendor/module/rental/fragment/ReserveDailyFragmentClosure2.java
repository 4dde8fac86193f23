package com.taltevo.android.vendor.module.rental.fragment;

import android.text.TextUtils;

import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;
import com.taltevo.android.vendor.module.rental.view.ReserveDayComponent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Reacts to the day grid: paging forward and changes to the selected days.
 */
class ReserveDailyFragmentClosure2 implements ReserveDayComponent.OnDateChangedListener {

    public final ReserveDailyFragment fragment;

    public ReserveDailyFragmentClosure2(ReserveDailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // 加载三个月的日历数据
        fragment.calendar.add(Calendar.MONTH, 3);
        fragment.loadMonthStatus(fragment.calendar.getTimeInMillis());
    }

    @Override
    public void onSelectedList(List<ReserveDayDTO> list) {
        fragment.reserveDays = list;

        // clear selected rules
        fragment.rulesById.clear();
        fragment.selectedRules.clear();
        fragment.selectedRuleList.clear();

        // refresh count
        // refresh price
        boolean needConfirm = CollectionUtils.isNotEmpty(fragment.reserveDays);
        if (needConfirm) {
            boolean isFind = true;
            for (ReserveDayDTO dayDTO : fragment.reserveDays) {
                String handler = dayDTO.getTag();
                if (TextUtils.isEmpty(handler)) {
                    // Days without a rule tag are skipped, yet still counted in the day total.
                    continue;
                }
                RentalSiteRulesDTO rule = fragment.currentRule = GsonHelper.fromJson(handler, RentalSiteRulesDTO.class);

                fragment.rulesById.put(rule.getId(), fragment.currentRule);

                isFind = true;
                fragment.maxCount = 1L;
                // maxCount becomes the smallest non-null count among selected rules, or 1 when
                // none has a count.
                for (int i = 0, size = fragment.rulesById.size(); i < size; i++) {
                    RentalSiteRulesDTO dto = fragment.rulesById.valueAt(i);
                    if (null == dto || null == dto.getCounts())
                        continue;
                    if (isFind) {
                        isFind = false;
                        fragment.maxCount = dto.getCounts().longValue();
                    } else {
                        if (dto.getCounts() < fragment.maxCount)
                            fragment.maxCount = dto.getCounts().longValue();
                    }
                }

                // Price is refreshed once per tagged day with quantity 1; the last tagged day's
                // rule stays as currentRule.
                fragment.refreshPrice(fragment.currentRule, 1L);
            }
            fragment.timesDescText.setText(fragment.getString(R.string.reserve_day_num_format, fragment.reserveDays.size()));
        } else {
            // clear count/cost
            fragment.timesDescText.setText("");
            fragment.priceText.setText(String.valueOf(0));
        }

        // confirm button
        fragment.confirmButton.updateState(needConfirm ? 1 : 0);
    }
}
