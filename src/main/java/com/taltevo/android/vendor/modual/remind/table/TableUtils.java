package com.taltevo.android.vendor.modual.remind.table;

import android.content.res.Resources;

import com.taltevo.rest.remind.response.BusyTimeDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Time helpers of the colleague schedule table. */
public final class TableUtils {
    public static final long HOUR = 3600000L;

    private TableUtils() {
    }

    /** The busy times sorted by start and merged where they overlap or touch; entries without both times are left out. */
    public static List<BusyTimeDTO> computeList(List<BusyTimeDTO> list) {
        List<BusyTimeDTO> sorted = new ArrayList<>();
        if (list != null) {
            for (BusyTimeDTO dto : list) {
                if (dto != null && dto.getStartTime() != null && dto.getEndTime() != null) {
                    sorted.add(dto);
                }
            }
        }
        // With the entries sorted by start, one pass can merge them. Each entry either extends the
        // last range or opens a new one.
        Collections.sort(sorted, (a, b) -> Long.compare(a.getStartTime(), b.getStartTime()));
        List<BusyTimeDTO> merged = new ArrayList<>();
        BusyTimeDTO last = null;
        for (BusyTimeDTO dto : sorted) {
            // The <= also joins ranges that only touch, so 09:00 to 10:00 and 10:00 to 11:00
            // become 09:00 to 11:00.
            if (last != null && dto.getStartTime() <= last.getEndTime()) {
                last.setEndTime(Math.max(last.getEndTime(), dto.getEndTime()));
            } else {
                // Fresh DTOs are made so setEndTime never changes the caller's entries.
                last = new BusyTimeDTO();
                last.setStartTime(dto.getStartTime());
                last.setEndTime(dto.getEndTime());
                merged.add(last);
            }
        }
        return merged;
    }

    /** Start of the hour that table column col (1 to 24) stands for on the given day. */
    public static long columnStart(Date day, int col) {
        Calendar calendar = Calendar.getInstance();
        // A null day stands for today.
        calendar.setTime(day == null ? new Date() : day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Column 1 is local midnight and column 10 is 09:00. Column 0 would give the hour before
        // midnight.
        return calendar.getTimeInMillis() + (col - 1) * HOUR;
    }

    /** True when [start, end) and the list's busy times overlap. */
    public static boolean isBusy(List<BusyTimeDTO> list, long start, long end) {
        if (list != null) {
            for (BusyTimeDTO dto : list) {
                if (dto != null && dto.getStartTime() != null && dto.getEndTime() != null
                        && dto.getStartTime() < end && dto.getEndTime() > start) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when a selected time is set and overlaps [start, end). */
    public static boolean isSelected(Long selectedStart, Long selectedEnd, long start, long end) {
        // A selection with either end null never counts as selected. Overlap is half-open, as in
        // isBusy.
        return selectedStart != null && selectedEnd != null && selectedStart < end && selectedEnd > start;
    }

    public static int dp(float dp) {
        // This uses the system display density, not the view's. The 0.5 rounds to nearest, so 44
        // dp at density 2.625 (115.5 px) gives 116 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
