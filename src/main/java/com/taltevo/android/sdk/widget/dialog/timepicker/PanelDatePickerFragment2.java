/*
 * Builds a five-wheel year, month, day, hour and minute picker panel whose choices are limited to
 * a range between a lower and an upper bound. initWheelViews wires each wheel to its adapter and
 * listener. It then computes the current, initial and bound calendars and the first item lists on
 * the app's thread pool, and shows the wheels once that job finishes. Each wheel's listener stores
 * its index and rebuilds every wheel below it, so a change flows from year to month to day to hour
 * to minute. applyWheelSelection reruns between steps to keep resultCalendar in step with the
 * indices, and the getters read resultCalendar after one more applyWheelSelection.
 */
package com.taltevo.android.sdk.widget.dialog.timepicker;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.message.dialog.NumberListHelper;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PanelDatePickerFragment2 extends BasePanelDatePickerFragment {

    /**
     * Fallback position when a previously chosen label is missing from a rebuilt list that does
     * not end at the upper bound; it picks the first, earliest item.
     */
    public static final int DEFAULT_INDEX = 0;

    public WheelAdapter yearAdapter;
    public WheelAdapter monthAdapter;
    public WheelAdapter dayAdapter;
    public WheelAdapter hourAdapter;
    public WheelAdapter minuteAdapter;

    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;

    /**
     * Kept invisible until the background job has filled the item lists, then faded in.
     */
    public View wheelLayout;

    /**
     * Set by the background job in initWheelViews; all four have seconds and milliseconds zeroed,
     * and updateYearItems clamps initialCalendar into the range.
     */
    public Calendar nowCalendar;
    public Calendar initialCalendar;
    public Calendar minCalendar, maxCalendar;
    /**
     * Rebuilt from initialCalendar and the wheel indices by applyWheelSelection; the update
     * methods read it to decide which bound, if any, trims their list.
     */
    public Calendar resultCalendar = Calendar.getInstance(Locale.CHINA);

    /**
     * Display labels for each wheel; applyWheelSelection reads numbers back out of the selected
     * labels, so label content decides the result.
     */
    public List<String> yearItems = new ArrayList<>();
    public List<String> monthItems = new ArrayList<>();
    public List<String> dayItems = new ArrayList<>();
    public List<String> hourItems = new ArrayList<>();
    public List<String> minuteItems = new ArrayList<>();

    /**
     * Selected positions into the matching lists; each must stay below its list's size whenever
     * applyWheelSelection runs.
     */
    public int yearIndex, monthIndex, dayIndex, hourIndex, minuteIndex;
    /**
     * Formats the result for getSelectedTimeText with the inherited PATTERN_DETAIL_TIME.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(PATTERN_DETAIL_TIME);

    /**
     * Order matters: applyWheelSelection runs before each lower wheel is rebuilt, because the
     * update methods compare resultCalendar with the bounds. It runs again after each rebuild, so
     * the next wheel sees an index that may have just changed.
     */
    public WheelView.OnItemSelectedListener yearListener = new WheelView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            yearIndex = index;
            applyWheelSelection();
            // Rebuilding may change monthIndex, so the wheel is moved to it only after the adapter
            // has the new list.
            updateMonthItems();
            monthAdapter.setTitleList(monthItems);
            monthWheel.setCurrentItem(monthIndex);
            applyWheelSelection();
            updateDayItems();
            dayAdapter.setTitleList(dayItems);
            dayWheel.setCurrentItem(dayIndex);
            applyWheelSelection();
            updateHourItems();
            hourAdapter.setTitleList(hourItems);
            hourWheel.setCurrentItem(hourIndex);
            applyWheelSelection();
            updateMinuteItems();
            minuteAdapter.setTitleList(minuteItems);
            minuteWheel.setCurrentItem(minuteIndex);
            applyWheelSelection();
        }
    };

    /**
     * Same cascade as yearListener, starting one level lower; the year list is left as it is.
     */
    public WheelView.OnItemSelectedListener monthListener = new WheelView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            monthIndex = index;
            applyWheelSelection();
            updateDayItems();
            dayAdapter.setTitleList(dayItems);
            dayWheel.setCurrentItem(dayIndex);
            applyWheelSelection();
            updateHourItems();
            hourAdapter.setTitleList(hourItems);
            hourWheel.setCurrentItem(hourIndex);
            applyWheelSelection();
            updateMinuteItems();
            minuteAdapter.setTitleList(minuteItems);
            minuteWheel.setCurrentItem(minuteIndex);
            applyWheelSelection();
        }
    };

    /**
     * Same cascade from the day downward, rebuilding only hours and minutes.
     */
    public WheelView.OnItemSelectedListener dayListener = new WheelView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            dayIndex = index;
            applyWheelSelection();
            updateHourItems();
            hourAdapter.setTitleList(hourItems);
            hourWheel.setCurrentItem(hourIndex);
            applyWheelSelection();
            updateMinuteItems();
            minuteAdapter.setTitleList(minuteItems);
            minuteWheel.setCurrentItem(minuteIndex);
            applyWheelSelection();
        }
    };

    /**
     * Only the minute list depends on the hour, so only it is rebuilt.
     */
    public WheelView.OnItemSelectedListener hourListener = new WheelView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            hourIndex = index;
            applyWheelSelection();
            updateMinuteItems();
            minuteAdapter.setTitleList(minuteItems);
            minuteWheel.setCurrentItem(minuteIndex);
            applyWheelSelection();
        }
    };

    /**
     * Lowest wheel: nothing depends on minutes, so only resultCalendar is refreshed.
     */
    public WheelView.OnItemSelectedListener minuteListener = new WheelView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            minuteIndex = index;
            applyWheelSelection();
        }
    };

    /**
     * Returns a builder that records this class's name through setPanelClassName.
     */
    public static BasePanelHalfFragment.Builder newBuilder() {
        return new Builder()
                .setPanelClassName(PanelDatePickerFragment2.class.getName());
    }

    /**
     * Rebuilds resultCalendar from the current indices before reading it, so the value matches the
     * wheels even if no listener fired; the item lists must already be filled.
     */
    @Override
    public long getSelectedTimeMillis() {
        applyWheelSelection();
        return resultCalendar.getTimeInMillis();
    }

    /**
     * Same rebuild as getSelectedTimeMillis; seconds and milliseconds come from initialCalendar,
     * where they are zero.
     */
    @Override
    public String getSelectedTimeText() {
        applyWheelSelection();
        return dateFormat.format(resultCalendar.getTimeInMillis());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_panel_picker_2;
    }

    /**
     * 初始化轮子
     */
    @Override
    public void initWheelViews() {
        // Each wheel gets its listener and adapter before any items exist; onFutureDone pushes the
        // lists later.
        yearWheel = (WheelView) findViewById(R.id.picker_year);
        yearAdapter = new WheelAdapter();
        yearWheel.setOnItemSelectedListener(yearListener);
        yearWheel.setAdapter(yearAdapter);

        monthWheel = (WheelView) findViewById(R.id.picker_month);
        monthAdapter = new WheelAdapter();
        monthWheel.setOnItemSelectedListener(monthListener);
        monthWheel.setAdapter(monthAdapter);

        dayWheel = (WheelView) findViewById(R.id.picker_day);
        dayAdapter = new WheelAdapter();
        dayWheel.setOnItemSelectedListener(dayListener);
        dayWheel.setAdapter(dayAdapter);

        hourWheel = (WheelView) findViewById(R.id.picker_hour);
        hourAdapter = new WheelAdapter();
        hourWheel.setOnItemSelectedListener(hourListener);
        hourWheel.setAdapter(hourAdapter);

        minuteWheel = (WheelView) findViewById(R.id.picker_minute);
        minuteAdapter = new WheelAdapter();
        minuteWheel.setOnItemSelectedListener(minuteListener);
        minuteWheel.setAdapter(minuteAdapter);

        wheelLayout = findViewById(R.id.layout_wheel);
        // Hidden so the empty wheels are not seen while the job below computes the range and
        // items.
        wheelLayout.setVisibility(View.INVISIBLE);

        // Bounds and item lists are computed on TaltevoApp's thread pool; onFutureDone then fills
        // the adapters and sets loaded.
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<Void>(){

            @Override
            public Void run(ThreadPool.JobContext jc) {
                // Holds the fragment's monitor for the whole computation, so other code
                // synchronized on the fragment waits until the calendars and lists agree.
                synchronized (PanelDatePickerFragment2.this) {
                    nowCalendar = Calendar.getInstance(Locale.CHINA);
                    initialCalendar = Calendar.getInstance(Locale.CHINA);
                    // initialTime holds the initial time in millis. Null or non-positive values
                    // leave the initial time at now.
                    if (initialTime != null && initialTime > 0) {
                        initialCalendar.setTimeInMillis(initialTime);
                    }
                    minCalendar = Calendar.getInstance(Locale.CHINA);
                    maxCalendar = Calendar.getInstance(Locale.CHINA);
                    // startLimitTime is the lower bound and endLimitTime the upper bound, in millis,
                    // with 0 meaning unset. If the lower bound passes the upper, it is lowered to
                    // the upper so the range is never reversed.
                    if (startLimitTime != 0 && endLimitTime != 0) {
                        if (startLimitTime > endLimitTime) {
                            startLimitTime = endLimitTime;
                        }
                        Date minDate = new Date(startLimitTime);
                        Date maxDate = new Date(endLimitTime);
                        minCalendar.setTime(minDate);
                        maxCalendar.setTime(maxDate);
                    } else if (startLimitTime != 0) {
                        // Only a lower bound: the upper bound becomes 200 years after the later of
                        // that bound and now, then is moved to December 31 of that year.
                        Date minDate = new Date(startLimitTime);
                        minCalendar.setTime(minDate);
                        // Example: a lower bound in year Y after now gives an upper bound of
                        // December 31 of Y+200, keeping the lower bound's time of day.
                        if (minCalendar.after(nowCalendar)) {
                            maxCalendar.setTime(minDate);
                            maxCalendar.add(Calendar.YEAR, 200);
                        } else {
                            maxCalendar.setTime(nowCalendar.getTime());
                            maxCalendar.add(Calendar.YEAR, 200);
                        }
                        // Month 11 is December; the day is then set to that month's last day, with
                        // the month passed 1-based to DateUtils.getMaxDayByYearMonth.
                        maxCalendar.set(Calendar.MONTH, 11);
                        maxCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.getMaxDayByYearMonth(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH) + 1));
                    } else if (endLimitTime != 0) {
                        // Only an upper bound: mirrors the case above, with the lower bound 200
                        // years before the earlier of that bound and now, moved to January 1.
                        Date maxDate = new Date(endLimitTime);
                        maxCalendar.setTime(maxDate);
                        if (maxCalendar.before(nowCalendar)) {
                            minCalendar.setTime(maxDate);
                            minCalendar.add(Calendar.YEAR, -200);
                        } else {
                            minCalendar.setTime(nowCalendar.getTime());
                            minCalendar.add(Calendar.YEAR, -200);
                        }
                        minCalendar.set(Calendar.MONTH, 0);
                        minCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        // No bounds: January 1, 200 years before now, to December 31, 200 years
                        // after now, keeping now's time of day at both ends.
                        minCalendar.setTime(nowCalendar.getTime());
                        minCalendar.add(Calendar.YEAR, -200);
                        maxCalendar.setTime(nowCalendar.getTime());
                        maxCalendar.add(Calendar.YEAR, 200);
                        minCalendar.set(Calendar.MONTH, 0);
                        minCalendar.set(Calendar.DAY_OF_MONTH, 1);
                        maxCalendar.set(Calendar.MONTH, 11);
                        maxCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.getMaxDayByYearMonth(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH) + 1));
                    }

                    // Zeroing seconds and milliseconds makes the before, after and same-day checks
                    // work to the minute; otherwise an initial 10:30:45 against an upper bound of
                    // 10:30:00 would count as after it and be replaced.
                    nowCalendar.set(Calendar.SECOND, 0);
                    nowCalendar.set(Calendar.MILLISECOND, 0);

                    minCalendar.set(Calendar.SECOND, 0);
                    minCalendar.set(Calendar.MILLISECOND, 0);

                    maxCalendar.set(Calendar.SECOND, 0);
                    maxCalendar.set(Calendar.MILLISECOND, 0);

                    initialCalendar.set(Calendar.SECOND, 0);
                    initialCalendar.set(Calendar.MILLISECOND, 0);

                    // Order matters: updateYearItems clamps initialCalendar and copies it into
                    // resultCalendar, which each later update reads to pick its bound case. The
                    // lists are still empty here, so each update takes resultCalendar's own field
                    // as the label to keep.
                    updateYearItems();
                    updateMonthItems();
                    updateDayItems();
                    updateHourItems();
                    updateMinuteItems();
                }
                return null;
            }
        }, new FutureListener<Void>(){

            @Override
            public void onFutureDone(Future<Void> future) {
                // Shows and fades in the wheels, then hands each list to its adapter and moves
                // each wheel to the index the job computed.
                wheelLayout.setVisibility(View.VISIBLE);
                wheelLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));

                yearAdapter.setTitleList(yearItems);
                yearWheel.setCurrentItem(yearIndex);

                monthAdapter.setTitleList(monthItems);
                monthWheel.setCurrentItem(monthIndex);

                dayAdapter.setTitleList(dayItems);
                dayWheel.setCurrentItem(dayIndex);

                hourAdapter.setTitleList(hourItems);
                hourWheel.setCurrentItem(hourIndex);

                minuteAdapter.setTitleList(minuteItems);
                minuteWheel.setCurrentItem(minuteIndex);

                // Set last, after every wheel has its items.
                loaded = true;
            }
        }, true);
    }

    /**
     * Rebuilds resultCalendar from the five selected labels, starting from initialCalendar so
     * seconds and milliseconds stay zero. Every list must be non-empty and every index in range,
     * or the get calls throw IndexOutOfBoundsException.
     */
    public final void applyWheelSelection() {
        resultCalendar.setTime(initialCalendar.getTime());
        resultCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int year = DateUtils.getIntegerFromString(yearItems.get(yearIndex));
        resultCalendar.set(Calendar.YEAR, year);
        // Month labels are 1-based and Calendar.MONTH is 0-based, hence the minus one; the +1
        // below converts back for DateUtils.
        int month = DateUtils.getIntegerFromString(monthItems.get(monthIndex)) - 1;
        resultCalendar.set(Calendar.MONTH, month);
        int day = DateUtils.getIntegerFromString(dayItems.get(dayIndex));
        // Clamps the day to the chosen month's length, since the day label may come from a longer
        // month; day 31 with February of a non-leap year gives 28.
        day = Math.min(day, DateUtils.getMaxDayByYearMonth(year, month + 1));
        resultCalendar.set(Calendar.DAY_OF_MONTH, day);
        int hour = DateUtils.getIntegerFromString(hourItems.get(hourIndex));
        resultCalendar.set(Calendar.HOUR_OF_DAY, hour);
        int minute = DateUtils.getIntegerFromString(minuteItems.get(minuteIndex));
        resultCalendar.set(Calendar.MINUTE, minute);
    }

    /**
     * 更新大时的轮子
     */
    public final void updateHourItems() {
        // The old label is read before clearing; with no valid index, resultCalendar's hour
        // formatted to two digits stands in as the label to keep.
        String selectedTitle;
        if (hourItems.size() > 0 && hourIndex < hourItems.size()) {
            selectedTitle = hourItems.get(hourIndex);
        } else {
            selectedTitle = FormatUtils.getFormatNum2(resultCalendar.get(Calendar.HOUR_OF_DAY));
        }
        hourItems.clear();

        // On the range's first day, hours start at the lower bound's hour; if the range is a
        // single day, they also stop at the upper bound's hour.
        if (DateUtils.isSameDay(resultCalendar, minCalendar)) {
            int min = minCalendar.get(Calendar.HOUR_OF_DAY);
            int max = 23;
            if (DateUtils.isSameDay(minCalendar, maxCalendar))
                max = maxCalendar.get(Calendar.HOUR_OF_DAY);

            // The counter advances by whatever NumberListHelper.addAndStep returns after it is
            // given the list, so the loop body is empty.
            for (int i = min; i <= max; i = NumberListHelper.addAndStep(i, hourItems, i, 1)) {
            }

            // Example: lower bound at 10:30, hour 8 chosen on a later day, then the first day
            // picked: the list covers 10 to 23, 8 is absent, and index 0 selects 10.
            int index = hourItems.indexOf(selectedTitle);
            hourIndex = index >= 0 ? index : DEFAULT_INDEX;
        } else if (DateUtils.isSameDay(resultCalendar, maxCalendar)) {
            int max = maxCalendar.get(Calendar.HOUR_OF_DAY);
            for (int i = 0; i <= max; i = NumberListHelper.addAndStep(i, hourItems, i, 1)) {
            }
            int index = hourItems.indexOf(selectedTitle);
            // On the last day, a missing label falls to the last item, the upper bound's hour, so
            // the pick moves to the nearest allowed hour rather than to the first.
            hourIndex = index >= 0 ? index : hourItems.size() - 1;
        } else {
            for (int i = 0; i <= 23; i = NumberListHelper.addAndStep(i, hourItems, i, 1)) {
            }
            int index = hourItems.indexOf(selectedTitle);
            hourIndex = index >= 0 ? index : DEFAULT_INDEX;
        }
    }

    /**
     * 更新分钟的轮子
     */
    public final void updateMinuteItems() {
        // Same scheme as updateHourItems, but a bound applies only when both the day and the hour
        // in resultCalendar match it, so the hour must be applied first.
        String selectedTitle;
        if (minuteItems.size() > 0 && minuteIndex < minuteItems.size()) {
            selectedTitle = minuteItems.get(minuteIndex);
        } else {
            selectedTitle = FormatUtils.getFormatNum2(resultCalendar.get(Calendar.MINUTE));
        }
        minuteItems.clear();

        int hour = resultCalendar.get(Calendar.HOUR_OF_DAY);
        if (DateUtils.isSameDay(resultCalendar, minCalendar) && hour == minCalendar.get(Calendar.HOUR_OF_DAY)) {
            int min = minCalendar.get(Calendar.MINUTE);
            int max = 59;
            // Both bounds in the same hour of the same day: minutes run from the lower to the
            // upper minute, so 10:15 to 10:40 gives 26 items.
            if (DateUtils.isSameDay(minCalendar, maxCalendar) && minCalendar.get(Calendar.HOUR_OF_DAY) == maxCalendar.get(Calendar.HOUR_OF_DAY))
                max = maxCalendar.get(Calendar.MINUTE);

            for (int i = min; i <= max; i = NumberListHelper.addAndStep(i, minuteItems, i, 1)) {
            }

            int index = minuteItems.indexOf(selectedTitle);
            minuteIndex = index >= 0 ? index : DEFAULT_INDEX;
        } else if (DateUtils.isSameDay(resultCalendar, maxCalendar) && hour == maxCalendar.get(Calendar.HOUR_OF_DAY)) {
            // Last hour of the range: minutes 0 to the upper bound's minute, falling back to that
            // minute when the old one is missing.
            int max = maxCalendar.get(Calendar.MINUTE);
            for (int i = 0; i <= max; i = NumberListHelper.addAndStep(i, minuteItems, i, 1)) {
            }
            int index = minuteItems.indexOf(selectedTitle);
            minuteIndex = index >= 0 ? index : minuteItems.size() - 1;
        } else {
            for (int i = 0; i <= 59; i = NumberListHelper.addAndStep(i, minuteItems, i, 1)) {
            }
            int index = minuteItems.indexOf(selectedTitle);
            minuteIndex = index >= 0 ? index : DEFAULT_INDEX;
        }
    }

    /**
     * 更新日期的轮子
     */
    public final void updateDayItems() {
        // Labels use R.string.date_format_day with a two-digit number, so the old label matches
        // only if it was built the same way.
        String selectedTitle;
        if (dayItems.size() > 0 && dayIndex < dayItems.size()) {
            selectedTitle = dayItems.get(dayIndex);
        } else {
            selectedTitle = getString(R.string.date_format_day, FormatUtils.getFormatNum2(resultCalendar.get(Calendar.DAY_OF_MONTH)));
        }
        dayItems.clear();

        if (DateUtils.isSameMonth(resultCalendar, minCalendar)) {
            int min = minCalendar.get(Calendar.DAY_OF_MONTH);
            // In the range's first month, days run from the lower bound's day to the month's last
            // day, or to the upper bound's day when both bounds share the month.
            int max = DateUtils.getMaxDayByYearMonth(minCalendar.get(Calendar.YEAR), minCalendar.get(Calendar.MONTH) + 1);
            if (DateUtils.isSameMonth(minCalendar, maxCalendar))
                max = maxCalendar.get(Calendar.DAY_OF_MONTH);

            for (int i = min; i <= max; i += 1) {
                dayItems.add(getString(R.string.date_format_day, FormatUtils.getFormatNum2(i)));
            }

            int index = dayItems.indexOf(selectedTitle);
            dayIndex = index >= 0 ? index : DEFAULT_INDEX;
        } else if (DateUtils.isSameMonth(resultCalendar, maxCalendar)) {
            int max = maxCalendar.get(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= max; i += 1) {
                dayItems.add(getString(R.string.date_format_day, FormatUtils.getFormatNum2(i)));
            }
            int index = dayItems.indexOf(selectedTitle);
            // In the last month, a missing label falls to the upper bound's day.
            dayIndex = index >= 0 ? index : dayItems.size() - 1;
        } else {
            // Other months use their full length, read from resultCalendar, whose day
            // applyWheelSelection already clamped.
            int max = DateUtils.getMaxDayByYearMonth(resultCalendar.get(Calendar.YEAR), resultCalendar.get(Calendar.MONTH) + 1);
            for (int i = 1; i <= max; i += 1) {
                dayItems.add(getString(R.string.date_format_day, FormatUtils.getFormatNum2(i)));
            }
            int index = dayItems.indexOf(selectedTitle);
            // Example: day 31 of month 1, then month 2 of a non-leap year: the list holds 28
            // items, the old label is missing, and index 0 selects day 1.
            dayIndex = index >= 0 ? index : DEFAULT_INDEX;
        }
    }

    /**
     * 更新月份的轮子
     */
    public final void updateMonthItems() {
        // Same bound cases and fallbacks as updateDayItems, at year granularity, for the year held
        // in resultCalendar.
        String selectedTitle;
        if (monthItems.size() > 0 && monthIndex < monthItems.size()) {
            selectedTitle = monthItems.get(monthIndex);
        } else {
            selectedTitle = getString(R.string.date_format_month, FormatUtils.getFormatNum2(resultCalendar.get(Calendar.MONTH) + 1));
        }
        monthItems.clear();

        if (DateUtils.isSameYear(resultCalendar, minCalendar)) {
            // Calendar.MONTH is 0-based, so a lower bound whose Calendar.MONTH is 3 gives labels 4
            // to 12, 9 items.
            int min = minCalendar.get(Calendar.MONTH) + 1;
            int max = 12;
            if (DateUtils.isSameYear(minCalendar, maxCalendar))
                max = maxCalendar.get(Calendar.MONTH) + 1;

            for (int i = min; i <= max; i += 1) {
                monthItems.add(getString(R.string.date_format_month, FormatUtils.getFormatNum2(i)));
            }

            int index = monthItems.indexOf(selectedTitle);
            monthIndex = index >= 0 ? index : DEFAULT_INDEX;
        } else if (DateUtils.isSameYear(resultCalendar, maxCalendar)) {
            int max = maxCalendar.get(Calendar.MONTH) + 1;
            for (int i = 1; i <= max; i += 1) {
                monthItems.add(getString(R.string.date_format_month, FormatUtils.getFormatNum2(i)));
            }
            int index = monthItems.indexOf(selectedTitle);
            // In the range's last year, a missing label falls to the upper bound's month.
            monthIndex = index >= 0 ? index : monthItems.size() - 1;
        } else {
            for (int i = 1; i <= 12; i += 1) {
                monthItems.add(getString(R.string.date_format_month, FormatUtils.getFormatNum2(i)));
            }
            int index = monthItems.indexOf(selectedTitle);
            monthIndex = index >= 0 ? index : DEFAULT_INDEX;
        }
    }

    /**
     * 更新年份轮子
     */
    public final void updateYearItems() {

        // Clamps initialCalendar into the range before listing years: an initial time outside it
        // is replaced by now when isInRange accepts now, and otherwise by the bound it passed.
        if (initialCalendar.before(minCalendar)) {
            if (isInRange(nowCalendar, minCalendar, maxCalendar)) {
                initialCalendar.setTime(nowCalendar.getTime());
            } else {
                initialCalendar.setTime(minCalendar.getTime());
            }
        } else if (initialCalendar.after(maxCalendar)) {
            if (isInRange(nowCalendar, minCalendar, maxCalendar)) {
                initialCalendar.setTime(nowCalendar.getTime());
            } else {
                initialCalendar.setTime(maxCalendar.getTime());
            }
        }

        // One entry per year from the lower to the upper bound inclusive; with no bounds set, year
        // Y gives Y-200 to Y+200, which is 401 entries.
        int maxY = maxCalendar.get(Calendar.YEAR) - minCalendar.get(Calendar.YEAR);
        yearItems.clear();
        int minYear = minCalendar.get(Calendar.YEAR);
        for (int i = 0; i <= maxY; i += 1) {
            int year = minYear + i;
            yearItems.add(year + getString(R.string.year));
            // If no year matches the initial year, yearIndex keeps its earlier value.
            if (year == initialCalendar.get(Calendar.YEAR))
                yearIndex = i;
        }
        // Seeds resultCalendar with the clamped initial time, which the month, day, hour and
        // minute updates then read before any wheel index is applied.
        resultCalendar.setTime(initialCalendar.getTime());
    }
}
