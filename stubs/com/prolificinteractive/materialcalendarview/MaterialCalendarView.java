// Stand-in for material-calendarview (com.prolificinteractive), whose served build needs android.support.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * A calendar of day tiles: the month of the current date in weeks (or, in WEEKS mode, its week), under an optional
 * title and a row of weekday names. A tap selects a day in range and tells the date listener; decorators give days
 * backgrounds and spans. Paging is by setCurrentDate only (no swiping here).
 */
public class MaterialCalendarView extends LinearLayout {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;

    private final TextView title;
    private final LinearLayout weekDays;
    private final LinearLayout days;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private CalendarDay current = CalendarDay.today();
    private CalendarDay selected;
    private CalendarDay minimum;
    private CalendarDay maximum;
    private CalendarMode mode = CalendarMode.MONTHS;
    private int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int showOtherDates = SHOW_NONE;
    private boolean allowClickOutside = true;
    private int selectionColor = Color.GRAY;
    private int tileHeight;
    private int tileWidth = -1;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = dp(44);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, dp(8), 0, dp(8));
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekDays = new LinearLayout(context);
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        build();
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private LayoutParams tileParams() {
        return tileWidth > 0 ? new LayoutParams(tileWidth, tileHeight) : new LayoutParams(0, tileHeight, 1f);
    }

    /** The first day shown: the start of the week that holds the 1st of the month (or the current day, in WEEKS mode). */
    private Calendar firstShown() {
        Calendar c = (mode == CalendarMode.WEEKS ? current : CalendarDay.from(current.getYear(), current.getMonth(), 1)).getCalendar();
        while (c.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return c;
    }

    private void build() {
        // Shows the year and month as numbers, such as 2024-01 for January 2024, where the library
        // shows the month's name.
        title.setText(String.format(Locale.getDefault(), "%d-%02d", current.getYear(), current.getMonth() + 1));
        weekDays.removeAllViews();
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setText(names[(firstDayOfWeek - 1 + i) % 7 + 1]);
            weekDays.addView(name, tileWidth > 0 ? new LayoutParams(tileWidth, LayoutParams.WRAP_CONTENT)
                    : new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        days.removeAllViews();
        Calendar c = firstShown();
        int rows = mode == CalendarMode.WEEKS ? 1 : 6;
        DayViewFacade facade = new DayViewFacade();
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
                CalendarDay day = CalendarDay.from(c);
                boolean inMonth = mode == CalendarMode.WEEKS || day.getMonth() == current.getMonth();
                boolean inRange = day.isInRange(minimum, maximum);
                TextView tile = new TextView(getContext());
                tile.setGravity(Gravity.CENTER);
                row.addView(tile, tileParams());
                // Only the other-months and out-of-range bits are read here; the library's
                // SHOW_DECORATED_DISABLED flag has no effect.
                if (!inMonth && (showOtherDates & SHOW_OTHER_MONTHS) == 0 || !inRange && (showOtherDates & SHOW_OUT_OF_RANGE) == 0) {
                    continue;
                }
                facade.reset();
                for (DayViewDecorator decorator : decorators) {
                    if (decorator.shouldDecorate(day)) {
                        decorator.decorate(facade);
                    }
                }
                SpannableString text = new SpannableString(String.valueOf(day.getDay()));
                for (Object span : facade.spans) {
                    text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tile.setText(text);
                tile.setEnabled(inRange && (inMonth || allowClickOutside));
                tile.setAlpha(inMonth && inRange ? 1f : 0.4f);
                if (day.equals(selected)) {
                    tile.setBackground(facade.selection != null ? facade.selection : new ColorDrawable(selectionColor));
                } else {
                    tile.setBackground(facade.background);
                }
                tile.setOnClickListener(v -> onTileClicked(day));
            }
            days.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onTileClicked(CalendarDay day) {
        if (selectionMode == SELECTION_MODE_NONE) {
            return;
        }
        selected = day;
        build();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    public void setSelectionMode(int mode) {
        // Any mode other than SELECTION_MODE_NONE acts as single selection here, unlike the
        // library, which also has multiple and range modes.
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            clearSelection();
        }
    }

    public int getTileHeight() {
        return tileHeight;
    }

    public void setTileHeight(int height) {
        tileHeight = height;
        build();
    }

    public void setTileHeightDp(int height) {
        setTileHeight(dp(height));
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public void setTileWidth(int width) {
        tileWidth = width;
        build();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        build();
    }

    public CalendarDay getSelectedDate() {
        return selected;
    }

    public void clearSelection() {
        selected = null;
        build();
    }

    public void setSelectedDate(Calendar calendar) {
        setSelectedDate(CalendarDay.from(calendar));
    }

    public void setSelectedDate(java.util.Date date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public void setSelectedDate(CalendarDay day) {
        selected = day;
        build();
    }

    public CalendarDay getCurrentDate() {
        return current;
    }

    public void setCurrentDate(Calendar calendar) {
        setCurrentDate(CalendarDay.from(calendar));
    }

    public void setCurrentDate(java.util.Date date) {
        setCurrentDate(CalendarDay.from(date));
    }

    public void setCurrentDate(CalendarDay day) {
        setCurrentDate(day, true);
    }

    /** Shows the month (or week) of the day; the month listener hears of a change of page. */
    public void setCurrentDate(CalendarDay day, boolean useSmoothScroll) {
        // useSmoothScroll is ignored here, unlike the library, which can animate the change of
        // page.
        if (day == null) {
            return;
        }
        boolean changed = mode == CalendarMode.WEEKS ? !CalendarDay.from(firstShownOf(day)).equals(CalendarDay.from(firstShown()))
                : day.getYear() != current.getYear() || day.getMonth() != current.getMonth();
        current = day;
        build();
        if (changed && monthListener != null) {
            monthListener.onMonthChanged(this, day);
        }
    }

    private Calendar firstShownOf(CalendarDay day) {
        CalendarDay old = current;
        current = day;
        Calendar first = firstShown();
        current = old;
        return first;
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        build();
    }

    public void setAllowClickDaysOutsideCurrentMonth(boolean allow) {
        allowClickOutside = allow;
        build();
    }

    public void setTopbarVisible(boolean visible) {
        title.setVisibility(visible ? VISIBLE : GONE);
    }

    public void addDecorators(Collection<? extends DayViewDecorator> decorators) {
        this.decorators.addAll(decorators);
        build();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        addDecorators(Arrays.asList(decorators));
    }

    public void removeDecorators() {
        decorators.clear();
        build();
    }

    public void invalidateDecorators() {
        build();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public State state() {
        return new State();
    }

    /** The calendar's settings: mode, first day of the week, range and weekday row. */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarMode newMode = mode;
        private int newFirstDayOfWeek = firstDayOfWeek;
        private CalendarDay newMinimum = minimum;
        private CalendarDay newMaximum = maximum;
        private boolean newShowWeekDays = weekDays.getVisibility() == VISIBLE;

        public StateBuilder setFirstDayOfWeek(int day) {
            newFirstDayOfWeek = day;
            return this;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            newMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(Calendar calendar) {
            return setMinimumDate(CalendarDay.from(calendar));
        }

        public StateBuilder setMinimumDate(java.util.Date date) {
            return setMinimumDate(CalendarDay.from(date));
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            newMinimum = day;
            return this;
        }

        public StateBuilder setMaximumDate(Calendar calendar) {
            return setMaximumDate(CalendarDay.from(calendar));
        }

        public StateBuilder setMaximumDate(java.util.Date date) {
            return setMaximumDate(CalendarDay.from(date));
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            newMaximum = day;
            return this;
        }

        public StateBuilder setShowWeekDays(boolean show) {
            newShowWeekDays = show;
            return this;
        }

        public void commit() {
            mode = newMode;
            firstDayOfWeek = newFirstDayOfWeek;
            minimum = newMinimum;
            maximum = newMaximum;
            weekDays.setVisibility(newShowWeekDays ? VISIBLE : GONE);
            build();
        }
    }
}
