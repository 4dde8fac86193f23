package com.taltevo.android.sdk.widget.weekview;

import java.util.List;

/**
 * Supplies the events of one day (given as a time in milliseconds) to a {@link WeekView}.
 */
public class DayLoader {
    private final DayChangeListener listener;

    public interface DayChangeListener {
        /**
         * day is the shown Calendar's time in milliseconds, which need not be midnight.
         */
        List<? extends WeekViewEvent> onDayChange(long day);
    }

    public DayLoader(DayChangeListener listener) {
        this.listener = listener;
    }

    public List<? extends WeekViewEvent> onLoad(long day) {
        // A null listener gives null, which WeekView treats as no events.
        return listener == null ? null : listener.onDayChange(day);
    }
}
